package actions;

import android.app.Activity;

import com.instabug.bug.view.reporting.ReportingFragment;

/**
 * A step on the report screen run from a background task: action 29 puts the resolved email into
 * the screen's email field, on the main thread, once the screen is attached.
 */
public final class FragmentActionRunnable implements Runnable {
    public final ReportingFragment fragment;
    public final int action;
    public final String value;

    public FragmentActionRunnable(ReportingFragment fragment, int action, String value) {
        this.fragment = fragment;
        this.action = action;
        this.value = value;
    }

    @Override
    public void run() {
        if (action == 29) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.emailField != null) {
                            fragment.emailField.setText(value);
                        }
                    }
                });
            }
        }
    }
}
