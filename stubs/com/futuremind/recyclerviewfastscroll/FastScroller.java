// Stand-in for the fast scroller of recycler-fast-scroll (com.futuremind.recyclerviewfastscroll),
// which no registry serves: a vertical bar beside a RecyclerView; touching or dragging along it
// scrolls the list to the same proportion of its items.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends LinearLayout {

    private RecyclerView recyclerView;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (recyclerView == null || recyclerView.getAdapter() == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return super.onTouchEvent(event);
        }
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0 && getHeight() > 0) {
            float proportion = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            recyclerView.scrollToPosition(Math.min(count - 1, (int) (proportion * count)));
        }
        return true;
    }
}
