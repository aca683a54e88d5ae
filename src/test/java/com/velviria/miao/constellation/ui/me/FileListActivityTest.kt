/*
 * Tests the screen listing saved files as opened from the me tab and in the FATE and CONSTELLATION
 * modes. openIn builds it directly with a from code: FATE returns the picked file as a result, and
 * CONSTELLATION stores the picked id as current_id. addFile(list, fill) carries each add or edit
 * round trip: it builds the AddFileActivity the list started and lets the test fill it. It then
 * submits and hands the result back, after which the test waits for the list to change.
 */
package com.velviria.miao.constellation.ui.me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.view.BaseListView
import com.velviria.miao.constellation.model.FileDataModel
import com.velviria.miao.constellation.ui.me.file.AddFileActivity
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FileListActivityTest : MeTestBase() {
    /**
     * The from extra carries the mode's code; setup runs the activity through create, start and
     * resume.
     */
    private fun openIn(from: FromFileList) = Robolectric.buildActivity(FileListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FileListActivity::class.java).putExtra("from", from.code)).setup().get()

    private fun FileListActivity.list() = findViewById<BaseListView>(R.id.baseList)

    private fun FileListActivity.names() = list().items.map { (it as FileDataModel).nickname }

    /** Opens the AddFileActivity [list] started, lets [fill] submit it and hands its result back. */
    private fun addFile(list: FileListActivity, fill: AddFileActivity.() -> Unit) {
        // This read also removes the pending request, so it happens once for each add or edit.
        val started = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddFileActivity::class.java, started.intent).setup().get()
        add.fill()
        add.binding.submitTv.performClick()
        waitFor { add.isFinishing }
        // The add screen's result code is passed back with no data, as finishing it would.
        shadowOf(list).receiveResult(started.intent, shadowOf(add).resultCode, null)
    }

    @Test
    fun addAndEditFile() {
        login()
        openMe()
        val list = open(R.id.fileTv, FileListActivity::class.java)
        // Opened from the me tab the invite button is hidden; the FATE test waits for it to show.
        assertEquals(View.GONE, list.findViewById<View>(R.id.inviteTv).visibility)
        list.findViewById<View>(R.id.newTv).performClick()
        // A three-byte temp file is handed to the picker result below; its bytes are later
        // compared with what the saved avatar URL returns.
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        addFile(list) {
            binding.nameEdt.setText("小明")
            binding.maleTv.performClick()
            binding.birthdayTv.performClick()
            // Accepting the date and address popups as shown gives 2000年01月01日 and 北京市北京市东城区, per
            // the assertion below; label row 0 gives 自己.
            tapPopup()
            binding.addressTv.performClick()
            tapPopup()
            waitFor { binding.recyclerView.adapter != null }
            row(binding.recyclerView, 0, R.id.label).performClick()
            binding.avatarIv.performClick()
            // The picker's static listener is called with the temp file as the compressed path, as
            // a pick would; the latest dialog must close before submitting.
            PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = picked.path }))
            waitFor { !ShadowDialog.getLatestDialog().isShowing }
        }
        waitFor { list.names() == listOf("小明") }
        val f = list.list().items[0] as FileDataModel
        assertEquals(listOf(1, "2000年01月01日", "北京市北京市东城区", "自己"), listOf(f.sex, f.birthday, f.province + f.city + f.county, f.label))
        // URL.readBytes fetches the avatar from the address the server returned for the file.
        assertArrayEquals(picked.readBytes(), URL(f.avatar).readBytes())
        // Editing reopens the add screen filled with the file; changing only the name must keep
        // the same avatar URL.
        row(list.list().recyclerView, 0, R.id.editTv).performClick()
        addFile(list) {
            assertEquals("小明", binding.nameEdt.text.toString())
            binding.nameEdt.setText("大明")
        }
        waitFor { list.names() == listOf("大明") }
        assertEquals("大明", (row(list.list().recyclerView, 0, R.id.nameTv) as TextView).text)
        assertEquals(f.avatar, (list.list().items[0] as FileDataModel).avatar)
    }

    @Test
    fun emptyNicknameIsRefused() {
        login()
        openMe()
        val list = open(R.id.fileTv, FileListActivity::class.java)
        list.findViewById<View>(R.id.newTv).performClick()
        val add = Robolectric.buildActivity(AddFileActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        add.binding.submitTv.performClick()
        assertEquals(add.getString(R.string.me_add_file_input_name), ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
    }

    @Test
    fun pickAndDeleteFile() {
        login()
        // This addFile, from the base class, takes a name, birthday text and a time string and
        // returns the saved file.
        addFile("小明", "1995年03月25日", "19950325000000")
        val red = addFile("小红", "1996年08月01日", "19960801000000")
        val fate = openIn(FromFileList.FATE)
        waitFor { fate.names().size == 2 }
        // In FATE mode, tapping row 1 and then ok puts the picked model in the result's data
        // extra.
        row(fate.list().recyclerView, 1, R.id.itemView).performClick()
        fate.findViewById<View>(R.id.okTv).performClick()
        assertEquals("小红", (shadowOf(fate).resultIntent.getSerializableExtra("data") as FileDataModel).nickname)

        val star = openIn(FromFileList.CONSTELLATION)
        waitFor { star.names().size == 2 }
        // Rows hide their checkbox in CONSTELLATION mode, while the list opened from the me tab
        // shows it.
        assertEquals(View.GONE, row(star.list().recyclerView, 1, R.id.checkbox).visibility)
        row(star.list().recyclerView, 1, R.id.itemView).performClick()
        star.findViewById<View>(R.id.okTv).performClick()
        waitFor { star.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(star).resultCode)
        // The pick is kept as current_id in the base store and the screen finishes with RESULT_OK.
        assertEquals(red.id, MMKV.mmkvWithID("base").decodeString("current_id", ""))

        openMe()
        val me = open(R.id.fileTv, FileListActivity::class.java)
        waitFor { me.names().size == 2 }
        assertEquals(View.VISIBLE, row(me.list().recyclerView, 0, R.id.checkbox).visibility)
        // Deleting asks for confirmation; after 确定 only 小红 remains, so row 0 held 小明.
        row(me.list().recyclerView, 0, R.id.delTv).performClick()
        tapPopup()
        waitFor { me.names() == listOf("小红") }
    }

    @Test
    fun inviteSharesInFateMode() {
        login()
        val fate = openIn(FromFileList.FATE)
        val invite = fate.findViewById<View>(R.id.inviteTv)
        waitFor { invite.visibility == View.VISIBLE }
        // The main looper is drained before and after the tap, so work posted by either step runs
        // before the toast is checked.
        ShadowLooper.idleMainLooper()
        invite.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(fate.getString(R.string.base_share_success), ShadowToast.getTextOfLatestToast())
    }
}
