/*
 * Uploads a complaint's local files in one multipart batch, then submits the complaint with the
 * resource records the upload returns. The submitting flag is set when the upload starts and stays
 * set until the submission ends, or until the upload is rejected or fails. submitStatus turns true
 * only when the submission succeeds. Complaint types are loaded separately into complaintType.
 */
package com.torretro.kaichuncustomer.ui.complains.newadd

import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.common.widget.OkHttpUtil
import com.torretro.kaichuncustomer.model.bean.complains.req.AddComplainsReq
import com.torretro.kaichuncustomer.model.bean.pic.ResourceInfoVo
import com.torretro.kaichuncustomer.ui.common.UploadFilesRepository
import com.torretro.kaichuncustomer.utils.ToastUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import androidx.lifecycle.MutableLiveData

class AddComplainsModel : BaseViewModel() {
    private val addComplainsRepository by lazy { AddComplainsRepository() }
    private val uploadFilesRepository by lazy { UploadFilesRepository() }

    var complaintType = MutableLiveData<List<String>>()
    val submitting = MutableLiveData<Boolean>()
    val submitStatus = MutableLiveData<Boolean>()
    fun uploadFiles(
        complaintTypeList:MutableList<String>, localFiles: List<String>, complaintDesc:String, workTaskId:Long
    ) {
        // Each path becomes a "file" part sent as raw bytes under the file's own name, so two
        // paths give two file parts.
        val parts = localFiles.map { path ->
            val file = File(path)
            val requestFile = file.asRequestBody("application/octet-stream".toMediaType())
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        }.toMutableList()

        // Appended after all file parts, so even an empty localFiles sends this one part.
        parts.add(MultipartBody.Part.createFormData("eventType", "orderUpload"))
        // Attachments are uploaded first; the complaint is submitted with the returned resources
        launch({
            submitting.value = true
            val response =
                uploadFilesRepository.commonUploadFileBatch(OkHttpUtil.createTextRequestBody("complaintUpload"), parts)
            // Only stateCode 1 counts as success here and in the other two requests.
            if (response.stateCode == 1) {
                // The payload is taken as the uploaded resources' records and sent with the
                // description, types and task id.
                val resourceInfoVoList = (response.payload as MutableList<ResourceInfoVo>)
                val complainsReq = AddComplainsReq(complaintDesc,complaintTypeList,resourceInfoVoList,workTaskId
                )
                submitComplaint(complainsReq)
            } else {
                // A rejected upload shows the server's message and reports false, as a rejected
                // submission does.
                ToastUtil.show(response.msg)
                submitting.value = false
                submitStatus.value = false
            }
        }, {
            // An error here clears submitting but leaves submitStatus unchanged.
            submitting.value = false
        })

    }
    /**
     * Called only after a successful upload, so submitting is still true on entry.
     */
    private fun submitComplaint(addComplainsReq: AddComplainsReq) {
        launch({
            val response = addComplainsRepository.submitComplaint(addComplainsReq)
            if (response.stateCode == 1 ) {
                submitting.value = false
                submitStatus.value = true

            } else {
                ToastUtil.show(response.msg)
                submitting.value = false
                // A rejected submission reports false, so the screen stays open for a retry.
                submitStatus.value = false
            }
        }, {
            // An error clears submitting and reports false.
            submitting.value = false
            submitStatus.value = false
        })
    }
    /**
     * complaintType changes only on stateCode 1 with a non-null payload; otherwise it keeps its
     * previous value.
     */
    fun getComplaintType(){
        launch({
            val response = addComplainsRepository.getComplaintType()
            if (response.stateCode == 1 ) {
                val payload = response.payload
                if(payload!=null)
                    complaintType.value = payload as MutableList<String>
            }
        }, {
        })
    }
}
