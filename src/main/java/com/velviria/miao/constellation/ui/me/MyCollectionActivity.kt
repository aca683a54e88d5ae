/*
 * Shows a paged list of collected entries fetched through MeVM, rendering RecommendModel rows as
 * tappable article items and RecourseModel rows as banners. onCreate prepares the list, registers
 * renderers, then requests page 1, while later pages come through the list's onRefreshListener,
 * which passes its page number to the same view model call.
 */
package com.velviria.miao.constellation.ui.me

import app.util.AppToolsKt
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.databinding.MeMyCollectionActivityBinding
import com.velviria.miao.constellation.model.RecommendModel
import com.velviria.miao.constellation.model.RecourseModel
import com.velviria.miao.constellation.ui.home.article.ArticleDetailActivity
import com.velviria.miao.constellation.ui.home.item.BannerItem
import com.velviria.miao.constellation.ui.home.item.RecommendItem
import com.velviria.miao.constellation.vm.me.MeVM
import kotlin.LazyThreadSafetyMode

class MyCollectionActivity : BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding : MeMyCollectionActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding = MeMyCollectionActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MeMyCollectionActivityBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding
    }
    private val viewModel : MeVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.me_my_collection_activity)
        // First access to binding runs the lazy block, so from here the content view is the
        // binding's root and every view used below belongs to it.
        binding.baseList.getStatusView().showLoading()
        binding.baseList.getRecyclerView().layoutManager = LinearLayoutManager(this)
        // Tapping a recommend row opens the article detail screen for that row's contentId.
        binding.baseList.getAdapter().register(RecommendModel::class.java, RecommendItem(this) { item ->
            ArticleDetailActivity.start(this, item.contentId)
        })
        binding.baseList.getAdapter().register(RecourseModel::class.java, BannerItem(this))
        // The list supplies the page to load, and the result's list is handed to setData.
        binding.baseList.onRefreshListener = { refreshPage ->
            viewModel.getCollectList(refreshPage) {
                if (AppToolsKt.isSuccess(it)) {
                    it.data?.let {
                        binding.baseList.setData(it.list)
                    }
                }
            }
        }
        // Only a successful result with non-null data reaches setData, so a failure leaves the
        // list as it was.
        viewModel.getCollectList(1) {
            if (AppToolsKt.isSuccess(it)) {
                it.data?.let {
                    binding.baseList.setData(it.list)
                }
            }
        }
    }

}
