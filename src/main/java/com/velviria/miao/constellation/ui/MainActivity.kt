package com.velviria.miao.constellation.ui

import android.os.Bundle
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.base.BaseViewPagerAdapter
import com.velviria.miao.constellation.databinding.ActivityMainBinding
import com.velviria.miao.constellation.ui.home.HomeFragment
import com.velviria.miao.constellation.ui.me.MeFragment
import response.ErrorCodeHandlers

/** Main screen: the home and me tabs in a pager, switched by the bottom radio buttons. */
class MainActivity : BaseActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(binding.root)
        binding.viewPager.adapter = BaseViewPagerAdapter(this, listOf(HomeFragment(), MeFragment()))
        binding.radioGroup.setOnCheckedChangeListener(MainTabCheckListener(this))
        // A 1007/1010 answer (login needed) opens the login screen over this one.
        ErrorCodeHandlers.handler = MainLoginNavigator(this)
    }
}
