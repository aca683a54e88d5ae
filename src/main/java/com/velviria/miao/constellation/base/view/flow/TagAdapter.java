package com.velviria.miao.constellation.base.view.flow;

import android.view.View;

import java.util.HashSet;
import java.util.List;

/**
 * Tag标签适配器
 */
public abstract class TagAdapter<T> {

    public List<T> dataList;
    public OnDataChangedListener listener;
    @Deprecated public HashSet<Integer> selectedSet = new HashSet<>();

    /**
     * init items data
     * @param dataList item data list
     */
    public TagAdapter(List<T> dataList) {this.dataList = dataList;}

    /**
     * abstract method
     * @param parent TagFlowLayout
     * @param position item position
     * @param item item
     * @return the view item
     */
    public abstract View getView(FlowLayout parent, int position, T item);


    /**
     * This interface has no methods. notifyDataChanged casts the listener to TagFlowLayout, so the
     * registered listener must be one.
     */
    public interface OnDataChangedListener {
    }

    /**
     * notify data changed to refresh all child views
     */
    public void notifyDataChanged() {
        // With no listener set this does nothing.
        if (listener != null) {
            TagFlowLayout flowLayout = (TagFlowLayout) listener;
            // Selections are cleared before the refresh, so the rebuilt views start with no
            // selected positions.
            flowLayout.selectedPositions.clear();
            flowLayout.refreshViews();
        }
    }
}
