/*
 * Submits a program, optionally with an endorser's name and email. onCreate builds a
 * CoursePresenter from the application component, attaches itself as the view, and starts two
 * streams: subscription names flat-mapped into premium state, and reward-store state that drives
 * the submit button. The click listener validates the endorser fields and reports problems through
 * the three message callbacks, and the premium callbacks hide or show those fields, which also
 * turns that validation off or on.
 */
package com.mivetor.app.view.maps;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.PreferencesStore;

import app.forms.AccountSwitcher;
import app.dispatch2.ActionRunnable;
import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import app.course.enroll.CoursePresenter;
import app.course.enroll.FeedbackConsumer;
import app.members.companymembers.MultiActionFunction;
import app.feed.RewardStore;
import util.DialogBuilder;

import javax.inject.Inject;


import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class SubmitProgramActivity extends BaseActivity implements CoursePresenter.CourseView{
    /**
     * Action code the back button passes to SubmitProgramClickListener; the submit button uses 1.
     */
    public static final int BACK_ACTION = 0;
    @Inject CoursePresenter presenter;

    @BindView(R.id.backButton) ImageView backButton;
    @BindView(R.id.endorserName) EditText endorserName;
    @BindView(R.id.endorserEmail) EditText endorserEmail;
    @BindView(R.id.submit) Button submit;
    @BindView(R.id.endorserParent) LinearLayout endorserParent;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_submit_program;
    }

    @Override
    public final void showException(Throwable throwable, ThemedDialog.DialogStyle dialogStyle) {
        super.showException(throwable, dialogStyle);
        String message = throwable.getMessage();
        showErrorDialog(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectPreferencesStore(this, component.preferencesStore());
        AccountSwitcher accountRepository = component.accountSwitcherProvider.get();
        CourseRepository courseRepository = component.courseRepositoryProvider.get();
        RewardStore userState = component.userStateProvider.get();
        ContentRepository offlineQueueSource = component.contentRepositoryProvider.get();
        PreferencesStore preferencesStore = component.preferencesStore();
        AppModule appModule = component.appModule;
        io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.compositeDisposable(appModule);
        Scheduler scheduler = appModule.provideScheduler();
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        CoursePresenter coursePresenter = new CoursePresenter(accountRepository, courseRepository, userState,
                offlineQueueSource, preferencesStore, disposables, scheduler);
        BasePresenterMembersInjector.injectAppState(coursePresenter, component.appStateProvider.get());
        BasePresenterMembersInjector.injectResources(coursePresenter, component.resourceProvider());
        BasePresenterMembersInjector.injectUserState(coursePresenter, component.userStateProvider.get());
        BasePresenterMembersInjector.injectAnalytics(coursePresenter, component.analyticsProvider.get());
        // Assigned before attachView and before the click listeners are set, since
        // SubmitProgramClickListener reads activity.presenter on each click.
        presenter = coursePresenter;
        presenter.attachView(this);
        // Both subscriptions are added to the presenter's CompositeDisposable.
        io.reactivex.disposables.CompositeDisposable accountDisposables = coursePresenter.disposables;
        Observable accountObservable = coursePresenter.courseRepository.getSubscriptionNames()
                .flatMap(new app.changes.ActionHandler(11, coursePresenter));
        // One consumer built with 3 takes errors from both streams below.
        app.course.enroll.ViewActionConsumer errorConsumer = new app.course.enroll.ViewActionConsumer(coursePresenter, 3);
        accountDisposables.add(accountObservable.subscribe(coursePresenter.premiumConsumer, errorConsumer));
        io.reactivex.disposables.CompositeDisposable queueDisposables = coursePresenter.disposables;
        // Reward-store state is observed with true and scheduled on the presenter's scheduler
        // before its values reach userConsumer.
        io.reactivex.Flowable queueStatus = userState.observeRewards(true);
        Scheduler presenterScheduler = coursePresenter.scheduler;
        queueDisposables.add(app.scheduling.ScheduleHelper.applyScheduler(queueStatus, 7, presenterScheduler)
                .subscribe(coursePresenter.userConsumer, errorConsumer));

        backButton.setOnClickListener(new SubmitProgramClickListener(this, BACK_ACTION));
        submit.setOnClickListener(new SubmitProgramClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public final void showLoginRequired() {
        // Shows the manual_reviews_sumbit_sucess_text string in a regular dialog, with the
        // runnable built with 11 as the dialog's action.
        DialogBuilder.newDialog(this, null,
                getString(R.string.manual_reviews_sumbit_sucess_text),
                new ActionRunnable(11, this),
                ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showPremiumRequired() {
        // Hiding the endorser fields also makes the click listener skip the name and email checks,
        // since it tests this visibility.
        endorserParent.setVisibility(View.GONE);
    }

    @Override
    public final void hidePremiumRequired() {
        endorserParent.setVisibility(View.VISIBLE);
    }

    @Override public final void showUser(RewardStore.Entry userState) {
        // Maps the entry's ordinal to a submit button state: 0 and 4 enable it with the submit
        // label, 1 and 2 disable it with the offline label, 3 disables it with the syncing label.
        // Any other ordinal leaves the button as it was, and reordering the enum constants would
        // change this mapping.
        switch (userState.ordinal()) {
            case 0:
            case 4:
                submit.setEnabled(true);
                submit.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.deep_gray));
                submit.setText(R.string.global_submit);
                submit.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.lake_blue));
                break;
            case 1:
            case 2:
                submit.setEnabled(false);
                submit.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                submit.setText(R.string.offline_queue_offline);
                submit.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.mivetor_coral));
                break;
            case 3:
                submit.setEnabled(false);
                submit.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.deep_gray));
                submit.setText(R.string.offline_queue_synching);
                submit.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.watch_gold));
                break;
        }
    }

    @Override
    public final void showProgress() {
        // Shows the invalid-email message; SubmitProgramClickListener calls this when the trimmed
        // email fails the address pattern.
        showDialogWithAction(null,
                getString(R.string.invalid_email_message),
                null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void hideProgress() {
        // Shows the empty-email message; called when the endorser fields are visible and the
        // trimmed email is empty.
        showDialogWithAction(null,
                getString(R.string.empty_email_message),
                null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void showEmptyState() {
        // Shows the empty-name message, the result of the first check the click listener makes.
        showDialogWithAction(null,
                getString(R.string.empty_name_message),
                null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }
}
