/*
 * Collects article a2 through HomeVM and waits for its callback before opening the collection
 * screen from the me tab. It then checks the single listed title and taps that row, which must
 * start the article detail screen with id a2.
 */
package com.velviria.miao.constellation.ui.me

import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.view.BaseListView
import com.velviria.miao.constellation.model.RecommendModel
import com.velviria.miao.constellation.ui.home.article.ArticleDetailActivity
import com.velviria.miao.constellation.vm.home.HomeVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCollectionActivityTest : MeTestBase() {
    @Test
    fun collectedArticleOpens() {
        login()
        // The collection is awaited first, so the list already holds it when the screen loads.
        await<BaseResp<*>> { HomeVM().collectArticle("a2", 1, it) }
        openMe()
        val activity = open(R.id.collectTv, MyCollectionActivity::class.java)
        val list = activity.findViewById<BaseListView>(R.id.baseList)
        waitFor { list.items.isNotEmpty() }
        assertEquals(listOf("十二星座的幸运色"), list.items.map { (it as RecommendModel).title })
        (row(list.recyclerView, 0, R.id.titleTv).parent as View).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(ArticleDetailActivity::class.java.name, "a2"), listOf(next.component!!.className, next.getStringExtra("id")))
    }
}
