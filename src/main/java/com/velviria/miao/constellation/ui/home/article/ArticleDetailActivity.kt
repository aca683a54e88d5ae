package com.velviria.miao.constellation.ui.home.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.AppToolsKt
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat
import com.dylanc.viewbinding.binding
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.mob.MobSDK
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.databinding.HomeArticleDetailActivityBinding
import com.velviria.miao.constellation.model.ArticleCommentModel
import com.velviria.miao.constellation.model.ArticleDetailModel
import com.velviria.miao.constellation.util.ShareCallback
import com.velviria.miao.constellation.vm.home.HomeVM

/** 文章详情: the article, like / cai / collect toggles, sharing to WeChat and the paged comments. */
class ArticleDetailActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, id: String) =
            context.startActivity(Intent(context, ArticleDetailActivity::class.java).putExtra("id", id))
    }

    val binding: HomeArticleDetailActivityBinding by binding()
    private val viewModel: HomeVM by viewModels()
    private val articleId by lazy { intent.getStringExtra("id").orEmpty() }
    private var article: ArticleDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIv.onClick { finish() }
        binding.webView.webViewClient = ArticleWebViewClient(this)
        binding.baseListView.adapter.register(ArticleCommentModel::class.java, ArticleCommentAdapter())
        binding.baseListView.onLoadPage = { loadComments(it) }
        binding.like.onClick {
            article?.let { a -> viewModel.likeArticle(articleId, if (a.isLike) 0 else 1) { marked(it) { a.likeTotal += if (a.isLike) -1 else 1; a.isLike = !a.isLike } } }
        }
        binding.unlike.onClick {
            article?.let { a -> viewModel.caiArticle(articleId, if (a.isCai) 0 else 1) { marked(it) { a.caiTotal += if (a.isCai) -1 else 1; a.isCai = !a.isCai } } }
        }
        binding.collectIv.onClick {
            article?.let { a -> viewModel.collectArticle(articleId, if (a.isCollect) 0 else 1) { marked(it) { a.isCollect = !a.isCollect } } }
        }
        binding.shareIv.onClick {
            article?.let { a ->
                OnekeyShare().apply {
                    setPlatform(Wechat.NAME)
                    setTitle(a.title)
                    setTitleUrl(a.shareUrl)
                    setText(a.description)
                    setUrl(a.shareUrl)
                    setCallback(ShareCallback())
                }.show(MobSDK.getContext())
            }
        }
        binding.commentTv.onClick {
            InputConfirmPopupView(this, 0).apply {
                setListener(OnInputConfirmListener { text ->
                    if (text.isNotEmpty()) viewModel.commentArticle(articleId, text) {
                        if (AppToolsKt.checkResponse(it)) { binding.baseListView.setPage(1); loadComments(1) }
                    }
                }, null)
            }.show()
        }
        viewModel.getArticle(articleId) { r ->
            r.data?.let {
                article = it
                binding.titleTv.text = it.title
                binding.webView.loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null)
                showMarks(it)
            }
        }
        loadComments(1)
    }

    private fun marked(resp: BaseResp<*>, change: () -> Unit) {
        if (AppToolsKt.checkResponse(resp)) article?.let { change(); showMarks(it) }
    }

    private fun showMarks(a: ArticleDetailModel) {
        binding.like.text = a.likeTotal.toString()
        binding.like.isSelected = a.isLike
        binding.unlike.text = a.caiTotal.toString()
        binding.unlike.isSelected = a.isCai
        binding.collectIv.isSelected = a.isCollect
    }

    private fun loadComments(page: Int) =
        viewModel.getArticleComment(articleId, page) { binding.baseListView.setData(it.data?.list.orEmpty()) }
}
