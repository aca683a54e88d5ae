/*
 * Shows a centered XPopup dialog with a title, body and two text buttons, filled from the
 * constructor values once the popup has inflated base_common_dialog. Each button runs only its own
 * callback.
 */
package com.velviria.miao.constellation.base.view

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.databinding.BaseCommonDialogBinding
import com.velviria.miao.constellation.base.ext.onClick

class CommonDialog(
  context: Context,
  private val title: String,
  private val content: String,
  private val leftText: String,
  private val rightText: String,
  private val leftCallback: () -> Unit,
  private val rightCallback: () -> Unit
) : CenterPopupView(context) {
  // Bound lazily to the layout the popup inflated from getImplLayoutId
  private val binding: BaseCommonDialogBinding by lazy {
    BaseCommonDialogBinding.bind(this)
  }

  override fun getImplLayoutId(): Int = R.layout.base_common_dialog

  /**
   * The binding is first read here, after the popup has inflated the layout, so bind finds its
   * views.
   */
  override fun onCreate() {
    binding.commonDialogTitleTv.text = title
    binding.commonDialogContentTv.text = content
    binding.commonDialogLeftTv.text = leftText
    binding.commonDialogRightTv.text = rightText
    // These clicks only call the callbacks and do not dismiss the dialog, so closing it is left to
    // the callback.
    binding.commonDialogLeftTv.onClick {
      leftCallback()
    }
    binding.commonDialogRightTv.onClick {
      rightCallback()
    }
  }
}
