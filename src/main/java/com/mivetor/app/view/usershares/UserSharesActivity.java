/*
 * Shows one user's shares, taken from the userId extra, in a staggered grid driven by a
 * JourneySyncPresenter that onCreate assembles from the application's component. onCreate sets the
 * presenter's view and programId, then starts four subscriptions on the presenter's disposables,
 * and shows a progress dialog until showFilteredItems hides it. The JourneySyncView methods pass
 * presenter results to the adapter and toolbar, and showLoading() fetches the page after the
 * adapter's last entry. Like, unlike and delete actions become tasks in the presenter's task
 * queue, while chat, share and profile actions start other activities.
 */
package com.mivetor.app.view.usershares;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.queue.DeleteTask;
import com.mivetor.app.models.queue.LikeTask;
import com.mivetor.app.models.queue.UnlikeTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.utils.StaggeredGridLayoutWrapper;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.dialogs.chat.ChatOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.journey.JourneyAdapter;
import com.mivetor.app.view.journey.JourneyCallbacks;
import com.mivetor.app.view.journey.JourneyFilter;
import com.mivetor.app.view.profile.ProfileActivity;
import com.mivetor.app.view.profile.subscriptions.SubscriptionClickListener;
import com.mivetor.app.view.share.ShareActivity;

import app.adapters.CourseRepository;
import app.adapters.SuccessConsumer;

import callables.RepositoryCallable;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;

import app.view.entries.BaseEntry;
import app.view.entries.SortableEntry;


import app.course.enroll.RxFunctions;

import app.feed.LazyFetchCallable;
import app.feed.ChapterDownloadTask;
import app.feed.PostMapper2;

import app.chat2.ProfileAction;
import app.chat2.ProfileActionListener;

import app.config.RealmQueryScheduler;
import app.config.RealmRepository;

import rxutils.MappingFunction;

import app.forms.AccountSwitcher;
import app.forms.LocalStore;

import app.download.DeviceInfoProvider;

import x8.JourneySyncConsumer;
import x8.JourneySyncPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class UserSharesActivity extends BaseActivity implements JourneySyncPresenter.JourneySyncView,
        RecyclerView.OnItemTouchListener,
        JourneyCallbacks,
        OnOptionTypeListener,
        ProfileActionListener {
    public static final int DEFAULT_VALUE;
    /**
     * Created in onCreate. The entries, the sections and the paging cursor read by showLoading()
     * all come from this adapter.
     */
    public JourneyAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarJourneyTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarJourneyProgramTitle)
    TextView toolbarProgramTitle;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.disabledWall)
    LinearLayout disabledWall;
    @BindView(R.id.disabledWallText)
    TextView disabledWallText;
    @Inject
    JourneySyncPresenter presenter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Hides the keyboard on any touch over the list. Returning false leaves the gesture to the
     * list and its rows.
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        hideKeyboard2();
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_user_shares;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public final void showPostDialog(String companyId, String courseId, String chapterId, String userId, String actionId) {
        JourneySyncPresenter presenter = this.presenter;
        // No dialog is shown: the post is deleted by queuing a DeleteTask stamped with the current
        // time. DeleteTask takes userId before actionId, the reverse of the order used by LikeTask
        // and UnlikeTask below.
        DeleteTask task = new DeleteTask(System.currentTimeMillis(), companyId, courseId, chapterId, userId, actionId);
        presenter.taskQueue.enqueueTask(task);
    }

    @Override
    public final void showSessionDialog(String companyId, String courseId, String chapterId, String userId, String actionId, boolean liked) {
        // A liked value of true queues a LikeTask and false queues an UnlikeTask. Both take the
        // same ids in the same order, so only the task type records the direction.
        if (liked) {
            JourneySyncPresenter presenter = this.presenter;

            long currentTime = System.currentTimeMillis();
            LikeTask task = new LikeTask(currentTime, companyId, courseId, chapterId, actionId, userId);
            presenter.taskQueue.enqueueTask(task);
        } else {
            JourneySyncPresenter presenter = this.presenter;

            long currentTime = System.currentTimeMillis();
            UnlikeTask task = new UnlikeTask(currentTime, companyId, courseId, chapterId, actionId, userId);
            presenter.taskQueue.enqueueTask(task);
        }
    }

    @Override
    public final void showImageDialog(String companyId, String courseId, String chapterId, String userId, String actionId) {
        // Opens the post's chat with type share and all five ids, whereas onChatService sends type
        // private and empty post ids with the same request code 456.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("insidePost", false);
        intent.putExtra("type", "share");
        intent.putExtra("userId", userId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("actionId", actionId);
        startActivityForResultWithAnimation(intent, 456);
    }

    @Override
    public final void showTeamDialog(String companyId, String courseId, String chapterId, String userId, String actionId) {
        Intent intent = new Intent(this, ShareActivity.class);
        // ActionModel takes the company, course, chapter, action and user ids in that order.
        // ShareLikesActivity reads this same extra_action_data key.
        ActionModel model = new ActionModel(companyId, courseId, chapterId, actionId, userId);
        intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(model));
        startActivityWithAnimation(intent);
    }

    @Override
    public final void onSendMessage(String userId) {
        // Opens a private chat with userId.
        onChatService(userId);
    }

    @Override
    public final void onViewProfile(String userId) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivityWithAnimation(intent);
    }

    /** The presenter's loading state: the progress dialog. */
    @Override
    public final void showLoading(boolean loading) {
        setProgressVisible(loading);
    }

    @Override
    public final void showEntries(List<BaseEntry> items, JourneyFilter filter, String query) {
        showFilteredItems(items, filter, query);
    }

    @Override
    public final void showSortableItems(List<SortableEntry> items) {
        showSections(items);
    }

    /** The presenter's header: the user's name and the program's title. */
    @Override
    public final void showMessage(String title, String message) {
        showTitles(title, message);
    }

    /** A finished program shows the disabled-wall panel instead of the list. */
    @Override
    public final void showFinished(boolean finished) {
        showDisabledWall(finished);
    }

    /** This screen already lists the user's shares. */
    @Override
    public final void onViewShares(String userId) {
    }

    /**
     * Shared by showLoading(boolean), showFilteredItems and onCreate: true shows the progress
     * dialog and false dismisses it.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void showError(String error) {
        presenter.search(error);
    }

    public final void showFilteredItems(List<BaseEntry> items, JourneyFilter filter, String filterId) {
        adapter.setItems(items, filter, filterId);
        // The progress dialog opened at the end of onCreate is dismissed once the adapter has
        // received the entries.
        setProgressVisible(false);
    }

    @Override
    public final void setMemberListEnabled(String userId, boolean isCurrentUser) {
        // The viewer's own entry opens the profile directly. Anyone else gets a dialog offering a
        // message or the profile, the two actions that onSendMessage and onViewProfile carry out.
        if (isCurrentUser) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("userId", userId);
            startActivityWithAnimation(intent);
        } else {
            List<ProfileAction> actions = new ArrayList<>();
            actions.add(ProfileAction.SEND_MESSAGE);
            actions.add(ProfileAction.VIEW_PROFILE);
            ChatOptionsDialogFragment.newInstance(userId, (ArrayList<ProfileAction>) actions).show(getSupportFragmentManager(), "ChatOptionsDialogFragment");
        }
    }

    public final void showSections(List<SortableEntry> sections) {
        // The adapter's own sections list is refilled in place, so the adapter keeps the same list
        // object.
        ArrayList<SortableEntry> list = adapter.sections;
        list.clear();
        list.addAll(sections);
    }

    @Override
    public final void showLoading() {
        JourneySyncPresenter presenter = this.presenter;
        JourneyAdapter adapter = this.adapter;

        // The paging cursor is the adapter's last type key and score, read before removeLast runs.
        // It is passed to ChapterDownloadTask together with the presenter's filter, its programId
        // (the user id set in onCreate) and the request params.
        String prev = adapter.getLastTypeKey();
        Double prevScore = adapter.getLastScore();
        // Loads the next page after the last shown entry
        io.reactivex.disposables.CompositeDisposable pageDisposables = presenter.requestDisposables;
        JourneyFilter filter = presenter.filter;
        io.reactivex.Scheduler scheduler = presenter.scheduler;
        String userId = presenter.programId;
        // presenter.view must already be set, which onCreate does before any load starts.
        HashMap params = presenter.view.getRequestParams();
        PostMapper2 repository = presenter.journeyRepository;
        io.reactivex.Flowable pageSource = io.reactivex.Flowable.defer(new ChapterDownloadTask(repository, scheduler, userId, filter, prev, prevScore, params, 2));
        io.reactivex.Scheduler subscribeScheduler = presenter.scheduler;
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.BiPredicate<Object, Object> functions = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        io.reactivex.Flowable pageFlowable = app.scheduling.ScheduleHelper.applyScheduler(pageSource, 7, subscribeScheduler);
        JourneySyncConsumer pageErrorHandler = new JourneySyncConsumer(presenter, 7);
        // Page results go to loadMoreHandler. This subscription is kept in requestDisposables,
        // apart from the disposables that hold onCreate's loads.
        pageDisposables.add(pageFlowable.subscribe(presenter.loadMoreHandler, pageErrorHandler));
        adapter.removeLast();
    }

    @Override
    public final void showFilterOptions() {
        // Four options are offered, and the choice comes back through onOptionTypeSelected.
        List<OptionType> arrayList = new ArrayList<>();
        arrayList.add(OptionType.FILTER_BY_SESSION);
        arrayList.add(OptionType.SHOW_POSTS_ONLY);
        arrayList.add(OptionType.CLEAR_FILTER);
        arrayList.add(OptionType.CANCEL);
        OptionsDialogFragment.newInstance((ArrayList<OptionType>) arrayList).show(getSupportFragmentManager(), "OptionsDialogFragment");
    }

    @Override
    public final void onOptionTypeSelected(OptionType type) {
        JourneySyncPresenter presenter;
        JourneyFilter filter;
        // The match is on the option's ordinal: 5 reloads with the SESSION filter, 6 with POST and
        // 8 with NONE, and any other ordinal changes nothing. Reordering OptionType's constants
        // therefore changes which filter a choice selects.
        switch (type.ordinal()) {
            case 5:
                presenter = this.presenter;
                filter = JourneyFilter.SESSION;
                presenter.reloadFilter(filter);
                break;
            case 6:
                presenter = this.presenter;
                filter = JourneyFilter.POST;
                presenter.reloadFilter(filter);
                break;
            case 8:
                presenter = this.presenter;
                filter = JourneyFilter.NONE;
                presenter.reloadFilter(filter);
                break;
        }
    }

    public final void showTitles(String name, String programTitle) {
        // The name is formatted into the user_shares string resource, while the program title is
        // shown as given.
        toolbarTitle.setText(getString(R.string.user_shares, name));
        toolbarProgramTitle.setText(programTitle);
    }

    public final void showDisabledWall(boolean disabled) {
        // The values 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the wall and the
        // list is visible. For example, disabled true shows the wall and hides the list.
        disabledWall.setVisibility(disabled ? 0 : 8);
        recyclerView.setVisibility(!disabled ? 0 : 8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Without an intent, setup stops before the presenter, the adapter and any load exist.
        if (getIntent() == null) {
            return;
        }

        AppComponent component = ((Mivetor) this.getApplicationContext()).component;
        BaseActivityInjector.injectPreferencesStore(this, component.preferencesStore());
        DeviceInfoProvider taskQueue = component.taskQueueProvider.get();
        LocalStore localStore = component.localStore();
        RealmRepository realmRepository = AppComponent.realmRepository();
        PreferencesStore preferencesStore = component.preferencesStore();
        AccountSwitcher accountSwitcher = component.accountSwitcher();
        CourseRepository courseRepository = component.courseRepositoryProvider.get();
        // The journey repository combines account switching, Realm, preferences, local storage and
        // course data. The presenter reads it back as journeyRepository for every load below and
        // for paging.
        PostMapper2 journeyRepository = new PostMapper2(accountSwitcher, realmRepository, preferencesStore, localStore, courseRepository);
        CourseRepository presenterCourseRepository = component.courseRepositoryProvider.get();
        PreferencesStore presenterPreferencesStore = component.preferencesStore();
        AppModule appModule = component.appModule;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = CompositeDisposableFactory.provide(appModule);
        io.reactivex.Scheduler appScheduler = appModule.provideScheduler();
        // Throws if the app module returns no scheduler, since every load below is scheduled on
        // it.
        dagger.internal.Preconditions.checkNotNullFromProvides(appScheduler);
        JourneySyncPresenter journeySyncPresenter = new JourneySyncPresenter(taskQueue, journeyRepository,
                presenterCourseRepository, presenterPreferencesStore, compositeDisposable, appScheduler);
        BasePresenterInjector.injectTaskQueue(journeySyncPresenter, component.taskQueueProvider.get());
        BasePresenterInjector.injectSettingsStore(journeySyncPresenter, component.settingsStore());
        BasePresenterInjector.injectTracker(journeySyncPresenter, component.trackerProvider.get());
        BasePresenterInjector.injectConnectivity(journeySyncPresenter, component.connectivityProvider.get());
        this.presenter = journeySyncPresenter;

        if (this.getSupportActionBar() != null) {
            // The action bar's built-in title is hidden, because the toolbar's own text views show
            // the titles set in showTitles.
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        this.adapter = new JourneyAdapter(this, null);
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutWrapper();
        layoutManager.requestSimpleAnimationsInNextLayout();
        layoutManager.setAutoMeasureEnabled(true);
        this.recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize(true) tells the RecyclerView that changes to its content do not change
        // its own size.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        JourneySyncPresenter presenter = this.presenter;

        String userId = this.getIntent().getStringExtra("userId");
        // view and programId must be set before any load, because showLoading() reads
        // presenter.view for request params and programId as the user whose shares it pages.
        presenter.view = this;
        presenter.programId = userId;

        // Loads the user's shares
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        io.reactivex.Scheduler scheduler = presenter.scheduler;
        PostMapper2 repository = presenter.journeyRepository;
        // The shares load is deferred until subscription and passed through ScheduleHelper with
        // the presenter's scheduler. Its results go to finishHandler.
        io.reactivex.Flowable dataSource = io.reactivex.Flowable.defer(new LazyFetchCallable(repository, scheduler, userId, 1));
        io.reactivex.Scheduler subscribeScheduler = presenter.scheduler;
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.BiPredicate<Object, Object> functions = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        io.reactivex.Flowable dataFlowable = app.scheduling.ScheduleHelper.applyScheduler(dataSource, 7, subscribeScheduler);
        JourneySyncConsumer finishHandler = presenter.finishHandler;
        JourneySyncConsumer errorHandler = presenter.errorHandler;
        disposables.add(dataFlowable.subscribe(finishHandler, errorHandler));

        // Loads the user's profile
        io.reactivex.disposables.CompositeDisposable profileDisposables = presenter.disposables;
        // The profile request uses the same userId, and its errors go to the presenter's
        // errorHandler.
        io.reactivex.Observable profileDataSource = presenter.profileRepository.getProfile(userId);
        SuccessConsumer successConsumer = new SuccessConsumer(27);
        JourneySyncConsumer errorConsumer = presenter.errorHandler;
        profileDisposables.add(profileDataSource.subscribe(successConsumer, errorConsumer));

        io.reactivex.disposables.CompositeDisposable stateDisposables = presenter.disposables;
        io.reactivex.Scheduler stateScheduler = presenter.scheduler;
        // A third stream, built from the same repository and scheduler, delivers to stateHandler.
        stateDisposables.add(app.scheduling.ScheduleHelper.applyScheduler(io.reactivex.Flowable.defer(new RepositoryCallable(repository, 3, stateScheduler)), 7, stateScheduler)
                .subscribe(presenter.stateHandler, errorHandler));

        io.reactivex.disposables.CompositeDisposable listDisposables = presenter.disposables;
        io.reactivex.Scheduler listScheduler = presenter.scheduler;
        // Changes from the repository gateway's subscriptions stream are mapped through flatMap
        // and delivered to listHandler.
        listDisposables.add(repository.gateway.observeSubscriptions(listScheduler).flatMap(new MappingFunction(repository, 18, listScheduler))
                .subscribe(presenter.listHandler, errorConsumer));
        // The progress dialog stays until setProgressVisible(false) runs, as it does in
        // showFilteredItems.
        setProgressVisible(true);
        close.setOnClickListener(new SubscriptionClickListener(8, this));
    }

    public final void onChatService(String userId) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("insidePost", false);
        intent.putExtra("type", "private");
        intent.putExtra("userId", userId);
        // A private chat has no post, so the four post ids are sent as empty strings.
        intent.putExtra("companyId", "");
        intent.putExtra("courseId", "");
        intent.putExtra("chapterId", "");
        intent.putExtra("actionId", "");
        startActivityForResultWithAnimation(intent, 456);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home button finishes with the slide-out animation and consumes the event.
        // Any other item goes to the base class.
        if (menuItem.getItemId() == android.R.id.home) {
            finishWithSlideOut();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.presenter.destroy();
    }
}
