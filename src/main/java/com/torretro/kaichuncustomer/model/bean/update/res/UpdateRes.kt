/*
 * Holds the fields of an app update record as plain mutable properties, with no parcelling or
 * checks.
 */
package com.torretro.kaichuncustomer.model.bean.update.res

data class UpdateRes(
        var appDownloadUrl: String,
        var appPlatform: Int,
        var appUpdateDesc: String,
        var appUpgradeInfo: String,
        var appVersion: String,
        var appVersionStatus: Int
)
