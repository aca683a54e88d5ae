/*
 * Shows a birth-chart web page and a sun-sign summary for the profile whose id, name and token sit
 * in the "base" MMKV store. It also wires buttons to detail web pages, the profile list, a
 * question screen and a snapshot save. When no profile id is stored, the profile list opens
 * through the result launcher. onResultOk reruns loadKnowMeData so the page and summary follow a
 * newly chosen profile. A main-thread handler rotates question titles until onDestroy removes the
 * pending runnable.
 */
package com.velviria.miao.constellation.ui.home.knowme

import app.util.AppToolsKt
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dylanc.viewbinding.binding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.onSafeClick
import com.velviria.miao.constellation.base.ext.saveBitmap
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.databinding.HomeKnowMeActivityBinding
import com.velviria.miao.constellation.ui.home.fortune.FortuneResultCallback
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import com.velviria.miao.constellation.vm.home.HomeVM
import com.tencent.mmkv.MMKV
import app.util.AppGlobals

class KnowMeActivity : BaseActivity() {

    /**
     * Both stay null unless the question list arrives non-empty, which is why onDestroy reaches
     * them through safe calls.
     */
    private var handler: Handler? = null
    private var refreshRunnable: Runnable? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: HomeKnowMeActivityBinding by binding()
    private val viewModel: HomeVM by viewModels()

    /**
     * Each navigation request is loaded back into the same WebView, and returning true stops the
     * system from handling the link itself.
     */
    class UrlOverrideClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_know_me_activity)

        // With an empty id the profile list is opened, but setup still runs; loadKnowMeData then
        // loads the web page and skips the summary request.
        val id = MMKV.mmkvWithID("base")?.decodeString("current_id", "")!!
        if (TextUtils.isEmpty(id)) {
            AppToolsKt.showToast(getString(R.string.me_please_select_file))
            openFileList()
        }

        binding.backIv.onSafeClick {
            onBackPressed()
        }
        binding.changeTv.onSafeClick {
            openFileList()
            AppToolsKt.trackEvent("knowyourself_switch_click", "了解自我_切换档案_点击")
        }
        binding.interpretTv.onSafeClick {
            AppToolsKt.trackEvent("knowyourself_detail_click", "了解自我_详情_点击")
            // The stored "is_test_url" flag picks the sandbox host. When it was never stored, the
            // sandbox host is used only if the channel name equals "constellation_test". The
            // stored token is appended as is, so an empty one yields "token=".
            val host = if (MMKV.mmkvWithID("base")?.decodeBool(
                    "is_test_url",
                    AppToolsKt.readChannelName(AppGlobals.application) == "constellation_test"
                )!!
            ) "https://sandbox-m.astro-app.example" else "https://m.astro-app.example"
            WebActivity.start(this, "$host/dist/xingpan/result?token=${MMKV.mmkvWithID("base")?.decodeString("token", "")!!}")
        }
        binding.parameterTv.onSafeClick {
            AppToolsKt.trackEvent("knowyourself_parameter_click", "了解自我_参数_点击")
            val host = if (MMKV.mmkvWithID("base")?.decodeBool(
                    "is_test_url",
                    AppToolsKt.readChannelName(AppGlobals.application) == "constellation_test"
                )!!
            ) "https://sandbox-m.astro-app.example" else "https://m.astro-app.example"
            WebActivity.start(this, "$host/dist/xingpan/panInfo?token=${MMKV.mmkvWithID("base")?.decodeString("token", "")!!}")
        }
        binding.saveTv.onSafeClick {
            AppToolsKt.trackEvent("knowyourself_save_click", "了解自我_保存_点击")
            val view: View = binding.webView
            // Both specs are UNSPECIFIED, so the web view reports its own preferred size rather
            // than the on-screen size.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The bitmap takes the measured preferred size from the measure call above. RGB_565
            // drops alpha, so transparent areas come out opaque.
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // A millisecond timestamp name keeps separate saves from sharing a file name.
            saveBitmap(bitmap, "${System.currentTimeMillis()}.jpg")
        }
        binding.askTv.onSafeClick {
            AppToolsKt.trackEvent("knowyourself_teacheranswer_click", "了解自我_老师问答_点击")
            val intent = Intent(this, QuestionActivity::class.java)
            // Passes the current profile id under "data" with type 1. An empty id is passed
            // through unchanged.
            intent.putExtra("data", MMKV.mmkvWithID("base")?.decodeString("current_id", "")!!)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        viewModel.getQuestionList("27") {
            if (AppToolsKt.isSuccess(it)) {
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    // The index lives in the closure and carries across runs. With three titles it
                    // shows 0, 1, 2, then wraps to 0 and repeats.
                    var index = DEFAULT_INDEX
                    // Shows the question titles one after another, every 3 seconds
                    refreshRunnable = Runnable {
                        binding.askTitleTv.text = data[index].title
                        index++
                        if (index == data.size) {
                            index = 0
                        }
                        // Each run schedules the next one, so the loop keeps going until onDestroy
                        // removes the callback.
                        handler!!.postDelayed(refreshRunnable!!, 3000)
                    }
                    // The handler uses the main looper, so the title text is set on the UI thread.
                    // A delay of 0 shows the first title at once.
                    handler = Handler(Looper.getMainLooper())
                    handler!!.postDelayed(refreshRunnable!!, 0)
                }
            }
        }
        loadKnowMeData()

        AppToolsKt.trackEvent("knowyourself_click", "了解自我_uv")
    }

    /**
     * Calls loadKnowMeData again, which re-reads the stored name, token and id and reloads the
     * page and the summary.
     */
    fun onResultOk() = loadKnowMeData()

    private fun loadKnowMeData() {
        binding.nameTv.text = MMKV.mmkvWithID("base")?.decodeString("current_file", "")!!
        // These settings and the client are applied again on every load; reassigning them has the
        // same effect each time.
        val settings: WebSettings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webViewClient = UrlOverrideClient()
        val host = if (MMKV.mmkvWithID("base")?.decodeBool("is_test_url", AppToolsKt.readChannelName(AppGlobals.application) == "constellation_test")!!) "https://sandbox-m.astro-app.example" else "https://m.astro-app.example"
        binding.webView.loadUrl("$host/dist/xingpan?isClean=1&token=${MMKV.mmkvWithID("base")?.decodeString("token", "")!!}")
        val id = MMKV.mmkvWithID("base")?.decodeString("current_id", "")!!
        if (!TextUtils.isEmpty(id)) {
            // Only the sun-sign title and description are used. A null data or sun_set leaves both
            // text views with null text.
            viewModel.getXingPanDetail(id) {
                if (AppToolsKt.isSuccess(it)) {
                    binding.resultTitleTv.text = it.data?.sun_set?.constellation_title
                    binding.resultContentTv.text = it.data?.sun_set?.constellation_desc
                }
            }
        }
    }

    /**
     * This is assigned during construction, before the activity starts, which
     * registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FortuneResultCallback(this, 1)
        )

    private fun openFileList() {
        val intent = Intent(this, FileListActivity::class.java)
        // The "from" code marks this request as coming from the constellation flow.
        intent.putExtra("from", FromFileList.CONSTELLATION.code)
        launcher.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops the title loop so it no longer touches the views
        // after destruction.
        refreshRunnable?.let {
            handler?.removeCallbacks(it)
        }
    }
}
