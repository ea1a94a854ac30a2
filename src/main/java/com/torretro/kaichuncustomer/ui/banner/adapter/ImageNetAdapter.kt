/*
 * Supplies Banner pages from a list of BannerRes. onCreateHolder builds an ImageView holder,
 * rounded on API 21 and up, and onBindView loads each item's bannerImageUrl into it with Glide.
 */
package com.torretro.kaichuncustomer.ui.banner.adapter

import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.bean.home.res.BannerRes
import com.torretro.kaichuncustomer.ui.banner.holder.ImageHolder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import com.bumptech.glide.Glide

class ImageNetAdapter(banner: List<BannerRes>) :
    BannerAdapter<BannerRes, ImageHolder>(banner) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The banner_image layout's root must be an ImageView or this cast throws; a null parent
        // also throws.
        val imageView = BannerUtils.getView(parent!!, R.layout.banner_image) as ImageView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置圆角
            BannerUtils.setBannerRound(imageView, 35f)
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerRes?, position: Int, size: Int) {
        // The local drawable loads as a thumbnail and shows until the network image replaces it; a
        // null holder or null data throws.
        Glide.with(holder!!.itemView)
            .load(data!!.bannerImageUrl)
            .thumbnail(Glide.with(holder.itemView).load(R.drawable.submit_bg_unselect))
            .into(holder.imageView)

    }
}
