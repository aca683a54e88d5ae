/*
 * Shows constellation choices in a four-column grid and lets the user into MainActivity only once
 * a choice is stored. The list arrives asynchronously from HomeVM. Tapping an item saves its
 * constellation value under "constellation" in the "base" MMKV store and marks only that item
 * selected. The ok button reads the same key back, treating the default -1 as no choice.
 */
package com.velviria.miao.constellation.ui.login

import app.util.AppToolsKt
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.databinding.LoginSelectConstellationActivityBinding
import com.velviria.miao.constellation.model.ConstellationInfoModel
import com.velviria.miao.constellation.ui.MainActivity
import com.velviria.miao.constellation.ui.login.item.ConstellationItem
import com.velviria.miao.constellation.vm.home.HomeVM
import com.tencent.mmkv.MMKV

class SelectConstellationActivity: BaseActivity() {

    /**
     * Created on first access, which inflates the layout and sets its root as the content view;
     * NONE skips locking, so reads are expected on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginSelectConstellationActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // data binding layouts need a lifecycle owner to observe live data
            val viewBinding: ViewBinding = it
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this
            }
        }
    }
    private val viewModel by viewModels<HomeVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.login_select_constellation_activity)

        // The check reads storage, not the list, so a value saved on an earlier visit also passes
        // without a new tap.
        binding.okTv.onClick {
            // -1 is returned when the key is absent, meaning nothing has been chosen.
            val constellation = MMKV.mmkvWithID("base")?.decodeInt("constellation", -1)!!
            if (constellation == -1) {
                AppToolsKt.showToast(getString(R.string.login_please_choose_your_constellation))
            } else {
                startActivity(Intent(this@SelectConstellationActivity, MainActivity::class.java))
                finish()
            }
        }

        // The grid is built only inside this callback, so it stays empty when the response fails
        // or its data is null.
        viewModel.getConstellationInfoList { resp ->
            if (AppToolsKt.isSuccess(resp)) {
                val list = resp.data ?: return@getConstellationInfoList

                // Four columns, so for example 8 items form 2 rows.
                val layoutManager = GridLayoutManager(this, 4)
                binding.recyclerView.layoutManager = layoutManager
                val adapter = MultiTypeAdapter()
                adapter.register(ConstellationInfoModel::class.java as Class<Any>, ConstellationItem {
                    val constellation = list[it].constellation
                    MMKV.mmkvWithID("base")?.encode("constellation", constellation)
                    // Tapping index 2 sets isSelect true on list[2] and false on every other item,
                    // then the whole list redraws.
                    for (i in list.indices) {
                        list[i].isSelect = i == it
                    }
                    adapter.notifyDataSetChanged()
                })
                adapter.items = list
                binding.recyclerView.adapter = adapter
            }
        }

    }

}
