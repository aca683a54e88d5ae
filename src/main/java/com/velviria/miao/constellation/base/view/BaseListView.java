/*
 * A paged list with pull-to-refresh, built wholly in code. Control runs in a loop: a gesture calls
 * load(), which stores the page and passes it to onLoadPage. The screen fetches that page and
 * calls setData, which reads the stored page to replace or append, then finishes the gesture. A
 * page set through setPage takes the same reply path without a gesture.
 */
package com.velviria.miao.constellation.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pull-to-refresh, paged list: SmartRefreshLayout around a StatusView whose content is a
 * RecyclerView with a MultiTypeAdapter. Refresh asks onLoadPage for page 1, load-more for the next
 * page; setData replaces the items on page 1 and appends on later pages.
 */
public class BaseListView extends FrameLayout {

    private final SmartRefreshLayout refreshLayout;
    private final StatusView statusView;
    private final RecyclerView recyclerView;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final List<Object> items = new ArrayList<>();
    /**
     * The page last requested; setData replaces the items for 1 and appends for any other value.
     */
    private int page = 1;
    /** Loads the given page; the screen answers with setData. */
    public Function1<Integer, Unit> onLoadPage;

    public BaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        statusView = new StatusView(context, null);
        statusView.addView(recyclerView, StatusView.MATCH_PARENT_PARAMS);
        statusView.contentView = recyclerView;
        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setRefreshContent(statusView);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for one past the current page, e.g. after page 2 this asks for 3.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        addView(refreshLayout, StatusView.MATCH_PARENT_PARAMS);
    }

    /**
     * Stores the page before the call so the setData reply knows whether to replace or append.
     * With no listener no reply comes, so both indicators are finished here.
     */
    private void load(int page) {
        this.page = page;
        if (onLoadPage != null) onLoadPage.invoke(page);
        else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void setData(List<?> list) {
        // E.g. after load(3), a reply of 20 items grows 40 items to 60, while a page 1 reply
        // starts from empty.
        if (page == 1) items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        statusView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page ends load-more until the next page 1 brings items.
        refreshLayout.setNoMoreData(list.isEmpty());
    }

    /**
     * Stores the page without loading; setting 1 before asking for page 1 directly makes the reply
     * replace the list.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * This setter, setLoadListener and setOnRefreshListener all store into onLoadPage.
     */
    public void setOnPageLoad(Function1<Integer, Unit> listener) {
        onLoadPage = listener;
    }

    public void setLoadListener(Function1<Integer, Unit> listener) {
        onLoadPage = listener;
    }

    public Function1<Integer, Unit> getOnRefreshListener() {
        return onLoadPage;
    }

    public void setOnRefreshListener(Function1<Integer, Unit> listener) {
        onLoadPage = listener;
    }

    public StatusView getStatusView() {
        return statusView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public List<Object> getItems() {
        return items;
    }
}
