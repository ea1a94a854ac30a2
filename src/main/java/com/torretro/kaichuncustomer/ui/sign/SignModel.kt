/*
 * Runs the two network steps behind the signature screen and reports them through LiveData.
 * upImageLoad raises submitting and sends the file as a multipart upload tagged with an event
 * name. On stateCode 1 it publishes the first uploaded image record to imgUpLoadRes. It leaves
 * submitting raised so that the dialog spans both requests, because the screen reacts by calling
 * sign, which ends the chain. Every other path clears submitting.
 */
package com.torretro.kaichuncustomer.ui.sign

import androidx.lifecycle.MutableLiveData
import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.common.widget.OkHttpUtil
import com.torretro.kaichuncustomer.ext.getObjectList
import com.torretro.kaichuncustomer.model.bean.imgupload.res.ImgUpLoadRes
import com.torretro.kaichuncustomer.model.bean.sign.req.SignInReq
import com.torretro.kaichuncustomer.utils.ToastUtil
import com.blankj.utilcode.util.GsonUtils
import java.io.File

class SignModel : BaseViewModel() {
    private val signRepository by lazy { SignRepository() }
    var imgUpLoadRes = MutableLiveData<ImgUpLoadRes>()
    val submitting = MutableLiveData<Boolean>()
    val signResult = MutableLiveData<Boolean>()
    /**
     * Success is reported only for stateCode 1; other codes end the spinner and show the server's
     * refusal, posting nothing to signResult.
     */
    fun sign(signInReq: SignInReq) {
        launch({
            val res = signRepository.sign(signInReq)
            if (res.stateCode == 1) {
                signResult.value = true
            } else
                ToastUtil.show(res.msg)
            submitting.value = false
        }, {
            // signResult gets false here, which the screen ignores because its observer acts only
            // on true; clearing submitting ends the dialog.
            signResult.value = false
            submitting.value = false
        })
    }

    fun upImageLoad(path: String) {
        val file = File(path)
        launch({
            submitting.value = true
            val eventType =
                OkHttpUtil.createTextRequestBody("customerSignatureUpload")
            val filePart = OkHttpUtil.createPartWithAllImageFormats("file", file)
            val res = signRepository.upLoad(eventType, filePart)
            if (res.stateCode == 1) {
                // The payload is serialized back to JSON and parsed as a list of ImgUpLoadRes, and
                // only its first entry is passed on.
                val images: List<ImgUpLoadRes> =
                    getObjectList(
                        GsonUtils.toJson(
                            res.payload,
                        ), ImgUpLoadRes::class.java
                    )
                imgUpLoadRes.value = images[0]
            } else {
                ToastUtil.show(res.msg)
                submitting.value = false
            }
        }, {
            submitting.value = false
        })
    }
}
