/*
 * A LinearLayoutManager whose smoothScrollToPosition runs its own scroller, which settles the
 * target item at the start of the list rather than at whichever edge is nearest. Each request
 * builds a new scroller from the RecyclerView's context.
 */
package com.mivetor.app.view.views.layouts;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    /**
     * Inner class so it can reach the outer manager's computeScrollVectorForPosition.
     */
    public final class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public final PointF computeScrollVectorForPosition(int targetPosition) {
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        // Snap the target item to the start of the list
        @Override
        public final int getVerticalSnapPreference() {
            // Only the vertical preference is overridden; horizontal snapping keeps
            // LinearSmoothScroller's default.
            return SNAP_TO_START;
        }
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PositionSmoothScroller positionSmoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        positionSmoothScroller.setTargetPosition(position);
        startSmoothScroll(positionSmoothScroller);
    }
}
