/*
 * Lists the user's questions in pages, with a loading state until the first response arrives. One
 * callback, getList, handles the first load, later pages and the reload after a delete. Tapping an
 * item fetches its detail and then sends a local broadcast. The second item callback asks for
 * confirmation before deleting. Closing the screen releases the shared AudioPlayer instance.
 */
package com.velviria.miao.constellation.ui.me.question

import app.util.AppToolsKt
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dylanc.viewbinding.binding
import com.lxj.xpopup.XPopup
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.base.utils.AudioPlayer
import com.velviria.miao.constellation.databinding.MeQuestionListActivityBinding
import com.velviria.miao.constellation.model.QuestionListModel
import com.velviria.miao.constellation.vm.me.MeVM


/**
 * 功能描述：我的问卜列表
 */
class QuestionListActivity : BaseActivity() {

    private val binding by binding<MeQuestionListActivityBinding>()
    private val viewModel by viewModels<MeVM>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.me_question_list_activity)
        binding.baseListView.statusView.showLoading()
        binding.baseListView.adapter.register(
            QuestionListModel::class.java,
            QuestionListItem({
                // The broadcast is sent only from the detail callback, so it goes out after the
                // detail request returns.
                viewModel.getQuestionDetail(it.id) {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("UPDATE_UN_READ_MSG_ACTION"))
                }
            }, { _, model ->
                XPopup.Builder(this).asConfirm(
                    getString(R.string.base_tip),
                    getString(R.string.me_question_del_ask)
                ) {
                    viewModel.delQuestion(model.id) {
                        if (AppToolsKt.isSuccess(it)) {
                            AppToolsKt.showToast(getString(R.string.base_del_success))
                            // After a delete, paging restarts from page 1 and the first page is
                            // reloaded; the tip is hidden until that page shows it again.
                            binding.tipTv.visibility = View.GONE
                            binding.baseListView.setPage(1)
                            viewModel.getMyQuestionList(1, this::getList)
                        }

                    }
                }.show()
            })
        )
        // The list view passes the page number to load, and getList handles the result the same
        // way as the first page.
        binding.baseListView.setLoadListener {
            viewModel.getMyQuestionList(it, this::getList)
        }
        viewModel.getMyQuestionList(1, this::getList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared after release so the released player is not reached through
        // AudioPlayer.player again.
        AudioPlayer.player?.release()
        AudioPlayer.player = null
    }

    private fun getList(it: BaseResp<ListModel<QuestionListModel>>) {
        if (AppToolsKt.isSuccess(it)) {
            // A successful response is taken to carry non-null data with a list.
            binding.baseListView.setData(it.data!!.list)
            it.data!!.list.forEach {
                // Status 1 on any item on the loaded page shows the tip; only a delete hides it
                // again.
                if (it.status == 1) {
                    binding.tipTv.visibility = View.VISIBLE
                }
            }
        } else {
            // Any failed page, including a reload after a delete, switches the list to its error
            // state.
            binding.baseListView.statusView.showError()
        }
    }
}
