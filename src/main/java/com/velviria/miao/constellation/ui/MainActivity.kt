package com.velviria.miao.constellation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.AppToolsKt
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.base.BaseViewPagerAdapter
import com.velviria.miao.constellation.databinding.ActivityMainBinding
import com.velviria.miao.constellation.ui.home.HomeFragment
import com.velviria.miao.constellation.ui.me.MeFragment
import com.velviria.miao.constellation.vm.me.MeVM
import response.ErrorCodeHandlers

/** Main screen: the home and me tabs in a pager, switched by the bottom radio buttons; the me tab's unread badge. */
class MainActivity : BaseActivity() {
    /**
     * Unsynchronised lazy, since the binding is only touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    private val meVM by viewModels<MeVM>()
    /**
     * One receiver per activity; it keeps the activity reachable until unregistered in onDestroy.
     */
    private val unReadReceiver = UnReadReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(binding.root)
        binding.viewPager.adapter = BaseViewPagerAdapter(this, listOf(HomeFragment(), MeFragment()))
        binding.radioGroup.setOnCheckedChangeListener(MainTabCheckListener(this))
        // A 1007/1010 answer (login needed) opens the login screen over this one.
        ErrorCodeHandlers.handler = MainLoginNavigator(this)
        // Playing an answer in the question list sends this broadcast once it is read.
        LocalBroadcastManager.getInstance(this).registerReceiver(unReadReceiver, IntentFilter("UPDATE_UN_READ_MSG_ACTION"))
        // The first count at start; later ones come from the broadcast.
        getUnRead()
    }

    /** Shows the count of unread answers on the me tab, hidden at 0 or when the count cannot be had. */
    fun getUnRead() = meVM.getUnRead {
        // A failed call or a missing sc counts as 0, which hides the badge.
        val count = if (AppToolsKt.isSuccess(it)) it.data?.sc ?: 0 else 0
        binding.unReadNumTv.text = count.toString()
        binding.unReadNumTv.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here so the broadcast no longer reaches a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unReadReceiver)
    }

    private class UnReadReceiver(val activity: MainActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activity.getUnRead()
        }
    }
}
