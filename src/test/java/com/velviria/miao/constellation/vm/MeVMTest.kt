/*
 * Exercises MeVM against the API server: profile files, the tag list, file upload, the user's
 * questions with their unread count, and collections. Every test logs in first. files() re-reads
 * the first page of the file list, so each check sees what the server holds at that moment.
 */
package com.velviria.miao.constellation.vm

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.*
import com.velviria.miao.constellation.vm.home.HomeVM
import com.velviria.miao.constellation.vm.login.LoginVM
import com.velviria.miao.constellation.vm.me.MeVM
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MeVMTest : ApiTestBase() {
    private val vm = MeVM()

    private fun files() = await<BaseResp<ListModel<FileDataModel>>> { vm.getFileList(1, it) }.data!!.list

    @Test
    fun profileFiles() {
        login()
        assertEquals("自己", await<BaseResp<List<LabelModel>>> { vm.getLabel(it) }.data!![0].name)
        val first = addFile("小明", "1995年03月25日", "19950325000000")
        // The first file added becomes the default, with isDefault 1 and the label 自己, the first
        // entry that getLabel returns.
        assertEquals(listOf<Any>("白羊座", "自己", 1), listOf(first.constellation.name, first.label, first.isDefault))
        val second = addFile("小红", "1996年08月01日", "19960801000000")
        // editFile takes the same fields as addFile with the file id added last. Its fourth
        // argument is null here, where addFile passes a time range.
        await<BaseResp<*>> { vm.editFile("大明", 1, "1995年03月25日", null, "19950325000000", 1, "广东", "深圳", "南山", "155", "", first.id, it) }
        await<BaseResp<*>> { vm.setFile(second.id, it) }
        // After setFile on the second file the default moves: the edited first file reads 0 and
        // the second reads 1.
        assertEquals(listOf("大明" to 0, "小红" to 1), files().map { it.nickname to it.isDefault })
        await<BaseResp<*>> { vm.delFile(first.id, it) }
        assertEquals(listOf("小红"), files().map { it.nickname })
    }

    @Test
    fun tagListShowsSavedLabels() {
        login()
        await<BaseResp<*>> { LoginVM().saveLabel("12,", it) }
        val tags = await<BaseResp<List<UserTagModel>>> { vm.getUserTagList(it) }.data!!
        // Flattening tag_sub covers every group, and only the sub-tag with id 12 is selected after
        // saving "12,".
        assertEquals(listOf("12"), tags.flatMap { it.tag_sub }.filter { it.isSelected }.map { it.id })
    }

    @Test
    fun uploadSendsTheFile() {
        login()
        // The bytes include 0, 13 and 10, so a transfer that changed line endings or stopped at a
        // zero byte would fail the comparison.
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 0, 13, 10)) }
        val url = await<BaseResp<UploadModel>> { vm.upload(file.path, it) }.data!!.image_url
        // The file is read back from the returned image_url and compared byte for byte.
        assertArrayEquals(file.readBytes(), URL(url).readBytes())
    }

    @Test
    fun myQuestions() {
        login()
        val q = await<BaseResp<ListModel<QuestionListModel>>> { vm.getMyQuestionList(1, it) }.data!!.list.single()
        // The welcome question's answer counts as one unread in sc; fetching its detail marks it
        // read and brings sc to 0.
        assertEquals(1, await<BaseResp<UnReadMsgModel>> { vm.getUnRead(it) }.data!!.sc)
        await<BaseResp<*>> { vm.getQuestionDetail(q.id, it) }
        assertEquals(0, await<BaseResp<UnReadMsgModel>> { vm.getUnRead(it) }.data!!.sc)
        await<BaseResp<*>> { vm.delQuestion(q.id, it) }
        assertEquals(0, await<BaseResp<ListModel<QuestionListModel>>> { vm.getMyQuestionList(1, it) }.data!!.list.size)
    }

    @Test
    fun collections() {
        login()
        await<BaseResp<*>> { HomeVM().collectArticle("a2", 1, it) }
        // An article collected through HomeVM shows up in MeVM's collect list, since both calls
        // use the same stored token.
        assertEquals(listOf("a2"), await<BaseResp<ListModel<RecommendModel>>> { vm.getCollectList(1, it) }.data!!.list.map { it.contentId })
    }
}
