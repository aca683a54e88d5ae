package com.velviria.miao.constellation.ui.me.question

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemBinder
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.base.view.rv.RViewHolder
import com.velviria.miao.constellation.model.QuestionListModel

/**
 * A question row: the teacher, the question, its answer clip once there is one and an unread mark
 * while is_read is 1. A tap on the clip plays it (PlayClick), a tap on delete asks to delete the
 * question (ItemClick).
 */
class QuestionListItem(
    val onItemRead: (QuestionListModel) -> Unit,
    val onItemClick: (Int, QuestionListModel) -> Unit
) : ItemBinder<QuestionListModel>() {
    override fun getLayoutId() = R.layout.me_question_list_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: QuestionListModel) {
        // Rows are bound with RViewHolder; any other holder fails this cast.
        val viewHolder = holder as RViewHolder
        viewHolder.getView<ImageView>(R.id.avatarIv).loadImage(item.teacher.avatar)
        // The pause icon shows only while the item plays (1); the clip row needs a media_id, the
        // unread mark is_read 1.
        viewHolder.setText(R.id.nameTv, item.teacher.nickname).setText(R.id.timeTv, item.ask_time)
            .setText(R.id.contentTv, item.ask).setText(R.id.mediaTimeTv, "${item.media_time}\"")
            .setImage(R.id.playIv, if (item.playState == 1) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
            .setVisibleOrGone(R.id.mediaLay, item.media_id.isNotEmpty()).setVisibleOrGone(R.id.unReadTv, item.is_read == 1)
        // Listeners are set on every bind, so a recycled row never acts on its previous item.
        viewHolder.getView<View>(R.id.mediaLay).onClick(PlayClick(item, this))
        viewHolder.getView<View>(R.id.delTv).onClick(ItemClick(this, viewHolder, item))
    }

    /** Shows [item]'s play state (1 playing, 2 paused, 0 idle); one player, so the other rows are idle. */
    fun updateState(state: Int, item: QuestionListModel) {
        // Every row goes to idle first, so at most one row shows the pause icon.
        adapterItems.forEach { (it as QuestionListModel).playState = 0 }
        item.playState = state
        // The whole list is redrawn, since any row may have changed.
        adapter.notifyDataSetChanged()
    }
}
