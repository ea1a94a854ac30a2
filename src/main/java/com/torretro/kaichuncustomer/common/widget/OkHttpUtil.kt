package com.torretro.kaichuncustomer.common.widget

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Parts of the multipart upload requests.
 */
object OkHttpUtil {
    /**
     * Form fields go as text/plain bodies, so they can sit beside the file parts of one multipart
     * request.
     */
    fun createTextRequestBody(text: String): RequestBody = text.toRequestBody("text/plain".toMediaType())

    /**
     * A form-data part carrying the file under its own name, as any image type.
     */
    fun createPartWithAllImageFormats(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaType()))
}
