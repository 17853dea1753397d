/*
 * Makes the drawn sticky header tappable. On a down event inside the header's vertical band, it
 * intercepts the gesture and forwards the tap to the header's direct children under the touch x:
 * CheckBoxes are toggled, and other views get callOnClick. It reads the holder from the
 * decoration's currentHeader, so it only acts while a header is cached.
 */
package app.sticky;

import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import android.util.Pair;

import java.util.Iterator;

public final class StickyHeaderTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final StickyHeaderDecoration decoration;

    public StickyHeaderTouchListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        StickyHeaderDecoration decoration = this.decoration;
        boolean intercepted = false;
        // 0 is MotionEvent.ACTION_DOWN. Moves and ups are never intercepted here, so only the
        // start of a gesture can be claimed.
        if (action == 0) {
            // Measured from below the top padding, where the header is drawn. For example, with 16
            // pixels of padding, a touch at y=40 gives 24.
            float touchY = motionEvent.getY() - recyclerView.getPaddingTop();
            Pair<Integer, ? extends RecyclerView.ViewHolder> header = decoration.currentHeader;
            RecyclerView.ViewHolder holder;
            View headerView;
            int bottom;
            if (header != null && (holder = header.second) != null && (headerView = holder.itemView) != null) {
                // The header was laid out at the origin, so its bottom equals its height. A touch
                // at 24 against a bottom of 48 is inside.
                bottom = headerView.getBottom();
            } else {
                bottom = 0;
            }
            // The header is drawn below the top padding; with no header drawn the bound is 0, so
            // nothing is intercepted.
            if (touchY >= 0 && touchY < bottom) {
                intercepted = true;
            }
        }
        if (intercepted) {
            Pair<Integer, ? extends RecyclerView.ViewHolder> header = decoration.currentHeader;
            ViewGroup headerGroup = null;
            RecyclerView.ViewHolder holder;
            View headerView;
            if (header != null && (holder = header.second) != null) {
                headerView = holder.itemView;
            } else {
                headerView = null;
            }
            // Only a ViewGroup header has children to forward to. Any other header still
            // intercepts the tap, but nothing is called.
            if (headerView instanceof ViewGroup) {
                headerGroup = (ViewGroup) headerView;
            }
            if (headerGroup != null) {
                // Forward the tap to the header child under the touch's x position.
                for (int index = 0; index < headerGroup.getChildCount(); index++) {
                    View view = headerGroup.getChildAt(index);
                    // Only the horizontal span is tested, so header children are matched by x
                    // alone. Range.contains includes both ends, so a touch on a shared edge
                    // matches both neighbours.
                    if (Range.create(view.getX(), view.getX() + view.getMeasuredWidth())
                            .contains(Float.valueOf(motionEvent.getX()))) {
                        if (view instanceof CheckBox) {
                            CompoundButton button = (CheckBox) view;
                            // A CheckBox is toggled directly, and continue skips callOnClick for
                            // it.
                            button.setChecked(!button.isChecked());
                            continue;
                        }
                        // Runs the view's attached click listener, if it has one.
                        view.callOnClick();
                    }
                }
            }
        }
        // Returning true makes RecyclerView send the rest of the gesture to this listener instead
        // of scrolling or clicking the item underneath.
        return intercepted;
    }
}
