/*
 * Feeds ViewPager2 from a fixed list of fragments: the item count is the list size, and each
 * position returns the fragment stored at that index.
 */
package com.velviria.miao.constellation.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages from a fixed fragment list. */
class BaseViewPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
  FragmentStateAdapter(activity) {
  override fun getItemCount() = fragments.size

  override fun createFragment(position: Int) = fragments[position]
}
