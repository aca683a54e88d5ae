/*
 * Shows one article by the id passed to start(): its title and HTML body, like / cai / collect
 * toggles, WeChat sharing and a paged comment list. The loaded ArticleDetailModel is kept in
 * article and edited in place when a toggle succeeds. After each such edit, showMarks redraws
 * every mark from the model. Toggles and share act only once the article has loaded. Comments go
 * through BaseListView: its onLoadPage calls loadComments, and the reply goes to setData.
 */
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
    /**
     * A missing extra becomes an empty string.
     */
    private val articleId by lazy { intent.getStringExtra("id").orEmpty() }
    private var article: ArticleDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIv.onClick { finish() }
        binding.webView.webViewClient = ArticleWebViewClient(this)
        binding.baseListView.adapter.register(ArticleCommentModel::class.java, ArticleCommentAdapter())
        binding.baseListView.onLoadPage = { loadComments(it) }
        binding.like.onClick {
            // Sends 0 to undo a like and 1 to add one. On success the count moves before the flag
            // flips, e.g. unliked with 5 likes becomes liked with 6.
            article?.let { model -> viewModel.likeArticle(articleId, if (model.isLike) 0 else 1) { marked(it) { model.likeTotal += if (model.isLike) -1 else 1; model.isLike = !model.isLike } } }
        }
        binding.unlike.onClick {
            // The same toggle for cai, with its own count and flag.
            article?.let { model -> viewModel.caiArticle(articleId, if (model.isCai) 0 else 1) { marked(it) { model.caiTotal += if (model.isCai) -1 else 1; model.isCai = !model.isCai } } }
        }
        binding.collectIv.onClick {
            // Collect only flips the flag; it has no count.
            article?.let { model -> viewModel.collectArticle(articleId, if (model.isCollect) 0 else 1) { marked(it) { model.isCollect = !model.isCollect } } }
        }
        binding.shareIv.onClick {
            // Shares to WeChat, with the article's share URL as both the title link and the link.
            article?.let { model ->
                OnekeyShare().apply {
                    setPlatform(Wechat.NAME)
                    setTitle(model.title)
                    setTitleUrl(model.shareUrl)
                    setText(model.description)
                    setUrl(model.shareUrl)
                    setCallback(ShareCallback())
                }.show(MobSDK.getContext())
            }
        }
        binding.commentTv.onClick {
            InputConfirmPopupView(this, 0).apply {
                setListener(OnInputConfirmListener { text ->
                    if (text.isNotEmpty()) viewModel.commentArticle(articleId, text) {
                        // Empty input sends nothing. After a successful post the page is reset to
                        // 1 before reloading, so setData replaces the comments rather than
                        // appending.
                        if (AppToolsKt.checkResponse(it)) { binding.baseListView.setPage(1); loadComments(1) }
                    }
                }, null)
            }.show()
        }
        // A reply with no data shows nothing and leaves article null, so the toggles and share
        // stay inert.
        viewModel.getArticle(articleId) { resp ->
            resp.data?.let {
                article = it
                binding.titleTv.text = it.title
                binding.webView.loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null)
                showMarks(it)
            }
        }
        // BaseListView starts at page 1, so this reply replaces the list.
        loadComments(1)
    }

    /**
     * Runs change only when checkResponse accepts resp and the article is loaded, then redraws the
     * marks.
     */
    private fun marked(resp: BaseResp<*>, change: () -> Unit) {
        if (AppToolsKt.checkResponse(resp)) article?.let { change(); showMarks(it) }
    }

    private fun showMarks(model: ArticleDetailModel) {
        binding.like.text = model.likeTotal.toString()
        binding.like.isSelected = model.isLike
        binding.unlike.text = model.caiTotal.toString()
        binding.unlike.isSelected = model.isCai
        binding.collectIv.isSelected = model.isCollect
    }

    /**
     * A reply without data counts as an empty page, which BaseListView takes as no more comments.
     */
    private fun loadComments(page: Int) =
        viewModel.getArticleComment(articleId, page) { binding.baseListView.setData(it.data?.list.orEmpty()) }
}
