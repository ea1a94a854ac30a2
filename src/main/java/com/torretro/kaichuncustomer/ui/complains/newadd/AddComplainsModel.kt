package com.torretro.kaichuncustomer.ui.complains.newadd

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.common.widget.OkHttpUtil
import com.torretro.kaichuncustomer.model.bean.complains.req.AddComplainsReq
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo
import com.torretro.kaichuncustomer.ui.common.UploadFilesRepository
import com.torretro.kaichuncustomer.utils.ToastUtil
import java.io.File
import ma.a0_2
import ma.b0_2
import ma.f0_2
import r1.t_2

/**
 * Uploads complaint attachments, then submits the complaint that references them, and loads the
 * complaint type list.
 */
class AddComplainsModel : BaseViewModel() {
    private val addComplainsRepository by lazy { AddComplainsRepository() }
    private val uploadFilesRepository by lazy { UploadFilesRepository() }

    var complaintType = t_2<List<String>>()
    val submitting = t_2<Boolean>()
    val submitStatus = t_2<Boolean>()
    fun uploadFiles(
        complaintTypeList:List<String>, localFiles: List<String>, complaintDesc:String, workTaskId:Long
    ) {
        val parts = localFiles.map { path ->
            val file = File(path)
            val requestFile = f0_2.Companion.a(file, a0_2.f.b("application/octet-stream"))
            b0_2.c.c.c("file", file.name, requestFile)
        }.toMutableList()

        // The eventType field is sent alongside every file part, even when localFiles is empty.
        parts.add(b0_2.c.c.b("eventType", "orderUpload"))
        // Attachments are uploaded first; the complaint is submitted with the returned resources
        launch({
            // submitting stays true until submitComplaint finishes, because that call clears it on
            // every path.
            submitting.n(true)
            val response =
                uploadFilesRepository.commonUploadFileBatch(OkHttpUtil.createTextRequestBody("complaintUpload"), parts)
            if (response.stateCode == 1) {
                val resourceInfoVoList = (response.payload as MutableList<ResourceInfoVo>)
                val complainsReq = AddComplainsReq(complaintDesc,complaintTypeList,resourceInfoVoList,workTaskId
                )
                submitComplaint(complainsReq)
            } else {
                // A rejected upload clears the busy flag without touching submitStatus, so
                // observers get no result.
                submitting.n(false)
            }
        }, {
            submitting.n(false)
        })

    }
    private fun submitComplaint(addComplainsReq: AddComplainsReq) {
        launch({
            val response = addComplainsRepository.submitComplaint(addComplainsReq)
            if (response.stateCode == 1 ) {
                submitting.n(false)
                submitStatus.n(true)

            } else {
                ToastUtil.show(response.msg)
                submitting.n(false)
                // A rejected submission still reports true, so observers treat it like success
                // once the message has been shown.
                submitStatus.n(true)
            }
        }, {
            submitting.n(false)
            // Only a thrown failure during submission reports false.
            submitStatus.n(false)
        })
    }
    fun getComplaintType(){
        launch({
            val response = addComplainsRepository.getComplaintType()
            if (response.stateCode == 1 ) {
                val payload = response.payload
                // A missing payload leaves the previous type list in place, and failures are
                // ignored.
                if(payload!=null)
                    complaintType.n(payload as MutableList<String>)
            }
        }, {
        })
    }
}
