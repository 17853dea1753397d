/*
 * Runs one of two steps for the reporting fragment, chosen by the action number. Action 0 works
 * out which email to pass on and sends it to a FragmentActionRunnable with code 29 on the
 * background executor. It then posts action 1. Any other action attaches a DescriptionTextWatcher
 * to the description field, so the watcher is added after the email step.
 */
package app.bugreport.ui;

import com.instabug.bug.BugContext;
import com.instabug.bug.view.reporting.ReportingFragment;
import com.instabug.library.model.State;

import app.control.FeatureState;

import app.user.SessionInfo;

import features.FeatureFlags;

import mv.concurrent.BackgroundExecutor;

import actions.FragmentActionRunnable;

import kotlin.text.StringsKt;

/**
 * Action 0 resolves the email to pass on and schedules action 1,
 * which attaches the description text watcher.
 */
public final class AttachmentsTask implements Runnable {
    public final int action;
    public final ReportingFragment fragment;

    public AttachmentsTask(ReportingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0: {
                ReportingFragment fragment = this.fragment;
                int requestId = ReportingFragment.REQUEST_ID;
                // The identified user's email is tried first. When it is blank, the session email
                // is used only if the CRASHES_CUSTOM_IDENTIFIED_EMAIL feature is disabled;
                // otherwise there is no email.
                String identifiedEmail = SessionInfo.getUserEmail();
                if (identifiedEmail == null || StringsKt.isBlank(identifiedEmail)) {
                    FeatureState feature = FeatureFlags.getFeatureState("CRASHES_CUSTOM_IDENTIFIED_EMAIL");
                    identifiedEmail = null;
                    if (feature == FeatureState.DISABLED) {
                        identifiedEmail = SessionInfo.getEmail();
                    }
                }
                // A non-empty email saved in the current report's state wins over the one found
                // above. For example, if the user email is blank, the feature is enabled and the
                // report state has an email, the report email is used. With no report, no email is
                // passed on.
                if (BugContext.getInstance().report != null) {
                    String reportEmail = null;
                    State state = BugContext.getInstance().report.state;
                    if (state != null) {
                        reportEmail = state.email;
                    }
                    if (reportEmail != null && !reportEmail.isEmpty()) {
                        identifiedEmail = reportEmail;
                    } else if (identifiedEmail == null || identifiedEmail.isEmpty()) {
                        identifiedEmail = null;
                    }
                    if (identifiedEmail != null) {
                        BackgroundExecutor.execute(new FragmentActionRunnable(fragment, 29, identifiedEmail));
                    }
                }
                // This is posted whether or not an email was found, so every run of action 0 leads
                // to the watcher step.
                BackgroundExecutor.post(new AttachmentsTask(fragment, 1));
                return;
            }
            default: {
                ReportingFragment fragment = this.fragment;
                // With no description field, nothing is attached.
                if (fragment.descriptionField != null) {
                    fragment.descriptionField.addTextChangedListener(new DescriptionTextWatcher(fragment));
                }
            }
        }
    }
}
