/*
 * Shows one month's fortune inside FortuneDetailActivity. initData logs a visit, then reads the
 * monthly section of the host's fortuneModel and fills three views from it: a star-rating view, a
 * two-column grid and a vertical list. initView and initListener do nothing, so all content is
 * built once in initData. If the host has no model loaded by then, nothing is shown.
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
import com.velviria.miao.constellation.databinding.HomeMonthFortuneFragmentBinding
import com.velviria.miao.constellation.model.GridModel
import com.velviria.miao.constellation.ui.home.fortune.FortuneDetailActivity

class MonthFortuneFragment : BaseFragment() {

  /**
   * Typed access to the views of the layout returned by getLayoutId.
   */
  val binding by FragmentBindingDelegate(HomeMonthFortuneFragmentBinding::class.java)

  override fun getLayoutId(): Int {
    return R.layout.home_month_fortune_fragment
  }

  override fun initView(view: View) {

  }

  override fun initData() {
    // The visit is logged before the data check, so it counts even when nothing is shown. The cast
    // throws unless the host is FortuneDetailActivity. A null model, res or monthlyYunShi skips
    // all rendering.
    AppToolsKt.trackEvent("constellation_thismonth_uv", "星座运势_本月_uv")

    (activity as FortuneDetailActivity).fortuneModel?.res?.monthlyYunShi?.let {
      // The stars are passed in the order general, emotion, wealth, career, health, followed by a
      // fixed -1.
      binding.startFortune.setRatings(
        it.generalStar,
        it.emotionStar,
        it.wealthStar,
        it.careerStar,
        it.healthStar,
        -1
      )
      // With two columns, the two entries below sit side by side on one row.
      binding.gridRecycler.layoutManager = GridLayoutManager(activity, 2)
      val gridAdapter = MultiTypeAdapter()
      val items: MutableList<GridModel> = ArrayList<GridModel>()
      // Grid models put the data value second and the label third. This is the reverse of the list
      // models, so each list must stay with its own binder.
      items.add(GridModel(R.mipmap.home_luck_thing_icon, it.mascots, getString(R.string.home_luck_thing)))
      items.add(GridModel(R.mipmap.home_jianya_icon, it.decompression, getString(R.string.home_jianya)))
      // MultiTypeAdapter needs a binder registered for GridModel before any row is bound. The
      // adapter is attached last, so the first layout already sees the full list.
      gridAdapter.register(GridModel::class.java, GridItemBinder())
      gridAdapter.items = items
      binding.gridRecycler.adapter = gridAdapter

      binding.listRecycler.layoutManager = LinearLayoutManager(activity)
      val listAdapter = MultiTypeAdapter()
      val listItems: MutableList<GridModel> = ArrayList<GridModel>()
      // List models take the label second and the section text third. This gives five rows:
      // general, emotion, career, wealth, health.
      listItems.add(GridModel(R.mipmap.home_general_list_icon, getString(R.string.home_general), it.general))
      listItems.add(GridModel(R.mipmap.home_love_list_icon, getString(R.string.home_emotion), it.emotion))
      listItems.add(GridModel(R.mipmap.home_work_list_icon, getString(R.string.home_career), it.career))
      listItems.add(GridModel(R.mipmap.home_wealth_list_icon, getString(R.string.home_wealth), it.wealth))
      listItems.add(GridModel(R.mipmap.home_list_health_icon, getString(R.string.home_health), it.health))
      listAdapter.register(GridModel::class.java, ListItemBinder())
      listAdapter.items = listItems
      binding.listRecycler.adapter = listAdapter
    }
  }

  override fun initListener() {

  }
}
