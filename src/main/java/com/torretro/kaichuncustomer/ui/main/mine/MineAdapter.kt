/*
 * Binds each MineMenu into a grid cell, setting its label text and loading its img through
 * GlideUtils with the adapter's context.
 */
package com.torretro.kaichuncustomer.ui.main.mine

import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.ItemMineMenuBinding
import com.torretro.kaichuncustomer.model.bean.mine.MineMenu

class MineAdapter : BaseBindingAdapter<ItemMineMenuBinding, MineMenu>() {

    override fun convert(holder: VBViewHolder<ItemMineMenuBinding>, item: MineMenu) {

        holder.vb.tvMineMenu.text = item.text
        GlideUtils.loadImage(context, item.img, holder.vb.imgMineMenu)

    }

}
