/*
 * Tests the book screen opened from the home tab after login. Asking a question shows the quoted
 * question and both answers and hides the ask button. The ask button is clickable only while the
 * question field has text.
 */
package com.velviria.miao.constellation.ui.home

import android.view.View
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.ui.home.book.BookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookActivityTest : HomeScreenTestBase() {
    private fun open() = login().let { enter(R.id.bookTv, BookActivity::class.java).binding }

    @Test
    fun answersTheQuestion() {
        val b = open()
        // Typing waits until the opening animation view is gone.
        until { b.startSvga.visibility == View.GONE }
        b.askEdt.setText("我会好吗")
        b.askTv.performClick()
        until { b.answerChineseTv.text.isNotEmpty() && b.askAgainTv.visibility == View.VISIBLE }
        // The question comes back wrapped in Chinese quotation marks.
        assertEquals("“我会好吗”", b.questionTv.text.toString())
        assertTrue(b.answerEnglishTv.text.isNotEmpty())
        assertEquals(View.GONE, b.askTv.visibility)
    }

    @Test
    fun emptyQuestionKeepsAskDisabled() {
        val b = open()
        // Clickability follows the text on each change, including back to empty.
        assertFalse(b.askTv.isClickable)
        b.askEdt.setText("会好吗")
        assertTrue(b.askTv.isClickable)
        b.askEdt.setText("")
        assertFalse(b.askTv.isClickable)
    }
}
