/*
 * StaggeredGridLayoutManager that defaults to two vertical columns. It catches any exception
 * thrown while laying out children and logs the message under "UIUpdate" instead of crashing.
 */
package com.mivetor.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.LogUtils;

public class StaggeredGridLayoutWrapper extends StaggeredGridLayoutManager {

    /**
     * Constructor with attributes lets the manager be declared in XML, where span count and
     * orientation are read.
     */
    public StaggeredGridLayoutWrapper(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public StaggeredGridLayoutWrapper() {
        super(2, VERTICAL);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogUtils.logIfNotEmpty("UIUpdate", e.getMessage());
        }
    }
}
