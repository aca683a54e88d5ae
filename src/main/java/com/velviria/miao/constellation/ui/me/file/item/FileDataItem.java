/*
 * Binds one FileDataModel row. It shows the nickname, the label, a prefixed birthday, a
 * default-marking checkbox, the avatar and a sex icon. Taps on the checkbox, the row body and the
 * edit button go to FileDataItemOnBindViewHolder1, 2 and 3, which are built with this binder and
 * the holder. The delete button calls onAction with the row's current adapter position and the
 * item. Every listener is attached again on each bind, so recycled holders get handlers for their
 * new item.
 */
package com.velviria.miao.constellation.ui.me.file.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.ext.ViewExtKt;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.FileDataModel;

import adapter.ItemBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FileDataItem extends ItemBinder<FileDataModel> {
    /**
     * This flag is fixed per binder, so every row it binds either shows the checkbox or hides it.
     */
    public final boolean showCheckbox;

    /**
     * A public field, so the click helpers built with this binder can reach it.
     */
    public final Function1<FileDataModel, kotlin.Unit> onSelect;

    /**
     * This may be null. The delete handler checks for that and then does nothing.
     */
    public final Function2<Integer, FileDataModel, kotlin.Unit> onAction;

    public FileDataItem(boolean showCheckbox, Function1<? super FileDataModel, kotlin.Unit> onSelect,
            Function2<? super Integer, ? super FileDataModel, kotlin.Unit> onAction) {
        super();
        this.showCheckbox = showCheckbox;
        this.onSelect = (Function1<FileDataModel, kotlin.Unit>) onSelect;
        this.onAction = (Function2<Integer, FileDataModel, kotlin.Unit>) onAction;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FileDataModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        RViewHolder viewHolder = (RViewHolder)holder;
        viewHolder.setText(R.id.nameTv, item.getNickname());
        viewHolder.setText(R.id.tagTv, item.getLabel());
        String dateText;
        int resId;
        StringBuilder builder;
        // Only isCalendar 1 picks me_file_yangli. Any other value picks me_file_yinli. The prefix,
        // one space and the birthday are joined, so prefix "P" and birthday "B" give "P B".
        if (item.isCalendar() == 1) {
            resId = R.string.me_file_yangli;
            builder = new StringBuilder();
            dateText = builder.append(viewHolder.getString(resId)).append(' ').append(item.getBirthday()).toString();
            viewHolder.setText(R.id.dateTv, dateText);
        } else {
            builder = new StringBuilder();
            resId = R.string.me_file_yinli;
            dateText = builder.append(viewHolder.getString(resId)).append(' ').append(item.getBirthday()).toString();
            viewHolder.setText(R.id.dateTv, dateText);
        }

        CheckBox checkBox = (CheckBox) viewHolder.findView(R.id.checkbox);
        if (showCheckbox){
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The checked state is reset on each bind: isDefault 1 is checked and any other value is
        // unchecked. A recycled checkbox therefore never keeps the state of its previous row.
        checkBox.setChecked(item.isDefault() == 1);
        ViewExtKt.onClick(checkBox, new FileDataItemOnBindViewHolder1(this, viewHolder));
        View clickView = viewHolder.findView(R.id.itemView);
        ViewExtKt.onClick(clickView, new FileDataItemOnBindViewHolder2(this, viewHolder));
        String avatar = item.getAvatar();
        ImageView avatarIv = (ImageView) viewHolder.findView(R.id.avatarIv);
        ViewExtKt.loadImage(avatarIv, avatar, 0, 2);
        // Sex 1 gets me_sex_1. Every other value, including 0, gets me_sex_0.
        resId = item.getSex() == 1 ? R.mipmap.me_sex_1 : R.mipmap.me_sex_0;
        viewHolder.setImage(R.id.sexIv, resId);
        clickView = viewHolder.findView(R.id.editTv);
        ViewExtKt.onClick(clickView, new FileDataItemOnBindViewHolder3(this, item, viewHolder));
        clickView = viewHolder.findView(R.id.delTv);
        ViewExtKt.onClick(clickView, new Function1() {
            public Object invoke(Object arg) {
                this.invoke((View) arg);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (onAction != null) {
                    // Read at tap time. It can be NO_POSITION (-1) if the row has been removed but
                    // is still on screen.
                    int position = viewHolder.getAdapterPosition();
                    onAction.invoke(position, item);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.me_file_data_item;
    }
}
