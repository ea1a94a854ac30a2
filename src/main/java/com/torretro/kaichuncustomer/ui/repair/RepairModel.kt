/*
 * Uploads the picked files as one multipart batch, then submits a repair order carrying the
 * description, the chosen equipment and the resource list the upload returned. Since orderSubmit
 * is private, the chain always starts at uploadFiles, which sets submitting to true and calls
 * orderSubmit only after an upload whose state code is 1. The screen observes two LiveData values:
 * submitting is the busy flag and goes back to false on every path, and submitStatus carries the
 * final result of the order.
 */
package com.torretro.kaichuncustomer.ui.repair

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.common.widget.OkHttpUtil
import com.torretro.kaichuncustomer.model.bean.equipment.req.EquipmentVo
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo
import com.torretro.kaichuncustomer.ui.common.UploadFilesRepository
import com.torretro.kaichuncustomer.utils.ToastUtil
import java.io.File
import androidx.lifecycle.MutableLiveData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RepairModel : BaseViewModel() {
    private val repairRepository by lazy { RepairRepository() }
    private val uploadFilesRepository by lazy { UploadFilesRepository() }
    val submitting = MutableLiveData<Boolean>()
    val submitStatus = MutableLiveData<Boolean>()
    /**
     * A state code of 1 means the order was accepted. Any other code clears the busy flag, posts
     * false and shows the server's msg. The second block passed to launch clears both values as
     * well.
     */
    private fun orderSubmit(orderSubmitReq: OrderSubmitReq) {
        launch({
            val res = repairRepository.orderSubmit(orderSubmitReq)
            if (res.stateCode == 1) {
                // 提交成功
                submitting.value = false
                submitStatus.value = true
            } else {
                // 提交失败
                submitting.value = false
                submitStatus.value = false
                ToastUtil.show(res.msg)
            }
        }, {
            submitting.value = false
            submitStatus.value = false
        })
    }

    /**
     * Each local path becomes a multipart part named "file" with a generic binary type and the
     * file's own name. An empty path list still sends the eventType field, so an order with no
     * pictures still goes through the upload step.
     */
    fun uploadFiles(localFiles: List<String>,describe:String, repairEquipmentList:List<EquipmentVo>) {
        val list = ArrayList<MultipartBody.Part>()
        for (i in localFiles.indices) {
            val file = File(localFiles[i])
            val requestBody = file.asRequestBody("application/octet-stream".toMediaType())
            list.add(MultipartBody.Part.createFormData("file", file.name, requestBody))
        }
        // The same event type is sent twice, once as this form field and once as the separate text
        // body passed to commonUploadFileBatch.
        list.add(MultipartBody.Part.createFormData("eventType", "orderUpload"))
        launch({
            submitting.value = true
            val textRequestBody = OkHttpUtil.createTextRequestBody("orderUpload")
            val res = uploadFilesRepository.commonUploadFileBatch(textRequestBody, list)
            // On a non-1 state code no order is sent: the busy flag is cleared, the server's
            // message shown and failure reported, as for a rejected order.
            if (res.stateCode == 1) {
                // The payload is taken as the list of stored resources, and that list is attached
                // to the order as is.
                val resourceInfoVoList = res.payload as MutableList<ResourceInfoVo>
                // 文件上传成功
                val orderSubmitReq=OrderSubmitReq(describe,repairEquipmentList,resourceInfoVoList)
                orderSubmit(orderSubmitReq)
            } else {
                submitting.value = false
                submitStatus.value = false
                ToastUtil.show(res.msg)
            }
        }, {
            submitting.value = false
        })
    }
}
