/*
 * Shows the yearly fortune inside FortuneDetailActivity as a single list, with no star ratings or
 * grid. initData logs a visit, then builds four rows: emotion, career, wealth and health. Each
 * row's text comes from a per-area format string filled with that area's text and its month value.
 * The view and listener hooks are empty, so the list is built once.
 */
package com.velviria.miao.constellation.ui.home.fortune.fragment

import app.util.AppToolsKt
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binder.ListItemBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseFragment
import com.velviria.miao.constellation.databinding.HomeYearFortuneFragmentBinding
import com.velviria.miao.constellation.model.GridModel
import com.velviria.miao.constellation.ui.home.fortune.FortuneDetailActivity

class YearFortuneFragment : BaseFragment() {
  private val binding by FragmentBindingDelegate(HomeYearFortuneFragmentBinding::class.java)
  override fun getLayoutId(): Int {
    return R.layout.home_year_fortune_fragment
  }

  override fun initView(view: View) {

  }


  override fun initData() {
    // The visit is logged before the null check. The cast throws unless the host is
    // FortuneDetailActivity.
    AppToolsKt.trackEvent("constellation_thisyear_uv", "星座运势_全年_uv")

    (activity as FortuneDetailActivity).fortuneModel?.res?.let {
      // Only res is null-checked here. yearlyYunShi is then used as is, whereas the month and week
      // pages check their own section.
      val yearlyYunShi = it.yearlyYunShi

      binding.listRecycleView.layoutManager = LinearLayoutManager(activity)
      val listAdapter = MultiTypeAdapter()
      val listItems: MutableList<GridModel> = ArrayList<GridModel>()
      // Each row's text is built from two values in a fixed order, the area's text and then its
      // month field. For example, home_year_emotion receives emotion and emotionMonth. All four
      // resources must accept both arguments in that order.
      listItems.add(GridModel(R.mipmap.home_love_list_icon, getString(R.string.home_emotion), getString(R.string.home_year_emotion, yearlyYunShi.emotion, yearlyYunShi.emotionMonth)))
      listItems.add(GridModel(R.mipmap.home_work_list_icon, getString(R.string.home_career), getString(R.string.home_year_career, yearlyYunShi.career, yearlyYunShi.careerMonth)))
      listItems.add(GridModel(R.mipmap.home_wealth_list_icon, getString(R.string.home_wealth), getString(R.string.home_year_wealth, yearlyYunShi.wealth, yearlyYunShi.wealthMonth)))
      listItems.add(GridModel(R.mipmap.home_list_health_icon, getString(R.string.home_health), getString(R.string.home_year_health, yearlyYunShi.health, yearlyYunShi.healthMonth)))
      // The binder must be registered before rows bind, and the adapter is attached only after the
      // four items are set.
      listAdapter.register(GridModel::class.java, ListItemBinder())
      listAdapter.items = listItems
      binding.listRecycleView.adapter = listAdapter
    }
  }

  override fun initListener() {

  }
}
