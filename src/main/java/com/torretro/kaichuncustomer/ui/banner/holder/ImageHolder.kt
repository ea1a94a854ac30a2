package com.torretro.kaichuncustomer.ui.banner.holder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * One banner page: the item view is the image itself.
 */
class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
