/*
 * Opens WebActivity on a local HTML file and checks three things: the page loads, a long press on
 * an inline image saves it to the gallery with a toast, and the title bar's back button finishes
 * the screen. Gallery is registered under the media authority and answers every insert with SAVED.
 * The shadow content resolver collects whatever the app writes to that Uri in a byte stream, so
 * the save can be checked by its size.
 */
package com.velviria.miao.constellation.ui.me

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.utils.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebViewerTest : MeTestBase() {
    /** The gallery: takes one image at [SAVED]. */
    class Gallery : ContentProvider() {
        /**
         * Every insert returns the same Uri, so whatever the app saves lands in the stream
         * registered for SAVED.
         */
        override fun insert(uri: Uri, values: ContentValues?) = SAVED
        /**
         * Update reports one row changed; delete and query report nothing.
         */
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun onCreate() = true
    }
    /**
     * The provider and the test share this Uri, so the Uri the insert returns and the registered
     * output stream always match.
     */
    private companion object { val SAVED: Uri = Uri.parse("content://media/external/images/media/1") }

    @Test
    fun loadsThePageSavesAnInlineImageAndGoesBack() {
        openMe()
        meView<View>(R.id.suggestTv).performClick()
        val page = "file://" + File.createTempFile("page", ".html").apply { writeText("<img src='data:image/png;base64,'>") }.path
        val intent = shadowOf(host).nextStartedActivity.putExtra("url", page)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val view = web.binding.baseWebView
        assertEquals(page, shadowOf(view).lastLoadedUrl)

        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val jpeg = ByteArrayOutputStream()
        // Bytes the app writes to SAVED collect in jpeg, which is only checked for being
        // non-empty.
        shadowOf(web.contentResolver).registerOutputStream(SAVED, jpeg)
        // The shadow WebView has no engine to hit-test, so the image result that the app reads on
        // a long press is set by hand as a base64 PNG data URI.
        shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "data:image/png;base64,$png"))
        shadowOf(view).onLongClickListener.onLongClick(view) // WebView hands performLongClick to its engine
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        assertTrue(jpeg.size() > 0)

        web.binding.baseTitleBar.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(web.isFinishing)
    }
}
