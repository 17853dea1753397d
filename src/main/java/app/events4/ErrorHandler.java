/*
 * A Callable whose answer is chosen by the integer action fixed at construction. Action 0 returns
 * the application cache directory. Actions 1 through 8 each return a new empty ArrayList. Action
 * 10 reports whether the current activity's window holds the floating button container. Any other
 * action, 9 included, returns false. Because the action field is final, one instance always
 * answers the same question.
 */
package app.events4;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.instabug.bug.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ErrorHandler implements Callable {

    public final int action;

    public ErrorHandler(int action) {
        this.action = action;
    }

    @Override
    public final Object call() {
        int action = this.action;
        boolean z = false;
        switch (action) {
            case 0:
                Context context = AppContext.context;
                if (context != null) {
                    return context.getCacheDir();
                }
                // With no application context, kotlin.jvm.internal.Intrinsics.m is called and, if it returns, throw null
                // raises a NullPointerException.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            case 1:
                // Each of these cases builds a fresh list, so a caller can modify the result
                // without affecting other calls.
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 3:
                return new ArrayList();
            case 4:
                return new ArrayList();
            case 5:
                return new ArrayList();
            case 6:
                return new ArrayList();
            case 7:
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 10:
                // Whether the current activity shows the floating button container
                Activity activity = app.reprosteps.ActivityTracker.instance.getCurrentActivity();
                // With no tracked activity, z stays false. With a window, z becomes true only when
                // the container view is found in that window's hierarchy.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        if (window.findViewById(R.id.instabug_fab_container) != null) {
                            z = true;
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.valueOf(z);
            default:
                return Boolean.FALSE;
        }
    }
}
