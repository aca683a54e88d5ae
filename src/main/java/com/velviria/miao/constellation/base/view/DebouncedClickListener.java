/*
 * Click listener that drops clicks within debouncedInterval milliseconds of the last handled one
 * and passes the others to the action of the ClickAction this object is cast to.
 */
package com.velviria.miao.constellation.base.view;

import android.view.View;

import com.velviria.miao.constellation.base.ext.ClickAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 做一个简单的防抖动点击
 * 通过设置{@link #debouncedInterval}调整间隔（毫秒）
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public int debouncedInterval = 500;
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        if (System.currentTimeMillis() - lastClickTime < debouncedInterval) return;
        Function1 action = ((ClickAction) this).action;
        Intrinsics.checkNotNull(v);
        action.invoke(v);
        // Stamped after the action runs, so the interval counts from when handling ends.
        lastClickTime = System.currentTimeMillis();
    }
}
