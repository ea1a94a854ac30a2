/*
 * Describes one stored file by current and original names, extension, size held as text, numeric
 * id and web URI.
 */
package com.torretro.kaichuncustomer.model.bean.pic

data class ResourceInfoVo(
        var currentFileName : String,
        var fileExtension : String,
        var fileId : Double,
        var fileSize : String,
        var originalFileName : String,
        var webUri : String
)
