/*
 * Holds one banner's image URL, name, link and id; its order is stored as a string.
 */
package com.torretro.kaichuncustomer.model.bean.home.res

data class BannerRes(
    var bannerImageUrl: String,
    var bannerName: String,
    var bannerSkipLinks: String,
    var bannerOrder: String,
    var id: Int
)
