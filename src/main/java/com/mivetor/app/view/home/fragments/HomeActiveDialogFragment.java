/*
 * Shows a dialog that summarises a course for the user and sends them on to another screen.
 * onCreate builds a StartPresenter by hand from the application's AppComponent, attaches this
 * fragment as its view and subscribes to a current-user stream whose results go to
 * PageStateConsumer. The presenter then calls back into the view methods. showUserDetails fills
 * the bound views, showLoading and showError open MainActivity or CourseActivity and dismiss,
 * showEmptyState only dismisses, and showContent starts a second request. The views are bound in
 * onCreateView, and onDestroyView detaches the fragment from the presenter.
 */
package com.mivetor.app.view.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dagger.internal.Preconditions;

import app.config.RealmRepository;

import app.feed.SessionHolder;
import data.RepositoryCall;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import io.reactivex.disposables.CompositeDisposable;

import app.home.StartPresenter;
import app.home.PageStateConsumer;

import app.curator.SessionMapper2;

import androidx.core.app.TaskStackBuilder;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import bridge.RxCalls;

import app.tasks.SwitchCallable;
import com.mivetor.app.repository.app.AnalyticsTracker;

import com.mivetor.app.repository.app.PreferencesStore;

import app.text.HtmlTextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseRewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeActiveDialogFragment extends BaseRewardFragment implements StartPresenter.StartView {
    /**
     * Zero; used as the start index when the intro text is cut and as the int argument to
     * SelectionClickListener and to the close icon's DismissClickListener.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned by hand in onCreate; every later callback and onDestroyView read it, so they depend
     * on onCreate having run.
     */
    @Inject
    StartPresenter presenter;

    /**
     * Each view field below is filled by HomeActiveDialogFragment_ViewBinding in onCreateView and
     * set back to null when that binding is unbound.
     */
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.closeDialog)
    ImageView closeDialog;
    @BindView(R.id.homeActiveTitle)
    TextView homeActiveTitle;
    @BindView(R.id.programImage)
    ImageView programImage;
    @BindView(R.id.programName)
    TextView programName;
    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.programDescription)
    HtmlTextView programDescription;
    @BindView(R.id.continueParent)
    LinearLayout continueParent;
    @BindView(R.id.completedSessionsCount)
    TextView completedSessionsCount;
    @BindView(R.id.actionsLeftCount)
    TextView actionsLeftCount;
    @BindView(R.id.startParent)
    LinearLayout startParent;
    @BindView(R.id.minutesSpent)
    TextView minutesSpent;
    @BindView(R.id.minutesSpentText)
    TextView minutesSpentText;
    @BindView(R.id.sessionsCount)
    TextView sessionsCount;
    @BindView(R.id.actionsCount)
    TextView actionsCount;
    @BindView(R.id.continueBtn)
    TextView continueBtn;
    @BindView(R.id.expiredBtn)
    TextView expiredBtn;
    @BindView(R.id.dueDateIcon)
    ImageView dueDateIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Build the presenter from the app component's dependencies
        Context context = requireContext();
        AppComponent component = ((Mivetor) context.getApplicationContext()).appComponent;
        RealmRepository appUtils = AppComponent.realmRepository();
        SessionHolder dataRepository = component.dataRepository();
        AnalyticsTracker appDataRepository = component.analyticsTracker();
        PreferencesStore appSettingsRepository = component.preferencesStore();
        AppModule module = component.appModule;
        Scheduler scheduler = ServiceProvider.provideScheduler(module);
        CompositeDisposable disposables = module.compositeDisposable();
        // Dagger's check throws NullPointerException if the module returned no
        // CompositeDisposable, before the presenter receives it.
        Preconditions.checkNotNullFromProvides(disposables);
        StartPresenter startPresenter = new StartPresenter(appUtils, dataRepository, appDataRepository,
                appSettingsRepository, scheduler, disposables);
        // The four base-presenter dependencies are injected before the presenter is stored and
        // used, so they are in place when the subscription below starts.
        BasePresenterInjector.injectMessenger(startPresenter, component.messengerProvider.get());
        BasePresenterInjector.injectTracker(startPresenter, component.tracker());
        BasePresenterInjector.injectConnectivity(startPresenter, component.connectivityProvider.get());
        BasePresenterInjector.injectSession(startPresenter, component.sessionProvider.get());
        this.presenter = startPresenter;
        ((Mivetor) getActivity().getApplication()).notifyScreenOpened();

        //Attach the view and subscribe to the course data
        StartPresenter presenter = this.presenter;
        // The view is attached before subscribing so that results delivered through
        // PageStateConsumer can call back into this fragment.
        presenter.attachView(this);
        Flowable source = presenter.navigator.observeCurrentUser(presenter.scheduler).map(new SessionMapper2(2));
        // Deferred so the pipeline is built at subscription time, then shared; the Disposable
        // joins the presenter's CompositeDisposable, results go to PageStateConsumer with argument
        // 0 and failures go to the presenter's errorHandler.
        presenter.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(source, 7, presenter.scheduler))).share()
                .subscribe(new PageStateConsumer(presenter, 0), presenter.errorHandler));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework adds the returned view itself.
        View view = inflater.inflate(R.layout.activity_home_active_program, container, false);
        // Binding after inflation fills the @BindView fields; the Unbinder is kept in the
        // inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void showLoading() {
        // Opens MainActivity, dismisses this dialog and suppresses the transition animation by
        // passing zero for both enter and exit resources.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        dismiss();
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public final void showError(String courseId) {
        Intent intent = new Intent(getActivity(), CourseActivity.class);
        // The course id travels under the key "companyIdcourseId", so anything that reads it must
        // use the same string.
        intent.putExtra("companyIdcourseId", courseId);

        // TaskStackBuilder starts the intent as a new task and clears the existing one, so
        // CourseActivity becomes the root of the stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(requireContext());
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();

        dismiss();
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public final void showEmptyState() {
        dismiss();
    }

    @Override
    public final void showContent() {
        StartPresenter presenter = this.presenter;
        // Request parameters come from the inherited getRequestParams and go to RepositoryCall
        // along with the presenter's settings and scheduler.
        HashMap map = getRequestParams();
        Flowable stream = Flowable.defer(new RepositoryCall(1, presenter.settings, presenter.scheduler, map));
        // The repository call runs only on subscription and is scheduled through RxCalls on the
        // presenter's scheduler; results reach PageStateConsumer with argument 1.
        presenter.disposables.add(RxCalls.schedule(stream, 7, presenter.scheduler)
                .subscribe(new PageStateConsumer(presenter, 1), presenter.errorHandler));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog window exists by onStart; a null background removes the default window frame
        // so the layout's own background shows.
        requireDialog().getWindow().setBackgroundDrawable(null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height fitted to
        // the content.
        requireDialog().getWindow().setLayout(-1, -2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public final void showUserDetails(
            String courseId,
            String courseImageURL,
            String courseName,
            String courseGroupName,
            String courseDefaultGroupName,
            String courseIntro,
            int courseSessionsCompleted,
            int courseTotalSession,
            int courseMinutesSpent,
            int courseTotalActions,
            int courseActionCompleted,
            int courseProgress,
            boolean completed,
            boolean courseExpired,
            String courseExpirationString,
            long courseTrialDays,
            boolean courseTrialExpiringSoon) {
        // The root layout is made visible here, once the details are being bound.
        parentLayout.setVisibility(View.VISIBLE);
        //Render image
        Glide.with(this)
                .load(courseImageURL)
                .placeholder(R.color.light_gray)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(programImage);

        // The joined_course argument wins over progress; requireArguments throws
        // IllegalStateException if the fragment was created without arguments.
        if (requireArguments().getBoolean("joined_course")) {
            homeActiveTitle.setText(R.string.program_details_invited);
        } else if (courseProgress == 0) {
            homeActiveTitle.setText(R.string.home_active_program_start_now_title);
        } else {
            homeActiveTitle.setText(R.string.home_active_program_continue_title);
        }

        programName.setText(courseName);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the default group name.
        groupName.setText(TextUtils.isEmpty(courseGroupName) ? courseDefaultGroupName : courseGroupName);

        String intro = courseIntro != null ? courseIntro : "";
        // Intros longer than 143 characters are cut to their first 140 characters plus "...",
        // which totals 143; for example, 200 characters become 143, and exactly 143 stay as they
        // are. The count is taken on raw HTML before parsing.
        if (intro.length() > 143) {
            intro = String.format("%s%s", intro.substring(DEFAULT_INDEX, 140), "...");
        }

        // Parsed into styled text, then turned back into a String before HtmlTextView receives it.
        programDescription.setHtml(HtmlTextUtils.parseHtml(intro).toString());

        //Activate correct label
        continueBtn.setText(getString(courseProgress == 0 ? R.string.start_now_course : R.string.global_continue));

        //Show continue button only while the course has not expired
        continueBtn.setVisibility(courseExpired ? View.GONE : View.VISIBLE);

        // continueParent and startParent are never both visible: not completed with progress 0
        // shows only startParent, not completed with any other progress shows only continueParent,
        // and completed hides both.
        continueParent.setVisibility(completed || courseProgress == 0 ? View.GONE : View.VISIBLE);
        // completed_sessions takes two format arguments, completed and total, for example 3 and
        // 10.
        completedSessionsCount.setText(getString(R.string.completed_sessions, courseSessionsCompleted, courseTotalSession));
        actionsLeftCount.setText(getResources().getQuantityString(R.plurals.actions_to_go, courseActionCompleted, courseActionCompleted));

        startParent.setVisibility(completed || courseProgress != 0 ? View.GONE : View.VISIBLE);

        sessionsCount.setText(String.valueOf(courseTotalSession));
        actionsCount.setText(String.valueOf(courseTotalActions));
        minutesSpent.setText(String.valueOf(courseMinutesSpent));
        // No format argument is passed, so the count only chooses the singular or plural word; the
        // number itself is shown in minutesSpent.
        minutesSpentText.setText(getResources().getQuantityString(R.plurals.minutes_cap, courseMinutesSpent));

        //Show expired event
        expiredBtn.setOnClickListener(new com.mivetor.app.view.actions.ActionClickListener(HomeActiveDialogFragment.this, 18, courseExpirationString));
        // The expired button and continueBtn are switched by the same flag, so exactly one of them
        // is visible.
        expiredBtn.setVisibility(courseExpired ? View.VISIBLE : View.GONE);

        // The calendar icon shows only when the trial day count is positive; coral marks a trial
        // expiring soon and green marks any other trial.
        dueDateIcon.setVisibility(courseTrialDays > 0 ? View.VISIBLE : View.GONE);
        dueDateIcon.setImageResource(courseTrialExpiringSoon ? R.drawable.ic_calendar_coral : R.drawable.ic_calendar_green);

        //Set onclick listener for continue button
        continueBtn.setOnClickListener(new SelectionClickListener(courseId, courseProgress, DEFAULT_INDEX, this));
        // Both listeners wrap this fragment with an int argument: 0 for the close icon and 1 for
        // the expired button.
        closeDialog.setOnClickListener(new DismissClickListener(this, DEFAULT_INDEX));
        expiredBtn.setOnClickListener(new DismissClickListener(this, 1));
    }
}
