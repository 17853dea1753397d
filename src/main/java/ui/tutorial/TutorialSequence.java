/*
 * Drives a queue of tap targets. start() polls the first target, waits for it through whenLaidOut,
 * then builds or reuses one full-screen overlay on the window's decor view. The overlay holds a
 * tinted backdrop, the target's icon at its bounds and its title. Only the overlay's touch
 * listener moves the queue on: a release inside the area reports the target and shows the next
 * one, and an allowed release outside empties the queue. Targets must be queued before start(),
 * because an empty queue dismisses at once.
 */
package ui.tutorial;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows tap targets one after another over an activity: the screen is dimmed, the target's area is
 * drawn again on top with its title beside it. Tapping the area selects the target (the listener is
 * told) and moves on to the next one; tapping elsewhere ends the tutorial when it is cancelable.
 */
public final class TutorialSequence {

    /**
     * Called for each target the user taps inside its area, before the next target is shown.
     */
    public interface TargetListener {
        void onTargetSelected(TapTarget target);
    }

    public final Activity activity;

    /**
     * Consumed front to back, so it holds only the targets not yet shown.
     */
    public final Queue<TapTarget> targets = new LinkedList<>();

    /**
     * Read at touch time, and both this and the target's own flag must be true for an outside tap
     * to end the tutorial.
     */
    public boolean cancelable;

    public TargetListener listener;

    /**
     * Null until the first target shows and again after dismissal; between those points the same
     * overlay is reused for every target.
     */
    private FrameLayout overlay;

    public TutorialSequence(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        showNext();
    }

    private void showNext() {
        // poll returns null on an empty queue, and that is how the last tap ends the tutorial.
        final TapTarget target = targets.poll();
        if (target == null) {
            dismiss();
            return;
        }
        // Showing waits for the target's callback, so the bounds and icon are read only once the
        // target has filled them in.
        target.whenLaidOut(new Runnable() {
            @Override
            public void run() {
                show(target);
            }
        });
    }

    private void show(final TapTarget target) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (overlay == null) {
            overlay = new FrameLayout(activity);
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Clears the previous target's icon and title before this target's are added.
        overlay.removeAllViews();
        int dim = target.outerCircleColorRes != 0 ? ContextCompat.getColor(activity, target.outerCircleColorRes) : Color.BLACK;
        // For example, alpha 0.96 gives round(244.8) = 245 as the backdrop alpha, over the red,
        // green and blue of the chosen colour.
        overlay.setBackgroundColor(Color.argb(Math.round(target.outerCircleAlpha * 255), Color.red(dim), Color.green(dim), Color.blue(dim)));

        int[] origin = new int[2];
        decor.getLocationOnScreen(origin);
        // Bounds are in screen coordinates. Offsetting a copy by the decor view's screen origin
        // puts them in overlay coordinates and leaves the target's own Rect untouched. Missing
        // bounds give an empty area that no tap can hit.
        final Rect area = target.bounds != null ? new Rect(target.bounds) : new Rect();
        area.offset(-origin[0], -origin[1]);

        if (target.icon != null) {
            ImageView picture = new ImageView(activity);
            picture.setImageDrawable(target.icon);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(area.width(), area.height());
            params.leftMargin = area.left;
            params.topMargin = area.top;
            overlay.addView(picture, params);
        }

        TextView title = new TextView(activity);
        title.setText(target.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, target.titleTextSize);
        title.setTextColor(target.titleTextColorRes != 0 ? ContextCompat.getColor(activity, target.titleTextColorRes) : Color.WHITE);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Below the area when it sits in the upper half of the screen, above it otherwise.
        boolean upper = area.centerY() < decor.getHeight() / 2;
        titleParams.gravity = upper ? Gravity.TOP : Gravity.BOTTOM;
        if (upper) {
            titleParams.topMargin = area.bottom;
        } else {
            // The distance from the area's top to the decor's bottom; for example, height 2000 and
            // top 1500 give 500. The distance is clamped at 0 for an area that starts below the
            // decor.
            titleParams.bottomMargin = Math.max(0, decor.getHeight() - area.top);
        }
        overlay.addView(title, titleParams);

        overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every event is consumed, so touches never reach the activity underneath; only
                // the release decides what happens.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                if (area.contains((int) event.getX(), (int) event.getY())) {
                    if (listener != null) {
                        listener.onTargetSelected(target);
                    }
                    // A tap inside moves on even when no listener is set.
                    showNext();
                } else if (cancelable && target.cancelable) {
                    // Emptying the queue first keeps later targets from ever being shown.
                    targets.clear();
                    dismiss();
                }
                return true;
            }
        });
    }

    private void dismiss() {
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            // Resetting to null lets a later show() build a fresh overlay.
            overlay = null;
        }
    }
}
