/*
 * Binds each NoticeList item into a HomeNoticeItemBinding row: the title and subtitle go straight
 * into two text views, and the item's image is loaded through GlideUtils when it has a URL.
 */
package com.torretro.kaichuncustomer.ui.notice.adapter

import com.bumptech.glide.Glide
import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.HomeNoticeItemBinding
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeList

class NoticeAdapter : BaseBindingAdapter<HomeNoticeItemBinding, NoticeList>() {

    /**
     * Called for each bound row; both text fields are set on every call, so a recycled row never
     * keeps an earlier notice's text.
     */
    override fun convert(holder: VBViewHolder<HomeNoticeItemBinding>, item: NoticeList) {
        val vb = holder.vb
        vb.tvGTitle.text = item.noticeTitle
        vb.tvGContent.text = item.noticeSubTitle
        // A null or empty imageUrl requests no image load, and clears what a recycled row showed.
        if (!item.imageUrl.isNullOrEmpty()) {
            GlideUtils.loadImageOrder(context, item.imageUrl, holder.vb.imgTag)
        } else {
            Glide.with(context).clear(holder.vb.imgTag)
            holder.vb.imgTag.setImageDrawable(null)
        }
    }
}
