/*
 * Frame container that switches between its first child, the content, and loading, empty and error
 * views, keeping the current state in viewStatus. Each state view is inflated on its first show
 * call, its id is recorded in stateViewIds, and it is appended after the content. showStatusView
 * then shows only the matching child from index 1 onward. showContent instead hides every child
 * whose id is in stateViewIds and shows the rest. Detaching from the window removes the state
 * views, clears the ids and drops both listeners, so the next show call builds them again.
 */
package com.velviria.miao.constellation.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velviria.miao.constellation.R;

import java.util.ArrayList;

public class StatusView extends FrameLayout {

    // 0: 内容, 1: 加载中, 2: 空视图, 3: 错误
    public int viewStatus;
    public static final int STATUS_ERROR = 3;
    public static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Ids of the inflated state views, which showContent uses to tell them apart from content
     * children.
     */
    public final ArrayList<Integer> stateViewIds = new ArrayList<>();
    public OnClickListener retryClickListener;
    public OnClickListener requestBackListener;
    public View contentView;
    public View emptyView;
    public View errorView;
    public View loadingView;
    public int emptyLayoutRes = R.layout.base_empty_view;
    public int errorLayoutRes = R.layout.base_error_view;
    public int loadingLayoutRes = R.layout.base_loading_view;
    /**
     * At -1, showContent keeps the content from XML; any other value makes each showContent call
     * replace the content with a new inflation of this layout.
     */
    public int customLayoutRes = -1;

    public final LayoutInflater inflater;

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context,
        AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflater = LayoutInflater.from(getContext());
    }


    /**
     * 设置当前展示的View
     *
     */
    public final void showStatusView(int viewId) {
        int count = getChildCount();
        if (count > 1) {
            // Starting at 1 leaves the content view at index 0 with whatever visibility it already
            // has.
            for (int i = 1; i < count; i++) {
                View view = getChildAt(i);
                view.setVisibility(view.getId() == viewId ? View.VISIBLE : View.GONE);
            }
        }
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * 布局渲染结束
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first XML child counts as content; the state views are added after it, so
            // index 0 stays the content.
            contentView = getChildAt(0);
        }
    }

    /**
     * 设置请求数据回调监听
     */
    public void setOnRequestBackListener(OnClickListener listener) {
        requestBackListener = listener;
    }

    /**
     * 设置当前页面重试点击监听
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        retryClickListener = listener;
    }


    /**
     * 展示内容
     */
    public final void showContent() {
        viewStatus = 0;
        if (customLayoutRes != -1) {
            if (this.contentView != null) {
                removeView(this.contentView);
            }
            this.contentView = inflater.inflate(customLayoutRes, null);
            // Inserted at index 0 so the content stays first, which showStatusView and
            // onFinishInflate rely on.
            addView(this.contentView, 0, MATCH_PARENT_PARAMS);
        }
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View view = getChildAt(i);
            view.setVisibility(stateViewIds.contains(view.getId()) ? GONE : VISIBLE);
        }
    }

    /**
     * 展示空视图
     */
    public final void showEmpty(int customLayoutId,
        ViewGroup.LayoutParams params, String errorMsg) {
        viewStatus = 2;
        // The empty view is built only once. Later calls reuse it and ignore the new
        // customLayoutId, params and errorMsg.
        if (emptyView == null) {
            emptyView = inflater.inflate(customLayoutId, null);
            // The empty layout must hold an ImageView with this id; the retry listener is attached
            // only here, so a listener set after the empty view exists is not used.
            ImageView retryView = emptyView.findViewById(R.id.empty_retry_text);
            Glide.with(retryView).asGif().load(R.drawable.base_empty_view).into(retryView);
            if (retryClickListener != null) retryView.setOnClickListener(retryClickListener);
            stateViewIds.add(emptyView.getId());
            addView(emptyView, params);
        }
        showStatusView(emptyView.getId());
    }

    /**
     * 展示加载视图
     */
    public void showLoading() {
        viewStatus = 1;
        if (loadingView == null) {
            this.loadingView = inflater.inflate(loadingLayoutRes, null);
            ImageView imageView = this.loadingView.findViewById(R.id.base_loading_iv);
            Glide.with(imageView).asGif().load(R.drawable.base_loading).into(imageView);
            // The loading layout must hold base_loading_iv; like the empty view, this block runs
            // once until the view is dropped on detach.
            stateViewIds.add(this.loadingView.getId());
            addView(this.loadingView, MATCH_PARENT_PARAMS);
        }
        showStatusView(loadingView.getId());
    }

    /**
     * 展示错误视图
     */
    public final void showError() {
        // errorView is null until the first call, so showStatus inflates it then and reuses it
        // afterwards.
        showStatus(errorView, STATUS_ERROR, "");
    }

    /**
     * Shows the given state view. A null view (the error view before first use) is built from
     * errorLayoutRes.
     */
    public final void showStatus(View view, int status, String msg) {
        viewStatus = status;
        if (view == null) {
            // Any null view passed in becomes the error view, whatever status is given.
            view = errorView = inflater.inflate(errorLayoutRes, null);
            stateViewIds.add(view.getId());
            addView(view, MATCH_PARENT_PARAMS);
        }
        showStatusView(view.getId());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The trailing null entry is skipped by the null check; an exception stops the loop,
        // leaving later views attached while the fields are still cleared below.
        View[] views = new View[]{emptyView, loadingView, errorView, null};
        for (View view : views) {
            try {
                if (view != null) {
                    removeView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Removed views are built and added again by the next show call.
        emptyView = loadingView = errorView = null;
        stateViewIds.clear();
        if (retryClickListener != null) {
            retryClickListener = null;
        }
        if (requestBackListener != null) {
            requestBackListener = null;
        }
    }
}
