// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core; library not on a package registry):
// a full-screen dimmed FrameLayout shown in its own Dialog. show() inflates getImplLayoutId()
// into the content box once, calls onCreate() once, then shows the dialog; dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Options for this popup; null means the defaults. */
    public PopupInfo popupInfo;
    /** The dialog holding the popup, made by show(). */
    public Dialog dialog;

    /** The box the content goes in, placed by contentGravity (centre or bottom). */
    protected final FrameLayout popupContentBox;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        popupContentBox = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
        // Clicks inside the content must not reach the dimmed background.
        popupContentBox.setClickable(true);
        addView(popupContentBox, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (info().dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** Places the content box: gravity and whether it spans the full width. */
    protected void placeContent(int gravity, boolean fullWidth) {
        LayoutParams lp = (LayoutParams) popupContentBox.getLayoutParams();
        lp.gravity = gravity;
        lp.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupContentBox.setLayoutParams(lp);
    }

    /** Layout inflated into the content box; 0 for popups that build their views in onCreate(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content width in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest content height in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        PopupInfo info = info();
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, popupContentBox, true);
            }
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        d.setCancelable(info.dismissOnBackPressed);
        d.setCanceledOnTouchOutside(false);
        d.setOnDismissListener(x -> onDismiss());
        dialog = d;
        d.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
