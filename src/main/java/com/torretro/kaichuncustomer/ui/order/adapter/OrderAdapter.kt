/*
 * Binds each OrderList item into an order row: the creation date and title go into text views, and
 * a status icon is picked from item.state. Only the first row is pushed down by a top margin.
 */
package com.torretro.kaichuncustomer.ui.order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.common.adapter.BaseBindingAdapter
import com.torretro.kaichuncustomer.common.adapter.VBViewHolder
import com.torretro.kaichuncustomer.databinding.ItemOrderBinding
import com.torretro.kaichuncustomer.model.bean.order.res.OrderList

class OrderAdapter : BaseBindingAdapter<ItemOrderBinding, OrderList>() {
    override fun convert(holder: VBViewHolder<ItemOrderBinding>, item: OrderList) {
        // Only the row at adapter position 0 gets the extra top margin of 25 pixels; other rows
        // get none back, which a recycled first row would otherwise keep.
        if (holder.adapterPosition == 0) {
            // The cast requires the row's layout params to be RecyclerView.LayoutParams; any other
            // type throws ClassCastException here.
            val layoutParams =
                holder.vb.consLayoutOrder.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 25
        } else {
            (holder.vb.consLayoutOrder.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }
        holder.vb.tvCreateDate.text = item.date
        holder.vb.tvOrderTitle.text = item.orderTitle
        // Every state maps to some icon, so a recycled row's old icon is always replaced. States 1
        // to 4 each have their own icon, while 5 and any other value, such as 0 or 7, show
        // icon_order_over. For example, state 3 shows icon_working.
        when (item.state) {
            1 -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_order_cancel)
            }
            2 -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_accept)

            }
            3 -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_working)

            }
            4 -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_to_be_signed)

            }
            5 -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_order_over)

            }
            else -> {
                holder.vb.imgComplainsTag.setImageResource(R.mipmap.icon_order_over)
            }
        }

    }


}
