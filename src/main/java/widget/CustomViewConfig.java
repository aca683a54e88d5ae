package widget;

import android.view.View;

/** A view of the app's own added to the one-key auth page. */
public final class CustomViewConfig {
    public boolean finishOnClick;
    /**
     * Margins place view on the auth page; unset ones stay 0.
     */
    public int marginLeft, marginTop, marginRight, marginBottom;
    public View view;
    public View.OnClickListener clickListener;
}
