/*
 * Binds one HePanRecordModel into a RecyclerView row showing the score, the inviter's and
 * invitee's names and avatars, a delete target and a content target. Both targets forward to the
 * callbacks passed at construction through small handler objects: the delete handler gets the
 * holder and the record, the content handler only the record. A "new" badge is shown only on the
 * top row, and only while its record id differs from the id stored under he_pan_record_first_id in
 * the MMKV store named base.
 */
package com.velviria.miao.constellation.ui.home.fate.item;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemBinder;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.HePanRecordModel;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.util.AppToolsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FateRecordItem extends ItemBinder {
    public final Function1<HePanRecordModel, kotlin.Unit> onRecordClick;
    public final Function2<Integer, HePanRecordModel, kotlin.Unit> onDeleteClick;

    public FateRecordItem(Function1<? super HePanRecordModel, kotlin.Unit> onRecordClick, Function2<? super Integer, ? super HePanRecordModel, kotlin.Unit> onDeleteClick) {
        // The casts only narrow the wildcard function types so the callbacks can be stored and
        // later invoked with concrete arguments.
        this.onRecordClick = (Function1<HePanRecordModel, kotlin.Unit>) onRecordClick;
        this.onDeleteClick = (Function2<Integer, HePanRecordModel, kotlin.Unit>) onDeleteClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fate_record_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        RViewHolder rViewHolder = (RViewHolder) viewHolder;
        HePanRecordModel hePanRecordModel = (HePanRecordModel) item;
        Intrinsics.checkNotNullParameter(rViewHolder, "holder");
        Intrinsics.checkNotNullParameter(hePanRecordModel, "item");
        rViewHolder.setText(R.id.scoreTv, hePanRecordModel.getAlloyPlateScore());
        rViewHolder.setText(R.id.meNameTv, hePanRecordModel.getInviterInfo().getNickname());
        HePanRecordModel.Info inviteeInfo = hePanRecordModel.getInviteeInfo();
        // The invitee is optional: when it is absent its name and avatar are bound as null, while
        // the inviter is read with no null check.
        rViewHolder.setText(R.id.taNameTv, inviteeInfo == null ? null : inviteeInfo.getNickname());
        ViewExtKt.loadImage((ImageView) rViewHolder.findView(R.id.meAvatarIV), hePanRecordModel.getInviterInfo().getAvatar(), 0, 2);
        ViewExtKt.loadImage((ImageView) rViewHolder.findView(R.id.taAvatarIV), inviteeInfo == null ? null : inviteeInfo.getAvatar(), 0, 2);
        ViewExtKt.onClick(rViewHolder.findView(R.id.delTv), new FateItemOnBindViewHolder1(this, rViewHolder, hePanRecordModel));
        ViewExtKt.onClick(rViewHolder.findView(R.id.contentLy), new FateItemOnBindViewHolder2(this, hePanRecordModel));
        MMKV mmkv = MMKV.mmkvWithID("base");
        // A missing key yields the default given here; only a null MMKV instance leaves firstId
        // null, which the next check rejects with an exception.
        String firstId = mmkv == null ? null : mmkv.decodeString("he_pan_record_first_id", "");
        Intrinsics.checkNotNull(firstId);
        AppToolsKt.log(firstId + "-----" + hePanRecordModel.getId());
        // Example: with stored id 7, a top record with id 9 shows the badge, a top record with id
        // 7 hides it, and every row below position 0 hides it whatever its id.
        if (rViewHolder.getLayoutPosition() != 0) {
            rViewHolder.setVisibleOrGone(R.id.newIv, false);
        } else if (Intrinsics.areEqual(hePanRecordModel.getId(), firstId)) {
            rViewHolder.setVisibleOrGone(R.id.newIv, false);
        } else {
            rViewHolder.setVisibleOrGone(R.id.newIv, true);
        }
    }
}
