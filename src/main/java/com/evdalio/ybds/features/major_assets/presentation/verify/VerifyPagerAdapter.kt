package com.evdalio.ybds.features.major_assets.presentation.verify

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Returns the fragment at each position from a prepared list, but takes the page count from the
 * tab titles. `fragments` therefore needs at least as many entries as `tabs`, or `getItem` throws
 * `IndexOutOfBoundsException`.
 */
class VerifyPagerAdapter(private val tabs: Array<String>, private val fragments: ArrayList<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
