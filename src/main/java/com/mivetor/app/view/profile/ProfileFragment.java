/*
 * Shows a user's profile: header counts, photo, LinkedIn button and a horizontal list of completed
 * programs. onCreate assembles a UserSearchPresenter from the application component; onCreateView
 * resolves the user id from the arguments, the activity intent or the stored current user, binds
 * the views, and requests the profile from the course repository when it belongs to someone else.
 * onStart subscribes to the presenter's data source for that id until onStop removes the
 * subscription. showResults and showUser are the View2 callbacks, and whether the profile is the
 * viewer's own decides between the send-message and edit buttons.
 */
package com.mivetor.app.view.profile;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.models.queue.ToogleProgramVisibilityTask;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;

import app.config.RealmQueryScheduler;
import app.config.RealmRepository;

import app.apollo.retry.SyncManager;

import app.members.companymembers.MultiActionFunction;

import app.util.DateFormatter;
import app.util.ActivityRouter;

import account.ProfileItem;
import account.UserProfile2;
import account.OtherUserMapper;
import account.UserSearchPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.download.DeviceInfoProvider;

import bridge.RxCalls;


import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProfileFragment extends RewardFragment implements UserSearchPresenter.View2, ProfileCallbacks {

    /**
     * Assigned directly in onCreate from the component, so it is ready by onCreateView.
     */
    @Inject
    PreferencesStore repository;
    @BindView(R.id.journeyProfileCompletedProgramsText)
    TextView journeyCompletedProgramsText;
    @BindView(R.id.journeyProfileHoursText)
    TextView journeyProfileHoursText;
    @BindView(R.id.journeyProfileSessionsText)
    TextView journeyProfileSessionsText;
    @BindView(R.id.journeyProfileActionsText)
    TextView journeyProfileActionsText;

    @BindView(R.id.journeyProfileHoursNumber)
    TextView journeyProfileHoursNumber;
    @BindView(R.id.journeyProfileSessionsNumber)
    TextView journeyProfileSessionsNumber;
    @BindView(R.id.journeyProfileActionsNumber)
    TextView journeyProfileActionsNumber;

    @BindView(R.id.journeyProfileSendMessage)
    Button journeySendMessageButton;
    @BindView(R.id.circleImageProfile)
    CircleImageView personalPhoto;
    @BindView(R.id.journeyProfileRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editProfile)
    Button editProfile;
    @BindView(R.id.emptyUserImageText)
    TextView emptyUserText;
    @BindView(R.id.profileCompletedText)
    RelativeLayout completedTextLayout;
    @BindView(R.id.btn_linkedin)
    ImageView btn_linkedin;

    /**
     * Built by hand in onCreate; onCreateView and onStart rely on onCreate having run first.
     */
    @Inject
    UserSearchPresenter presenter;
    public static final int DEFAULT_VALUE = 0;
    public ProfileAdapter adapter;
    public boolean refreshing = false;
    // Which of the two hour formats shows; showUser starts with the expanded one and a tap on the
    // hours flips it (ProfileItemClickListener).
    public boolean hoursExpanded = true;
    /**
     * Holds the subscription from the latest onStart so onStop can remove just that one from the
     * shared presenter disposables; it is null while stopped.
     */
    private Disposable coursesDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        int defaultIndex = Mivetor.DEFAULT_INDEX;
        // builds the presenter from the application component
        AppComponent component = ((Mivetor) context.getApplicationContext()).component;
        DeviceInfoProvider taskQueue = component.taskQueueProvider.get();
        RealmRepository realmRepository = AppComponent.realmRepository();
        PreferencesStore preferencesStore = component.preferencesStore();
        SyncManager syncManager = component.syncManagerProvider.get();
        AppModule module = component.module;
        CompositeDisposable disposables = DisposablesFactory.provide(module);
        Scheduler scheduler = module.scheduler();
        // Fails fast if the module gives a null scheduler, before the presenter is built with it.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        UserSearchPresenter userSearchPresenter = new UserSearchPresenter(taskQueue, realmRepository, preferencesStore, syncManager, disposables, scheduler);
        // Four more dependencies are set after construction, so the presenter is complete only
        // once all four lines have run.
        BasePresenterMembersInjector.injectTaskQueue(userSearchPresenter, component.taskQueueProvider.get());
        BasePresenterMembersInjector.injectApiClient(userSearchPresenter, component.apiClient());
        BasePresenterMembersInjector.injectErrorHandler(userSearchPresenter, component.errorHandlerProvider.get());
        BasePresenterMembersInjector.injectNetworkState(userSearchPresenter, component.networkStateProvider.get());
        presenter = userSearchPresenter;
        repository = component.preferencesStore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_profile, container, false);

        // If arguments exist they alone are read, even when they lack a userId; the intent is
        // consulted only when there are no arguments.
        String userId = null;
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        } else if (getActivity() != null && getActivity().getIntent() != null) {
            userId = getActivity().getIntent().getStringExtra("userId");
        }
        if (TextUtils.isEmpty(userId)) {
            // If no intent or arguments is present, then that means that it is the current user that is having his profile checked
            userId = repository.getUserId();
        }

        // Views must be bound before the listeners below are attached, since the fields are null
        // until then.
        unbinder = ButterKnife.bind(this, v);

        // The send-message listener is given the resolved id of the user being shown.
        journeySendMessageButton.setOnClickListener(new ActionClickListener(this, 0, userId));
        editProfile.setOnClickListener(new ProfileClickListener(this, 0));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProfileAdapter(this);
        recyclerView.setAdapter(adapter);

        // The view and query are set here, before onStart reads presenter.query for its
        // subscription.
        presenter.view = this;
        presenter.query = userId;
        // another user's profile is loaded from the server
        if (!ActivityRouter.objectsEqual(userId, presenter.appRepository.getUserId())) {
            // The sync manager is pointed at the presenter's disposables, so the profile request
            // lives in that container; for the viewer's own id no request is made here.
            SyncManager syncManager = presenter.cache;
            syncManager.disposables = presenter.disposables;
            CompositeDisposable requests = new CompositeDisposable();
            syncManager.disposables.add(requests);
            syncManager.disposables.add(((Mivetor) requireContext().getApplicationContext()).component.courseRepository().getProfile(userId).subscribe(presenter.resultHandler, presenter.errorHandler));
        }
        return v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.view being set in onCreateView.
        presenter.detachView();

    }

    @Override
    public void onStart() {
        super.onStart();
        UserSearchPresenter presenter = this.presenter;
        CompositeDisposable disposables = presenter.disposables;
        String userId = presenter.query;
        Scheduler scheduler = presenter.scheduler;
        // Emissions for the queried id are filtered, passed through an OtherUserMapper for its
        // side effect, then flat-mapped with another OtherUserMapper.
        Flowable courses = presenter.dataSource.observe(scheduler, userId).filter(new MultiActionFunction(18))
                .doOnNext(new OtherUserMapper(presenter, 0)).flatMap(new OtherUserMapper(presenter, 0));
        Scheduler observeScheduler = presenter.scheduler;
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.BiPredicate emptyAction = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        // Each onStart makes a new subscription; keeping its handle lets onStop drop it, so
        // repeated start-stop cycles do not pile up subscribers.
        coursesDisposable = RxCalls.schedule(courses, 7, observeScheduler).subscribe(presenter.resultsConsumer, presenter.errorConsumer);
        disposables.add(coursesDisposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (coursesDisposable != null) {
            // remove on a CompositeDisposable also disposes the removed subscription, so updates
            // stop while stopped and the presenter's other disposables stay.
            presenter.disposables.remove(coursesDisposable);
            coursesDisposable = null;
        }
    }

    @Override
    public void showResults(List<ProfileItem> itemsList) {
        // The list is adopted as given and the whole list is redrawn; a later change to that same
        // list shows only after another notify.
        adapter.items = itemsList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUser(UserProfile2 accountProfile, boolean ourProfile) {

        // The title lives in the host activity's toolbar, so it is looked up there and skipped
        // when detached or absent.
        if (getActivity() != null) {
            TextView scan = getActivity().findViewById(R.id.toolbar_settings_title);
            if (scan != null) {
                scan.setText(accountProfile.displayName);
            }
        }

        // With a photo the placeholder text is cleared and the photo becomes tappable; without one
        // the image is blanked and emptyText is shown instead.
        if (!TextUtils.isEmpty(accountProfile.photoUrl)) {
            emptyUserText.setVisibility(View.GONE);
            Context context = requireContext();
            // Glide.with(context).load(url).into(view); the renamed h() option between load and into is
            // not known and is left out, as in ProfileAdapter.
            com.bumptech.glide.Glide.with(context).load(accountProfile.photoUrl).into(personalPhoto);
            personalPhoto.setClickable(true);
            personalPhoto.setOnClickListener(new ProfileClickListener(this, 1));
            emptyUserText.setText("");
        } else {
            // Clearing the drawable stops an earlier user's photo from staying on screen.
            personalPhoto.setImageDrawable(null);
            emptyUserText.setVisibility(View.VISIBLE);
            emptyUserText.setText(accountProfile.emptyText);
        }

        if (accountProfile.completedProgramCount > 0) {
            completedTextLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the layout's space when the count is zero.
            completedTextLayout.setVisibility(View.INVISIBLE);
        }
        journeyProfileActionsNumber.setText(String.format(Locale.US, "%d", accountProfile.actionCount));
        journeyProfileSessionsNumber.setText(String.format(Locale.US, "%d", accountProfile.sessionCount));
        // The cast to int drops any fractional part of hoursSpent before both formatters.
        journeyProfileHoursText.setText(DateFormatter.formatDurationPlural((int) accountProfile.hoursSpent, getContext(), true));
        journeyProfileHoursNumber.setText(DateFormatter.formatClock((int) accountProfile.hoursSpent, true));

        final String linkedInUrl = accountProfile.linkedInUrl;

        // The viewer's own profile hides and disables send-message and shows edit, and other
        // profiles get the reverse; the LinkedIn button shows whenever a URL exists, in both
        // cases.
        if (ourProfile) {
            journeySendMessageButton.setEnabled(false);
            journeySendMessageButton.setVisibility(View.GONE);
            editProfile.setVisibility(View.VISIBLE);


            if (TextUtils.isEmpty(linkedInUrl)) {
                btn_linkedin.setVisibility(View.GONE);
            } else {
                btn_linkedin.setVisibility(View.VISIBLE);
            }

        } else {

            journeySendMessageButton.setEnabled(true);
            journeySendMessageButton.setVisibility(View.VISIBLE);
            editProfile.setVisibility(View.GONE);
            if (TextUtils.isEmpty(linkedInUrl)) {
                btn_linkedin.setVisibility(View.GONE);
            } else {
                btn_linkedin.setVisibility(View.VISIBLE);
            }

        }

        // Listeners are replaced on every showUser call and capture this profile object.
        btn_linkedin.setOnClickListener(new ProfileItemClickListener(this, accountProfile, 0));
        final ProfileItemClickListener profileItemClickListener = new ProfileItemClickListener(this, accountProfile, 1);
        // Both hours views share one listener, so a tap on either has the same effect.
        journeyProfileHoursText.setOnClickListener(profileItemClickListener);
        journeyProfileHoursNumber.setOnClickListener(profileItemClickListener);
    }

    public void toggleProgramVisibility(String courseId, boolean visible) {
        // Visibility changes are queued as a task on the presenter's task queue with the course id
        // and wanted state.
        presenter.taskQueue.enqueueTask(new ToogleProgramVisibilityTask(courseId, visible));
    }

}
