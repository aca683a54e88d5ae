/*
 * TagAdapter for the chosen sub-tags: each entry gets its own inflated item labelled with the
 * sub-tag's name.
 */
package com.velviria.miao.constellation.ui.me.label

import android.view.LayoutInflater
import android.view.View
import com.velviria.miao.constellation.base.view.flow.FlowLayout
import com.velviria.miao.constellation.base.view.flow.TagAdapter
import com.velviria.miao.constellation.databinding.MeSelectMyLabelItemBinding
import com.velviria.miao.constellation.model.UserTagModel

/** The chosen tags, one chip each, in the row above the tabs. */
class SelectedTagAdapter(list: List<UserTagModel.SubModel>) : TagAdapter<UserTagModel.SubModel>(list) {
    /**
     * Inflated without attaching, since TagFlowLayout.refreshViews adds each returned view itself.
     */
    override fun getView(parent: FlowLayout, position: Int, item: UserTagModel.SubModel): View =
        MeSelectMyLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).rootView.apply { text = item.name }
}
