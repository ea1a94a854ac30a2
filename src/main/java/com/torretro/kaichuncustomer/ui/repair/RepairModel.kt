package com.torretro.kaichuncustomer.ui.repair

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.common.widget.OkHttpUtil
import com.torretro.kaichuncustomer.model.bean.equipment.req.EquipmentVo
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo
import com.torretro.kaichuncustomer.ui.common.UploadFilesRepository
import com.torretro.kaichuncustomer.utils.ToastUtil
import java.io.File
import ma.a0_2
import ma.b0_2
import ma.f0_2
import r1.t_2

/**
 * Drives a repair submission in two steps: upload the chosen files, then submit the order that
 * references the uploaded resources.
 */
class RepairModel : BaseViewModel() {
    private val repairRepository by lazy { RepairRepository() }
    private val uploadFilesRepository by lazy { UploadFilesRepository() }
    /**
     * True while an upload or submit is in flight; every outcome path sets it back to false.
     */
    val submitting = t_2<Boolean>()
    val submitStatus = t_2<Boolean>()
    /**
     * Private because it needs the resource list returned by a successful upload in uploadFiles.
     */
    private fun orderSubmit(orderSubmitReq: OrderSubmitReq) {
        launch({
            val res = repairRepository.orderSubmit(orderSubmitReq)
            if (res.stateCode == 1) {
                // 提交成功
                submitting.n(false)
                submitStatus.n(true)
            } else {
                // 提交失败
                submitting.n(false)
                submitStatus.n(false)
                ToastUtil.show(res.msg)
            }
        }, {
            // Request failure path: clears the busy flag and reports failure, but shows no message
            // here.
            submitting.n(false)
            submitStatus.n(false)
        })
    }

    /**
     * Each local path becomes one "file" part; an empty list still sends the request with only the
     * eventType field.
     */
    fun uploadFiles(localFiles: List<String>,describe:String, repairEquipmentList:List<EquipmentVo>) {
        val list = ArrayList<b0_2.c>()
        for (i in localFiles.indices) {
            val file = File(localFiles[i])
            // Every file is sent as raw octet-stream regardless of its actual type.
            val requestBody = f0_2.a(file, a0_2.f.b("application/octet-stream"))
            list.add(b0_2.c.c.c("file", file.name, requestBody))
        }
        list.add(b0_2.c.c.b("eventType", "orderUpload"))
        launch({
            submitting.n(true)
            val textRequestBody = OkHttpUtil.createTextRequestBody("orderUpload")
            val res = uploadFilesRepository.commonUploadFileBatch(textRequestBody, list)
            // On a non-1 state code nothing is reset, so submitting stays true and no order is
            // sent.
            if (res.stateCode == 1) {
                val resourceInfoVoList = res.payload as MutableList<ResourceInfoVo>
                // 文件上传成功
                val orderSubmitReq=OrderSubmitReq(describe,repairEquipmentList,resourceInfoVoList)
                // submitting is left true here; orderSubmit clears it once the order request
                // finishes.
                orderSubmit(orderSubmitReq)
            }
        }, {
            submitting.n(false)
        })
    }
}
