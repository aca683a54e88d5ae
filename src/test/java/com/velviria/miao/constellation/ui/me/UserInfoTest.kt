/*
 * Follows a profile edit from the me tab to the server and back. The nickname is typed into the
 * dialog that the name row opens. The avatar is fed in through the picture selector's static
 * result listener. Both values are then read back from the server with LoginVM.fetchUserInfo, and
 * the avatar is compared byte for byte with the picked file. The last step checks that the me tab
 * shows the new name once the edit screen is left.
 */
package com.velviria.miao.constellation.ui.me

import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.model.UserInfoModel
import com.velviria.miao.constellation.vm.login.LoginVM
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UserInfoTest : MeTestBase() {
    @Test
    fun nicknameAndAvatarReachTheServerAndShow() {
        openMeAs("13900000002")
        val screen = open(R.id.editTv, UserInfoActivity::class.java)
        // The default nickname ends in the last four digits of the phone number used to log in,
        // hence 0002 here.
        waitFor { screen.binding.nameTv.text.toString() == "喵友0002" }

        screen.binding.nameLy.performClick()
        findEdit().setText("小喵")
        tapPopup("确定")
        waitFor { screen.binding.nameTv.text.toString() == "小喵" }

        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        screen.binding.avatarIv.performClick()
        // Calling the selector's static listener directly takes the place of picking an image,
        // with the temp file given as the compressed path.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = picked.path }))
        // -1 is Activity.RESULT_OK.
        waitFor { org.robolectric.Shadows.shadowOf(screen).resultCode == -1 && server().avatar.isNotEmpty() }
        assertArrayEquals(picked.readBytes(), URL(server().avatar).readBytes())
        assertEquals("小喵", server().nickname)

        back(screen)
        waitFor { meView<TextView>(R.id.nameTv).text.toString() == "小喵" }
    }

    /**
     * Each call does a fresh fetch through await, so the values show what the server holds at that
     * moment.
     */
    private fun server() = await<BaseResp<UserInfoModel?>> { LoginVM().fetchUserInfo(it) }.data!!

    private fun findEdit(): EditText {
        // A depth-first search that returns the first EditText in child order, or null when a
        // branch holds none.
        fun walk(v: android.view.View): EditText? = v as? EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        // The nickname dialog is the latest one Robolectric recorded; the !! assertions fail the
        // test if it has no window or no text field.
        return walk(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }
}
