/*
 * Shows the weekly fortune inside FortuneDetailActivity, in the same flow as the monthly page.
 * initData logs a visit, then reads the weekly section of the host's fortuneModel. From it, it
 * fills the star ratings, a two-column grid of the best and worst day, a six-row text list and a
 * closing suggestion line. The view and listener hooks are empty. If the weekly data is missing,
 * every view stays empty.
 */
package com.velviria.miao.constellation.ui.home.fortune.fragment

import app.util.AppToolsKt
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import binder.GridItemBinder
import binder.ListItemBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseFragment
import com.velviria.miao.constellation.databinding.HomeWeekFortuneFragmentBinding
import com.velviria.miao.constellation.model.GridModel
import com.velviria.miao.constellation.ui.home.fortune.FortuneDetailActivity

class WeekFortuneFragment : BaseFragment() {

  val binding by FragmentBindingDelegate(HomeWeekFortuneFragmentBinding::class.java)

  override fun getLayoutId(): Int {
    return R.layout.home_week_fortune_fragment
  }

  override fun initView(view: View) {

  }

  override fun initData() {
    // The visit is logged before the data check. The cast throws unless the host is
    // FortuneDetailActivity. A null model, res or weeklyYunShi skips everything below.
    AppToolsKt.trackEvent("constellation_thisweek_uv", "星座运势_本周_uv")

    (activity as FortuneDetailActivity).fortuneModel?.res?.weeklyYunShi?.let {
      // The star order is general, emotion, wealth, career, health, then a fixed -1 as the sixth
      // value.
      binding.startFortuneView.setRatings(
        it.generalStar,
        it.emotionStar,
        it.wealthStar,
        it.careerStar,
        it.healthStar,
        -1
      )

      // The two grid cells share one row. Each model carries the day value second and its label
      // third, the reverse of the list rows below.
      binding.gridRecycleView.layoutManager = GridLayoutManager(activity, 2)
      val gridAdapter = MultiTypeAdapter()
      val items: MutableList<GridModel> = ArrayList<GridModel>()
      items.add(GridModel(R.mipmap.home_hongxin_icon, it.generalBestDay, getString(R.string.home_hongxin_ri)))
      items.add(GridModel(R.mipmap.home_hiemei_icon, it.generalWorstDay, getString(R.string.home_heimei_ri)))
      gridAdapter.register(GridModel::class.java, GridItemBinder())
      gridAdapter.items = items
      binding.gridRecycleView.adapter = gridAdapter

      binding.listRecycleView.layoutManager = LinearLayoutManager(activity)
      val listAdapter = MultiTypeAdapter()
      val listItems: MutableList<GridModel> = ArrayList<GridModel>()
      // There are six rows, because emotion is split into two rows with their own icons and
      // labels: one for the married text and one for the single text.
      listItems.add(GridModel(R.mipmap.home_general_list_icon, getString(R.string.home_general), it.general))
      listItems.add(GridModel(R.mipmap.home_love_list_icon, getString(R.string.home_emotion_have), it.marriedEmotion))
      listItems.add(GridModel(R.mipmap.home_danshen_list_icon, getString(R.string.home_emotion_no), it.singleEmotion))
      listItems.add(GridModel(R.mipmap.home_work_list_icon, getString(R.string.home_career), it.career))
      listItems.add(GridModel(R.mipmap.home_wealth_list_icon, getString(R.string.home_wealth), it.wealth))
      listItems.add(GridModel(R.mipmap.home_list_health_icon, getString(R.string.home_health), it.health))
      // The binder is registered before the items are set, and the adapter is attached last.
      // Binding a GridModel with no registered binder would fail.
      listAdapter.register(GridModel::class.java, ListItemBinder())
      listAdapter.items = listItems
      binding.listRecycleView.adapter = listAdapter

      // generalSummary is the format argument of home_week_suggest, so that resource must hold a
      // placeholder for it.
      binding.suggestTv.text = getString(R.string.home_week_suggest, it.generalSummary)
    }
  }

  override fun initListener() {

  }
}
