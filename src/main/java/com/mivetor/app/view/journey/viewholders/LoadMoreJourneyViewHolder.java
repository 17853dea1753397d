/*
 * Shows a full-width load-more button in the journey list. A tap goes to a LoadMoreClickListener
 * built with the shared callbacks and 0, and bind changes no view, so every bound entry looks the
 * same.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.journey.ui.LoadMoreClickListener;
import app.view.entries.BaseEntry;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.journey.JourneyCallbacks;

public class LoadMoreJourneyViewHolder extends BaseViewHolder {

    public static final int   DEFAULT_POSITION = 0;
    @BindView(R.id.loadMoreButton) Button button;

    public LoadMoreJourneyViewHolder(View v, JourneyCallbacks callbacks) {

        super(v);
        // The cast assumes a StaggeredGridLayoutManager, and full span stretches the button across
        // all columns.
        final StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
        layoutParams.setFullSpan(true);

        button.setOnClickListener(new LoadMoreClickListener(callbacks, 0));
    }

    @Override
    public final void bind(Object bean) {
        BaseEntry item = (BaseEntry) bean;
    }
}
