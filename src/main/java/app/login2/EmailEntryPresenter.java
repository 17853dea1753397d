/*
 * Checks an entered email and, if it is well formed, stores it and asks the account service which
 * login flow applies to it. The answer is handled by LoginFlowConsumer instances, which read view,
 * emailStore, analytics, authService and the shared disposables from this presenter. An empty or
 * malformed email instead shows an error message on the register screen.
 */
package app.login2;

import android.text.TextUtils;

import app.dispatch.AccountService;
import app.util.EmailValidator;
import app.util.StringUtils;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.initial.RegisterActivity;

import java.util.regex.Pattern;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class EmailEntryPresenter extends BasePresenter<EmailEntryPresenter.EmailEntryView> {
    public EmailEntryView view;
    /**
     * Holds the last submitted text, set before validation, so it can also hold text that failed
     * the check.
     */
    public String email;

    public final LoginFlowConsumer loginFlowHandler = new LoginFlowConsumer(this, 0);

    /**
     * Kind 1 instance. The confirm_email branch also passes it to sendLoginEmailLink, so it shows
     * errors from that request as well.
     */
    public final LoginFlowConsumer loginFlowErrorHandler = new LoginFlowConsumer(this, 1);

    public final SwitchingCallbackAdapter debounceAction = new SwitchingCallbackAdapter(11, this);

    public final AccountService authService;
    public final PreferencesStore emailStore;
    public final AnalyticsTracker analytics;

    public interface EmailEntryView extends BaseView {
    }

    @Inject
    public EmailEntryPresenter(AccountService accountService, PreferencesStore emailStore, AnalyticsTracker analytics, CompositeDisposable disposable) {
        this.authService = accountService;
        this.emailStore = emailStore;
        this.analytics = analytics;
        this.disposables = disposable;
    }

    public final void submitEmail(String text) {
        this.email = text;
        if (EmailValidator.isValid(text)) {
            EmailEntryView emailEntryView = this.view;
            if (emailEntryView != null) {
                ((RegisterActivity) emailEntryView).showProgressDialog();
            }
            // The email is saved before the request is made, so it stays saved even if the login
            // flow request fails.
            this.emailStore.setUserEmail(text);
            // Errors go to a new kind 2 consumer, which forwards them to ErrorReporter together
            // with loginFlowErrorHandler, rather than going to loginFlowErrorHandler directly.
            disposables.add(authService.getLoginFlow(text, emailStore.getAccessCode(), null, false).subscribe(loginFlowHandler, new LoginFlowConsumer(this, 2)));
        } else {
            Pattern pattern = android.util.Patterns.EMAIL_ADDRESS;
            EmailEntryView emailEntryView2 = this.view;
            if (emailEntryView2 != null) {
                RegisterActivity activity = (RegisterActivity) emailEntryView2;
                activity.dismissProgressDialog();
                // Empty text gets the empty-email message; any other invalid text gets the
                // invalid-email message.
                activity.showEmailError(activity.getString(TextUtils.isEmpty(text) ? R.string.empty_email_message : R.string.invalid_email_message));
            }
        }
    }
}
