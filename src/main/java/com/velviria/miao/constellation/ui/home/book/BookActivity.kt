/*
 * Runs an ask-a-question screen: input of two or more characters goes to the view model, and a
 * successful answer fills Chinese and English text, hides the ask button and plays an asset
 * animation. Asking again clears the input, hides that button, fades the answer out later and
 * plays another animation. Helper callbacks receive this activity to act on its binding.
 */
package com.velviria.miao.constellation.ui.home.book

import app.util.AppToolsKt
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.utils.ActivityCallbackHelper
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.databinding.HomeBookActivityBinding
import com.velviria.miao.constellation.vm.home.HomeVM
import com.opensource.svgaplayer.SVGAParser
import kotlin.LazyThreadSafetyMode

class BookActivity : BaseActivity() {
    /**
     * Inflates on first access and makes its root the content view, so the first use in onCreate
     * replaces the layout resource set just before; NONE mode assumes main-thread access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        HomeBookActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val viewBinding: ViewBinding = this
            if (viewBinding is ViewDataBinding) viewBinding.lifecycleOwner = this@BookActivity
        }
    }
    private val viewModel by viewModels<HomeVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.home_book_activity)
        binding.backIv.onClick { onBackPressed() }
        val parser = SVGAParser(this)
        parser.decodeFromAssets("home_book_turn.svga", BookSvgaErrorCallback(this))
        binding.askEdt.addTextChangedListener(BookInputWatcher(this))
        binding.askTv.onClick {
            AppToolsKt.trackEvent("answers_ask_click", "答案之书_提问按钮_点击")
            val text = binding.askEdt.text.toString()
            // Needs at least two characters: "a" shows the toast, "ab" is sent.
            if (text.length > 1)
                viewModel.getBookAnswer(text) {
                    // The answer appears only when the result succeeds and carries data.
                    if (AppToolsKt.isSuccess(it)) {
                        it.data?.let { data ->
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.answerLy.alpha = 1f
                            }, 700)
                            binding.askTv.visibility = View.GONE
                            SVGAParser(this@BookActivity).decodeFromAssets(
                                "home_book_ask.svga", BookSvgaParseCallback(
                                    this@BookActivity
                                )
                            )
                            binding.answerChineseTv.text = data.answerZh
                            binding.answerEnglishTv.text = data.answerEn
                            binding.questionTv.text = "“${binding.askEdt.text}”"
                        }
                    }
                } else {
                AppToolsKt.showToast(getString(R.string.home_book_more_then_two))
            }
        }
        // Set after the handler, since attaching a click listener normally makes an Android view
        // clickable; the button starts disabled.
        binding.askTv.isClickable = false
        binding.askAgainTv.onClick {
            AppToolsKt.trackEvent( "answers_askagain_click", "答案之书_合书再问_点击")
            binding.askEdt.setText("")
            binding.askAgainTv.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.answerLy.alpha = 0f
            }, 1200)
            SVGAParser(this).decodeFromAssets(
                "home_book_ask_again.svga", BookSvgaParseWithProgress(
                    this
                )
            )
        }

        ActivityCallbackHelper(this).callback = BookKeyboardListener(this)
        AppToolsKt.trackEvent( "answers_uv", "答案之书_uv")

    }

}
