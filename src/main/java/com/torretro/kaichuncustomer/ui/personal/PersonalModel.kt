/*
 * Uploads a picked head image as a multipart request and publishes the server's first returned
 * image record through imgUpLoadRes, which PersonalActivity observes. A state code other than 1
 * shows the server message as a toast instead.
 */
package com.torretro.kaichuncustomer.ui.personal

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.torretro.kaichuncustomer.base.BaseViewModel
import com.torretro.kaichuncustomer.common.widget.OkHttpUtil
import com.torretro.kaichuncustomer.ext.getObjectList
import com.torretro.kaichuncustomer.model.bean.imgupload.res.ImgUpLoadRes
import com.torretro.kaichuncustomer.utils.ToastUtil
import java.io.File

class PersonalModel : BaseViewModel() {

    /**
     * The repository is created on the first upload.
     */
    private val personalRepository: PersonalRepository by lazy { PersonalRepository() }

    var imgUpLoadRes: MutableLiveData<ImgUpLoadRes> = MutableLiveData()
    var upLoadStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun upImageLoad(path: String) {

        val file = File(path)
        launch({

            // Sends a text part "headUpload" plus a file part named "file" built from the local
            // path.
            val upLoad = personalRepository.upLoad(OkHttpUtil.createTextRequestBody("headUpload"), OkHttpUtil.createPartWithAllImageFormats("file", file))

            if (upLoad.stateCode == 1) {
                // The payload is serialized back to JSON and parsed as a list of ImgUpLoadRes.
                // Only the first entry is published.
                val images = getObjectList(GsonUtils.toJson(upLoad.payload), ImgUpLoadRes::class.java)

                imgUpLoadRes.value = images[0]

            } else {
                ToastUtil.show(upLoad.msg)
            }
        }, {
        })
    }


}
