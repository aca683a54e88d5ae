/*
 * Receives the result of a launched activity and, only for RESULT_OK with a returned intent,
 * stores the chosen FileDataModel on the FateActivity and shows its nickname and avatar through
 * that activity's binding.
 */
package com.velviria.miao.constellation.ui.home.fate

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.model.FileDataModel

class FateActivityResultCallback(private val activity: FateActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data!!.getSerializableExtra("data")
            // The "data" extra must hold a FileDataModel, or this cast throws.
            activity.selectedFile=data as FileDataModel
            // 设置Ta的名字
            activity.binding.taNameTv.text=activity.selectedFile?.nickname
            // 设置Ta的头像
            activity.binding.taAvatarIV.loadImage(activity.selectedFile?.avatar)
        }
    }
}
