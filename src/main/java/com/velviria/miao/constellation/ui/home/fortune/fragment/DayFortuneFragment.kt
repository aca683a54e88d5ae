/*
 * Shows one day's fortune, today or tomorrow, taken from the model held by the hosting
 * FortuneDetailActivity. parseArguments sets isToday from the type argument. initData then records
 * an analytics event for that day and, if the model, its res and the chosen day are all non-null,
 * fills the star ratings, an eight-item two-column grid, a four-item text list and the advice
 * line. If any of those is null, nothing is filled in. If parseArguments has not run before
 * initData, isToday keeps its default and today is shown.
 */
package com.velviria.miao.constellation.ui.home.fortune.fragment

import app.util.AppToolsKt
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.viewbinding.binding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseFragment
import com.velviria.miao.constellation.databinding.HomeDayFortuneFragmentBinding
import com.velviria.miao.constellation.model.GridModel
import com.velviria.miao.constellation.ui.home.fortune.FortuneDetailActivity

import binder.GridItemViewBinder
import binder.ListItemViewBinder


class DayFortuneFragment : BaseFragment() {

    private val binding: HomeDayFortuneFragmentBinding by binding()

    /**
     * true selects todayYunShi and false selects tomorrowYunShi; this choice also selects the
     * analytics event.
     */
    private var isToday: Boolean = true

    override fun getLayoutId(): Int = R.layout.home_day_fortune_fragment

    override fun parseArguments() {
        // Missing arguments or a missing type count as 0, which means today; any other value, for
        // example 1, means tomorrow.
        isToday = (arguments?.getInt("type", 0) ?: 0) == 0
    }

    override fun initView(view: View) {

    }

    override fun initData() {
        // The event ID and its Chinese label are chosen together, so each day always logs a
        // matching pair.
        AppToolsKt.trackEvent(if (isToday) "constellation_today_uv" else "constellation_tomorrow_uv", if (isToday) "星座运势_今日_uv" else "星座运势_明日_uv")
        (this.activity as FortuneDetailActivity).fortuneModel?.apply {
            res?.apply {
                // This local shadows the property of the same name and holds tomorrow's data when
                // isToday is false.
                val todayYunShi = if (isToday) todayYunShi else tomorrowYunShi
                todayYunShi?.let {
                    binding.startFortuneView.setRatings(
                        it.generalStar, it.emotionStar,
                        it.wealthStar, it.careerStar,
                        it.healthStar, it.bargainingStar
                    )

                    // Eight items in two columns give four rows; luckyTime and luckyDress are
                    // added after the six items the share dialog shows.
                    binding.gridRecycleView.layoutManager = GridLayoutManager(activity, 2)
                    val adapter = MultiTypeAdapter()
                    val items = arrayListOf<GridModel>()
                    items += GridModel(
                        R.mipmap.home_guiren_icon,
                        it.guiRenXingZuo,
                        getString(R.string.home_guiren)
                    )
                    items += GridModel(
                        R.mipmap.home_xiaoren_icon,
                        it.xiaoRenXingZuo,
                        getString(R.string.home_xiaoren)
                    )
                    items += GridModel(
                        R.mipmap.home_food_icon,
                        it.luckyFood,
                        getString(R.string.home_food_luck)
                    )
                    items += GridModel(
                        R.mipmap.home_drinks_icon,
                        it.luckyDrink,
                        getString(R.string.home_drink_luck)
                    )
                    items += GridModel(
                        R.mipmap.home_color_icon,
                        it.luckyColor,
                        getString(R.string.home_color_luck)
                    )
                    items += GridModel(
                        R.mipmap.home_num_icon,
                        it.luckyNum,
                        getString(R.string.home_num_luck)
                    )
                    items += GridModel(
                        R.mipmap.home_time_icon,
                        it.luckyTime,
                        getString(R.string.home_time_luck)
                    )
                    items += GridModel(
                        R.mipmap.home_dress_icon,
                        it.luckyDress,
                        getString(R.string.home_chuan_luck)
                    )
                    // Registers the binder for GridModel before the items are set, so the adapter
                    // can resolve each item's view type.
                    adapter.register(GridModel::class.java, GridItemViewBinder())
                    adapter.items = items
                    binding.gridRecycleView.adapter = adapter


                    binding.listRecycleView.layoutManager = LinearLayoutManager(activity)
                    val adapterList = MultiTypeAdapter()
                    val itemsList = arrayListOf<GridModel>()
                    // The argument order here differs from the grid items: the label string comes
                    // second and the model's text third, which ListItemViewBinder receives as
                    // given.
                    itemsList += GridModel(
                        R.mipmap.home_general_list_icon, getString(R.string.home_general),
                        it.general
                    )
                    itemsList += GridModel(
                        R.mipmap.home_love_list_icon, getString(R.string.home_emotion),
                        it.emotion
                    )
                    itemsList += GridModel(
                        R.mipmap.home_work_list_icon, getString(R.string.home_career),
                        it.career
                    )
                    itemsList += GridModel(
                        R.mipmap.home_wealth_list_icon, getString(R.string.home_wealth),
                        it.wealth
                    )

                    adapterList.register(GridModel::class.java, ListItemViewBinder())
                    adapterList.items = itemsList
                    binding.listRecycleView.adapter = adapterList

                    // Fills the home_day_suggest format string with dailyAdvice as its argument.
                    binding.suggestTv.text = getString(R.string.home_day_suggest, it.dailyAdvice)
                }

            }
        }
    }
}
