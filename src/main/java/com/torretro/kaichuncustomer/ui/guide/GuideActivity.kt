/*
 * Shows a three-page swipeable intro with a row of dot indicators, and the button on the last page
 * opens the login screen. onCreate stores a "firstOpen" flag, styles the status bar, and calls
 * initData to inflate the pages. It then builds one dot per page and attaches myAdapter, which
 * serves the already-inflated views from mListView. A page-change listener passes each selected
 * position to setDotWindow, which highlights the matching dot. initData must run before the
 * adapter is attached, because getCount and instantiateItem dereference mListView with !!.
 */
package com.torretro.kaichuncustomer.ui.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils

class GuideActivity : AppCompatActivity() {

    var viewPager: ViewPager? = null
    var dotGroup: ViewGroup? = null
    var mListView: ArrayList<View>? = null
    var dotImageView = java.util.ArrayList<ImageView>()

    @SuppressLint("InflateParams")
    private fun initData() {
        // The list is rebuilt here, and its order is the page order the adapter shows.
        mListView = ArrayList()

        val inflater = LayoutInflater.from(this)

        // A null parent is passed, so these views get layout params only when the ViewPager adds
        // them, which is why the InflateParams lint is suppressed.
        val page1 = inflater.inflate(R.layout.we_indicator1, null)
        val page2 = inflater.inflate(R.layout.we_indicator2, null)
        val page3 = inflater.inflate(R.layout.we_indicator3, null)

        mListView!!.add(page1)
        mListView!!.add(page2)
        mListView!!.add(page3)

        // Only the third page wires its enter button; finish() removes the guide from the back
        // stack, so Back from login does not return here.
        page3.findViewById<Button>(R.id.btn_enter)!!.setOnClickListener {
            ActivityHelper.startActivity(
                LoginActivity::class.java
            )

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // The flag is written as soon as the guide is created, before the user has swiped any
        // page.
        MMkvUtils.encode("firstOpen", true)

        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.init()

        viewPager = findViewById<ViewPager>(R.id.main_vp)
        dotGroup = findViewById<ViewGroup>(R.id.dot_layout)

        initData()

        // The count 3 is hard-coded to match the three pages in initData, so changing the number
        // of pages means changing both places.
        for (i in 0..2) {
            val imageView = ImageView(this@GuideActivity)
            imageView.setImageResource(R.mipmap.cc_dot_o)
            imageView.maxHeight = 100
            imageView.maxWidth = 100
            // These sizes are raw pixels, not dp, so a 60×60 dot with a 10 px gap looks smaller on
            // denser screens.
            val params = LinearLayout.LayoutParams(60, 60)
            params.leftMargin = 10
            imageView.layoutParams = params
            imageView.isEnabled = false
            dotGroup!!.addView(imageView)
            dotImageView.add(imageView)
        }

        val adapter = myAdapter()
        viewPager!!.adapter = adapter
        viewPager!!.currentItem = 0
        // The listener is attached only after this line, so the first dot is highlighted here by
        // hand.
        setDotWindow(0)

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                setDotWindow(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }


    /**
     * Each dot is repainted on every call, so at most one stays filled; for position 1, dot 1 gets
     * cc_dot and dots 0 and 2 get cc_dot_o.
     */
    private fun setDotWindow(position: Int) {
        val size = dotImageView.size
        for (i in 0 until size) {
            if (i == position) {
                dotImageView[i].setImageResource(R.mipmap.cc_dot)
            } else {
                dotImageView[i].setImageResource(R.mipmap.cc_dot_o)
            }
        }
    }

    inner class myAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return mListView!!.size
        }

        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough
         * to match them.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }


        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Pages are reused from the list, not created; destroyItem removes the same view so it
            // can be added back when the user swipes back to it.
            val view = mListView!![position]

            container.addView(view)

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(mListView!![position])
        }
    }
}
