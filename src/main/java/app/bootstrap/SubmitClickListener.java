/*
 * Handles the submit action. It validates the title, then the email when the config requires one
 * or the user typed one. With email enabled, it saves the typed email and name to SessionInfo. It
 * then shows progress, builds a FeatureRequest and hands it, together with a PresenterHolder, to a
 * background task.
 */
package app.bootstrap;

import app.base.Presenter;
import mv.concurrent.BackgroundExecutor;
import config.FeatureRequestConfig;
import app.control.ContextProvider;
import model.FeatureRequest;
import app.user.SessionInfo;
import app.settings5.ProcessInfo;
import submit.SubmitManager;
import app.support.InstabugLogger;
import toolbar.ActionButton;

public final class SubmitClickListener implements ActionButton.ActionClickListener {
    public final NewFeatureFragment fragment;

    public SubmitClickListener(NewFeatureFragment newFeatureFragment) {
        this.fragment = newFeatureFragment;
    }

    @Override
    public final void onActionClick() {
        int focusTitle = NewFeatureFragment.FOCUS_TITLE;
        Presenter presenter = this.fragment.presenter;
        if (presenter == null) {
            return;
        }
        // The presenter must be a SessionStarter for this cast; onViewCreated sets one.
        SessionStarter sessionStarter = (SessionStarter) presenter;
        NewFeatureView newFeatureView = sessionStarter.session;
        if (newFeatureView == null) {
            return;
        }
        // A failed title check has already marked the field and moved focus to it, so the click
        // simply ends.
        if (newFeatureView.validatedTitle() != null) {
            // With the email field shown, a required or filled-in email has to be valid
            if (FeatureRequestConfig.getInstance().emailEnabled
                    && (FeatureRequestConfig.getInstance().emailRequired || !newFeatureView.getRawEmail().isEmpty())
                    && newFeatureView.validatedEmail() == null) {
                return;
            }
            if (FeatureRequestConfig.getInstance().emailEnabled) {
                SessionInfo.setEmail(newFeatureView.getRawEmail());
                SessionInfo.setName(newFeatureView.getName());
            }
            newFeatureView.showProgress();
            // The email and name put into the request are read back from SessionInfo, where they
            // were just saved, rather than from the fields.
            String email = FeatureRequestConfig.getInstance().emailEnabled ? SessionInfo.getEmail() : "";
            FeatureRequest featureRequest = new FeatureRequest(email, FeatureRequestConfig.getInstance().emailEnabled ? SessionInfo.getName() : "", ProcessInfo.getProcessName());
            // Calling validatedTitle again reruns its styling; by now the title has already
            // passed, so it returns the text.
            featureRequest.title = newFeatureView.validatedTitle() != null ? newFeatureView.validatedTitle() : "";
            featureRequest.description = newFeatureView.getDescription();
            // Without a current context, the request is never handed to the background executor.
            if (ContextProvider.getCurrent() == null) {
                return;
            }
            SubmitManager instance = SubmitManager.getInstance();
            PresenterHolder presenterHolder = new PresenterHolder(sessionStarter, featureRequest);
            InstabugLogger.logVerbose("IBG-FR", "Sending new feature");
            // The submit manager, the request and the holder go to the executor, so the send runs
            // off the UI thread.
            BackgroundExecutor.execute(new androidx.emoji2.text.ExecutorTask(23, instance, featureRequest, presenterHolder));
        }
    }
}
