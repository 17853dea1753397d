/*
 * Click listener that sends one of two actions to an AssessmentModeFragment, chosen by the action
 * code given at construction. Code 0 hides the soft keyboard and then calls onCloseClicked, and
 * any other code calls onOpenClicked.
 */
package app.base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.support.KeyboardUtils;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;

    public final AssessmentModeFragment fragment;

    public FragmentClickListener(AssessmentModeFragment assessmentModeFragment, int action) {
        this.action = action;
        this.fragment = assessmentModeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AssessmentModeFragment assessmentModeFragment = this.fragment;
                FragmentActivity activity = assessmentModeFragment.getActivity();
                // getActivity is null once the fragment is detached, and the close callback still
                // runs then.
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                assessmentModeFragment.onCloseClicked();
                return;
            default:
                AssessmentModeFragment assessmentModeFragment2 = this.fragment;
                assessmentModeFragment2.onOpenClicked();
                return;
        }
    }
}
