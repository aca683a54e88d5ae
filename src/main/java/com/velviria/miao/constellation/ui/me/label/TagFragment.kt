/*
 * Shows one category of sub-tags from the host SelectLabelActivity as toggleable chips, where the
 * category is picked by the "INDEX" argument. Selection state is shared in two forms. Each
 * SubModel's isSelected flag drives how its chip looks. The activity's selectedTags list is the
 * real selection, and it is matched by tag name. On each tap the adapter flips the flag and
 * redraws its chips, then the fragment's callback adds or removes the tag by name and refreshes
 * the activity's selected-tags flow.
 */
package com.velviria.miao.constellation.ui.me.label

import app.util.AppToolsKt
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dylanc.viewbinding.binding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseFragment
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.base.view.flow.FlowLayout
import com.velviria.miao.constellation.base.view.flow.TagAdapter
import com.velviria.miao.constellation.databinding.MeLabelTagFragmentBinding
import com.velviria.miao.constellation.model.UserTagModel


class TagFragment : BaseFragment() {

    private val binding by binding<MeLabelTagFragmentBinding>()

    /**
     * Stays 0 until parseArguments reads "INDEX", so initView picks the first category unless that
     * has already run.
     */
    private var index = 0
    private var subModels: List<UserTagModel.SubModel>? = null

    override fun initView(view: View?) {
        val hostActivity = activity as SelectLabelActivity
        subModels = hostActivity.tagList[index].tag_sub
        // Flags are restored by name, so a tag chosen in an earlier visit shows as selected even
        // if it is a different object.
        val selectedNames = hostActivity.selectedTags.map { it.name }
        subModels!!.forEach {
            if (selectedNames.contains(it.name)) {
                it.isSelected = true
            }
        }
        binding.flowLayout.adapter = LabelAdapter(hostActivity, subModels!!) {
            // The label's flag has already flipped by now, so this uses list membership by name,
            // not the flag, to choose between adding and removing.
            val chosen = hostActivity.selectedTags.firstOrNull { selected ->
                selected.name == it.name
            }
            if (chosen == null) {
                hostActivity.selectedTags.add(it)
            } else {
                hostActivity.selectedTags.remove(chosen)
            }
            hostActivity.binding.tflSelectedLabel.adapter.notifyDataChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.me_label_tag_fragment
    }

    override fun parseArguments() {
        index = requireArguments().getInt("INDEX")
    }

    override fun initListener() {

    }

    private class LabelAdapter(
        private val activity: SelectLabelActivity,
        list: List<UserTagModel.SubModel>,
        private val onSelected: (UserTagModel.SubModel) -> Unit
    ) : TagAdapter<UserTagModel.SubModel>(list) {

        private lateinit var inflater: LayoutInflater

        override fun getView(parent: FlowLayout, position: Int, label: UserTagModel.SubModel): View {
            // The inflater is created once from the first parent's context and reused for every
            // later chip.
            if (!this::inflater.isInitialized) {
                inflater = LayoutInflater.from(parent.context)
            }
            val view = inflater.inflate(R.layout.me_select_label_item, parent, false)
            val tv = view.findViewById<TextView>(R.id.tv_label)
            tv.text = label.name
            tv.isSelected = label.isSelected
            tv.click {
                // A tap that would select a new tag is blocked once 10 or more are selected. With
                // 10 selected, tapping an unselected chip only shows the toast, while tapping a
                // selected chip still clears it.
                if (activity.selectedTags.size > 9 && !label.isSelected) {
                    AppToolsKt.showToast(activity.getString(R.string.me_select_more_then_max))
                } else {
                    label.isSelected = !label.isSelected
                    notifyDataChanged()
                    onSelected(label)
                }
            }
            return view
        }
    }

    companion object
}
