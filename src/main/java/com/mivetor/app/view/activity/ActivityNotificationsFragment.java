/*
 * Shows the user's notification feed as a pull-to-refresh list and reacts to taps on its items.
 * onCreate builds the NotificationsPresenter by hand from the application's AppComponent, and
 * onCreateView reads it, so onCreate must run first. onCreateView binds the views, attaches this
 * fragment as the presenter's view and subscribes a retrying, de-duplicated Flowable of
 * notifications to the presenter's list and error consumers. The view callbacks showNotifications,
 * showException and setRefreshing keep the adapter, the pull spinner and a modal loading dialog in
 * step. Taps reach showItem, which marks the item seen and opens chat, share or main screens from
 * the item's type and its dash-separated action string.
 */
package com.mivetor.app.view.activity;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.mivetor.app.R;
import com.mivetor.app.models.queue.ActivitySeenTask;
import com.mivetor.app.models.queue.ClearAllNotificationTask;
import com.mivetor.app.models.queue.ClearNotificationsForSubscriptionTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SyncTimestamp;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.dialogs.notification.NotificationOptionsDialogFragment;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.misc.LoadingDialogFragment;
import com.mivetor.app.view.profile.notifications.NotificationSettingsActivity;
import com.mivetor.app.view.share.ShareActivity;

import app.reactive.ValueHolder;

import app.config.RealmQueryScheduler;

import app.feed.MultiTaskCallable;
import app.feed.NotificationMapper3;

import app.download.DeviceInfoProvider;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;

import app.view.dialog.ThemedDialog;

import app.imageview.PullRefreshTextDrawable;

import feed.FeedItem;
import feed.LinkItem;

import app.home.ItemFilter;

import app.notifications2.NotificationsPresenter;

import notificationoptions.NotificationOption;
import notificationoptions.OnNotificationOptionTypeListener;

import org.parceler.Parcels;

import app.dispatch.SubscriptionChanger;

import app.sticky.PinnedHeaderDecoration;

import app.tasks.SwitchCallable;

import app.forms.AccountSwitcher;

import app.util.DialogBuilder;
import app.util.NotificationOnboarding;
import app.util.StringUtils;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;



public class ActivityNotificationsFragment extends RewardFragment
        implements NotificationsPresenter.NotificationsView, ActivityNotificationsView, OnNotificationOptionTypeListener {

    /**
     * Fallback for the "appNotifications" counter when the preference is absent; reading 0 on the
     * first call makes the onboarding show.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Although annotated for injection, this is assigned manually at the end of onCreate and is
     * null before that, which is why setUserVisibleHint and refreshNotifications check it.
     */
    @Inject
    NotificationsPresenter presenter2;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.pullrefreshlayout) PullRefreshLayout pullLayout;

    /**
     * A new adapter is created on every onCreateView; showNotifications refills its items list in
     * place.
     */
    public ActivityNotificationsAdapter adapter;
    /**
     * The same decoration is added to the RecyclerView and stored as the adapter's mListener; its
     * headerCache is cleared on start and before each new list so cached pinned headers are
     * rebuilt.
     */
    public PinnedHeaderDecoration scrollTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // builds the presenter with its dependencies from the app component
        Context context = getContext();
        // Casting assumes the application object is Mivetor; any other Application type throws
        // ClassCastException here.
        AppComponent appComponent = ((Mivetor) context.getApplicationContext()).appComponent;
        NotificationMapper3 notificationMapper = appComponent.notificationMapper();
        PreferencesStore appRepository = appComponent.preferencesStore();
        SyncTimestamp appSettingsRepository = appComponent.createSyncHelper.get();
        SubscriptionChanger sessionManager = appComponent.subscriptionChanger();
        AccountSwitcher eventTracker = appComponent.accountSwitcher();
        DeviceInfoProvider databaseManager = appComponent.deviceInfoProvider();
        AppModule appModule = appComponent.appModule;
        CompositeDisposable disposables = DisposablesFactory.provideDisposables(appModule);
        // The same scheduler is handed to the presenter and later read back in onCreateView for
        // subscribeOn and for SwitchCallable.
        Scheduler scheduler = appModule.provideScheduler();
        // Throws if the module returned a null scheduler, so the presenter never receives one.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        NotificationsPresenter presenter = new NotificationsPresenter(notificationMapper, appRepository,
                appSettingsRepository, sessionManager, eventTracker, databaseManager, disposables, scheduler);
        // These members are not constructor parameters, so they are injected here, before
        // presenter2 is published for use.
        BasePresenterInjector.injectDatabaseManager(presenter, appComponent.deviceInfoProvider());
        BasePresenterInjector.injectErrorHandler(presenter, appComponent.errorHandler());
        BasePresenterInjector.injectEventBus(presenter, appComponent.eventBusProvider.get());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectConnectivityMonitor(presenter, appComponent.connectivityMonitorProvider.get());
        presenter2 = presenter;
    }

    // ------------------------
    // UI stuff
    // ------------------------

    @Override
    public void showLoading() {
        // The pull spinner is stopped so only the modal dialog indicates loading, and any dialog
        // already under the same tag is dismissed so at most one is shown.
        pullLayout.setRefreshing(false);
        DialogFragment existingDialog = (LoadingDialogFragment) getParentFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getSimpleName());
        if (existingDialog != null) {
            existingDialog.dismiss();
        }
        DialogFragment loadingDialog = new LoadingDialogFragment();
        loadingDialog.setCancelable(false);
        // getDialog() returns null until the dialog fragment has built its dialog, so this branch
        // is normally skipped and setCancelable on the fragment is what applies.
        Dialog dialog = loadingDialog.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        loadingDialog.show(getParentFragmentManager(), LoadingDialogFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createdView = inflater.inflate(R.layout.fragment_recycler_refresh, container, false);
        // Binding assigns recyclerView and pullLayout through the generated ViewBinding class;
        // every following line depends on them being non-null.
        unbinder = ButterKnife.bind(this, createdView);
        adapter = new ActivityNotificationsAdapter(this);
        scrollTracker = new PinnedHeaderDecoration(adapter);
        recyclerView.addItemDecoration(scrollTracker);
        // The adapter and the RecyclerView share one decoration instance, so the header cache that
        // showNotifications clears is the one used for drawing.
        adapter.mListener = scrollTracker;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A pull gesture goes through refreshNotifications, so it may only stop the spinner when
        // the last refresh is under 15 seconds old.
        pullLayout.setOnRefreshListener(this::refreshNotifications);
        pullLayout.setRefreshing(false);
        pullLayout.setRefreshDrawable(new PullRefreshTextDrawable(getContext(), pullLayout, getString(R.string.app_name), R.font.noto_serif_semi_bold, R.color.white, 22));

        // attach the view and subscribe to notification updates
        presenter2.view = presenter2.notificationsView = this;
        CompositeDisposable disposables = presenter2.disposables;
        Scheduler scheduler = presenter2.scheduler;
        NotificationMapper3 repository = presenter2.notificationRepository;
        BehaviorSubject<ValueHolder<String>> searchQuery = presenter2.searchQuery;

        // defer creates a fresh MultiTaskCallable source for each subscription, including each
        // resubscription made by retry.
        Flowable notificationSource = Flowable.defer(new MultiTaskCallable(0, repository, scheduler, searchQuery));
        io.reactivex.functions.Predicate predicate = io.reactivex.internal.functions.Functions.alwaysTrue();
        io.reactivex.functions.BiPredicate equality = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        if (predicate == null) {
            throw new NullPointerException("predicate is null");
        }
        // With an always-true predicate, retry resubscribes after every error without limit;
        // distinctUntilChanged then drops any emission equal to the one just before it.
        Flowable readable = notificationSource.retry(predicate).subscribeOn(scheduler).distinctUntilChanged();
        Scheduler resultScheduler = presenter2.scheduler;
        RealmQueryScheduler realmScheduler = RealmQueryScheduler.instance;

        // The subscription is held in the presenter's CompositeDisposable, so it lives until that
        // container is cleared or disposed; results go to listConsumer and errors to
        // errorConsumer.
        disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(readable, 7, resultScheduler))).subscribe(presenter2.listConsumer, presenter2.errorConsumer));
        return createdView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down whenever the view goes away; onCreateView attaches again and
        // adds a new subscription if the view is recreated.
        presenter2.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter2.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity's toolbar views are looked up by id each time the fragment resumes; a
        // host without them, or with no activity, gets no listeners.
        Activity activity = getActivity();
        if (activity != null) {
            RelativeLayout toolbarActivityTitle = (RelativeLayout) activity.findViewById(R.id.toolbarActivityLayout);
            if (toolbarActivityTitle != null) {
                toolbarActivityTitle.setOnClickListener(new NotificationsClickListener(this, 0));
            }
            ImageView toolbarMoreIcon = (ImageView) activity.findViewById(R.id.toolbarMoreIcon);
            if (toolbarMoreIcon != null) {
                toolbarMoreIcon.setOnClickListener(new NotificationsClickListener(this, 1));
            }
        }
    }

    // ------------------------
    // Lifecycle
    // ------------------------

    @Override public void onStart() {
        super.onStart();
        // scrollTracker is null before the first onCreateView, hence the check.
        if (scrollTracker != null) {
            scrollTracker.headerCache.clear();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint that arrives before onCreate has built the presenter is ignored.
        if (isVisibleToUser && presenter2 != null) {
            refreshNotifications();
        }
    }

    public void refreshNotifications() {
        if (presenter2 != null) {
            // reload only when the last refresh is older than 15 seconds
            if (presenter2.refreshState.lastRefreshTime < System.currentTimeMillis() - 15000L) {
                presenter2.loadNotifications();
            } else if (pullLayout != null) {
                pullLayout.setRefreshing(false);
            }
            // The seen task is queued on every call, even when the reload was skipped.
            presenter2.analyticsInteractor.enqueueTask(new ActivitySeenTask());
            // getContext() must be non-null here, so this path assumes the fragment is attached.
            androidx.core.app.NotificationManagerCompat managerCompat = androidx.core.app.NotificationManagerCompat.from(this.getContext());

            if (!managerCompat.areNotificationsEnabled()) {
                // The counter only advances while system notifications are disabled; the
                // onboarding shows when the stored value is a multiple of 10, i.e. on reads of 0,
                // 10, 20 and so on.
                int lastShownOn = presenter2.appRepository.preferences.getInt("appNotifications", DEFAULT_VALUE);
                if (lastShownOn % 10 == 0) {
                    NotificationOnboarding.show(getContext());
                }
                // Reads the stored value again and writes it plus one, so the next call sees e.g.
                // 1 after a first call that read 0.
                presenter2.appRepository.preferences.edit().putInt("appNotifications", presenter2.appRepository.preferences.getInt("appNotifications", DEFAULT_VALUE) + 1).apply();
            }
        }
    }

    // ------------------------
    // RecyclerView
    // ------------------------

    @Override
    public void showNotifications(List<FeedItem> items) {
        // The header cache is cleared before the items change so pinned headers are recomputed for
        // the new list.
        PinnedHeaderDecoration decoration = adapter.mListener;
        if (decoration != null) {
            decoration.headerCache.clear();
        }
        // The adapter's existing list object is cleared and refilled rather than replaced, then
        // notifyDataSetChanged redraws every row.
        ArrayList adapterItems = adapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        adapter.notifyDataSetChanged();
        // Both indicators are turned off once data arrives: the pull spinner and, through
        // setRefreshing(false), the loading dialog.
        pullLayout.setRefreshing(false);
        setRefreshing(false);
    }

    public void showOptionsDialog() {
        // Only whether this filtered list is empty is used; it decides whether the first option is
        // offered.
        List unreadItems =
                (List) adapter.items.stream().filter(new ItemFilter(17)).collect(Collectors.toList());
        // if unread activities exists, display "Mark all as read" option
        ArrayList<NotificationOption> notificationOptions = new ArrayList<>();
        // Settings and Cancel are always present; the extra option, when present, comes first.
        if (!unreadItems.isEmpty()) {
            notificationOptions.add(NotificationOption.NOTIFICATION_MARK_ALL_AS_READ);
            notificationOptions.add(NotificationOption.NOTIFICATION_SETTINGS);
            notificationOptions.add(NotificationOption.CANCEL);
        } else {
            notificationOptions.add(NotificationOption.NOTIFICATION_SETTINGS);
            notificationOptions.add(NotificationOption.CANCEL);
        }
        NotificationOptionsDialogFragment optionsDialog =
                NotificationOptionsDialogFragment.newInstance(null, null, null, notificationOptions, false);
        // The target fragment lets the dialog reach this fragment, which handles the choice in
        // onOptionSelected.
        optionsDialog.setTargetFragment(this, 0);
        // The dialog is shown with the host activity's fragment manager, so getActivity() must not be null
        // here.
        optionsDialog.show(getActivity().getSupportFragmentManager(), "NotificationOptionsDialogFragment");
    }

    @Override
    public void showDetail(LinkItem item) {
        // The confirmation dialog's yes action runs ActionRunnable2 with this fragment, 2 and the
        // item; the no action is null.
        String message = getString(R.string.dialog_change_subscription_description, item.courseTitle);
        DialogBuilder.createTextYesNoDialog(getContext(),
                getString(R.string.ask_change_course), message,
                new ActionRunnable2(this, 2, item),
                null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public void clearSubscriptionNotifications(String companyId, String courseId) {
        // Clearing is queued on the mapper's cache task queue rather than done immediately; the id
        // comes from StringUtils.buildSubscriptionId on the two values.
        ClearNotificationsForSubscriptionTask task = new ClearNotificationsForSubscriptionTask(StringUtils.buildSubscriptionId(companyId, courseId));
        NotificationMapper3 notificationRepository = presenter2.notificationRepository;
        notificationRepository.cache.enqueueTask(task);
    }

    // ------------------------
    // Item click listeners
    // ------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 456 is the request code openChatActivity uses, so an OK result from the chat screen
            // with data is forwarded to the share screen; any missing extra arrives as null.
            if (requestCode == 456 && data != null) {
                String companyId = data.getStringExtra("companyId");
                String courseId = data.getStringExtra("courseId");
                String chapterId = data.getStringExtra("chapterId");
                String actionId = data.getStringExtra("actionId");
                String userId = data.getStringExtra("userId");
                openShareActivity(companyId, courseId, chapterId, actionId, userId);
            }
        }
    }

    @Override
    public void onOptionSelected(NotificationOption notificationOption) {
        // Any option not listed, such as CANCEL, does nothing.
        switch (notificationOption) {
            case NOTIFICATION_MARK_ALL_AS_READ:
                NotificationMapper3 notificationRepository = presenter2.notificationRepository;
                // Mark-all is queued as a task on the mapper's cache, not applied at once.
                notificationRepository.cache.enqueueTask(new ClearAllNotificationTask());
                break;
            case NOTIFICATION_SETTINGS:
                startActivityWithSlide(new Intent(getActivity(), NotificationSettingsActivity.class));
                break;
        }
    }
    
    @Override
    public void markAsSeen(String notificationId, String companyId, String courseId) {
        presenter2.markNotificationSeen(notificationId, companyId, courseId);
    }

    @Override
    public void showItem(LinkItem item) {
        String companyId = null;
        String courseId = null;
        String chapterId = null;
        String actionId = null;
        String userId = null;
        String type = null;

        // Example: "share-c1-k2-ch3-a4-u5" gives companyId c1, courseId k2, chapterId ch3,
        // actionId a4 and userId u5. Each case indexes fixed positions, so a share action needs
        // six parts, a talktoeditor or chapter action four. An action with fewer parts throws
        // ArrayIndexOutOfBoundsException.
        String action = item.action;
        if (action != null && !action.equals("")) {
            // The prefix before the first dash becomes type; for an unrecognised prefix, all ids
            // stay null.
            type = action.split("-")[0];

            switch (type) {
                case "talktoeditor":
                    courseId = action.split("-")[2];
                    userId = action.split("-")[3];
                    companyId = action.split("-")[1];
                    break;
                case "share":
                    courseId = action.split("-")[2];
                    actionId = action.split("-")[4];
                    userId = action.split("-")[5];
                    chapterId = action.split("-")[3];
                    companyId = action.split("-")[1];
                    break;
                case "chapter":
                    courseId = action.split("-")[2];
                    chapterId = action.split("-")[3];
                    companyId = action.split("-")[1];
                    break;
                case "private":
                    // Private actions carry no ids in the string; the user comes from the item's
                    // senderId.
                    userId = item.senderId;
                    break;
            }
        }

        String kind = item.type;
        // Switching on a String throws NullPointerException if item.type is null; an unlisted type
        // does nothing.
        switch (kind) {
            // Chat notifications use the ids parsed from the action string and pass the action
            // prefix, not item.type, to openChatActivity.
            case "NEW_MESSAGES_COUNT":
            case "CHAT_MENTION":
                if (!item.seen) {
                    presenter2.markNotificationSeen(item.id, companyId, courseId);
                }
                openChatActivity(companyId, courseId, chapterId, actionId, userId, type);
                break;
            // When hosted by MainActivity, the current screen is closed instead. Otherwise
            // MainActivity is started with a DeeplinkData wrapped by Parceler, and CLEAR_TOP with
            // SINGLE_TOP reuses an existing MainActivity instance in the task.
            case "NEW_SHARE":
                if (!item.seen) {
                    presenter2.markNotificationSeen(item.id, item.companyId, item.courseId);
                }
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).closeScreen();
                } else {
                    DeeplinkData data = new DeeplinkData(10);
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("deeplink", Parcels.wrap(data));
                    startActivityWithSlide(intent);
                }
                break;
            case "SHARE_LIKE":
                if (!item.seen) {
                    presenter2.markNotificationSeen(item.id, item.companyId, item.courseId);
                }
                // Unlike SHARE_COMMENT below, which uses the ids parsed from the action string,
                // this uses the item's own fields.
                openShareActivity(item.companyId, item.courseId, item.chapterId, item.actionId, item.userId);
                break;
            case "COURSE_SUMMARY":
                if (!item.seen) {
                    presenter2.markNotificationSeen(item.id, item.companyId, item.courseId);
                }
                // requireContext() throws if the fragment is detached.
                Intent intent = new Intent(requireContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityWithSlide(intent);
                break;
            case "SHARE_COMMENT":
                if (!item.seen) {
                    presenter2.markNotificationSeen(item.id, companyId, courseId);
                }
                openShareActivity(companyId, courseId, chapterId, actionId, userId);
                break;
        }
    }

    /**
     * The "type" extra is set only for the four known action prefixes; a null or other type omits
     * it. Request code 456 is what onActivityResult checks to chain into the share screen.
     */
    public void openChatActivity(String companyId, String courseId, String chapterId, String actionId, String userId, String type) {
        Intent intent = new Intent(getContext(), ChatActivity.class);
        if (type != null) {
            switch (type) {
                case "talktoeditor":
                    intent.putExtra("type", "talktoeditor");
                    break;
                case "share":
                    intent.putExtra("type", "share");
                    break;
                case "chapter":
                    intent.putExtra("type", "chapter");
                    break;
                case "private":
                    intent.putExtra("type", "private");
                    break;
            }
        }
        intent.putExtra("insidePost", false);
        intent.putExtra("userId", userId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("actionId", actionId);
        intent.putExtra("notification", true);
        startSlideActivityForResultAlt(intent, 456);
    }

    /**
     * The ids travel as one Parceler-wrapped ActionModel; onActivityResult here acts only on 456,
     * not 118.
     */
    public void openShareActivity(String companyId, String courseId, String chapterId, String actionId, String userId) {
        ActionModel item = new ActionModel(companyId, courseId, chapterId, actionId, userId);
        Intent intent = new Intent(getContext(), ShareActivity.class);
        intent.putExtra("extra_action_data", Parcels.wrap(item));
        startSlideActivityForResultAlt(intent, 118);
    }

    // ----------------------
    // UI
    // ----------------------

    @Override
    public void showException(Throwable throwable, ThemedDialog.DialogStyle style) {
        // After the base class handles the error, both loading indicators are turned off so the
        // screen is not left spinning.
        super.showException(throwable, style);
        pullLayout.setRefreshing(false);
        setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean toggle) {
        // true replaces any existing loading dialog with a new non-cancelable one; unlike
        // showLoading, it leaves the pull spinner alone. false only dismisses a dialog found by
        // the tag.
        if (toggle) {
            DialogFragment existingDialog = (LoadingDialogFragment) getParentFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getSimpleName());
            if (existingDialog != null) {
                existingDialog.dismiss();
            }
            DialogFragment loadingDialog = new LoadingDialogFragment();
            loadingDialog.setCancelable(false);
            Dialog dialog = loadingDialog.getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            loadingDialog.show(getParentFragmentManager(), LoadingDialogFragment.class.getSimpleName());
        } else {
            DialogFragment existingDialog = (LoadingDialogFragment) getParentFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getSimpleName());
            if (existingDialog != null) {
                existingDialog.dismiss();
            }
        }
    }

    /**
     * The subscription is changed first, using the item's buildLabel(), then the item is opened
     * exactly as a tap would open it; presenter2 must already be set.
     */
    public static void dispatchNotification(ActivityNotificationsFragment fragment, LinkItem data) {
        fragment.presenter2.preferences.changeSubscription(data.buildLabel());
        fragment.showItem(data);
    }
}
