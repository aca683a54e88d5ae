/*
 * Drives the home screen: a daily fortune card for the saved constellation, four login-gated
 * shortcut buttons, an image banner and a paged list of recommended articles. initView wires the
 * list, the pull-to-refresh and load-more listeners and the buttons, and initData loads the
 * fortune and the first list page and registers a local broadcast receiver. The receiver reloads
 * only the fortune card, on a constellation change or a successful login. The refresh callbacks
 * and loadList share the page field and the items list, and the banner is fetched only when page 1
 * loads.
 */
package com.velviria.miao.constellation.ui.home

import app.util.AppToolsKt
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseFragment
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.databinding.HomeFragmentBinding
import com.velviria.miao.constellation.model.RecommendModel
import com.velviria.miao.constellation.ui.home.article.ArticleDetailActivity
import com.velviria.miao.constellation.ui.home.book.BookActivity
import com.velviria.miao.constellation.ui.home.dice.DiceActivity
import com.velviria.miao.constellation.ui.home.fate.FateActivity
import com.velviria.miao.constellation.ui.home.fortune.FortuneDetailActivity
import com.velviria.miao.constellation.ui.home.item.RecommendItem
import com.velviria.miao.constellation.ui.home.knowme.KnowMeActivity
import com.velviria.miao.constellation.util.ImageBannerAdapter
import com.velviria.miao.constellation.vm.home.HomeVM
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator

class HomeFragment : BaseFragment() {

    private val bindingDelegate = FragmentBindingDelegate(HomeFragmentBinding::class.java)
    /**
     * Resolved through the delegate on every access rather than stored in a field.
     */
    private val binding: HomeFragmentBinding
        get() = bindingDelegate.getValue(this, ::binding)
    private val viewModelLazy = viewModels<HomeVM>()
    /**
     * Lazily created from viewModels, so it is scoped to this fragment.
     */
    val viewModel: HomeVM by viewModelLazy

    val adapter = MultiTypeAdapter()
    /**
     * The adapter's backing list; loadList clears and appends to it and then reports each change
     * to the adapter with a notify call.
     */
    val items = ArrayList<Any>()

    override fun getLayoutId(): Int = R.layout.home_fragment

    /**
     * Number of the last list page requested; it starts at 1 to match the loadList(1) call in
     * initData.
     */
    private var page = 1

    override fun initView(view: View) {
        binding.baseList.layoutManager = LinearLayoutManager(requireActivity())
        // Each RecommendModel row records a click event and then opens the article detail for that
        // item's contentId.
        adapter.register(RecommendModel::class.java, RecommendItem(requireActivity()){ item ->
            AppToolsKt.trackEvent("home_article_click", "首页_文章_点击")
            ArticleDetailActivity.start(requireActivity(), item.contentId)
        })
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts from page 1, which also clears the list and reloads the
            // banner in loadList.
            page = 1
            loadList(page)
        }

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // Steps to the next page before loading, so after page 1 the first load-more asks for
            // page 2.
            page++
            loadList(page)
        }
        adapter.items = items
        binding.baseList.setAdapter(adapter)

        // This and the three buttons below open their screen only when checkLogin returns true;
        // the click event is tracked either way.
        binding.knownMeTv.click{
            if (AppToolsKt.checkLogin(requireActivity())) {
                startActivity(Intent(activity, KnowMeActivity::class.java))
            }
            AppToolsKt.trackEvent("home_knowyourself_click", "首页_了解自我_点击")
        }

        binding.bookTv.click {
            if (AppToolsKt.checkLogin(requireActivity())) {
                startActivity(Intent(activity, BookActivity::class.java))
            }
            AppToolsKt.trackEvent("home_answers_click", "首页_答案之书_点击")
        }

        binding.diceTv.click {
            if (AppToolsKt.checkLogin(requireActivity())) {
                startActivity(Intent(activity, DiceActivity::class.java))
            }
            AppToolsKt.trackEvent("home_dice_click", "首页_问题抉择_点击")
        }

        binding.fateTv.click {
            if (AppToolsKt.checkLogin(requireActivity())) {
                startActivity(Intent(activity, FateActivity::class.java))
            }
            AppToolsKt.trackEvent("home_commissure_click", "首页_缘分鉴定_点击")
        }
    }

    override fun initData() {
        AppToolsKt.trackEvent("home_uv", "首页_uv")
        // 星座
        loadFortune()

        // 推荐
        loadList(1)

        //广播
        refreshReceiver = FortuneRefreshReceiver(this)
        val filter = IntentFilter()
        filter.addAction("CHANGE_CONSTELLATION_ACTION")
        filter.addAction("LOGIN_SUCCESS_ACTION")
        // The receiver was assigned just above, so the non-null assertion holds here; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(refreshReceiver!!, filter)
    }

    //刷新运势广播
    private var refreshReceiver: FortuneRefreshReceiver? = null
    /**
     * Holds a reference to the fragment and ignores the intent, so both registered actions just
     * reload the fortune card.
     */
    private class FortuneRefreshReceiver(val fragment: HomeFragment) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            fragment.loadFortune()
        }
    }

    //加载今日运势
    private fun loadFortune() {
        // Reads the saved constellation from the "base" MMKV store; decodeInt gives 0 when the key
        // is absent.
        val constellation = MMKV.mmkvWithID("base")?.decodeInt(
            "constellation", 0
        )
        viewModel.getConstellationFortune(constellation!!){
            if(AppToolsKt.isSuccess(it)) {
                // A successful response with null data leaves the card unchanged.
                it.data?.let { fortune ->
                    binding.constellation.imageIv.loadImage(fortune.card_image)
                    // The sign name is shown with "座" appended.
                    binding.constellation.nameTv.setText(fortune.res.todayYunShi.xingzuo + "座")
                    binding.constellation.dateTv.setText(fortune.res.todayYunShi.xingzuoTime)
                    binding.constellation.fortuneTv.setText(fortune.res.todayYunShi.general)

                    binding.constellation.ratingAll.setStar(fortune.res.todayYunShi.generalStar)
                    binding.constellation.ratingLove.setStar(fortune.res.todayYunShi.emotionStar)
                    binding.constellation.ratingHealthy.setStar(fortune.res.todayYunShi.healthStar)
                    binding.constellation.ratingFortune.setStar(fortune.res.todayYunShi.wealthStar)
                    binding.constellation.ratingWork.setStar(fortune.res.todayYunShi.careerStar)
                    binding.constellation.ratingDiscuss.setStar(fortune.res.todayYunShi.bargainingStar)

                    // The card's click handler is set again on every successful fortune load.
                    binding.constellation.contentLayout.click {
                        AppToolsKt.trackEvent("home_constellation_click", "首页_星座运势_点击")
                        startActivity(Intent(activity, FortuneDetailActivity::class.java))
                    }
                }
            }
        }
    }

    //推荐列表
    private fun loadList(page:Int) {
        // The parameter page shadows the field: checks below read the requested page, while
        // this.page is the field the load-more listener advanced.
        viewModel.getRecommendList(page) {
            if (AppToolsKt.isSuccess(it)) {
                it.data?.let { pageData ->
                    //banner
                    if (page == 1) {
                        items.clear()
                        // Reporting the clear at once leaves the list empty before the new page is
                        // appended at positions from 0.
                        adapter.notifyDataSetChanged()
                        // Banners load only with page 1; if the list comes back empty or the
                        // request fails, the banner keeps its previous visibility and images.
                        viewModel.getBannerList { resp ->
                            if (AppToolsKt.isSuccess(resp)) {
                                resp.data?.let { images ->
                                    if (images.isNotEmpty()) {
                                        binding.banner.visibility = View.VISIBLE
                                        // Read before setAdapter below, since after that call the
                                        // adapter is no longer null.
                                        val firstAdapter = binding.banner.adapter == null
                                        binding.banner.setAdapter(ImageBannerAdapter(requireActivity(), images))
                                        binding.banner.setLoopTime(5000)
                                        // The banner observes the activity's lifecycle, not the
                                        // fragment's; it is added once, with the first adapter, so
                                        // refreshes do not pile up observers.
                                        if (firstAdapter) binding.banner.addBannerLifecycleObserver(requireActivity())
                                        binding.banner.setIndicator(CircleIndicator(activity))
                                    }
                                }
                            }
                        }
                    }

                    //数据
                    if (pageData.list.isNotEmpty()) {
                        // Appends the page's items after whatever is already loaded; when page is
                        // 1 the list was cleared above, so it holds only this page. The whole page
                        // is reported as inserted, so a page of 10 added to 20 items notifies
                        // positions 20 to 29.
                        items.addAll(pageData.list)
                        adapter.notifyItemRangeInserted(items.size - pageData.list.size, pageData.list.size)
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        // An empty page, including an empty page 1, marks the list as having no
                        // more data.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            } else if (page > 1) {
                // A failed load-more stops the footer and steps the page back, so the next
                // load-more asks for the same page again.
                this.page--
                binding.refreshLayout.finishLoadMore(false)
            }
            // Runs for every response, success or failure, and for load-more calls too, so a
            // pull-to-refresh header always stops.
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshReceiver?.let {
            // Runs only if initData registered the receiver; the same activity-based
            // LocalBroadcastManager is used as for registration.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it)
        }
    }
}
