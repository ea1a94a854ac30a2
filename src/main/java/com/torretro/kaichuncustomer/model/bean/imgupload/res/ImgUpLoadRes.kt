/*
 * Data class of six mutable, non-null properties, with equality, hashing and copy generated from
 * the constructor.
 */
package com.torretro.kaichuncustomer.model.bean.imgupload.res

data class ImgUpLoadRes(
    var currentFileName: String,
    var fileExtension: String,
    var fileId: Int,
    var fileSize: String,
    var originalFileName: String,
    var webUri: String
)
