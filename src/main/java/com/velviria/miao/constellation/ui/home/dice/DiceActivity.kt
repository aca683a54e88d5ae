/*
 * Screen for the dice question feature: it builds its views, attaches a separate handler class to
 * each button and starts decoding an asset animation. The handlers keep a reference to this
 * activity and work through its public binding, viewModel and diceResult, so those members are
 * shared state. StartClick writes diceResult and AskClick reads it. LazyThreadSafetyMode.NONE adds
 * no locking, so binding must first be touched from a single thread; here that happens in
 * onCreate.
 */
package com.velviria.miao.constellation.ui.home.dice

import app.util.AppToolsKt
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.databinding.HomeDiceActivityBinding
import com.velviria.miao.constellation.vm.home.HomeVM
import com.opensource.svgaplayer.SVGAParser
import kotlin.LazyThreadSafetyMode

class DiceActivity : BaseActivity() {

    // Inflates the binding reflectively on first use and sets its root as the content view
    val binding: HomeDiceActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        // inflate is a generated static method, so it is called with a null receiver.
        val inflated = HomeDiceActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeDiceActivityBinding
        val viewBinding: ViewBinding = inflated
        setContentView(viewBinding.root)
        // Data-binding layouts need a lifecycle owner before their LiveData expressions can
        // update; plain view bindings skip this step.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }
    val viewModel: HomeVM by viewModels()

    /**
     * Stays empty until the first throw.
     */
    var diceResult = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.home_dice_activity)

        with(binding) {
            backIv.onClick(BackClick(this@DiceActivity))

            startTv.onClick(StartClick(this@DiceActivity))

            againTv.onClick(AgainClick(this@DiceActivity))

            SVGAParser(this@DiceActivity).decodeFromAssets("home_dice_info.svga", SvgaLoadCallback(this@DiceActivity))

            askTv.onClick(AskClick(this@DiceActivity))

            AppToolsKt.trackEvent("dice_uv", "问题抉择_uv")
        }
    }

}
