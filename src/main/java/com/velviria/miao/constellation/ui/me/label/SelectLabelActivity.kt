/*
 * Screen for choosing personal tags. It preloads the user's saved tags as a selected row and shows
 * the categories from MeVM as one TagFragment page each. Tapping a chip in the selected row
 * removes it and unmarks matching chips in tagList. Confirm sends the selected ids as a comma list
 * through LoginVM and finishes with RESULT_OK on success.
 */
package com.velviria.miao.constellation.ui.me.label

import app.util.AppToolsKt
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.base.BaseViewPagerAdapter
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.base.view.flow.TagFlowLayout
import com.velviria.miao.constellation.databinding.MeSelectLabelActivityBinding
import com.velviria.miao.constellation.model.UserTagModel
import com.velviria.miao.constellation.vm.login.LoginVM
import com.velviria.miao.constellation.vm.me.MeVM
import kotlin.LazyThreadSafetyMode

class SelectLabelActivity : BaseActivity() {

    /**
     * On first access it inflates through the generated static inflate method, makes its root the
     * content view and sets this activity as lifecycle owner.
     */
    internal val binding: MeSelectLabelActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding = MeSelectLabelActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MeSelectLabelActivityBinding
        setContentView(viewBinding.root)
        (viewBinding as? ViewDataBinding)?.lifecycleOwner = this@SelectLabelActivity
        viewBinding
    }
    private val meViewModel by viewModels<MeVM>()
    private val loginViewModel by viewModels<LoginVM>()
    /**
     * Holds one page per category in tagList order; after a removal, this list is walked to
     * refresh each page's flow layout.
     */
    private val tagFragments = arrayListOf<TagFragment>()
    internal var tagList = arrayListOf<UserTagModel>()
    /**
     * Working selection, internal so other code in the module can read or change it; confirm sends
     * exactly these ids.
     */
    internal var selectedTags = arrayListOf<UserTagModel.SubModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.me_select_label_activity)

        binding.ivClose.onClick { onBackPressed() }

        loginViewModel.getUserInfo()?.let {
            // Each saved tag becomes a SubModel marked selected, keeping its name, id and parent
            // name.
            for (model in it.tag_list!!) {
                selectedTags.add(
                    UserTagModel.SubModel(
                        model.name,
                        model.id,
                        true,
                        model.parent_name
                    )
                )
            }
            binding.tflSelectedLabel.adapter = SelectedTagAdapter(selectedTags)
            binding.tflSelectedLabel.setOnTagClickListener { _, position, _ ->
                //点击删除选中标签
                val removed = selectedTags.removeAt(position)
                // Its chip in the tabs is unmarked and redrawn too, so a later tap there adds it again.
                tagList.forEach { tag -> tag.tag_sub.filter { it.name == removed.name }.forEach { it.isSelected = false } }
                // The null checks skip pages whose view has not been created yet.
                tagFragments.forEach { it.view?.findViewById<TagFlowLayout>(R.id.flowLayout)?.adapter?.notifyDataChanged() }
                // A fresh adapter is set so the row redraws without the removed tag.
                binding.tflSelectedLabel.adapter = SelectedTagAdapter(selectedTags)
                false
            }
        }

        // 确认
        binding.tvConfirm.onClick {
            AppToolsKt.trackEvent("mine_label_send", "我的_个性标签_提交")

            // Ids are joined with a trailing comma; for example, ids 3 and 7 give "3,7,", which
            // the save call trims to "3,7".
            var selectedTagsID = ""

            selectedTags.forEach {
                selectedTagsID += "${it.id},"
            }

            // The string is empty only when no tag is selected.
            if (selectedTagsID.isEmpty()) {
                AppToolsKt.showToast(getString(R.string.me_please_select_label))
                return@onClick
            }

            loginViewModel.saveLabel(selectedTagsID.substring(0, selectedTagsID.length - 1)) {
                if (AppToolsKt.isSuccess(it)) {
                    // On failure the screen stays open and no result is set.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        meViewModel.getUserTagList {
            if (AppToolsKt.isSuccess(it)) {
                it.data?.let { datas ->
                    tagList = datas as ArrayList<UserTagModel>
                    // 根据Tab数量，声明对应数量的Fragment
                    for (index in tagList.indices) {
                        // Each page learns its category only through the INDEX argument.
                        val fragment = TagFragment()
                        val bundle = Bundle()
                        bundle.putInt("INDEX", index)
                        fragment.arguments = bundle
                        tagFragments.add(fragment)
                    }

                    // The limit equals the page count, so every page gets created and the chip
                    // refresh after a removal reaches each one.
                    binding.viewPager.offscreenPageLimit =
                        tagList.size
                    binding.viewPager.adapter =
                        BaseViewPagerAdapter(
                            this,
                            tagFragments
                        )
                    // Tab titles come from each category's tag_name; autoRefresh true re-syncs the
                    // tabs when the adapter's data changes.
                    TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewPager,
                        true
                    ) { tab: TabLayout.Tab, position: Int ->
                        tab.text = tagList[position].tag_name
                    }.attach()
                }
            }
        }

    }
}
