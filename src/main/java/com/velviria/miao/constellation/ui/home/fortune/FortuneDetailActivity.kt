/*
 * Shows the current profile's constellation fortune across five tabs: today, tomorrow, week, month
 * and year. loadFortuneData runs from onCreate, and again through onResultOk after the profile
 * list returns. Each load reads the profile name and constellation index from the "base" MMKV
 * store and asks HomeVM for the fortune. When data arrives, it keeps the model for sharing, fills
 * the header and rebuilds the pager. The radio group is the only way to change pages. Every tab
 * except today goes through checkLogin, and the share button is visible only on today.
 */
package com.velviria.miao.constellation.ui.home.fortune

import app.util.AppToolsKt
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.base.BaseViewPagerAdapter
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.databinding.HomeFortuneDetailActivityBinding
import com.velviria.miao.constellation.model.ConstellationFortuneModel
import com.velviria.miao.constellation.ui.home.fortune.dialog.DayFortuneShareDialog
import com.velviria.miao.constellation.ui.home.fortune.fragment.DayFortuneFragment
import com.velviria.miao.constellation.ui.home.fortune.fragment.MonthFortuneFragment
import com.velviria.miao.constellation.ui.home.fortune.fragment.WeekFortuneFragment
import com.velviria.miao.constellation.ui.home.fortune.fragment.YearFortuneFragment
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import com.velviria.miao.constellation.vm.home.HomeVM
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

/**
 * 类描述：运势详情
 */
class FortuneDetailActivity : BaseActivity() {

    companion object {
        /**
         * This is the index of the today page. The other tabs are offsets from it (tomorrow 1
         * through year 4), matching the order fragments are added.
         */
        const val initialTab = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HomeFortuneDetailActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val viewBinding: ViewBinding = this
            // lifecycleOwner is set only when the generated binding is a data binding, so layout
            // expressions follow this activity's lifecycle.
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this@FortuneDetailActivity
            }
        }
    }
    /**
     * The ViewModel is scoped to this activity's store and is created at the first .value access
     * in loadFortuneData.
     */
    private val viewModelLazy = ViewModelLazy(HomeVM::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * This stays null until a load returns data. Until then, share taps do nothing.
     */
    var fortuneModel: ConstellationFortuneModel? = null

    //切换档案页页面
    private val fileListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FortuneResultCallback(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_fortune_detail_activity)
        binding.backIv.onClick { onBackPressed() }
        binding.changeTv.onClick {
            // The tracking event below is sent on every tap, whether or not the login check
            // passes.
            if (AppToolsKt.checkLogin(this@FortuneDetailActivity)) {
                val intent = Intent(this@FortuneDetailActivity, FileListActivity::class.java)
                //传入类型
                intent.putExtra("from", FromFileList.CONSTELLATION.code)
                fileListLauncher.launch(intent)
            }
            //档案切换点击
            AppToolsKt.trackEvent("constellation_switch_click", "星座运势_切换档案_点击")
        }
        binding.shareTv.onClick {
            fortuneModel?.let {
                val popupConfig = PopupInfo()
                // The dialog gets the model held at tap time.
                val dialog: BasePopupView = DayFortuneShareDialog(this@FortuneDetailActivity, it)
                dialog.popupInfo = popupConfig
                dialog.show()
            }
        }
        loadFortuneData()
    }

    /**
     * This reloads everything, including the pager, for the newly selected profile.
     */
    fun onResultOk() = loadFortuneData()

    private fun loadFortuneData() {
        //设置默认用户名，当前档案
        binding.nameTv.text = MMKV.mmkvWithID("base")?.decodeString("current_file", "")!!
        // 默认今天
        binding.todayRadio.isChecked = true
        //星座运势
        val intValue =
            MMKV.mmkvWithID("base")?.decodeInt("constellation", 0);
        viewModelLazy.value.getConstellationFortune(intValue!!) {
            // A response without data leaves the old model and UI in place.
            it.data?.let { model ->
                fortuneModel = model
                // The sign name gets the "座" suffix appended for display.
                binding.constellationNameTv.text = model.res.todayYunShi.xingzuo + "座"
                binding.constellationDateTv.text = model.res.todayYunShi.xingzuoTime
                binding.constellationImageIv.loadImage(model.card_image)
                val fragments = ArrayList<Fragment>()
                val todayFragment = DayFortuneFragment()
                // "type" 0 and 1 make the same fragment class show today and tomorrow.
                todayFragment.arguments = Bundle().apply { putInt("type", 0) }
                fragments.add(todayFragment)
                val tomorrowFragment = DayFortuneFragment()
                tomorrowFragment.arguments = Bundle().apply { putInt("type", 1) }
                fragments.add(tomorrowFragment)
                fragments.add(WeekFortuneFragment())
                fragments.add(MonthFortuneFragment())
                fragments.add(YearFortuneFragment())
                // Swiping is off, so pages change only through the radio group and its login
                // checks.
                binding.viewPager.isUserInputEnabled = false
                // With the limit equal to the page count, all five pages stay alive once created.
                binding.viewPager.offscreenPageLimit = fragments.size
                binding.viewPager.adapter = BaseViewPagerAdapter(this, fragments)
                binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.todayRadio -> {
                            // Today returns early, skipping the hide at the end.
                            binding.viewPager.currentItem = initialTab
                            binding.shareTv.visibility = View.VISIBLE
                            return@setOnCheckedChangeListener
                        }
                        R.id.tomorrowRadio -> {
                            // If checkLogin returns false, the pager stays on its page, but share
                            // is still hidden below.
                            if (AppToolsKt.checkLogin(this@FortuneDetailActivity)) {
                                binding.viewPager.currentItem = initialTab + 1
                            }
                        }
                        R.id.weeklyRadio -> {
                            if (AppToolsKt.checkLogin(this@FortuneDetailActivity)) {
                                binding.viewPager.currentItem = initialTab + 2
                            }
                        }
                        R.id.monthRadio -> {
                            if (AppToolsKt.checkLogin(this@FortuneDetailActivity)) {
                                binding.viewPager.currentItem = initialTab + 3
                            }
                        }
                        R.id.yearRadio -> {
                            if (AppToolsKt.checkLogin(this@FortuneDetailActivity)) {
                                binding.viewPager.currentItem = initialTab + 4
                            }
                        }
                        else -> return@setOnCheckedChangeListener
                    }
                    // This runs for the tomorrow, week, month and year tabs.
                    binding.shareTv.visibility = View.GONE
                }
            }
        }
    }
}
