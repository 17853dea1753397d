/*
 * Footer row with one button that asks the journey callbacks for more sessions. The constructor
 * makes the row span every column of the staggered grid and wires the button to a
 * LoadMoreClickListener with code 1. bind ignores its item, so the footer looks the same each time
 * it is shown.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.journey.JourneyCallbacks;

import app.journey.ui.LoadMoreClickListener;

public class SessionLoadMoreViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

  @BindView(R.id.loadMoreButton)
  Button button;

    public SessionLoadMoreViewHolder(View view, JourneyCallbacks callbacks) {
        super(view);
        // The load-more footer spans all columns of the staggered grid
        StaggeredGridLayoutManager.LayoutParams footerLayoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        footerLayoutParams.setFullSpan(true);

        // Code 1 is fixed here and passed through to the callbacks.
        button.setOnClickListener(new LoadMoreClickListener(callbacks,1));
    }

    @Override
    public final void bind(Object bindingItem) {
    }
}
