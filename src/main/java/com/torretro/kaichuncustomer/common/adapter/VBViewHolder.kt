package com.torretro.kaichuncustomer.common.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ViewHolderBase基类封装
 * */
class VBViewHolder<VB : ViewBinding>(
     val vb: VB,
    view: View
) : BaseViewHolder(view)
