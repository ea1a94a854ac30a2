/*
 * Shows a list of Children entries as selectable rows, with a letter header on the first row of
 * each group and a side index bar that jumps to a letter's first row. initData sorts the input and
 * turns each entry into an Address, taking its title from name and its pinyin from englishPrefix.
 * It then fills the list that the inner adapter reads from. Tapping a row makes it the only
 * checked row, sets its flags from its type and children, stores it as the selection and passes it
 * with its source entry to the listener. Index-bar jumps go through moveToPosition, which may
 * finish its scroll in the scroll listener through isMove and mIndex.
 */
package com.torretro.kaichuncustomer.ui.repair.scanequipment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.bean.equipment.res.Children
import com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.bean.Address

import java.util.Collections

/**
 * Needs the three-argument constructor. The init block inflates the selector layout into this view
 * and sets MATCH_PARENT on both axes.
 */
class AddressListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs,
        defStyleAttr) {

    /**
     * Rows for the adapter, one Address per entry of equipmentResList at the same position. The
     * click handler reads both lists with one index.
     */
    private val mAddressDataList = mutableListOf<Address>()
    private var mManager: LinearLayoutManager? = null
    lateinit var quickBar: IndexBar
        private set
    private var tvletter: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Target row of the last index-bar jump, read by the scroll listener when isMove is set.
     */
    private var mIndex: Int = 0
    /**
     * Set only when the target row lies below the visible range, so the next onScrolled call can
     * pin that row to the top.
     */
    private var isMove: Boolean = false
    /**
     * Level passed to initData. Only 0 makes setupIndexBar sort the letters and hand them to the
     * index bar.
     */
    private var index: Int = 0
    private var onAddressActionListener: OnAddressActionListener? = null
    /**
     * Holds one pinyin per row in row order, duplicates included.
     */
    private var letterList = mutableListOf<String>()
    private var addressAdapter: AddressAdapter? = null

    // 仪器分类数据
    private var equipmentResList: List<Children> = mutableListOf()
    /**
     * Source entry of the last tapped row, handed to the listener with the row.
     */
    private var childrenData: Children? = null
    private var selectBean: Address? = null
    var title: String? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_address_selector, this, true)
        recyclerView = view.findViewById(R.id.recycler_view)
        quickBar = view.findViewById<IndexBar>(R.id.index_bar)!!
        tvletter = view.findViewById(R.id.tv_letter)

        addressAdapter = AddressAdapter(getContext())
        mManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = mManager
        recyclerView!!.adapter = addressAdapter

        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Clearing the flag first makes the correction run only once. scrollToPosition
                // only brought the row into view from below, and this step moves it to the top.
                if (isMove) {
                    isMove = false
                    // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                    val n = mIndex - mManager!!.findFirstVisibleItemPosition()
                    // If the row is not laid out among the current children, no correction is
                    // made.
                    if (n in 0 until recyclerView.childCount) {
                        // 获取要置顶的项顶部离RecyclerView顶部的距离
                        val top = recyclerView.getChildAt(n).top
                        // RecyclerView的滑动方法
                        recyclerView.scrollBy(0, top)
                    }
                }
            }
        })
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun getTvletter(): TextView {
        return tvletter!!
    }

    /**
     * 将集合转为Address对象，用来做匹配
     */
    private fun getData(equipmentList: List<Children>?): MutableList<Address> {
        val addressList = mutableListOf<Address>()
        // Null or empty input gives an empty list.
        if (equipmentList != null && equipmentList.size > 0) {
            val length = equipmentList.size
            (0 until length).forEach {
                val address = Address()
                address.title = equipmentList[it].name
                address.pinyin = equipmentList[it].englishPrefix
                addressList.add(address)
            }
        }
        return addressList
    }

    /**
     * 置顶选项
     *
     * @param n 选项在列表中的位置
     */
    private fun moveToPosition(n: Int) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        val firstItem = mManager!!.findFirstVisibleItemPosition()
        val lastItem = mManager!!.findLastVisibleItemPosition()
        //然后区分情况
        when {
            // A row at or above the first visible one is placed at the top by scrollToPosition
            // alone.
            n <= firstItem -> //当要置顶的项在当前显示的第一个项的前面时
                recyclerView!!.scrollToPosition(n)
            n <= lastItem -> {//当要置顶的项已经在屏幕上显示时
                // A visible row has child index n minus firstItem. For example, n 5 with first
                // visible 3 gives child 2, and scrolling by its top offset pins it to the top.
                val top = recyclerView!!.getChildAt(n - firstItem).top
                recyclerView!!.scrollBy(0, top)
            }
            else -> {//当要置顶的项在当前显示的最后一项的后面时
                // A row below the screen ends up only at the bottom here, so isMove defers the
                // final offset to onScrolled.
                recyclerView!!.scrollToPosition(n)
                //这里这个变量是用在RecyclerView滚动监听里面的
                isMove = true
            }
        }
    }

    /**
     * 排序并将右侧字母列表显示出来，同时设置字母点击监听
     * @param list : 右侧字母列表
     */
    private fun setupIndexBar(list: MutableList<String>) {
        // Letters are sorted and handed to the bar only at level 0.
        if (index == 0) {   // index=0时    只设置一次
            Collections.sort(list)
            quickBar.setLetterView(tvletter, list)
        }
        //右侧IndexBar事件滚动监听
        quickBar.setLetterChangeListener(object : IndexBar.OnLetterChangeListener {
            override fun OnLetterChange(s: String) {
                // 该字母首次出现的位置
                val size = mAddressDataList.size
                // Matches the whole pinyin exactly, and the first hit wins. A letter with no
                // matching row does nothing.
                for (position in 0 until size) {
                    if (s == mAddressDataList[position].pinyin) {
                        mIndex = position
                        moveToPosition(position)
                        return
                    }
                }
            }
        })
    }

    /**
     * @return 当前选中的项
     */
    fun getSelectAddress(): Address? {
        return selectBean
    }

    /**
     * 初始化
     *
     * @param index 层级，为0时设置右侧字母列表
     */
    fun initData(index: Int, list: List<Children>) {
        this.index = index
        equipmentResList = list
        // Sorting by Children's own ordering before conversion keeps rows of one letter next to
        // each other, which the header check in onBindViewHolder relies on.
        Collections.sort(equipmentResList)
        // addAll appends, so rows from an earlier call stay in front of the new ones.
        mAddressDataList.addAll(getData(equipmentResList))
        mAddressDataList.forEach { address ->
            letterList.add(address.pinyin)
        }
        setupIndexBar(letterList)
        addressAdapter!!.notifyDataSetChanged()
    }


    /**
     * 设置点击监听
     * @param itemClickListener
     */
    fun setItemClickListener(itemClickListener: OnAddressActionListener) {
        this.onAddressActionListener = itemClickListener
    }

    inner class AddressAdapter(private val mContext: Context) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return mAddressDataList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val address = mAddressDataList[position]
            // isCheck must be non-null on every row, or binding throws.
            holder.index.setImageResource(if (address.isCheck!!) R.mipmap.icon_btn_sel_pbox else R.mipmap.icon_btn_unsel_pbox)
            val pinyin = address.pinyin
            if (!pinyin.isNullOrEmpty()) {
                val first = pinyin[0].toString()
                // The letter header is shown only on the first row of each group; rows are sorted,
                // so comparing with the previous row is enough. A row with empty pinyin has none.
                if (position > 0) {
                    val prePinyin = mAddressDataList[position - 1].pinyin
                    // The comparison ignores case, so "a" and "A" fall under one header.
                    if (first.equals(prePinyin!![0].toString(), ignoreCase = true)) {
                        holder.tvFirst.visibility = View.GONE
                    } else {
                        holder.tvFirst.visibility = View.VISIBLE
                        holder.tvFirst.text = first
                    }
                } else {
                    holder.tvFirst.visibility = View.VISIBLE
                    holder.tvFirst.text = first
                }
            } else {
                holder.tvFirst.visibility = View.GONE
            }
            holder.itemTitle.text = address.title
            holder.itemTitle.setTextColor(
                    if (address.isCheck!!) mContext.resources.getColor(R.color.purple_700) else mContext.resources.getColor(
                            R.color.color_263)
            )
            // The listener captures position at bind time. Each tap redraws the whole list, which
            // rebinds every row with a fresh listener.
            holder.itemLayout.setOnClickListener {

                childrenData = equipmentResList[position]

                if (equipmentResList.isEmpty()) return@setOnClickListener

                // 树结构，最后一层就是仪器
                if (equipmentResList[position].type == 1) {
                    val children = equipmentResList[position].children
                    if (children == null || children.isEmpty()) {
                        address.isLastAddress = true
                        address.isEquipment = false
                    }
                }
                // 设备
                if (equipmentResList[position].type == 2) {
                    val children = equipmentResList[position].children
                    if (children == null || children.isEmpty()) {
                        address.isLastAddress = false
                        address.isEquipment = true
                    }
                }

                val children = equipmentResList[position].children

                // Any entry with children clears both flags, whatever its type, overriding the
                // checks above.
                if (!children.isNullOrEmpty()) {
                    if (children.size > 0) { // lastAddress 设备和深度分类 属性都改为 false
                        address.isLastAddress = false
                        address.isEquipment = false
                        childrenData = equipmentResList[position]
                    }
                }

                // Single selection: only the tapped row is checked. The full redraw then updates
                // every icon and title colour.
                for (u in 0 until mAddressDataList.size) {
                    mAddressDataList[u].isCheck = position == u
                }

                addressAdapter!!.notifyDataSetChanged()

                // getSelectAddress returns this row until another row is tapped.
                selectBean = mAddressDataList[position]

                // childrenData was set from the same position at the start of the click, so it is
                // the source entry of address.
                onAddressActionListener?.onClick(address, childrenData!!, position)

            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_addrss_item, viewGroup, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemLayout: LinearLayout
            var itemTitle: TextView
            var index: ImageView
            var tvFirst: TextView

            init {
                itemLayout = itemView.findViewById<LinearLayout>(R.id.item_layout)!!
                itemTitle = itemView.findViewById<TextView>(R.id.title)!!
                index = itemView.findViewById<ImageView>(R.id.index)!!
                tvFirst = itemView.findViewById<TextView>(R.id.tv_first)!!
            }
        }
    }

    /**
     * Receives the tapped row, its source Children entry and its position in the list.
     */
    interface OnAddressActionListener {
        fun onClick(address: Address, children: Children, position: Int)
    }
}
