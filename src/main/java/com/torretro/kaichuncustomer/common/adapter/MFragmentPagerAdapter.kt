/*
 * Pages a fixed list of fragments by position and remembers the fragment the pager last made
 * primary, so callers can reach the page on screen.
 */
package com.torretro.kaichuncustomer.common.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.ArrayList
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A null FragmentManager throws at construction because of the !! on fm.
 */
class MFragmentPagerAdapter(fm: FragmentManager?, behavior: Int, private val fragmentsList: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!, behavior) {

    override fun getCount(): Int = fragmentsList.size

    private var mCurrentFragment: Fragment? = null

    /**
     * Throws until setPrimaryItem has run at least once.
     */
    fun getCurrentFragment(): Fragment {
        return mCurrentFragment!!
    }

    override fun getItem(position: Int): Fragment = fragmentsList[position]

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        mCurrentFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }
}
