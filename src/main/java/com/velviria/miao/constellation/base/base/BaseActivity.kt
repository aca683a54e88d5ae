/*
 * Gives activities a white status bar with dark icons and a single loading dialog. The dialog is
 * created on the first showLoading and reused on later calls. It is dismissed in onDestroy so that
 * it does not outlive the activity.
 */
package com.velviria.miao.constellation.base.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
  private var loadingDialog: Dialog? = null

  /** Window set-up, run after super.onCreate and before setContentView: white status bar, dark icons. */
  fun initWindow() {
    window.statusBarColor = Color.WHITE
    // The light-status-bar flag only exists from API 23, so older versions set just the color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
  }

  /** Blocking progress dialog until dismissLoading. */
  fun showLoading() {
    val dialog = loadingDialog ?: Dialog(this).apply {
      setContentView(ProgressBar(context))
      // Back presses and outside taps cannot close the dialog; only dismissLoading can.
      setCancelable(false)
      // The transparent window background leaves only the spinner visible.
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    loadingDialog = dialog
    dialog.show()
  }

  fun dismissLoading() {
    loadingDialog?.dismiss()
  }

  override fun onDestroy() {
    // The dialog is dismissed before super.onDestroy so that it is not left attached to a
    // destroyed window.
    dismissLoading()
    super.onDestroy()
  }
}
