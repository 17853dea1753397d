/*
 * Shared touch listener whose action code also fixes the target's type. 0 toggles a
 * WatchActivity's top and bottom control bars, 1 and 2 pass the event to the login and
 * registration password-visibility toggles, 3 restarts a journey post's video, and any other code
 * counts taps on a TapTracker. It always returns false, so the touch is not consumed and the
 * view's own handling still runs.
 */
package com.mivetor.app.view.actions;

import android.view.MotionEvent;
import android.view.View;

import com.mivetor.app.view.initial.LoginWithPasswordActivity;
import com.mivetor.app.view.initial.RegisterPasswordActivity;
import com.mivetor.app.view.journey.viewholders.PostBigJourneyViewHolder;

import gesture.TapTracker;

public final class TouchListener
implements View.OnTouchListener {
    public final int action;
    /**
     * Its runtime type must match the action code, or the cast in onTouch throws
     * ClassCastException.
     */
    public final Object target;

    public TouchListener(int n, Object object) {
        this.action = n;
        this.target = object;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int n = this.action;
        Object object = this.target;
        switch (n) {
            default: {
                ((TapTracker)object).getClass();
                // 1 is MotionEvent.ACTION_UP, so only a finger lift counts as a tap.
                if (motionEvent.getAction() != 1) break;
                // Wall-clock time is used, so a clock set backwards gives a negative gap, which is
                // treated like a slow tap.
                long now = System.currentTimeMillis();
                // handleTap runs with the computed value; then quickTap is set true and the time
                // stored, so a tap 250 ms later sees true and one 400 ms later sees false.
                long lastTap = ((TapTracker)object).lastTapTime;
                // only a tap within 300 ms of the previous one keeps the quick-tap state
                boolean quickTap = now - lastTap < 0L || now - lastTap > 300L ? false : ((TapTracker)object).quickTap;
                ((TapTracker)object).quickTap = quickTap;
                ((TapTracker)object).handleTap();
                ((TapTracker)object).quickTap = true;
                ((TapTracker)object).lastTapTime = System.currentTimeMillis();
                break;
            }
            case 3: {
                // This runs for every touch event, not only a lift.
                PostBigJourneyViewHolder.restartVideo((PostBigJourneyViewHolder)object);
                break;
            }
            case 2: {
                RegisterPasswordActivity.togglePasswordVisibility((RegisterPasswordActivity)object, motionEvent);
                break;
            }
            case 1: {
                LoginWithPasswordActivity.togglePasswordVisibility((LoginWithPasswordActivity)object, motionEvent);
                break;
            }
            case 0: {
                object = (WatchActivity)object;
                n = WatchActivity.initialSeekValue;
                ((WatchActivity)object).cancelHideTimer();
                // 8 is View.GONE: a gone bar gets its show animation, and a visible or invisible
                // one gets its hide animation, each bar checked on its own.
                if (((WatchActivity)object).controllers_bottom.getVisibility() == 8) {
                    ((WatchActivity)object).controllers_bottom.startAnimation(((WatchActivity)object).showBottomAnimation);
                } else {
                    ((WatchActivity)object).controllers_bottom.startAnimation(((WatchActivity)object).hideBottomAnimation);
                }
                if (((WatchActivity)object).controllers_top.getVisibility() == 8) {
                    ((WatchActivity)object).controllers_top.startAnimation(((WatchActivity)object).showTopAnimation);
                } else {
                    ((WatchActivity)object).controllers_top.startAnimation(((WatchActivity)object).hideTopAnimation);
                }
            }
        }
        return false;
    }
}
