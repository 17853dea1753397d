/*
 * Routes a dialog button click to one of several actions picked by an integer code fixed at
 * construction, casting the stored target to the type that code expects. Codes 1 to 7 each expect
 * a specific target type, and any other code treats the target as an Activity. A code paired with
 * the wrong target fails with ClassCastException only when the button is clicked, so callers must
 * match them.
 */
package auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.login.widget.LoginButton;
import com.mivetor.app.view.assessments.AssessmentResultsActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import app.bootstrap.NewFeatureFragment;
import app.crash4.CrashShield;
import app.curators.dialogs.ActionsCountPickerDialogFragment;
import app.curators.dialogs.GraduationRatePickerDialogFragment;
import app.curators.dialogs.MaxAttemptsPickerDialogFragment;
import app.curators.dialogs.ScorePickerDialogFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 1 to 7 takes the default branch.
     */
    public final int action;
    /**
     * Object acted on; its runtime type must be the one that action's branch casts to.
     */
    public final Object target;

    public DialogClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 1: {
                com.facebook.login.LoginManager loginManager = (com.facebook.login.LoginManager) target;
                // logOut runs only while CrashShield.isRetained(LoginButton.class) is false; a
                // Throwable from the null check or logOut goes to retainAndReport with the same
                // class instead of propagating.
                if (!CrashShield.isRetained(LoginButton.class)) try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginManager, "$loginManager");
                    loginManager.logOut();
                } catch (Throwable throwable) {
                    CrashShield.retainAndReport(LoginButton.class, throwable);
                }
                break;
            }
            case 2: {
                AssessmentResultsActivity.confirmReset((AssessmentResultsActivity) target, dialogInterface);
                break;
            }
            case 3: {
                ActionsCountPickerDialogFragment dialogFragment = (ActionsCountPickerDialogFragment) target;
                int index = ActionsCountPickerDialogFragment.DEFAULT_INDEX;
                // Cases 3 to 6 differ only in target type; each dismisses its own dialog fragment,
                // not the DialogInterface passed in.
                dialogFragment.dismiss();
                break;
            }
            case 4: {
                MaxAttemptsPickerDialogFragment dialogFragment = (MaxAttemptsPickerDialogFragment) target;
                int index = MaxAttemptsPickerDialogFragment.DEFAULT_INDEX;
                dialogFragment.dismiss();
                break;
            }
            case 5: {
                ScorePickerDialogFragment dialogFragment = (ScorePickerDialogFragment) target;
                int index = ScorePickerDialogFragment.DEFAULT_INDEX;
                dialogFragment.dismiss();
                break;
            }
            case 6: {
                GraduationRatePickerDialogFragment dialogFragment = (GraduationRatePickerDialogFragment) target;
                int index = GraduationRatePickerDialogFragment.DEFAULT_INDEX;
                dialogFragment.dismiss();
                break;
            }
            case 7: {
                ReportingContainerActivity activity = (ReportingContainerActivity) target;
                int value = ReportingContainerActivity.P;
                activity.getClass();
                // The dialog is dismissed before S0 runs and O is cleared on the activity.
                dialogInterface.dismiss();
                activity.S0();
                activity.O = null;
                break;
            }
            default: {
                Activity activity = (Activity) target;
                int value = NewFeatureFragment.FOCUS_TITLE;
                // For example, action 0 or 8 casts the target to Activity, dismisses the dialog,
                // then calls onBackPressed.
                dialogInterface.dismiss();
                activity.onBackPressed();
            }
        }
    }
}
