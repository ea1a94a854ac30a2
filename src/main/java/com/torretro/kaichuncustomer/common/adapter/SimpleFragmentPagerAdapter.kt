/*
 * Pages a list of fragments with optional titles; if titles are given, there must be one per
 * fragment or construction throws IllegalArgumentException.
 */
package com.torretro.kaichuncustomer.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class SimpleFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>? = null,
    behavior: Int
) : FragmentPagerAdapter(fm,behavior) {
    init {
        if (titles != null && titles.size != fragments.size) {
            throw IllegalArgumentException("Fragments and titles list size must match!")
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Returns null when no titles were given.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id, so the tag follows the
     * fragment instance rather than its position.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
