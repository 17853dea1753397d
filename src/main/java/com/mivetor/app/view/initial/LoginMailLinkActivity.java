/*
 * Shows a screen that waits for the user's e-mail address to be confirmed, then carries on the
 * login. onCreate builds the LoginPresenter by hand from the application component and shows the
 * e-mail in bold colour inside the description. It copies the login details from the intent extras
 * into the presenter and subscribes to a confirmation stream whose results go to the presenter's
 * consumers on its scheduler. The activity implements the presenter's LoginView callbacks for
 * progress, navigation and deep links, and onDestroy detaches it. Both Back and the back icon
 * return to an existing LoginActivity.
 */
package com.mivetor.app.view.initial;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;
import app.adapters.CourseRepository;
import app.login2.LoginPresenter;
import app.subscriptions.ListenUserEmailConfirmationSubscription;
import com.apollographql.apollo.ApolloSubscriptionCall;
import app.dispatch.ObservableUtils;
import app.dispatch.AccountService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginMailLinkActivity extends BaseActivity implements View.OnClickListener, LoginPresenter.LoginView {

    /**
     * Assigned by hand in onCreate from the application component's parts.
     */
    @Inject
    LoginPresenter presenter;
    @BindView(R.id.magicLinkDescription)
    TextView magicLinkDescription1;
    @BindView(R.id.magicLinkDescription2)
    TextView magicLinkDescription2;
    @BindView(R.id.checkInbox)
    TextView checkInbox;
    @BindView(R.id.backIcon)
    ImageView backIcon;
    @BindView(R.id.buildNumber)
    TextView buildNumber;

    /**
     * Opens the URL with any app that handles ACTION_VIEW, then closes this screen.
     */
    @Override
    public void openDeeplink(String url) {
        startActivityWithAnimation(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_login_email_link;
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back from the main screen cannot return
     * here. The "from_login" extra is set to true for the receiver.
     */
    @Override
    public void navigateToMain() {
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.putExtra("from_login", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityWithAnimation(intent);
    }

    /**
     * Instead of finishing, brings back the LoginActivity below. CLEAR_TOP closes this screen, and
     * SINGLE_TOP reuses the open instance rather than creating a new one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityWithAnimation(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is read from the application object, so the cast fails unless the
        // application context is a Mivetor.
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectPreferencesStore(this, component.preferencesStore());
        AccountService accountService = component.accountServiceProvider.get();
        CourseRepository courseRepository = component.courseRepository();
        SessionManager sessionManager = component.sessionManagerProvider.get();
        PreferencesStore preferencesStore = component.preferencesStore();
        AppModule appModule = component.appModule;
        CompositeDisposable disposables = CompositeDisposableFactory.provide(appModule);
        Scheduler scheduler = appModule.provideScheduler();
        // Fails at once if the module provides a null scheduler, before the presenter is built
        // with it.
        Preconditions.checkNotNullFromProvides(scheduler);
        // The constructor takes its six dependencies in this order; the base-class members
        // (analytics, network state, user repository, event bus) are set one by one afterward.
        LoginPresenter loginPresenter = new LoginPresenter(courseRepository, accountService, sessionManager,
                preferencesStore, disposables, scheduler);
        BasePresenterMembersInjector.injectAnalytics(loginPresenter, component.analyticsProvider.get());
        BasePresenterMembersInjector.injectNetworkState(loginPresenter, component.networkState());
        BasePresenterMembersInjector.injectUserRepository(loginPresenter, component.userProvider.get());
        BasePresenterMembersInjector.injectEventBus(loginPresenter, component.eventBusProvider.get());
        presenter = loginPresenter;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String str = getString(R.string.activity_login_mail_description);
        SpannableString ssStr = new SpannableString(str);
        builder.append(ssStr);

        String str1 = String.format("%s%s", " " , getIntent().getStringExtra("extra_email"));
        SpannableString ssStr1 = new SpannableString(str1);
        int color = ContextCompat.getColor(this, R.color.listen_blue);
        // Colour and bold both cover the whole appended part, from index 0 to its length, leading
        // space included.
        ssStr1.setSpan(new ForegroundColorSpan(color), 0, str1.length(), 0);
        ssStr1.setSpan(new StyleSpan(Typeface.BOLD), 0, str1.length(), 0);
        builder.append(ssStr1);

        magicLinkDescription1.setText(builder);
        magicLinkDescription2.setText(getString(R.string.activity_login_mail_description1, getString(R.string.app_name)));
        buildNumber.setText(getString(R.string.activity_login_build_version, "11.12.5"));
        checkInbox.setOnClickListener(this);
        backIcon.setOnClickListener(this);

        // Without an intent, the presenter is neither bound nor given details, and no subscription
        // starts.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String email = intent.getStringExtra("extra_email");
        String password = intent.getStringExtra("extra_password");
        String token = intent.getStringExtra("extra_token");
        String accessCode = intent.getStringExtra("extra_accesscode");
        String employeeId = intent.getStringExtra("extra_employee_id");
        boolean marketingOptIn = intent.getBooleanExtra("extra_marketing_opt_in", false);
        List policies = (List) intent.getSerializableExtra("extra_policies");

        // The view is bound before the details are set and before the subscription starts, so
        // results can already reach this screen.
        presenter.bindView(this);
        presenter.email = email;
        presenter.password = password;
        presenter.token = token;
        presenter.accessCode = accessCode;
        presenter.employeeId = employeeId;
        presenter.marketingOptIn = marketingOptIn;
        presenter.policies = policies;

        // Wait for the e-mail confirmation to arrive through the subscription
        CompositeDisposable presenterDisposables = presenter.disposables;
        CourseRepository confirmationService = presenter.analyticsTracker;
        ListenUserEmailConfirmationSubscription.Builder subscriptionBuilder =
                new ListenUserEmailConfirmationSubscription.Builder();
        subscriptionBuilder.email = email;
        // A null e-mail throws here, before the subscription or its call is created.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(email, "email == null");
        ListenUserEmailConfirmationSubscription subscription =
                new ListenUserEmailConfirmationSubscription(subscriptionBuilder.email);
        ApolloSubscriptionCall subscriptionCall = confirmationService.apiClient.subscribe(subscription);
        Observable confirmationChanges =
                com.apollographql.apollo.rx2.Rx2Apollo.from(subscriptionCall).toObservable();
        // Retries the subscription through ObservableUtils.withRetry with 11 as its argument and
        // runs it on the service's executor. It drops null responses and fails with a timeout if
        // ten minutes pass without a response.
        Observable confirmedChanges = ObservableUtils.withRetry(11,
                        confirmationChanges.subscribeOn(io.reactivex.schedulers.Schedulers.from(confirmationService.executor)))
                .filter(response -> response != null)
                .timeout(10L, TimeUnit.MINUTES);
        // Results and errors are delivered on the presenter's scheduler to its confirmation and
        // error consumers; the disposable is held in the presenter's disposables.
        presenterDisposables.add(ObservableUtils.observeOn(presenter.scheduler, confirmedChanges)
                .subscribe(presenter.emailConfirmationConsumer, presenter.errorConsumer));
    }

    /**
     * Detaches the presenter after the base teardown so it stops calling back into this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The back icon repeats onBackPressed's navigation; checkInbox opens a chooser over apps in
     * the e-mail category.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIcon:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.startActivityWithAnimation(intent);
                break;
            case R.id.checkInbox:
                Intent emailIntent = new Intent(Intent.ACTION_MAIN);
                emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL);
                startActivity(Intent.createChooser(emailIntent, getString(R.string.mail_intent_chooser_title)));
                break;
        }
    }

    /**
     * Dismisses the progress dialog that refresh shows.
     */
    @Override
    public void hideProgress2() {
        dismissProgressDialog();
    }

    // The login starts: progress shows until the session or an error arrives.
    @Override
    public void refresh() {
        showProgressDialog();
    }
}
