// Stand-in for the PullRefreshLayout widget (com.baoyz.widget), which no registry serves: a layout
// around one scrolling child that calls its listener when the user pulls down past a threshold at
// the top, and shows its refresh drawable above the child while refreshing.
package com.baoyz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Tracks a downward drag that starts while the first child cannot scroll up. The child and the
 * refresh drawable move by half the finger's travel. Releasing at or past 64 dp starts refreshing
 * and calls the listener; a shorter pull, a cancel, or setRefreshing(false) moves them straight
 * back with no animation. The drawable is drawn beneath the child whenever it is pulled or
 * refreshing.
 */
public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private RefreshDrawable refreshDrawable;
    private boolean refreshing;
    private float downY = -1;
    private int pulled;
    private final int threshold;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        this.refreshDrawable = drawable;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        if (refreshDrawable != null) {
            if (refreshing) refreshDrawable.start(); else refreshDrawable.stop();
        }
        if (!refreshing) movePulled(-pulled);
        invalidate();
    }

    private boolean childCanScrollUp() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || childCanScrollUp()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0) {
            return ev.getY() - downY > 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) downY = ev.getY();
                movePulled(Math.max(0, (int) ((ev.getY() - downY) / 2)) - pulled);
                if (refreshDrawable != null) refreshDrawable.setPercent(Math.min(1f, pulled / (float) threshold));
                return true;
            case MotionEvent.ACTION_UP:
                boolean start = pulled >= threshold;
                downY = -1;
                if (start) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else {
                    movePulled(-pulled);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                movePulled(-pulled);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void movePulled(int delta) {
        if (delta == 0) return;
        pulled += delta;
        if (getChildCount() > 0) getChildAt(0).offsetTopAndBottom(delta);
        if (refreshDrawable != null) refreshDrawable.offsetTopAndBottom(delta);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (refreshDrawable != null && (pulled > 0 || refreshing)) {
            refreshDrawable.setBounds(0, 0, getWidth(), Math.max(pulled, threshold));
            refreshDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
