/*
 * Gathers many small callbacks into one class. Each instance holds two context objects and an
 * integer kind, and each interface method switches on kind to choose its behaviour, casting first
 * and second to the types that branch expects. The branches do several jobs: theming views,
 * toggling likes, routing deeplinks, sending analytics events, building feed, notification and
 * progress lists from Realm chapters, and bookkeeping for downloads and timers. Other branches
 * merge server payloads into local User, Post, UserStudy, OtherUser and Goodiebag objects inside a
 * Realm callback. The caller must pair each kind with the right argument types; a mismatch shows
 * up only as a ClassCastException when the callback runs. The instance keeps no state of its own,
 * because all three fields are final; state that lasts across calls lives on the captured objects
 * the branches mutate.
 */
package app.dispatch;

import android.app.DownloadManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.R;
import com.mivetor.app.models.other.AnonymitySettings;
import com.mivetor.app.models.other.DynamicTheme;
import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.queue.NotesTask;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CompletedCompanyCourse;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.MivetorUserCourseNotifications;
import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.GoodiebagFile;
import com.mivetor.app.models.realm.OtherUser;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.Reviewer;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserDisabledNotification;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserMetadata;
import com.mivetor.app.models.realm.UserOnboardingCourse;
import com.mivetor.app.models.realm.UserPolicy;
import com.mivetor.app.models.realm.UserProfile;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserStudyReview;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.BaseProgramsPresenter;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.presentation.main.GroupSortPresenter;
import com.mivetor.app.presentation.main.LeftPanelPresenter;
import com.mivetor.app.presentation.main.MainPresenter;
import com.mivetor.app.presentation.main.RightPanelPresenter;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.utils.glide.OkHttpCustomModule;
import com.mivetor.app.view.base.BaseLayoutResProvider;
import com.mivetor.app.view.companymembers.MembersSortOption;
import app.view.entries.TaskEntry;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.journey.JourneyCallbacks;
import com.mivetor.app.view.journey.viewholders.PostViewHolder;
import com.mivetor.app.view.misc.ColorRole;
import com.mivetor.app.view.misc.ThemedButton;
import com.mivetor.app.view.misc.ThemedImageView;
import com.mivetor.app.view.misc.ThemedLinearLayout;
import com.mivetor.app.view.misc.ThemedRelativeLayout;
import com.mivetor.app.view.misc.ThemedTextView;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.share.viewholders.ActiveShareViewHolder;
import com.segment.analytics.Properties;

import app.config.LocalQueries;
import app.config.ProgramStateUpdater;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.config.RealmQueryScheduler;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.internal.OsResults;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import app.course.NotificationType;
import app.course.UserRole;

import app.util.ActionErrorCode;
import app.util.ActivityRouter;
import app.util.BrightnessUtils;
import app.util.CollectionUtils;
import app.util.DateFormatter;
import app.util.StringUtils;

import app.feed.ChapterTimestampUpdater;
import app.feed.ComposeFunction;
import app.feed.ContentStepMapper;
import app.feed.CountdownTask;
import app.feed.JourneyLoader;
import app.feed.JourneyStepMapper2;
import app.feed.NotificationMapper3;
import app.feed.PostMapper2;
import app.feed.TimerManager;

import app.fragments.CompanyDistributeFragment;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.GoodiebagFileFragment;
import app.fragments.GoodiebagFragment;
import app.fragments.OtherUserFragment;
import app.fragments.PostCommentedFragment;
import app.fragments.PostCommentsReadFragment;
import app.fragments.PostCreated;
import app.fragments.PostFragment;
import app.fragments.PostLikeFragment;
import app.fragments.PostRemovedFragment;
import app.fragments.PostUnlikeFragment;
import app.fragments.PostUpdatedFragment;
import app.fragments.ProgressFragment;
import app.fragments.ProgressReviewFragment;
import app.fragments.PurchaseSubscription;
import app.fragments.ReviewFragment;
import app.fragments.StudyAnswerFragment;
import app.fragments.StudyRemovedFragment;
import app.fragments.StudyReviewTimestampsUpdatedFragment;
import app.fragments.StudyReviewUpdatedFragment;
import app.fragments.StudyShareCommentRemovedFragment;
import app.fragments.StudyShareCommentedFragment;
import app.fragments.StudyShareLikedFragment;
import app.fragments.StudyShareUnlikedFragment;
import app.fragments.StudySharedFragment;
import app.fragments.StudyTimestampsUpdatedFragment;
import app.fragments.StudyUnsharedFragment;
import app.fragments.StudyViewedFragment;
import app.fragments.TimestampsFragment;
import app.fragments.TimestampsUpdateFragment;
import app.fragments.UserFragment;

import app.apollo.retry.SyncManager;
import app.apollo.retry.SyncPredicate;
import app.chapter.ChapterRepository;
import app.chapter.NameMatchPredicate;
import app.chapter.OrganizationViewModel;
import app.mapper.ProgramListStore;
import app.sync2.RetryPolicy;
import model.DistributeData;
import app.subscriptions.PostsChangesSubscription;
import app.subscriptions.StudiesChangesSubscription;
import app.forms.EngagementFinder;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.presentation.progress.ActionIndexMapper;
import app.presentation.progress.ProgressPresenter;
import app.presentation.progress.UnfinishedFilter;
import app.crash4.CrashShield;
import app.item.LockedSessionItem;
import app.item.ProgressActionItem;
import app.item.ProgressSessionItem;
import app.item.SessionFooterItem;
import app.menu.ContentItem;
import app.items.RecordItem;
import feed.DividerItem;
import feed.LabelItem;
import feed.LinkItem;
import feed.LessonItem;
import feed.PageItem;
import feed.SectionHeaderItem;
import feed.ToggleItem;
import app.events4.AppContext;
import app.events4.SdkFeatures;
import app.curator.CuratorPresenter;
import app.program.publish.CourseSubscriptionMapper;
import app.program.publish.SubscriptionPresenter;
import app.program.publish.ViewEventConsumer;
import app.course.edit.EditCoursePresenter;
import app.course.edit.RewardMapper;
import app.ellazo.rx.EditPresenter;
import app.ellazo.rx.GoodiebagPresenter;
import app.notifications2.NotificationsPresenter;
import app.imagesearch.AiImagePresenter;
import app.mentions.SessionPresenter;
import app.presenter.action.BaseActionPresenter;
import app.presenter.action.CertificatePresenter;
import app.presenter.action.MultipleChoicePresenter;
import app.presenter.action.QaPresenter;
import app.presenter.action.VideoActionPresenter;
import app.graphql.UpsertCourseGoodiebagMutation;
import app.graphql2.ActiveSubQuery;
import app.adapters.MultiFunctionAdapter;
import app.deeplink.DeeplinkPresenter;
import app.members.companymembers.CompanyMembersPresenter;

import appevents.AppEventsTracker;
import appevents.AutoInitializer;
import appevents.InitTask;
import cache.FileLoader;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import androidx.core.graphics.ColorUtils;
import comparators.SortComparator;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.CompositeDisposable;
import app.download.CourseCacheStore;
import app.chat.ChatMessageOptionUtil;
import app.subscription.UserSubscriptionFactory;
import app.bundles.BundleDictionary;
import files.FileFetcher;
import app.home.ItemFilter;
import io.reactivex.Flowable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function4;
import io.reactivex.Observable;
import com.bumptech.glide.load.data.DataFetcher;
import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import androidx.core.widget.TextViewCompat;
import reviewitems.AiReviewEntry;
import reviewitems.AiReviewerHeader;
import reviewitems.PeerReviewEntry;
import reviewitems.PeerReviewerHeader;
import reviewitems.ReviewEntry;
import reviewitems.ReviewerHeader;
import app.model.FeedItem;
import settings.ConfigHolder;
import settings.SettingsManager;
import ui.CornerPosition;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * One class implements all of these interfaces, so a single constructor can produce any of the
 * callbacks. Which interface method is meaningful depends on kind, because every method casts
 * first and second to the types of its own branches. Passing an instance to an interface whose
 * branch expects other types fails at the first cast.
 */
public final class CallbackDispatcher implements Consumer, AppEventsTracker.Callback, FileLoader.Listener,
        SettingsManager.Callback, Function3, io.reactivex.functions.Action, BiConsumer, Function4, BiFunction, Predicate,
        ListMapper.Mapper, RealmQueryHelper.QueryFactory, RealmQueryHelper.Transaction {

    /**
     * Selects the branch inside each switching method. The same number means different things in
     * different methods: kind 12 is the distribute handler in accept(Object) but the journey post
     * mapper in map. Kinds with no case of their own fall into each method's default branch.
     */
    public final int kind;
    /**
     * First captured object, usually the presenter, view, store or mapper the callback acts on.
     * Branches that only read second never touch it, so it can be null for them, for example the
     * user merge in execute and the default branch of the two-argument apply.
     */
    public final Object first;
    /**
     * Second captured object: typically an id, a ValueHolder, a Boolean flag, a drawable or the
     * server payload that a Realm branch writes.
     */
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order. Swapping
     * first and second still compiles, and the mistake only appears as a ClassCastException when
     * the callback fires.
     */
    public CallbackDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Starts automatic SDK initialisation at most once per process, and only when the config
     * enables it and the SdkFeatures gate is on. Each step checks CrashShield.isRetained before
     * running and hands any Throwable to retainAndReport. Failures are therefore caught here and
     * never reach the caller, and a failed step leaves initialisation off.
     */
    public void initSdk() {
        // first carries the config and second the app id handed to InitTask; either may be null,
        // and a null config simply disables the feature.
        ConfigHolder config = (ConfigHolder) this.first;
        String appId = (String) this.second;

        if (!CrashShield.isRetained(AutoInitializer.class)) {
            try {
                // Treats a null config the same as a config with autoInitEnabled false, so the
                // method then does nothing beyond the gate check.
                boolean hasSecret = config != null && config.autoInitEnabled;

                AppContext appContext = AppContext.INSTANCE;
                SdkFeatures sdkFeatures = SdkFeatures.INSTANCE;
                boolean useUninitializedSdk;
                // The gate is read only if SdkFeatures is not retained. When it is retained, or
                // when loading or reading the gate throws, the gate counts as off and
                // initialisation is not started.
                if (!CrashShield.isRetained(SdkFeatures.class)) {
                    try {
                        sdkFeatures.ensureLoaded();
                        useUninitializedSdk = SdkFeatures.autoInitGate.isEnabled();
                    } catch (Throwable th) {
                        CrashShield.retainAndReport(SdkFeatures.class, th);
                        useUninitializedSdk = false;
                    }
                } else {
                    useUninitializedSdk = false;
                }

                // Both conditions are required; if either the config flag or the gate is false,
                // the method returns without touching AutoInitializer.
                if (hasSecret && useUninitializedSdk) {
                    AutoInitializer initializer = AutoInitializer.INSTANCE;
                    if (!CrashShield.isRetained(initializer)) {
                        try {
                            // The static flag is set before the task is queued, so repeated calls
                            // do not queue it twice. If execute throws, the flag stays true and
                            // the exception goes to retainAndReport.
                            if (!AutoInitializer.initialized) {
                                AutoInitializer.initialized = true;
                                // The task runs on the executor provided by AppContext rather than
                                // on the calling thread, so initSdk returns without waiting for
                                // it.
                                AppContext.getExecutor().execute(new InitTask(appId, 0));
                            }
                        } catch (Throwable th2) {
                            CrashShield.retainAndReport(initializer, th2);
                        }
                    }
                }
            } catch (Throwable th3) {
                // Catches failures that occur outside the inner guards, for example while reading
                // the config or the AppContext instance.
                CrashShield.retainAndReport(AutoInitializer.class, th3);
            }
        }
    }

    /**
     * FileLoader listener. It stores the captured bundle dictionary and the loaded file on the
     * captured slave before firing its onReady callback, so the callback finds both fields already
     * set.
     */
    @Override
    public void onFileReady(File file) {
        FileFetcher.Slave slave = (FileFetcher.Slave) this.first;
        BundleDictionary bundles = (BundleDictionary) this.second;

        // Assigns the bundle before the file and both before the callback; code run by onReady may
        // read either field.
        slave.bundle = bundles;
        slave.file = file;
        // onReady may be null. The data is then only stored on the slave for a later reader.
        Runnable runnable = slave.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Action callback that publishes the captured explore bundles, wrapped in a ValueHolder, to
     * the explore store's subject, so current and future subscribers of exploreBundles receive the
     * new value.
     */
    @Override
    public void run() {
        SyncManager manager = (SyncManager) this.first;
        ExploreBundlesData bundlesData = (ExploreBundlesData) this.second;

        // The wrapper lets the subject carry a bundle value that may be null, since the data is
        // placed in a holder rather than emitted bare.
        ValueHolder holder = new ValueHolder<>(bundlesData);
        manager.exploreStore.exploreBundles.onNext(holder);
    }

    /**
     * Single-argument Consumer. item is the emitted value and its type depends on kind. Kinds 0 to
     * 27 have their own cases, and any other kind runs the share-like toggle in the default
     * branch.
     */
    @Override
    public void accept(Object item) throws Exception {

        switch (this.kind) {
            case 0: {
                // Case 0 stores the connection flag on the observer's repository before forwarding
                // it. The optional second consumer therefore already sees the updated state. A
                // null item fails when it is unboxed.
                StateObserver obs = (StateObserver) this.first;
                Consumer obsStateUpdate = (Consumer) this.second;
                Boolean isObserving = (Boolean) item;
                boolean observing = isObserving;
                obs.stateRepository.connected = observing;
                if (obsStateUpdate != null) {
                    obsStateUpdate.accept(isObserving);
                }
                break;
            }
            case 1: {
                // Case 1 replaces every member in the current list that matches the name in second
                // with the emitted fragment, then pushes the new list. Entries that do not match
                // keep their positions, so the list's size and order are preserved.
                OrganizationViewModel vm = (OrganizationViewModel) this.first;
                String s = (String) this.second;
                CompanyDistributeFragment fragment = (CompanyDistributeFragment) item;

                BehaviorSubject subject = vm.membersSubject;
                // A subject with no value yet is treated as an empty list, which leads to an empty
                // list being pushed.
                List members = (List) subject.getValue();
                if (members == null) {
                    members = Collections.emptyList();
                }
                NameMatchPredicate nameMatchPredicate = new NameMatchPredicate(s);

                Iterable iterable = (Iterable) members;
                // collectionSizeOrDefault only sets the starting capacity of the ArrayList; it
                // returns 10 for an iterable that is not a Collection.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);

                ArrayList replaced = new ArrayList<>(size);
                for (Object element : iterable) {
                    // All matches are replaced, not just the first, so several members with the
                    // same name all become the same fragment object.
                    if ((Boolean) nameMatchPredicate.invoke(element)) {
                        element = fragment;
                    }
                    replaced.add(element);
                }

                // A new list is emitted rather than the old one being changed in place, so
                // subscribers holding the previous list are unaffected.
                subject.onNext(replaced);
                break;
            }
            case 2: {
                // Case 2 pushes a filtered copy of the current items, keeping those accepted by a
                // StringMatchPredicate built from id and 4. Unlike case 1, the subject must
                // already hold a list, because getValue is streamed directly.
                ProgramListStore store = (ProgramListStore) this.first;
                String id = (String) this.second;

                BehaviorSubject<List<ProgramListStore.Item>> subject = store.items;
                subject.onNext((List) subject.getValue().stream()
                        .filter(new StringMatchPredicate(id, 4)).collect(Collectors.toList()));
                break;
            }
            case 3: {
                // Case 3 handles the download requests built for a course. An empty or null list
                // updates the course state through ProgramStateUpdater with both flags true. A
                // non-empty list enqueues each request with the system DownloadManager.
                CourseCacheStore store = (CourseCacheStore) this.first;
                String courseId = (String) this.second;
                List requests = (List) item;

                if (CollectionUtils.isNullOrEmpty(requests)) {
                    RealmModelMapper mapper = store.localStore;
                    // subscribe is called with no handlers, so the caller here neither waits for
                    // the update nor sees its result.
                    RealmQueryHelper.fromRealmOnIo(new ProgramStateUpdater(mapper, courseId, true, true)).subscribe();
                } else {
                    // Each enqueue returns a download id, which is added to the set stored under
                    // the course id. That set must already exist in downloadIds; otherwise get
                    // returns null and the add throws.
                    for (DownloadManager.Request request : (List<DownloadManager.Request>) requests) {
                        ((Set) store.downloadIds.get(courseId)).add(store.downloadManager.enqueue(request));
                    }
                }
                break;
            }
            case 4: {
                // Case 4 cancels, by subscription id, every download state flagged as pending
                // removal, using the captured context; all other states are left alone.
                CourseCacheStore store = (CourseCacheStore) this.first;
                Context context = (Context) this.second;
                List listDownload = (List) item;

                for (DownloadProgramState state : (List<DownloadProgramState>) listDownload) {
                    // The list may contain several states for the same subscription; cancel is
                    // then called once for each flagged state.
                    if (state.isPendingRemoval()) {
                        store.cancel(context, state.getSubscriptionId());
                    }
                }
                break;
            }
            case 5: {
                // Case 5 queues a note task for the current action. The note text is the emitted
                // description followed by a token joined with colons. For chapter c1, action a1
                // and second x, the suffix is {{action:notes:c1:a1:x}}, with x first passed
                // through StringUtils.escape.
                BaseActionPresenter view = (BaseActionPresenter) this.first;
                String str5 = (String) this.second;
                String description = (String) item;
                NotesTask noteTask = new NotesTask(
                        view.actionModel.getCompanyId(),
                        view.actionModel.getCourseId(),
                        System.currentTimeMillis(),
                        StringUtils.builderOf(description).append(TextUtils.join(":", new String[]{"{{action", "notes",
                                view.actionModel.getChapterId(), view.actionModel.getActionId(),
                                String.format("%s%s", StringUtils.escape(str5), "}}")})).toString());
                // The task carries the company and course ids from the action model and the time
                // at which this callback ran.
                view.taskInteractor.enqueueTask(noteTask);
                break;
            }
            case 6: {
                // Case 6 shows the certificate URL captured in second; the emitted item is
                // ignored.
                CertificatePresenter view = (CertificatePresenter) this.first;
                String str6 = (String) this.second;

                view.localView.showCertificateUrl(str6);
                break;
            }
            case 7: {
                // Case 7 compares the link item's built label with the value in the emitted
                // holder. If they differ, the detail view is shown; if they are equal, the item
                // view is shown. A null holder value never equals the label, so it always leads to
                // showDetail.
                NotificationsPresenter presenter = (NotificationsPresenter) this.first;
                LinkItem item2 = (LinkItem) this.second;
                ValueHolder context = (ValueHolder) item;
                String buildLabel = item2.buildLabel();
                Object label = context.value;
                if (!buildLabel.equals(label)) {
                    presenter.notificationsView.showDetail(item2);
                } else {
                    presenter.notificationsView.showItem(item2);
                }
                break;
            }
            case 8: {
                // Case 8 sends the members-order analytics event. The emitted combined id is split
                // into group and program ids, and the sort option's enum name is lower-cased with
                // Locale.ROOT, so the reported value does not change with the device language.
                CompanyMembersPresenter presenter = (CompanyMembersPresenter) this.first;
                MembersSortOption sortOption = (MembersSortOption) this.second;
                String courseSubscriptionId2 = (String) item;

                HashMap<String, Object> map = new HashMap<>();
                map.put("groupId", StringUtils.companyIdOf(courseSubscriptionId2));
                map.put("programId", StringUtils.courseIdOf(courseSubscriptionId2));
                map.put("by", sortOption.name().toLowerCase(Locale.ROOT));
                presenter.membershipRepo.trackWithProperties("Group Members Ordered", map);
                break;
            }
            case 9: {
                // Case 9 uses the same event name as case 8 but sends it through track with a
                // Properties object, and reports the anonymity setting under privacy instead of a
                // sort key.
                CompanyMembersPresenter presenter = (CompanyMembersPresenter) this.first;
                AnonymitySettings anonymitySettings = (AnonymitySettings) this.second;
                String courseSubscriptionId = (String) item;

                Properties properties = new Properties();
                properties.put("groupId", StringUtils.companyIdOf(courseSubscriptionId));
                properties.put("programId", StringUtils.courseIdOf(courseSubscriptionId));
                properties.put("privacy", anonymitySettings.name().toLowerCase(Locale.ROOT));
                presenter.membershipRepo.track("Group Members Ordered", properties);
                break;
            }
            case 10: {
                // Case 10 routes the captured deeplink by the ordinal of the emitted LinkAction.
                // Ordinal 0 opens it, 1 requests a login, 2 shows it as unavailable, and any other
                // ordinal does nothing. Reordering the enum's constants changes this routing.
                DeeplinkPresenter manager = (DeeplinkPresenter) this.first;
                DeeplinkData deeplinkData = (DeeplinkData) this.second;

                int i10 = ((DeeplinkPresenter.LinkAction) item).ordinal();
                if (i10 == 0) {
                    manager.deeplinkView.openDeeplink(deeplinkData);
                } else if (i10 == 1) {
                    String deeplinkUrl = deeplinkData.getDeeplinkUrl();
                    Uri parse = Uri.parse(deeplinkUrl);
                    // The email query parameter takes priority; provider_email is read only when
                    // email is missing or empty. A link carrying only provider_email therefore
                    // passes that value to requestLogin, and a link with neither passes null.
                    String email = TextUtils.isEmpty(parse.getQueryParameter("email"))
                            ? parse.getQueryParameter("provider_email")
                            : parse.getQueryParameter("email");
                    // The session's current email is passed next to the link's email, so the view
                    // can compare the two accounts.
                    manager.deeplinkView.requestLogin(deeplinkData, manager.session.getCurrentEmail(), email);
                } else if (i10 == 2) {
                    manager.deeplinkView.showUnavailable(deeplinkData);
                }
                break;
            }
            case 11: {
                // Case 11 tracks a course created as a duplicate. The emitted string is the new
                // combined id, which courseIdOf reduces to a program id. duplicated_from is taken
                // from the presenter's own course id, and title comes from second.
                EditCoursePresenter presenter = (EditCoursePresenter) this.first;
                String str7 = (String) this.second;
                String str4 = (String) item;
                String g = StringUtils.courseIdOf(str4);
                String g2 = StringUtils.courseIdOf(presenter.courseId);
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("programId", g);
                map2.put("duplicated_from", g2);
                map2.put("title", str7);
                presenter.analyticsTracker.trackWithProperties("Course Created", map2);
                break;
            }
            case 12: {
                // Case 12: when the distribute data allows only distribution, this navigates
                // straight to it. Otherwise it shows loading and adds two subscriptions to the
                // presenter's disposables, so clearing those disposables stops both.
                SubscriptionPresenter presenter = (SubscriptionPresenter) this.first;
                String str8 = (String) this.second;
                DistributeData distributeData = (DistributeData) item;

                if (distributeData.canOnlyDistribute) {
                    // The view may be null when it is detached; navigation and loading are then
                    // skipped without error.
                    SubscriptionPresenter.ProgramView programView = presenter.view;
                    if (programView != null) {
                        programView.navigateToDistribute();
                    }
                } else {
                    SubscriptionPresenter.ProgramView programView2 = presenter.view;
                    if (programView2 != null) {
                        programView2.showLoading(distributeData.canDistribute);
                    }
                    CompositeDisposable disposables = presenter.disposables;
                    // Client subscription data is filtered, mapped and deduplicated with
                    // distinctUntilChanged before switchMap. Each distinct value therefore
                    // restarts the inner CourseSubscriptionMapper stream, and the previous inner
                    // stream is dropped.
                    Flowable clientData = presenter.clientDataInteractor.observeSubscriptions(presenter.scheduler)
                            .filter(new MultiFunctionAdapter(29))
                            .map(new RewardMapper(18))
                            .distinctUntilChanged();
                    // Converts the Flowable into an Observable so the switch and the Observable
                    // scheduling helper below can be applied.
                    Observable switchMap = new ObservableFromPublisher<>(clientData)
                            .switchMap(new CourseSubscriptionMapper(presenter, str8, 1));
                    Scheduler scheduler = presenter.scheduler;
                    RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
                    // ViewEventConsumer instances 0 to 3 are attached in the positions for
                    // subscription, each notification, each value and errors respectively.
                    disposables.add(ObservableUtils.withSchedulers(scheduler, switchMap)
                            .doOnSubscribe(new ViewEventConsumer(presenter, 0))
                            .doOnEach(new ViewEventConsumer(presenter, 1))
                            .subscribe(new ViewEventConsumer(presenter, 2), new ViewEventConsumer(presenter, 3)));
                    CompositeDisposable compositeDisposable2 = presenter.disposables;
                    ViewEventConsumer viewEventConsumer = new ViewEventConsumer(presenter, 4);
                    ViewEventConsumer viewEventConsumer2 = new ViewEventConsumer(presenter, 5);

                    // A second, independent subscription sends coursesSubject values to
                    // ViewEventConsumer 4 and errors to ViewEventConsumer 5.
                    compositeDisposable2.add(presenter.coursesSubject.subscribe(viewEventConsumer, viewEventConsumer2));
                }
                break;
            }
            case 13: {
                // Case 13 tracks a goodiebag creation. The program id is derived from the combined
                // id held in the captured holder, and the goodiebag id is the emitted string.
                EditPresenter presenter = (EditPresenter) this.first;
                ValueHolder context2 = (ValueHolder) this.second;
                String str9 = (String) item;
                String g3 = StringUtils.courseIdOf((String) context2.value);
                HashMap<String, Object> map3 = new HashMap<>();
                map3.put("programId", g3);
                map3.put("goodiebagId", str9);
                presenter.localRepository.trackWithProperties("Goodiebag Created", map3);
                break;
            }
            case 14: {
                // Case 14 sends the same event as case 13, but the goodiebag id is read from the
                // presenter's selectedId at the time the callback runs, and the emitted item is
                // ignored.
                GoodiebagPresenter presenter = (GoodiebagPresenter) this.first;
                ValueHolder context3 = (ValueHolder) this.second;
                String g4 = StringUtils.courseIdOf((String) context3.value);
                String str3 = presenter.selectedId;
                HashMap<String, Object> map4 = new HashMap<>();
                map4.put("programId", g4);
                map4.put("goodiebagId", str3);
                presenter.organizationRepository.trackWithProperties("Goodiebag Created", map4);
                break;
            }
            case 15: {
                // Case 15 shows the emitted image URL together with the captured string, but only
                // while a view is attached; when the view is null the result is dropped.
                AiImagePresenter presenter = (AiImagePresenter) this.first;
                String str10 = (String) this.second;
                String imageUrl = (String) item;

                AiImagePresenter.AiImageView aiImage = presenter.aiImageView;
                if (aiImage != null) {
                    aiImage.showImage(str10, imageUrl);
                }
                break;
            }
            case 16: {
                // Case 16 tells the main view which group id was captured; the emitted item is
                // ignored.
                MainPresenter mainPresenter = (MainPresenter) this.first;
                String groupId2 = (String) this.second;

                mainPresenter.mainView.onGroupSelected(groupId2);
                break;
            }
            case 17: {
                // Case 17 scrolls the list to the top only when the captured flag is true. In both
                // cases it then shows the emitted fragment's organization id and name.
                BaseProgramsPresenter presenter = (GroupSortPresenter) this.first;
                boolean isOnGroup = (Boolean) this.second;
                CompanyDistributeFragment groupProgramId = (CompanyDistributeFragment) item;

                if (isOnGroup) {
                    presenter.listView.scrollToTop();
                }
                presenter.listView.showGroupName(groupProgramId.organizationId, groupProgramId.name);
                break;
            }
            case 18: {
                // Case 18 tracks a search started from the programs bottom menu. The event carries
                // the captured search text plus the company and course ids split from the emitted
                // combined id.
                RightPanelPresenter presenter = (RightPanelPresenter) this.first;
                String str11 = (String) this.second;
                String groupProgramId2 = (String) item;
                HashMap<String, Object> map5 = new HashMap<>();
                map5.put("searchText", str11);
                map5.put("companyId", StringUtils.companyIdOf(groupProgramId2));
                map5.put("courseId", StringUtils.courseIdOf(groupProgramId2));
                map5.put("onScreen", "Programs (Bottom Menu)");
                presenter.programRepo.trackWithProperties("Search Header", map5);
                break;
            }
            case 19: {
                // Case 19 is the chapter-level version of case 5. The note text is the emitted
                // string followed by {{chapter:notes:<chapterId>:<escaped second>}}, and the
                // company, course and chapter ids come from pendingParams.
                SessionPresenter presenter = (SessionPresenter) this.first;
                String str12 = (String) this.second;
                String groupId3 = (String) item;
                String join = TextUtils.join(":", new String[]{"{{chapter", "notes",
                        presenter.pendingParams.chapterId, String.format("%s%s", StringUtils.escape(str12), "}}")});
                NotesTask noteTask2 = new NotesTask(
                        presenter.pendingParams.companyId,
                        presenter.pendingParams.courseId,
                        System.currentTimeMillis(),
                        StringUtils.builderOf(groupId3).append(join).toString());
                presenter.contentRepository.enqueueTask(noteTask2);
                break;
            }
            case 20: {
                // Case 20 emits a new Object with no content on the captured emitter for every
                // item received.
                RetryPolicy.RetryState state = (RetryPolicy.RetryState) this.first;
                ObservableEmitter emitter = (ObservableEmitter) this.second;

                int i3 = state.count;

                Object requiredItem = new Object();
                emitter.onNext(requiredItem);
                break;
            }
            case 21: {
                // Case 21 reports a load failure to Glide's data callback. Exceptions are passed
                // through unchanged. Other Throwables, such as Errors, are wrapped in a new
                // Exception naming the fetcher's URL, because onLoadFailed accepts only Exception.
                OkHttpCustomModule.FileDataFetcher fetcher = (OkHttpCustomModule.FileDataFetcher) this.first;
                DataFetcher.DataCallback callback = (DataFetcher.DataCallback) this.second;
                Throwable throwable = (Throwable) item;

                if (throwable instanceof Exception) {
                    callback.onLoadFailed((Exception) throwable);
                } else {
                    callback.onLoadFailed(new Exception("Load failed for " + fetcher.glideUrl.url));
                }
                break;
            }
            case 22: {
                // Case 22 toggles the flag on the holder's entry. The inverted flag goes to
                // showSessionDialog first, then the level moves one step in the same direction and
                // the counts are redrawn.
                PostViewHolder holder = (PostViewHolder) this.first;
                JourneyCallbacks callbacks = (JourneyCallbacks) this.second;

                TaskEntry taskEntry = holder.post;
                // isFlagged is the new state, not the current one. An entry that is already
                // flagged passes false.
                boolean isFlagged = !taskEntry.flagged;

                callbacks.showSessionDialog(
                        taskEntry.category,
                        taskEntry.title,
                        taskEntry.address,
                        taskEntry.phone,
                        taskEntry.email,
                        isFlagged);

                // Calculate the new level and update view data
                int newLevel = Math.max(0,
                        isFlagged ? taskEntry.level + 1 : taskEntry.level - 1);
                // The Math.max floor keeps level at zero or above. An unflagged entry at level 3
                // becomes flagged at level 4; a flagged entry at level 0 becomes unflagged and
                // stays at 0.
                taskEntry.level = newLevel;
                taskEntry.flagged = isFlagged;

                // Both fields are written before updateCounts, so the redraw reads the new values.
                holder.updateCounts();
                break;
            }
            case 23: {
                // Case 23 applies a theme colour to a button according to its buttonStyle ordinal.
                // A colour of 0 means no theme colour, and each style then falls back to its
                // resource colours. Ordinals 0 to 3 are handled; any other returns with no change.
                // The emitted Integer must be non-null, because it is unboxed in each comparison.
                ThemedButton themedButton = (ThemedButton) this.first;
                Drawable drawable = (Drawable) this.second;
                Integer color = (Integer) item;
                int i = ThemedButton.DEFAULT_COLOR;

                // mutate stops the colour change from spreading to other views that share the same
                // drawable state. A background that is not a GradientDrawable is replaced by a new
                // GradientDrawable.
                GradientDrawable drawable2 = drawable instanceof GradientDrawable ?
                        (GradientDrawable) drawable.mutate() : new GradientDrawable();

                // Ordinal 0 fills with the colour; 1 draws an outline and tints the text; 2 fills
                // with a contrast shade; 3 changes only the text and icon tint.
                int ordinal = themedButton.buttonStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // With a colour, the outline style uses a transparent fill, a 2 px stroke,
                        // and text and icon tint in that colour. Without one it restores the
                        // resource text colour and tint, then falls through to the resource
                        // background at the end.
                        if (color != 0) {
                            drawable2.setColor(Color.TRANSPARENT);
                            drawable2.setStroke(2, color);
                            themedButton.setTextColor(color);
                            TextViewCompat.setCompoundDrawableTintList(themedButton, ColorStateList.valueOf(color));
                            themedButton.setBackground(drawable2);
                            return;
                        }
                        themedButton.setTextColor(ContextCompat.getColor(themedButton.getContext(), themedButton.textColorRes));
                        TextViewCompat.setCompoundDrawableTintList(themedButton, ColorStateList.valueOf(
                                ContextCompat.getColor(themedButton.getContext(), themedButton.textColorRes)));
                    } else {
                        // Ordinal 3 never changes the background: it sets the text colour and icon
                        // tint and returns. When the colour is 0 it uses the resource text colour.
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            int textColor;
                            if (color != 0) {
                                themedButton.setTextColor(color);
                                textColor = color;
                            } else {
                                themedButton.setTextColor(ContextCompat.getColor(themedButton.getContext(), themedButton.textColorRes));
                                textColor = ContextCompat.getColor(themedButton.getContext(), themedButton.textColorRes);
                            }
                            TextViewCompat.setCompoundDrawableTintList(themedButton, ColorStateList.valueOf(textColor));
                            return;
                        }
                        // A colour that isDark reports as dark is blended 40% towards white; any
                        // other is blended 20% towards black. For example, 0xFF000000 treated as
                        // dark becomes 0xFF666666, since 0.4 × 255 rounds to 102.
                        if (color != 0) {
                            int contrastColor = BrightnessUtils.isDark(color)
                                    ? ColorUtils.blendARGB(color, Color.WHITE, 0.4f)
                                    : ColorUtils.blendARGB(color, Color.BLACK, 0.2f);
                            drawable2.setColor(contrastColor);
                            themedButton.setBackground(drawable2);
                            return;
                        }
                    }
                } else if (color != 0) {
                    drawable2.setColor(color);
                    themedButton.setBackground(drawable2);
                    return;
                }
                // Reached for ordinals 0, 1 and 2 only when the colour is 0; it restores the
                // button's resource background.
                themedButton.setBackgroundResource(themedButton.backgroundColorRes);
                break;
            }
            case 24: {
                // Case 24 tints the image drawable after mutate so the tint does not spread
                // through shared state. With colour 0 the drawable is set untinted.
                ThemedImageView themedImageView = (ThemedImageView) this.first;
                Drawable drawable = (Drawable) this.second;
                Integer color = (Integer) item;
                int i4 = ThemedImageView.DEFAULT_COLOR;
                if (color != 0) {
                    drawable.mutate().setTint(color);
                }
                themedImageView.setImageDrawable(drawable);
                break;
            }
            case 25: {
                // Case 25 follows the button's style scheme without changing text: ordinal 0
                // fills, 1 draws a 4 px outline, 2 fills with a contrast shade, and other ordinals
                // return. With colour 0, ordinals 0 to 2 restore the drawable loaded from
                // backgroundRes.
                ThemedLinearLayout themedLinearLayout = (ThemedLinearLayout) this.first;
                Drawable drawable = (Drawable) this.second;
                Integer color = (Integer) item;
                int i2 = ThemedLinearLayout.DEFAULT_COLOR;

                GradientDrawable drawable2 = drawable instanceof GradientDrawable ?
                        (GradientDrawable) drawable.mutate() : new GradientDrawable();
                Drawable origin;
                // A backgroundRes of 0 or less means no resource. origin stays null, and the
                // fallback then clears the background.
                if (themedLinearLayout.backgroundRes > 0) {
                    Context context = themedLinearLayout.getContext();
                    int i5 = themedLinearLayout.backgroundRes;
                    origin = ContextCompat.getDrawable(context, i5);
                } else {
                    origin = null;
                }

                int ordinal = themedLinearLayout.backgroundStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (color != 0) {
                            drawable2.setColor(Color.TRANSPARENT);
                            // The stroke here is 4 px, twice the width used by the button, the
                            // relative layout and the text view.
                            drawable2.setStroke(4, color);
                            themedLinearLayout.setBackground(drawable2);
                            return;
                        }
                    } else {
                        if (ordinal != 2) {
                            return;
                        }
                        if (color != 0) {
                            int contrastColor = BrightnessUtils.isDark(color)
                                    ? ColorUtils.blendARGB(color, Color.WHITE, 0.4f)
                                    : ColorUtils.blendARGB(color, Color.BLACK, 0.2f);
                            drawable2.setColor(contrastColor);
                            themedLinearLayout.setBackground(drawable2);
                            return;
                        }
                    }
                } else if (color != 0) {
                    drawable2.setColor(color);
                    themedLinearLayout.setBackground(drawable2);
                    return;
                }

                // Restores origin, which is the resource drawable or null, for ordinals 0 to 2
                // when the colour is 0.
                themedLinearLayout.setBackground(origin);
                break;
            }
            case 26: {
                // Case 26 works like case 25 with a 2 px outline. Its fallback uses
                // setBackgroundResource with backgroundRes rather than a drawable loaded in
                // advance.
                ThemedRelativeLayout themedRelativeLayout = (ThemedRelativeLayout) this.first;
                Drawable drawable = (Drawable) this.second;
                Integer color = (Integer) item;
                int i8 = ThemedRelativeLayout.DEFAULT_COLOR;
                GradientDrawable drawable2 = drawable instanceof GradientDrawable ?
                        (GradientDrawable) drawable.mutate() : new GradientDrawable();
                int ordinal = themedRelativeLayout.backgroundStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (color != 0) {
                            drawable2.setColor(Color.TRANSPARENT);
                            drawable2.setStroke(2, color);
                            themedRelativeLayout.setBackground(drawable2);
                            return;
                        }
                    } else {
                        if (ordinal != 2) {
                            return;
                        }
                        if (color != 0) {
                            int contrastColor = BrightnessUtils.isDark(color)
                                    ? ColorUtils.blendARGB(color, Color.WHITE, 0.4f)
                                    : ColorUtils.blendARGB(color, Color.BLACK, 0.2f);
                            drawable2.setColor(contrastColor);
                            themedRelativeLayout.setBackground(drawable2);
                            return;
                        }
                        // For ordinal 2 with colour 0, the background is cleared here, and the
                        // resource background is applied after the branch, so the resource
                        // background is what remains.
                        themedRelativeLayout.setBackground(null);
                    }
                } else if (color != 0) {
                    drawable2.setColor(color);
                    themedRelativeLayout.setBackground(drawable2);
                    return;
                }

                themedRelativeLayout.setBackgroundResource(themedRelativeLayout.backgroundRes);
                break;
            }
            case 27: {
                // Case 27: text views receive a map from colour role to colour and use the entry
                // for their own colorRole. That entry must exist, because it is unboxed when
                // compared with 0.
                ThemedTextView tv = (ThemedTextView) this.first;
                Drawable drawable = (Drawable) this.second;
                Map colors = (Map) item;
                int i7 = ThemedTextView.DEFAULT_COLOR;

                GradientDrawable drawable2 = drawable instanceof GradientDrawable
                        ? (GradientDrawable) drawable.mutate()
                        : new GradientDrawable();
                Integer color = (Integer) colors.get(tv.colorRole);

                // Ordinal 0 fills, 1 draws an outline, 2 fills with a contrast shade, 3 sets the
                // text colour and icon tint, 4 sets the resource text colour and tint, and any
                // other ordinal returns.
                int ordinal = tv.textStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (color != 0) {
                            drawable2.setColor(Color.TRANSPARENT);
                            drawable2.setStroke(2, color);
                            tv.setBackground(drawable2);
                            return;
                        }
                    } else if (ordinal != 2) {
                        if (ordinal == 3) {
                            int textColorN;
                            if (color != 0) {
                                // With autoContrast, the text becomes white or black, whichever
                                // contrasts more with the BACKGROUND role colour; without it, the
                                // role colour is used. On a 0xFFFFFFFF background, black has ratio
                                // 21 and white 1, so black is chosen. The BACKGROUND entry must be
                                // present in the map.
                                int background = (Integer) colors.get(ColorRole.BACKGROUND);
                                int contrastColorN = ColorUtils.calculateContrast(Color.WHITE, background) > ColorUtils.calculateContrast(Color.BLACK, background)
                                        ? R.color.white
                                        : R.color.black;
                                if (tv.autoContrast) {
                                    textColorN = ContextCompat.getColor(tv.getContext(), contrastColorN);
                                } else {
                                    textColorN = color;
                                }
                                tv.setTextColor(textColorN);
                            } else {
                                tv.setTextColor(ContextCompat.getColor(tv.getContext(), tv.textColorRes));
                                textColorN = ContextCompat.getColor(tv.getContext(), tv.textColorRes);
                            }
                            // The icon tint always matches the text colour just chosen, including
                            // when the resource colour is used.
                            TextViewCompat.setCompoundDrawableTintList(tv, ColorStateList.valueOf(textColorN));
                            return;
                        }
                        if (ordinal != 4) {
                            return;
                        }
                        // Ordinal 4 ignores the role colour: it applies the resource text colour
                        // and tint, then falls through to the resource background.
                        tv.setTextColor(ContextCompat.getColor(tv.getContext(), tv.textColorRes));
                        TextViewCompat.setCompoundDrawableTintList(tv, ColorStateList.valueOf(ContextCompat.getColor(tv.getContext(), tv.textColorRes)));
                    } else if (color != 0) {
                        int contrastColor = BrightnessUtils.isDark(color)
                                ? ColorUtils.blendARGB(color, Color.WHITE, 0.4f)
                                : ColorUtils.blendARGB(color, Color.BLACK, 0.2f);
                        drawable2.setColor(contrastColor);
                        tv.setBackground(drawable2);
                        return;
                    }
                } else if (color != 0) {
                    drawable2.setColor(color);
                    tv.setBackground(drawable2);
                    return;
                }
                // Reached when a style did not return early: ordinals 0, 1 and 2 with colour 0,
                // and ordinal 4.
                tv.setBackgroundResource(tv.backgroundRes);
                break;
            }
            default: {
                // The default branch toggles the like on a shared record. When a listener exists
                // and the holder has an item, the inverted flag and the item's fields go to
                // ShareActivity.toggleLike. Level and flagged are then updated as in case 22, and
                // the likes are redrawn. A listener that is not a ShareActivity fails the cast.
                ActiveShareViewHolder holder = (ActiveShareViewHolder) this.first;
                ShareListener listener = (ShareListener) this.second;

                if (listener != null) {
                    RecordItem item2 = holder.item;
                    if (item2 != null) {
                        // flag is the new state; a record that is currently flagged passes false.
                        boolean flag = !item2.flagged;

                        String notes = holder.item.notes;
                        String categoryColor = holder.item.description;
                        String title = holder.item.thumbnail;
                        String phone = holder.item.icon;
                        String email2 = holder.item.image;
                        ((ShareActivity) listener).toggleLike(
                                notes, categoryColor, title, phone, email2, flag);

                        // Calculate the new level and update view data
                        int newLevel = Math.max(0, flag ?
                                holder.item.level + 1 : holder.item.level - 1);
                        // The zero floor is the same as in case 22: unliking at level 0 leaves the
                        // level at 0.
                        holder.item.level = newLevel;
                        holder.item.flagged = flag;

                        // Called after both fields change, so the redraw reflects the toggle.
                        holder.refreshLikes();
                    }
                } else {
                    int i9 = ActiveShareViewHolder.LAYOUT_RES;
                }
                break;
            }
        }
    }

    /**
     * BiConsumer used as a collecting step: target is the list being built and element the next
     * value. Case 10 changes the captured chapter context on every call, so its output depends on
     * the order in which chapters arrive.
     */
    @Override
    public void accept(Object target, Object element) {
        switch (this.kind) {
            case 6: {
                // Case 6 appends a menu row for the chapter. The last argument marks the row
                // selected when its chapter id equals the id in the captured holder. A null holder
                // value selects no row.
                ValueHolder context4 = (ValueHolder) this.second;
                List list = (List) target;
                Chapter chapter = (Chapter) element;

                // The chapter order is passed twice, as the first and the sixth constructor
                // arguments.
                String str = (String) context4.value;

                list.add(new ContentItem(
                        chapter.getOrder(),
                        chapter.getTitle(),
                        chapter.realmGet$chapterId(),
                        chapter.realmGet$courseId(),
                        chapter.realmGet$companyId(),
                        chapter.getOrder(),
                        chapter.isDisabled(),
                        chapter.getDisabledUntilDay(),
                        chapter.realmGet$chapterId().equals(str)
                ));
                return;
            }
            case 10: {
                // Case 10 builds one feed row per chapter. It carries state between calls in the
                // captured context: retryLimit and concurrency act as one-call flags for the
                // pending chapter and the next chapter, and enabled is true only for the first row
                // built.
                ChapterTimestampUpdater updater = (ChapterTimestampUpdater) this.first;
                ChapterTimestampUpdater.ChapterContext state = (ChapterTimestampUpdater.ChapterContext) this.second;
                List list = (List) target;
                Chapter chapter = (Chapter) element;

                String currentChapterId = state.pendingId;
                int currentFlag = state.retryLimit;
                // A 1 left by the previous call is cleared first, so retryLimit is 1 only for the
                // chapter whose id equals pendingId. For chapters c1, c2, c3 with pendingId c2,
                // the values are 0, 1, 0.
                if (currentFlag == 1) {
                    currentFlag = 0;
                } else if (chapter.realmGet$chapterId().equals(currentChapterId)) {
                    currentFlag = 1;
                }
                state.retryLimit = currentFlag;
                UserSubscriptionData subscription = state.subscription;
                String nextChapterId = null;
                // The next chapter is the one at nextChapterIndex in the full chapter list. A null
                // index, or an index past the end of the list, leaves the id null, so no row is
                // marked as next.
                if (subscription.getNextChapterIndex() != null) {
                    OrderedRealmCollectionImpl chapters = state.chapters;
                    if (chapters.size() > subscription.getNextChapterIndex().intValue()) {
                        nextChapterId = ((Chapter) chapters.get(subscription.getNextChapterIndex())).realmGet$chapterId();
                    }
                }
                // concurrency follows the same one-call pattern as retryLimit, but for the next
                // chapter.
                int nextFlag = state.concurrency;
                if (nextFlag == 1) {
                    nextFlag = 0;
                } else if (chapter.realmGet$chapterId().equals(nextChapterId)) {
                    nextFlag = 1;
                }
                state.concurrency = nextFlag;
                String chapterId = chapter.realmGet$chapterId();
                // The engagement may be null for a chapter the user has not opened; the later
                // timestamp checks then use 0 in its place.
                UserEngagement engagement = EngagementFinder.findEngagement(state.engagements, chapterId);
                int order = chapter.getOrder();
                String title = chapter.getTitle();
                String chapterId2 = chapter.realmGet$chapterId();
                // The completed count is taken from the engagement only for enabled chapters that
                // have at least one action; otherwise it is 0.
                int completedCount = !chapter.isDisabled() && chapter.getActionsCount() > 0 && engagement != null
                        ? engagement.getCompletedActionsCount() : 0;
                int order2 = chapter.getOrder();
                // In unlocked mode every row gets unlockState 2. Otherwise it is the next-chapter
                // flag: 1 for the next chapter and 0 for all others.
                int unlockState = !"unlocked".equals(subscription.getChapterUnlocked()) ? state.concurrency : 2;
                int current = state.retryLimit;
                // True only when one chapter is both the pending one and the next one.
                boolean currentIsNext = current == 1 && state.concurrency == 1;
                boolean firstRow = state.enabled;
                // locked means the order is past currentDay. With currentDay 3, order 4 is locked
                // but not lockedAhead, and order 5 is both. Unlocked mode clears both flags.
                // currentDay must be non-null, because it is unboxed.
                boolean locked = !"unlocked".equals(subscription.getChapterUnlocked())
                        && chapter.getOrder() > subscription.getCurrentDay().intValue();
                int shouldMark;
                boolean lockedAhead;
                if (!"unlocked".equals(subscription.getChapterUnlocked())) {
                    int chapterOrder = chapter.getOrder();
                    int currentDay = subscription.getCurrentDay();
                    // shouldMark starts at 1 in both branches. The check below clears it for
                    // enabled chapters that are reachable, so it stays 1 only for disabled
                    // chapters or chapters beyond the current day. Only those chapters call
                    // updateChapterTimestamp.
                    shouldMark = 1;
                    lockedAhead = chapterOrder > currentDay + 1;
                } else {
                    shouldMark = 1;
                    lockedAhead = false;
                }
                String unlockMode = subscription.getChapterUnlocked();
                String subscriptionId = subscription.getSubscriptionId();
                // With no start time, startedAt is Long.MAX_VALUE. No timestamp can exceed it, so
                // the tag ends as NONE unless the feedback check matches.
                long startedAt = subscription.getStartedAt() != null ? subscription.getStartedAt().longValue() : Long.MAX_VALUE;
                if (!chapter.isDisabled() && ("unlocked".equals(subscription.getChapterUnlocked())
                        || chapter.getOrder() <= subscription.getCurrentDay().intValue())) {
                    shouldMark = 0;
                }
                CourseTag none = CourseTag.NONE;
                CourseTag tag;
                // Tag precedence: FEEDBACK when the review was created after its last update,
                // checked on both the direct and the tree timestamps; then NEW; then UPDATED;
                // otherwise NONE. Example: startedAt 100, engagement updatedAt 200, createdAt 150,
                // updatedAt 250. createdAt does not exceed 200 but updatedAt does, so the tag is
                // UPDATED.
                if (engagement != null && (engagement.getReviewCreatedAt() > engagement.getReviewUpdatedAt()
                        || engagement.getReviewCreatedAtTree() > engagement.getReviewUpdatedAtTree())) {
                    tag = CourseTag.FEEDBACK;
                } else {
                    long createdAt = chapter.getCreatedAt();
                    long seenAt;
                    if (engagement != null) {
                        seenAt = engagement.getUpdatedAt();
                    } else {
                        seenAt = 0L;
                    }
                    // NEW requires the chapter to be created after both the user's last engagement
                    // update and the subscription start.
                    if (createdAt > Math.max(seenAt, startedAt)) {
                        if (shouldMark != 0) {
                            updater.updateChapterTimestamp(subscriptionId, chapter.realmGet$chapterId());
                        }
                        tag = CourseTag.NEW;
                    } else {
                        long updatedAt = chapter.getUpdatedAt();
                        long max = Math.max(engagement != null ? engagement.getUpdatedAt() : 0L, startedAt);
                        // UPDATED is assigned first; only the last fallback changes it to NONE.
                        tag = CourseTag.UPDATED;
                        if (updatedAt > max) {
                            if (shouldMark != 0) {
                                updater.updateChapterTimestamp(subscriptionId, chapter.realmGet$chapterId());
                            }
                        } else if (chapter.getCreatedAtTree() > Math.max(engagement != null ? engagement.getUpdatedAtTree() : 0L, startedAt)) {
                            if (shouldMark != 0) {
                                updater.updateChapterTimestamp(subscriptionId, chapter.realmGet$chapterId());
                            }
                        } else if (chapter.getUpdatedAtTree() <= Math.max(engagement != null ? engagement.getUpdatedAtTree() : 0L, startedAt)) {
                            tag = none;
                        } else if (shouldMark != 0) {
                            updater.updateChapterTimestamp(subscriptionId, chapter.realmGet$chapterId());
                        }
                    }
                }
                boolean disabled = chapter.isDisabled();
                ValueHolder themeHolder = state.themes;
                Object theme = themeHolder.value;
                // The row colour comes from the held theme's primary colour string, and is 0 when
                // there is no theme or no primary colour. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                int parseColor;
                if (theme != null && ((DynamicTheme) theme).getPrimaryColor() != null) {
                    parseColor = Color.parseColor(((DynamicTheme) themeHolder.value).getPrimaryColor());
                } else {
                    parseColor = 0;
                }
                // Each row is inserted at index 0, so the finished list is in the reverse of the
                // order in which the chapters arrived.
                list.add(0, new FeedItem(order, title, chapterId2, completedCount, order2, unlockState, current,
                        currentIsNext, firstRow, locked, lockedAhead, unlockMode, tag, disabled, parseColor));
                // Cleared after the first row, so only that row gets firstRow true. A context
                // reused for another list keeps false until enabled is set again.
                state.enabled = false;
                return;
            }
            case 20: {
                // Case 20 groups feedback under reviewer headers in a TreeMap ordered by
                // SortComparator(17), so header order follows the comparator, not the feedback
                // order. Feedback whose reviewer id is not found in the captured reviewers list is
                // skipped.
                RealmList reviewers = (RealmList) this.second;
                ArrayList list = (ArrayList) target;
                RealmList feedbacks = (RealmList) element;
                SortComparator comparator = new SortComparator(17);
                TreeMap map = new TreeMap<>(comparator);
                for (int i1 = 0; i1 < feedbacks.size(); i1++) {
                    Feedback feedback = (Feedback) feedbacks.get(i1);
                    RealmQuery query = reviewers.where();
                    query.equalTo("id", feedback.getReviewerId());
                    // The reviewer is looked up by id in the captured list for each feedback, so
                    // the work grows with feedback count times reviewer count.
                    Reviewer reviewer = (Reviewer) query.findFirst();
                    if (reviewer != null) {
                        String reviewerTypeValue = reviewer.getType();
                        // Matches the reviewer's type string against reviewerTypeName of each
                        // value from ChatMessageOptionUtil.values(4); when nothing matches, the
                        // result is 4. Only a result of 1 builds an AI header and entry. Every
                        // other result, including no match, builds a peer header and entry.
                        int[] types = ChatMessageOptionUtil.values(4);
                        int length = types.length;
                        int i2 = 0;
                        int reviewerType;
                        while (true) {
                            if (i2 >= length) {
                                reviewerType = 4;
                                break;
                            }
                            reviewerType = types[i2];
                            if (ObservableUtils.reviewerTypeName(reviewerType).equals(reviewerTypeValue)) {
                                break;
                            }
                            i2++;
                        }
                        ReviewerHeader header;
                        if (reviewerType == 1) {
                            header = new AiReviewerHeader();
                        } else {
                            header = new PeerReviewerHeader();
                        }
                        List entries;
                        // containsKey and get use the comparator, not equals, so a new header
                        // object finds an earlier list whenever the comparator returns 0 for the
                        // two headers.
                        if (map.containsKey(header)) {
                            entries = (List) map.get(header);
                        } else {
                            entries = new ArrayList<>();
                        }
                        ReviewEntry entry;
                        if (reviewerType == 1) {
                            String name = reviewer.getName();
                            String text = feedback.getText();
                            long createdAt = feedback.getCreatedAt();
                            entry = new AiReviewEntry(createdAt, name, text);
                        } else {
                            String name = reviewer.getName();
                            String text = feedback.getText();
                            long createdAt = feedback.getCreatedAt();
                            int rating = feedback.getRating();
                            int size = feedbacks.size();
                            // The corner position uses the index in the whole feedback list,
                            // including skipped and AI items: a single feedback gets ALL, the last
                            // gets BOTTOM, the first TOP, and the rest NONE. With three feedbacks
                            // the positions are TOP, NONE, BOTTOM.
                            CornerPosition position = size == 1 ? CornerPosition.ALL
                                    : size == i1 + 1 ? CornerPosition.BOTTOM : i1 == 0 ? CornerPosition.TOP : CornerPosition.NONE;
                            entry = new PeerReviewEntry(name, text, createdAt, rating, position);
                        }
                        entries.add(entry);
                        map.put(header, entries);
                    }
                }
                // Each header is added followed by its entries, in the order the feedback was
                // added.
                for (ReviewerHeader header : (Set<ReviewerHeader>) map.keySet()) {
                    list.add(header);
                    list.addAll((Collection) map.get(header));
                }
                return;
            }
            default: {
                // The default branch builds the progress rows for one chapter. A chapter with a
                // time limit and an engagement that has not started becomes a single
                // locked-session row. Otherwise it becomes a session row followed by its step
                // rows. A footer follows every chapter except the last.
                ProgressPresenter presenter = (ProgressPresenter) this.first;
                ProgressPresenter.ProgressData state = (ProgressPresenter.ProgressData) this.second;
                List list = (List) target;
                Chapter chapter = (Chapter) element;
                // This boolean is passed to UnfinishedFilter. The subject must hold a value,
                // because it is unboxed.
                boolean showCompleted = presenter.isLoading.getValue().booleanValue();
                ArrayList items = new ArrayList<>();
                // SyncPredicate(9, chapter) picks the chapter's engagement. When none is found the
                // result is null, and the chapter takes the normal session path.
                UserEngagement engagement = (UserEngagement) state.engagements.stream()
                        .filter(new SyncPredicate(9, chapter)).findFirst().orElse(null);
                long timeLimit = chapter.getTimeLimit();
                UserSubscriptionData subscription = state.subscription;
                // A timed chapter with no engagement at all also takes the normal path; only an
                // engagement with startedAt 0 leads to the locked row.
                if (timeLimit > 0L && engagement != null && engagement.getStartedAt() == 0L) {
                    int order = chapter.getOrder();
                    String title = chapter.getTitle();
                    String imageUrl = chapter.realmGet$imageUrl();
                    String chapterId = chapter.realmGet$chapterId();
                    boolean locked = !"unlocked".equals(subscription.getChapterUnlocked())
                            && chapter.getOrder() > subscription.getCurrentDay().intValue();
                    // lockedAhead is one day stricter than locked: with currentDay 2, order 3 is
                    // only locked, and order 4 is both.
                    boolean lockedAhead = !"unlocked".equals(subscription.getChapterUnlocked())
                            && chapter.getOrder() > subscription.getCurrentDay().intValue() + 1;
                    String unlockMode = subscription.getChapterUnlocked();
                    boolean disabled = chapter.isDisabled();
                    // Chapter order 1 gets the background with rounded top corners; every other
                    // chapter gets the floral one.
                    int background = chapter.getOrder() == 1 ? R.drawable.shape_rounded_top_corners
                            : R.drawable.shape_white_floral;
                    items.add(new LockedSessionItem(order, title, imageUrl, chapterId, locked, lockedAhead, unlockMode,
                            disabled, background));
                } else {
                    int order = chapter.getOrder();
                    String title = chapter.getTitle();
                    String imageUrl = chapter.realmGet$imageUrl();
                    String chapterId = chapter.realmGet$chapterId();
                    boolean disabled = chapter.isDisabled();
                    ItemFilter actionFilter = presenter.chapterFilter;
                    // The completed count sums ActionIndexMapper(1, state) over the actions that
                    // pass the chapter filter. Disabled chapters and chapters without actions
                    // report 0.
                    int completedCount = !disabled && chapter.getActionsCount() > 0
                            ? chapter.getActions().stream().filter(actionFilter)
                                    .mapToInt(new ActionIndexMapper(1, state)).sum() : 0;
                    // The visible count comes from the chapter itself rather than from the
                    // filtered actions, so the two counts can be based on different sets.
                    int visibleCount = chapter.getVisibleActionsCount();
                    boolean locked = !"unlocked".equals(subscription.getChapterUnlocked())
                            && chapter.getOrder() > subscription.getCurrentDay().intValue();
                    boolean lockedAhead = !"unlocked".equals(subscription.getChapterUnlocked())
                            && chapter.getOrder() > subscription.getCurrentDay().intValue() + 1;
                    String unlockMode = subscription.getChapterUnlocked();
                    boolean disabled2 = chapter.isDisabled();
                    int background = chapter.getOrder() == 1 ? R.drawable.shape_rounded_top_corners
                            : R.drawable.shape_white_floral;
                    app.item.ContentItem sessionItem = new app.item.ContentItem(order, title, imageUrl, chapterId,
                            completedCount, visibleCount, locked, lockedAhead, unlockMode, disabled2, background);
                    items.add(sessionItem);
                    // The actions, taken from q with order, pass the chapter filter and
                    // SyncPredicate(10, sessionItem) before ContentStepMapper builds rows.
                    // UnfinishedFilter then runs on the built rows, so rows it rejects are built
                    // and then dropped.
                    List steps = (List) (chapter.getActions().q("order")).stream().filter(actionFilter)
                            .filter(new SyncPredicate(10, sessionItem)).map(new ContentStepMapper(1, presenter, chapter, state))
                            .filter(new UnfinishedFilter(showCompleted)).collect(Collectors.toList());
                    // In a sequential chapter the first locked action row is opened, and every
                    // action row after it is locked whatever its earlier state. Locks [false,
                    // true, false, true] become [false, false, true, true]. Rows that are not
                    // ProgressActionItem keep their state but still count as positions.
                    if (chapter.isSequential()) {
                        int i3 = 0;
                        while (true) {
                            int firstLockedIndex;
                            if (i3 < steps.size()) {
                                BaseLayoutResProvider step = (BaseLayoutResProvider) steps.get(i3);
                                if (!(step instanceof ProgressActionItem) || !((ProgressActionItem) step).locked) {
                                    i3++;
                                    continue;
                                }
                                firstLockedIndex = i3 + 1;
                            } else {
                                // No locked row was found. A value of 0 makes the loop below
                                // unlock every action row.
                                firstLockedIndex = 0;
                            }
                            // Only the steps after the first locked one stay locked
                            for (int i7 = 0; i7 < steps.size(); i7++) {
                                BaseLayoutResProvider step = (BaseLayoutResProvider) steps.get(i7);
                                if (step instanceof ProgressActionItem) {
                                    ((ProgressActionItem) step).locked = firstLockedIndex > 0 && i7 >= firstLockedIndex;
                                }
                            }
                            break;
                        }
                    }
                    // Step rows follow the session row in the order the pipeline produced them.
                    items.addAll(steps);
                }
                // The footer is skipped only when the order equals the number of chapters, which
                // is the last chapter when orders run from 1 to n.
                if (chapter.getOrder() != state.chapters.size()) {
                    items.add(new SessionFooterItem());
                }
                // All rows for the chapter are appended at once, after any rows from earlier
                // chapters.
                list.addAll(items);
                return;
            }
        }
    }

    /**
     * Filters actions. It keeps an action whose type is non-null, not in hiddenTypes and not
     * invisible. It rejects every action while the chapter has a time limit and the held
     * engagement has startedAt 0.
     */
    @Override
    public boolean test(Object obj) {
        final Chapter chapter = (Chapter) this.first;
        final ValueHolder holder = (ValueHolder) this.second;
        Action action = (Action) obj;

        // The null check on the type runs before the set lookup. An empty holder does not hide
        // anything, even for a timed chapter.
        return action.getType() != null
                && !ActionErrorCode.hiddenTypes.contains(action.getType())
                && !action.isInvisible()
                && !(chapter.getTimeLimit() > 0 && holder.value != null &&
                ((UserEngagement) holder.value).getStartedAt() == 0);
    }

    /**
     * BiFunction combining two emitted values. Kind 9 refreshes countdown timers, kinds 15 to 17
     * fill an action model, and any other kind builds the course view model.
     */
    @Override
    public Object apply(Object t1, Object t2) {
        switch (this.kind) {
            case 9: {
                // Case 9 compares every chapter with every engagement; for each chapter, the last
                // engagement with a matching chapter id wins. A chapter whose time limit is still
                // running gets a countdown timer, and every other chapter has its timer cancelled.
                TimerManager timerManager = (TimerManager) this.first;
                ValueHolder holder = (ValueHolder) this.second;
                RealmResults chapters = (RealmResults) t1;
                RealmResults engagements = (RealmResults) t2;
                // A new engagement iterator is created for each chapter, so the inner scan
                // restarts every time.
                OsResults.Iterator chapterIterator = chapters.new RealmCollectionIterator();

                while (chapterIterator.hasNext()) {
                    Chapter chapter = (Chapter) chapterIterator.next();
                    OsResults.Iterator engagementIterator = engagements.new RealmCollectionIterator();
                    UserEngagement engagement = null;
                    while (engagementIterator.hasNext()) {
                        UserEngagement searchedEngagement = (UserEngagement) engagementIterator.next();
                        if (searchedEngagement.realmGet$chapterId().equals(chapter.realmGet$chapterId())) {
                            engagement = searchedEngagement;
                        }
                    }

                    // Remaining time is the time limit minus the time elapsed since start. With a
                    // limit of 600000 ms started 590000 ms ago, 10000 ms remain and the timer is
                    // kept; once 600000 ms have passed, the chapter falls through to cancellation.
                    if (chapter.getTimeLimit() > 0L && engagement != null && engagement.getStartedAt() > 0L
                            && chapter.getTimeLimit() - (System.currentTimeMillis() - engagement.getStartedAt()) > 0L) {
                        // Timers are keyed by the held id joined with the chapter id, so one
                        // chapter in two contexts has two separate timers.
                        String key = StringUtils.join((String) holder.value, chapter.realmGet$chapterId());
                        long timeLimit = chapter.getTimeLimit();
                        long startedAt = engagement.getStartedAt();
                        HashMap timers = timerManager.timers;
                        // An existing timer is left running, so repeated emissions do not create
                        // duplicate timers for the same key.
                        if (!timers.containsKey(key)) {
                            Timer timer = new Timer();
                            // CountdownTask runs immediately and then every 1000 ms on the Timer's
                            // own background thread, not on an Rx scheduler.
                            timer.scheduleAtFixedRate(new CountdownTask(timerManager, key, timeLimit, startedAt), 0L, 1000L);
                            timers.put(key, timer);
                        }
                        continue;
                    }
                    // Also reached for chapters without a time limit; cancelTimer receives keys
                    // that may have no timer.
                    timerManager.cancelTimer(StringUtils.join((String) holder.value, chapter.realmGet$chapterId()));
                }

                // The Object emitted here only signals that the pass is finished.
                return Flowable.just(new Object());
            }
            case 15: {
                // Case 15 sets the placeholder and description before calling loadActionHandler
                // with the holder, so the handler sees the new texts. The same model instance is
                // returned.
                final BaseActionPresenter multipleChoicePresenter = (MultipleChoicePresenter) this.first;
                final ValueHolder holder = (ValueHolder) this.second;

                final String description = (String) t1;
                final String placeholderText = (String) t2;

                multipleChoicePresenter.actionModel.setPlaceholderAnswer(placeholderText);
                multipleChoicePresenter.actionModel.setDescription(description);

                multipleChoicePresenter.loadActionHandler.accept(holder);

                return multipleChoicePresenter.actionModel;
            }
            case 16: {
                // Unlike cases 15 and 17, the handler here runs before the texts are set, so it
                // sees the previous placeholder and description.
                final BaseActionPresenter v2 = (QaPresenter) this.first;
                final ValueHolder mState2 = (ValueHolder) this.second;

                final String description2 = (String) t1;
                final String placeholderText2 = (String) t2;

                v2.loadActionHandler.accept(mState2);

                v2.actionModel.setPlaceholderAnswer(placeholderText2);
                v2.actionModel.setDescription(description2);

                return v2.actionModel;
            }
            case 17: {
                // Same order as case 15: the texts are set first and the handler runs afterwards.
                final BaseActionPresenter videoActionPresenter = (VideoActionPresenter) this.first;
                final ValueHolder state = (ValueHolder) this.second;

                final String description3 = (String) t1;
                final String placeholderText3 = (String) t2;

                videoActionPresenter.actionModel.setPlaceholderAnswer(placeholderText3);
                videoActionPresenter.actionModel.setDescription(description3);

                videoActionPresenter.loadActionHandler.accept(state);

                return videoActionPresenter.actionModel;
            }
            default: {
                // Delegates to EditCoursePresenter.toCourseViewModel with the captured holder, the
                // subscription data and the user; first is not read.
                ValueHolder context3 = (ValueHolder) this.second;
                UserSubscriptionData data = (UserSubscriptionData) t1;
                User user = (User) t2;

                return EditCoursePresenter.toCourseViewModel(context3, data, user);
            }
        }
    }

    /**
     * Mapper that turns each Post into a Flowable with one element, using PostMapper2.mapPost. The
     * branches differ only in which object supplies the first argument; the captured Boolean is
     * passed through as the third.
     */
    @Override
    public Flowable map(Object item) {
        switch (this.kind) {
            case 12: {
                JourneyLoader loader = (JourneyLoader) this.first;
                Boolean recordingAudioFile = (Boolean) this.second;
                Post post = (Post) item;
                return Flowable.just(PostMapper2.mapPost(loader.loader, post, recordingAudioFile));
            }
            case 13: {
                JourneyStepMapper2 mapper = (JourneyStepMapper2) this.first;
                Boolean alreadyDone = (Boolean) this.second;
                Post post2 = (Post) item;
                return Flowable.just(PostMapper2.mapPost(mapper.postMapper, post2, alreadyDone));
            }
            default: {
                ComposeFunction function = (ComposeFunction) this.first;
                Boolean isInactive = (Boolean) this.second;
                Post post3 = (Post) item;
                return Flowable.just(PostMapper2.mapPost(function.repository, post3, isInactive));
            }
        }
    }

    /**
     * Function4 that combines four emitted values. Kind 7 deletes course caches, kind 8 builds the
     * notification list, and any other kind builds the left panel item.
     */
    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4) {
        switch (this.kind) {
            // Case 7 deletes cached files for a course and returns a plain Object once all
            // deletions are done. The cache keys it builds for actions, chapters, studies and
            // rewards are listed in the loops below.
            case 7: {
                Context context2 = (Context) this.second;
                List actions = (List) t1;
                List chapters = (List) t2;
                List userStudies = (List) t3;
                List courseRewards = (List) t4;

                // Only actions whose type is in downloadableTypes are touched. Each such action
                // has four variants deleted: the base key from actionKey plus the video_hq, image
                // and audio keys.
                for (Action action : (List<Action>) actions) {
                    if (ActionErrorCode.downloadableTypes.contains(action.getType())) {
                        // The base key comes from CourseCacheStore.actionKey, and the other
                        // variants join a fixed prefix, the course id and the action id. Files are
                        // found only if they were stored under keys built the same way.
                        CourseCacheStore.deleteDownload(context2, CourseCacheStore.actionKey(action.realmGet$courseId(), action.realmGet$actionId()));
                        CourseCacheStore.deleteDownload(context2, StringUtils.join("download-action-video_hq", action.realmGet$courseId(), action.realmGet$actionId()));
                        CourseCacheStore.deleteDownload(context2, StringUtils.join("download-action-image", action.realmGet$courseId(), action.realmGet$actionId()));
                        CourseCacheStore.deleteDownload(context2, StringUtils.join("download-action-audio", action.realmGet$courseId(), action.realmGet$actionId()));
                    }
                }

                // Every chapter loses four entries: the chapter itself, its thumbnail, and its two
                // video variants.
                for (Chapter chapter2 : (List<Chapter>) chapters) {
                    CourseCacheStore.deleteDownload(context2, StringUtils.join("download-chapter", chapter2.realmGet$courseId(), chapter2.realmGet$chapterId()));
                    CourseCacheStore.deleteDownload(context2, StringUtils.join("download-chapter-thumb", chapter2.realmGet$courseId(), chapter2.realmGet$chapterId()));
                    CourseCacheStore.deleteDownload(context2, StringUtils.join("download-chapter-video", chapter2.realmGet$courseId(), chapter2.realmGet$chapterId()));
                    CourseCacheStore.deleteDownload(context2, StringUtils.join("download-chapter-video_hq", chapter2.realmGet$courseId(), chapter2.realmGet$chapterId()));
                }

                for (UserStudy userStudy : (List<UserStudy>) userStudies) {
                    // For each study, only the first action with the same id is checked. The break
                    // ends the search whether or not that action's type has media, and studies
                    // whose action is not in the list are skipped.
                    for (Action action : (List<Action>) actions) {
                        if (userStudy.realmGet$actionId().equals(action.realmGet$actionId())) {
                            if (ActionErrorCode.studyMediaTypes.contains(action.getType())) {
                                CourseCacheStore.deleteDownload(context2, StringUtils.join("download-study-answer", userStudy.getSubscriptionId(), userStudy.realmGet$actionId()));
                                CourseCacheStore.deleteDownload(context2, StringUtils.join("download-study-thumbnail", userStudy.getSubscriptionId(), userStudy.realmGet$actionId()));
                            }
                            break;
                        }
                    }
                }

                // Rewards are keyed by course id and reward id under a single prefix.
                for (CourseReward reward : (List<CourseReward>) courseRewards) {
                    CourseCacheStore.deleteDownload(context2, StringUtils.join("download-reward", reward.realmGet$courseId(), reward.getRewardId()));
                }

                return new Object();
            }
            case 8: {
                // Case 8 builds the notifications screen: the New section, a divider, then the
                // Earlier section. An empty section shows its placeholder row, so the list always
                // has at least five rows.
                ValueHolder holder = (ValueHolder) this.second;

                List notifications = (List) t1;
                List updateNotifications = (List) t2;
                List usersUpdateNotifications = (List) t3;
                List continueCourseNotifications = (List) t4;

                ArrayList sample = new ArrayList<>();
                ArrayList positiveList = new ArrayList<>();
                ArrayList negativeList = new ArrayList<>();
                ArrayList labelItem = new ArrayList<>();

                // Continue-course items are only collected here. They enter a section below when
                // an update notification matches them.
                if (!continueCourseNotifications.isEmpty()) {
                    for (int i = 0; i < continueCourseNotifications.size(); i++) {
                        labelItem.add((LinkItem) continueCourseNotifications.get(i));
                    }
                }

                // Update notifications are sorted into the two sections by
                // DateFormatter.isWithinLastDay.
                for (int i = 0; i < updateNotifications.size(); i++) {
                    LessonItem model = (ToggleItem) updateNotifications.get(i);
                    boolean recent = DateFormatter.isWithinLastDay(model.timestamp);
                    String courseId = model.courseId;
                    String companyId = model.companyId;

                    if (recent) {
                        positiveList.add(model);
                        // A continue-course item follows an update when both the update's joined
                        // company and course id and the item's label equal the held value; the
                        // item then takes that update's timestamp. Each update that matches adds
                        // the item again, carrying the latest timestamp.
                        for (LinkItem labelItem2 : (ArrayList<LinkItem>) labelItem) {
                            if (!labelItem.isEmpty() && StringUtils.joinPair(companyId, courseId).equals(holder.value)
                                    && labelItem2.buildLabel().equals(holder.value)) {
                                labelItem2.createdAt = model.timestamp;
                                positiveList.add(labelItem2);
                            }
                        }
                    } else {
                        negativeList.add(model);
                        for (LinkItem labelItem2 : (ArrayList<LinkItem>) labelItem) {
                            if (!labelItem.isEmpty() && StringUtils.joinPair(companyId, courseId).equals(holder.value)
                                    && labelItem2.buildLabel().equals(holder.value)) {
                                labelItem2.createdAt = model.timestamp;
                                negativeList.add(labelItem2);
                            }
                        }
                    }
                }

                // Plain notifications are split by the same one-day rule, but they never bring in
                // continue-course items.
                for (int i = 0; i < notifications.size(); i++) {
                    LessonItem model = (LabelItem) notifications.get(i);
                    if (DateFormatter.isWithinLastDay(model.timestamp)) {
                        positiveList.add(model);
                    } else {
                        negativeList.add(model);
                    }
                }

                // User-update notifications follow the same rule and are added after the plain
                // ones.
                for (int i = 0; i < usersUpdateNotifications.size(); i++) {
                    LessonItem model = (LabelItem) usersUpdateNotifications.get(i);
                    if (DateFormatter.isWithinLastDay(model.timestamp)) {
                        positiveList.add(model);
                    } else {
                        negativeList.add(model);
                    }
                }

                // The New section lists updates (each followed by any matched continue items),
                // then plain notifications, then user updates. flagItems runs on the list before
                // it is added.
                sample.add(new PageItem(R.string.global_new));
                if (!positiveList.isEmpty()) {
                    NotificationMapper3.flagItems(positiveList);
                    sample.addAll(positiveList);
                } else {
                    sample.add(new SectionHeaderItem(R.string.empty_notification_new));
                }
                // The divider and the Earlier header are always present, even when both sections
                // are empty.
                sample.add(new DividerItem());
                sample.add(new PageItem(R.string.global_earlier));
                if (!negativeList.isEmpty()) {
                    NotificationMapper3.flagItems(negativeList);
                    sample.addAll(negativeList);
                } else {
                    sample.add(new SectionHeaderItem(R.string.empty_notification_earlier));
                }
                return sample;
            }
            default: {
                // The default branch builds the left panel row from four holders. It uses the
                // titles of two subscriptions, the selected group id, the captured subscription
                // id, and whether the next chapter is unavailable. Every held value must be
                // non-null, because each one is dereferenced.
                LeftPanelPresenter presenter2 = (LeftPanelPresenter) this.first;
                String courseSubId = (String) this.second;
                ValueHolder sub = (ValueHolder) t1;
                ValueHolder selectedSub = (ValueHolder) t2;
                ValueHolder nextChapter = (ValueHolder) t3;
                ValueHolder currentUserSub = (ValueHolder) t4;

                // The next chapter is unavailable when it is disabled, or, outside unlocked mode,
                // when its order is past the current subscription's current day. With currentDay
                // 2, a chapter of order 3 counts as unavailable.
                return new LeftPanelPresenter.LeftPanelItem(
                        ((UserSubscriptionData) sub.value).getTitle(),
                        ((UserSubscriptionData) selectedSub.value).getTitle(),
                        presenter2.selectedGroupId,
                        courseSubId,
                        ((Chapter) nextChapter.value).isDisabled()
                                || !"unlocked".equals(((UserSubscriptionData) selectedSub.value).getChapterUnlocked())
                                && ((Chapter) nextChapter.value).getOrder() > ((UserSubscriptionData) currentUserSub.value).getCurrentDay().intValue());
            }
        }
    }

    /**
     * Function3 that combines three emitted values. Kind 3 decides whether assessments are
     * pending; any other kind builds the curator state for a chapter.
     */
    @Override
    public Object apply(Object t1, Object t2, Object t3) {
        switch (this.kind) {
            case 3: {
                // Case 3 emits true only when the subscription has assessments that are not yet
                // completed and AssessmentManager reports every chapter complete. The && operators
                // short-circuit, so the helper is skipped when either subscription check fails.
                final ValueHolder holder = (ValueHolder) this.second;
                final RealmResults chapters = (RealmResults) t1;
                final RealmResults userStudies = (RealmResults) t2;
                final RealmResults engagements = (RealmResults) t3;

                return Flowable.just(!((UserSubscriptionData) holder.value).isAssessmentsCompletedOrFalse()
                        && ((UserSubscriptionData) holder.value).getHasAssessmentsOrFalse()
                        && AssessmentManager.allChaptersComplete(userStudies, chapters, engagements));
            }
            default: {
                // The default branch builds the curator settings for the chapter held in second,
                // from the chapters in the t1 and t2 holders and the user's features.
                Chapter chapter = (Chapter) this.second;
                ValueHolder nextChapter = (ValueHolder) t1;
                ValueHolder previousChapter = (ValueHolder) t2;
                User user = (User) t3;

                boolean isSequential = chapter.isSequential();
                boolean isDisabled = chapter.isDisabled();

                Object previous = previousChapter.value;
                // nextDisabled is read from the chapter held in t2, and is false when that holder
                // is empty.
                boolean nextDisabled = previous != null && ((Chapter) previous).isDisabled();

                Object next = nextChapter.value;
                // currentDisabled is read from the chapter held in t1, and is true when that
                // holder is empty.
                boolean currentDisabled = next == null || ((Chapter) next).isDisabled();

                Object nextValue = nextChapter.value;
                Chapter chapter1;
                long today;
                long currentDisabledUntilDay;
                // The disabled-until day depends on t1. If t1 holds a disabled chapter, the
                // chapter's own positive day is kept but moved no earlier than today; without one,
                // t1's day is used, capped at today + 90. Otherwise, the own positive day is used,
                // no earlier than today, or today + 90 when there is none. With today 19000 and no
                // own day, the result is 19090.
                if (nextValue != null && (chapter1 = (Chapter) nextValue).isDisabled()) {
                    if (chapter.getDisabledUntilDay() > 0L) {
                        today = DateFormatter.getTodayEpochDay();
                        currentDisabledUntilDay = Math.max(today, chapter.getDisabledUntilDay());
                    } else {
                        currentDisabledUntilDay = Math.min(chapter1.getDisabledUntilDay(), DateFormatter.getTodayEpochDay() + 90L);
                    }
                } else {
                    long untilDay = chapter.getDisabledUntilDay();
                    today = DateFormatter.getTodayEpochDay();
                    if (untilDay <= 0L) {
                        currentDisabledUntilDay = today + 90L;
                    } else {
                        currentDisabledUntilDay = Math.max(today, chapter.getDisabledUntilDay());
                    }
                }

                TimeUnit unit = TimeUnit.DAYS;
                Chapter chapter2;
                long displayDay;
                // displayDay repeats the same calculation for display. The epoch day is converted
                // to milliseconds with TimeUnit.DAYS and formatted below.
                if (nextValue != null && (chapter2 = (Chapter) nextValue).isDisabled()) {
                    displayDay = chapter.getDisabledUntilDay() > 0L ? Math.max(DateFormatter.getTodayEpochDay(), chapter.getDisabledUntilDay())
                            : Math.min(chapter2.getDisabledUntilDay(), DateFormatter.getTodayEpochDay() + 90L);
                } else {
                    long untilDay2 = chapter.getDisabledUntilDay();
                    long today2 = DateFormatter.getTodayEpochDay();
                    displayDay = untilDay2 > 0L ? Math.max(today2, chapter.getDisabledUntilDay()) : today2 + 90L;
                }
                long displayMillis = unit.toMillis(displayDay);

                // Locale.US fixes English month abbreviations on every device; the Calendar uses
                // the default time zone.
                DateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(displayMillis);

                String displayUntil = simpleDateFormat.format(calendar.getTime());

                int order = chapter.getOrder();
                String morningEmailEnabled = chapter.getMorningEmail();
                String morningPushEnabled = chapter.getMorningPush();
                boolean isAssessmentModeEnabled = chapter.isAssessmentModeEnabled();
                boolean isRandomized = chapter.isRandomized();
                int actionLimit = chapter.getLimit();
                boolean isChoicesRandomized = chapter.isChoicesRandomized();
                long timeLimit = chapter.getTimeLimit();
                // isAssessment is true only when every action has type assessment; a chapter with
                // no actions also counts as true. Each action's type must be non-null, because
                // equals is called on it.
                Iterator iterator = chapter.getActions().iterator();
                boolean isAssessment;
                while (true) {
                    if (!iterator.hasNext()) {
                        isAssessment = true;
                        break;
                    }
                    if (!((Action) iterator.next()).getType().equals("assessment")) {
                        isAssessment = false;
                        break;
                    }
                }

                // The plan check looks for the action-assessment entry in the user's feature list.
                boolean isPlanUpgraded = user.getFeatures().contains("action-assessment");
                String courseId = chapter.realmGet$courseId();
                String chapterId = chapter.realmGet$chapterId();

                CuratorPresenter.CuratorState state = new CuratorPresenter.CuratorState(isSequential, isDisabled,
                        nextDisabled, currentDisabled,
                        currentDisabledUntilDay, displayUntil, order,
                        morningEmailEnabled, morningPushEnabled,
                        isAssessmentModeEnabled, isRandomized, actionLimit,
                        isChoicesRandomized, timeLimit, isAssessment, isPlanUpgraded,
                        courseId, chapterId);

                // The state is wrapped in a ValueHolder, so the stream emits a holder rather than
                // the bare state.
                return new ValueHolder<>(state);
            }
        }
    }

    /**
     * Realm callback that writes one payload from second into the given realm. Each kind maps a
     * different server fragment into Realm objects; any kind not listed applies a study change.
     */
    @Override
    public void execute(Realm realm) {
        switch (this.kind) {
            case 23:
                // Kind 23 merges another user's profile; the work is done in saveOtherUser.
                saveOtherUser(realm);
                return;
            case 24: {
                // Case 24 builds an unsaved User from the fragment. If no User is stored, it
                // stores this one; otherwise it copies only the fields that differ onto the stored
                // User. The user's related lists are then reconciled with the fragment, or rebuilt
                // from it.
                UserFragment newUserFragment = (UserFragment) this.second;

                User newUser = new User();
                newUser.realmSet$userId(newUserFragment.id);
                newUser.setEmail(newUserFragment.email);
                newUser.setLinkedInUrl(newUserFragment.linkedInUrl);
                newUser.setPhoneNumber(newUserFragment.phoneNumber);
                newUser.setLanguage(newUserFragment.language);

                // The profile fragment must be non-null; the metadata and onboarding fragments may
                // be null.
                UserProfile newUserProfile = new UserProfile();
                UserFragment.Profile profileFragment = newUserFragment.profile;
                newUserProfile.setFirstName(profileFragment.firstName);
                newUserProfile.setLastName(profileFragment.lastName);
                newUserProfile.setFullName(profileFragment.fullName);
                newUserProfile.realmSet$imageUrl(profileFragment.imageUrl);
                Integer timezone = profileFragment.timezone;
                // A missing timezone is stored as 0.
                newUserProfile.setTimezone(timezone != null ? timezone.intValue() : 0);
                newUserProfile.setCurrentCompanyIdCourseId(profileFragment.currentSubscription);
                newUser.setProfile(newUserProfile);

                UserMetadata newUserMetadata = new UserMetadata();
                UserFragment.Metadata metadataFragment = newUserFragment.metadata;
                // general is stored as its string form, and a null metadata fragment stores null.
                newUserMetadata.setGeneral(metadataFragment != null ? String.valueOf(metadataFragment.general) : null);
                newUser.setUserMetadata(newUserMetadata);

                UserOnboardingCourse newUserOnboardingCourse = new UserOnboardingCourse();
                UserFragment.OnboardingCourse onboardingFragment = newUserFragment.onboardingCourse;
                newUserOnboardingCourse.setTitle(onboardingFragment != null ? onboardingFragment.title : null);
                newUserOnboardingCourse.setJoinLink(onboardingFragment != null ? onboardingFragment.joinLink : null);
                newUser.setOnboardingCourse(newUserOnboardingCourse);

                // The lists below are cleared before they are filled, so each holds exactly the
                // fragment's values in the fragment's order.
                newUser.setAllowCourseCreation(newUserFragment.allowCourseCreation);

                newUser.getSubscriptionList().clear();
                newUser.getSubscriptionList().addAll(newUserFragment.subscriptions);
                newUser.getArchivedSubscriptionList().clear();
                newUser.getArchivedSubscriptionList().addAll(newUserFragment.archivedSubscriptions);
                newUser.getPinnedCompanyIds().clear();
                newUser.getPinnedCompanyIds().addAll(newUserFragment.pinnedCompanyIds);
                newUser.getManagerOrganizationList().clear();
                newUser.getManagerOrganizationList().addAll(newUserFragment.managerOrganizations);
                newUser.getEditorOrganizationList().clear();
                newUser.getEditorOrganizationList().addAll(newUserFragment.editorOrganizations);
                newUser.getBillingManagerOrganization().clear();
                newUser.getBillingManagerOrganization().addAll(newUserFragment.billingManagerOrganizations);
                newUser.getAgentCompaniesList().clear();
                newUser.getAgentCompaniesList().addAll(newUserFragment.agentCompanies);
                newUser.getFeatures().clear();
                newUser.getFeatures().addAll(newUserFragment.features);
                newUser.getDisabledSubsNotifications().clear();
                newUser.getDisabledSubsNotifications().addAll(newUserFragment.disabledSubsNotifications);
                newUser.getEditorCompanies().clear();
                newUser.getEditorCompanies().addAll(newUserFragment.editorCompanies);
                newUser.getEditorCourses().clear();
                newUser.getEditorCourses().addAll(newUserFragment.editorCourses);
                newUser.getFavoritedSubscriptions().clear();
                newUser.getFavoritedSubscriptions().addAll(newUserFragment.favoritedSubscriptions);
                newUser.getCreatorInOrganizations().clear();
                newUser.getCreatorInOrganizations().addAll(newUserFragment.creatorInOrganizations);
                newUser.getMemberOfOrganizations().clear();
                newUser.getMemberOfOrganizations().addAll(newUserFragment.memberOfOrganizations);

                // The first stored User is the merge target whatever its id, and the id itself is
                // one of the merged fields.
                User user = (User) realm.r0(User.class).f();
                if (user == null) {
                    // The merge target is the object h0 returns, which is then used for the list
                    // reconciliation below.
                    user = realm.h0(newUser);
                } else {
                    // Each field is written only when ActivityRouter.objectsEqual reports a
                    // difference, so unchanged values cause no writes.
                    if (!ActivityRouter.objectsEqual(user.realmGet$userId(), newUser.realmGet$userId())) {
                        user.realmSet$userId(newUser.realmGet$userId());
                    }
                    if (!ActivityRouter.objectsEqual(user.getEmail(), newUser.getEmail())) {
                        user.setEmail(newUser.getEmail());
                    }
                    if (user.getCreatedAt() != newUser.getCreatedAt()) {
                        user.setCreatedAt(newUser.getCreatedAt());
                    }
                    if (!ActivityRouter.objectsEqual(user.getPhoneNumber(), newUser.getPhoneNumber())) {
                        user.setPhoneNumber(newUser.getPhoneNumber());
                    }
                    if (!ActivityRouter.objectsEqual(user.getLinkedInUrl(), newUser.getLinkedInUrl())) {
                        user.setLinkedInUrl(newUser.getLinkedInUrl());
                    }
                    if (!ActivityRouter.objectsEqual(user.getLanguage(), newUser.getLanguage())) {
                        user.setLanguage(newUser.getLanguage());
                    }
                    if (user.getAllowCourseCreation() != newUser.getAllowCourseCreation()) {
                        user.setAllowCourseCreation(newUser.getAllowCourseCreation());
                    }
                    if (!ActivityRouter.objectsEqual(user.getSubscriptionList(), newUser.getSubscriptionList())) {
                        user.setSubscriptionList(newUser.getSubscriptionList());
                    }
                    if (!ActivityRouter.objectsEqual(user.getArchivedSubscriptionList(), newUser.getArchivedSubscriptionList())) {
                        user.setArchivedSubscriptionList(newUser.getArchivedSubscriptionList());
                    }
                    if (!ActivityRouter.objectsEqual(user.getPinnedCompanyIds(), newUser.getPinnedCompanyIds())) {
                        user.setPinnedCompanyIds(newUser.getPinnedCompanyIds());
                    }
                    if (!ActivityRouter.objectsEqual(user.getManagerOrganizationList(), newUser.getManagerOrganizationList())) {
                        user.setManagerOrganizationList(newUser.getManagerOrganizationList());
                    }
                    if (!ActivityRouter.objectsEqual(user.getEditorOrganizationList(), newUser.getEditorOrganizationList())) {
                        user.setEditorOrganizationList(newUser.getEditorOrganizationList());
                    }
                    if (!ActivityRouter.objectsEqual(user.getBillingManagerOrganization(), newUser.getBillingManagerOrganization())) {
                        user.setBillingManagerOrganization(newUser.getBillingManagerOrganization());
                    }
                    if (!ActivityRouter.objectsEqual(user.getAgentCompaniesList(), newUser.getAgentCompaniesList())) {
                        user.setAgentCompaniesList(newUser.getAgentCompaniesList());
                    }
                    if (!ActivityRouter.objectsEqual(user.getFeatures(), newUser.getFeatures())) {
                        user.setFeatures(newUser.getFeatures());
                    }
                    if (!ActivityRouter.objectsEqual(user.getDisabledSubsNotifications(), newUser.getDisabledSubsNotifications())) {
                        user.setDisabledSubsNotifications(newUser.getDisabledSubsNotifications());
                    }
                    if (!ActivityRouter.objectsEqual(user.getEditorCompanies(), newUser.getEditorCompanies())) {
                        user.setEditorCompanies(newUser.getEditorCompanies());
                    }
                    if (!ActivityRouter.objectsEqual(user.getEditorCourses(), newUser.getEditorCourses())) {
                        user.setEditorCourses(newUser.getEditorCourses());
                    }
                    if (!ActivityRouter.objectsEqual(user.getFavoritedSubscriptions(), newUser.getFavoritedSubscriptions())) {
                        user.setFavoritedSubscriptions(newUser.getFavoritedSubscriptions());
                    }
                    if (!ActivityRouter.objectsEqual(user.getCreatorInOrganizations(), newUser.getCreatorInOrganizations())) {
                        user.setCreatorInOrganizations(newUser.getCreatorInOrganizations());
                    }
                    if (!ActivityRouter.objectsEqual(user.getMemberOfOrganizations(), newUser.getMemberOfOrganizations())) {
                        user.setMemberOfOrganizations(newUser.getMemberOfOrganizations());
                    }
                    if (!ActivityRouter.objectsEqual(user.getPolicies(), newUser.getPolicies())) {
                        user.setPolicies(newUser.getPolicies());
                    }
                    if (!ActivityRouter.objectsEqual(user.getEditorCourseNotifications(), newUser.getEditorCourseNotifications())) {
                        user.setEditorCourseNotifications(newUser.getEditorCourseNotifications());
                    }
                    if (!ActivityRouter.objectsEqual(user.getPurchases(), newUser.getPurchases())) {
                        user.setPurchases(newUser.getPurchases());
                    }
                    if (!ActivityRouter.objectsEqual(user.getRoles(), newUser.getRoles())) {
                        user.setRoles(newUser.getRoles());
                    }

                    // The stored profile is used without a null check, so a stored User must
                    // already have one. A null new profile resets the text fields to empty strings
                    // and the timezone to 0.
                    UserProfile userProfile = user.getProfile();
                    UserProfile newUserProfile2 = newUser.getProfile();
                    if (newUserProfile2 == null) {
                        if (!ActivityRouter.objectsEqual(userProfile.getFirstName(), "")) {
                            userProfile.setFirstName("");
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.getLastName(), "")) {
                            userProfile.setLastName("");
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.getFullName(), "")) {
                            userProfile.setFullName("");
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.realmGet$imageUrl(), "")) {
                            userProfile.realmSet$imageUrl("");
                        }
                        if (userProfile.getTimezone() != 0) {
                            userProfile.setTimezone(0);
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.getCurrentCompanyIdCourseId(), "")) {
                            userProfile.setCurrentCompanyIdCourseId("");
                        }
                    } else {
                        if (!ActivityRouter.objectsEqual(userProfile.getFirstName(), newUserProfile2.getFirstName())) {
                            userProfile.setFirstName(newUserProfile2.getFirstName());
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.getLastName(), newUserProfile2.getLastName())) {
                            userProfile.setLastName(newUserProfile2.getLastName());
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.getFullName(), newUserProfile2.getFullName())) {
                            userProfile.setFullName(newUserProfile2.getFullName());
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.realmGet$imageUrl(), newUserProfile2.realmGet$imageUrl())) {
                            userProfile.realmSet$imageUrl(newUserProfile2.realmGet$imageUrl());
                        }
                        if (userProfile.getTimezone() != newUserProfile2.getTimezone()) {
                            userProfile.setTimezone(newUserProfile2.getTimezone());
                        }
                        if (!ActivityRouter.objectsEqual(userProfile.getCurrentCompanyIdCourseId(),
                                newUserProfile2.getCurrentCompanyIdCourseId())) {
                            userProfile.setCurrentCompanyIdCourseId(newUserProfile2.getCurrentCompanyIdCourseId());
                        }
                    }

                    // The onboarding course and the metadata are created on the stored user when
                    // missing, so the comparisons below always have a target.
                    if (user.getOnboardingCourse() == null) {
                        user.setOnboardingCourse(new UserOnboardingCourse());
                    }
                    UserOnboardingCourse onboardingCourse = user.getOnboardingCourse();
                    UserOnboardingCourse newOnboardingCourse = newUser.getOnboardingCourse();
                    if (newOnboardingCourse == null) {
                        if (!ActivityRouter.objectsEqual(onboardingCourse.getTitle(), "")) {
                            onboardingCourse.setTitle("");
                        }
                        if (!ActivityRouter.objectsEqual(onboardingCourse.getJoinLink(), "")) {
                            onboardingCourse.setJoinLink("");
                        }
                    } else {
                        if (!ActivityRouter.objectsEqual(onboardingCourse.getTitle(), newOnboardingCourse.getTitle())) {
                            onboardingCourse.setTitle(newOnboardingCourse.getTitle());
                        }
                        if (!ActivityRouter.objectsEqual(onboardingCourse.getJoinLink(), newOnboardingCourse.getJoinLink())) {
                            onboardingCourse.setJoinLink(newOnboardingCourse.getJoinLink());
                        }
                    }

                    if (user.getUserMetadata() == null) {
                        user.setUserMetadata(new UserMetadata());
                    }
                    UserMetadata userMetadata = user.getUserMetadata();
                    UserMetadata newUserMetadata2 = newUser.getUserMetadata();
                    if (newUserMetadata2 == null) {
                        if (!ActivityRouter.objectsEqual(userMetadata.getGeneral(), "")) {
                            userMetadata.setGeneral("");
                        }
                    } else if (!ActivityRouter.objectsEqual(userMetadata.getGeneral(), newUserMetadata2.getGeneral())) {
                        userMetadata.setGeneral(newUserMetadata2.getGeneral());
                    }
                }

                // providers missing from the new data are deleted
                RealmList userProviders = user.getProvidersList();
                // The set starts with every stored provider. Each fragment provider equal to a
                // stored one is removed from the set, new ones are added, and whatever remains is
                // deleted. HashSet matching relies on UserProvider's equals and hashCode.
                HashSet providerSet = new HashSet<>(userProviders);
                List<UserFragment.AuthProvider> providerFragments = newUserFragment.authProviders;
                // A null provider list leaves the set full, so every stored provider is deleted.
                if (providerFragments != null) {
                    for (UserFragment.AuthProvider providerFragment : providerFragments) {
                        UserProvider userProvider = new UserProvider();
                        userProvider.realmSet$id(providerFragment.id);
                        userProvider.realmSet$name(providerFragment.name);
                        userProvider.realmSet$profileUrl(providerFragment.profileUrl);
                        userProvider.realmSet$forbidNameChange(providerFragment.forbidNameChange);
                        userProvider.realmSet$forbidEmailChange(providerFragment.forbidEmailChange);
                        // A provider not yet stored is added through h0 and is never placed in the
                        // deletion set.
                        if (!providerSet.contains(userProvider)) {
                            userProviders.add((UserProvider) realm.h0(userProvider));
                            continue;
                        }
                        providerSet.remove(userProvider);
                    }
                }
                for (UserProvider provider : (HashSet<UserProvider>) providerSet) {
                    provider.deleteFromRealm();
                }

                // disabled notifications missing from the new data are deleted
                RealmList userDisabledNotifications = user.getDisabledNotificationsList();
                HashSet notificationSet = new HashSet<>(userDisabledNotifications);
                // Disabled notifications use the same keep, add and delete scheme, built from each
                // type's raw value and always with disabled set to true.
                for (NotificationType notificationType : newUserFragment.disabledNotifications) {
                    String notificationLabel = notificationType.rawValue;
                    UserDisabledNotification userDisabledNotification = new UserDisabledNotification();
                    userDisabledNotification.realmSet$type(notificationLabel);
                    userDisabledNotification.setDisabled(true);
                    if (!notificationSet.contains(userDisabledNotification)) {
                        userDisabledNotifications.add((UserDisabledNotification) realm.h0(userDisabledNotification));
                        continue;
                    }
                    notificationSet.remove(userDisabledNotification);
                }
                for (UserDisabledNotification notification : (HashSet<UserDisabledNotification>) notificationSet) {
                    notification.deleteFromRealm();
                }

                RealmList userAnonSettings = user.getAnonymitySettingsList();
                // Anonymity settings, policies, editor course notifications, roles and purchases
                // are deleted and rebuilt in full on every sync, unlike providers and disabled
                // notifications.
                userAnonSettings.deleteAllFromRealm();
                for (UserFragment.AnonymitySetting anonSetting : newUserFragment.anonymitySettings) {
                    // The values are stored as one string joined with hyphens; for values a and b
                    // the stored string is a-b.
                    String teamIdsStr = TextUtils.join("-", anonSetting.anonymitySettings);
                    UserAnonymitySetting userAnonymitySetting = new UserAnonymitySetting();
                    userAnonymitySetting.realmSet$companyId(anonSetting.companyId);
                    userAnonymitySetting.setAnonymities(teamIdsStr);
                    userAnonSettings.add((UserAnonymitySetting) realm.i0(userAnonymitySetting));
                }

                RealmList policies = user.getPolicies();
                policies.deleteAllFromRealm();
                // Policies are rebuilt from id, title and document URL only.
                for (UserFragment.Policy2 policy : newUserFragment.policies) {
                    String id = policy.id;
                    UserPolicy userPolicy = new UserPolicy();
                    userPolicy.realmSet$id(id);
                    userPolicy.setTitle(policy.title);
                    userPolicy.setDocumentUrl(policy.documentUrl);
                    policies.add((UserPolicy) realm.i0(userPolicy));
                }

                RealmList courseNotifications = user.getEditorCourseNotifications();
                courseNotifications.deleteAllFromRealm();
                // Each editor course notification keeps only its course id and its distribution
                // status flag.
                for (UserFragment.EditorCourseNotification courseNotification : newUserFragment.editorCourseNotifications) {
                    MivetorUserCourseNotifications notifications = new MivetorUserCourseNotifications();
                    notifications.realmSet$courseId(courseNotification.courseId);
                    notifications.realmSet$distributionStatusUpdates(courseNotification.distributionStatusUpdates);
                    courseNotifications.add((MivetorUserCourseNotifications) realm.h0(notifications));
                }

                RealmList courses = user.getRoles();
                courses.deleteAllFromRealm();
                for (UserRole role : newUserFragment.roles) {
                    // Roles are stored as their raw value strings.
                    courses.add(role.rawValue);
                }

                RealmList purchases = user.getPurchases();
                purchases.deleteAllFromRealm();
                // purchases must be non-null. Each subscription's billing cycle, payment type and
                // status are converted to strings through ObservableUtils.
                for (UserFragment.Subscription purchaseEntry : newUserFragment.purchases.subscriptions) {
                    PurchaseSubscription purchaseSubscription = purchaseEntry.fragments.purchaseSubcriptionFragment;
                    String name = purchaseSubscription.name;
                    String billingCycle = ObservableUtils.billingCycleName(purchaseSubscription.billingCycle);
                    // nextPaymentAt is truncated to a long and price is narrowed to a float before
                    // storing.
                    long nextPaymentAt = (long) purchaseSubscription.nextPaymentAt;
                    String paymentType = ObservableUtils.paymentTypeName(purchaseSubscription.paymentType);
                    String status = ObservableUtils.purchaseStatusName(purchaseSubscription.status);
                    float price = (float) purchaseSubscription.price;
                    UserPurchase purchase = new UserPurchase();
                    purchase.setName(name);
                    purchase.setBillingCycle(billingCycle);
                    purchase.setBundleId(purchaseSubscription.bundleId);
                    purchase.setExpiresAt(purchaseSubscription.expiresAt);
                    purchase.setTrialExpiresAt(purchaseSubscription.trialExpiresAt);
                    purchase.setNextPaymentAt(nextPaymentAt);
                    purchase.setPaymentType(paymentType);
                    purchase.realmSet$status(status);
                    purchase.setSubscriptionId(purchaseSubscription.subscriptionId);
                    purchase.setPrice(price);
                    purchase.setPriceCurrency(purchaseSubscription.priceCurrency);
                    purchase.setInappProductId(purchaseSubscription.inappProductId);
                    purchases.add((UserPurchase) realm.h0(purchase));
                }
                return;
            }
            case 25: {
                // Case 25 applies one posts-change payload. Every fragment present is handled, in
                // this order: create, update, like, unlike, comment count, comments read, remove.
                RealmModelMapper mapper2 = (RealmModelMapper) this.first;
                PostsChangesSubscription.ListenPostsForSubscriptionChanges data = (PostsChangesSubscription.ListenPostsForSubscriptionChanges) this.second;

                PostCreated postCreated = data.fragments.postCreatedFragment;
                if (postCreated != null) {
                    PostFragment postFragment = postCreated.post.fragments.postFragment;
                    Post post = new Post();
                    post.setPostId(postFragment.id);
                    post.realmSet$chapterId(postFragment.chapterId);
                    post.realmSet$actionId(postFragment.actionId);
                    // The subscription id joins the company id and course id with
                    // StringUtils.join.
                    post.setSubscriptionId(StringUtils.join(postFragment.companyId, postFragment.courseId));
                    post.realmSet$userId(postFragment.userId);
                    post.setAnswer(postFragment.answer);
                    post.setComment(postFragment.comment);
                    post.setThumbnail(postFragment.thumbnail);
                    // Server times arrive as doubles and are truncated to long milliseconds.
                    post.setTime((long) postFragment.createdAt);
                    post.setContentType(postFragment.contentType);
                    post.setCommentsCount(postFragment.commentsCount);
                    post.setLikeCount(postFragment.likesCount);
                    post.setLikedByMe(postFragment.likedByMe);
                    Double lastCommentAt = postFragment.lastCommentAt;
                    post.setLastCommentAt(lastCommentAt != null ? lastCommentAt.longValue() : 0L);
                    Double commentsLastSeenAt = postFragment.commentsLastSeenAt;
                    post.setCommentsLastSeenAt(commentsLastSeenAt != null ? commentsLastSeenAt.longValue() : 0L);
                    post.setSecondsUsed((long) postFragment.secondsUsed);
                    PostFragment.Action2 actionFragment = postFragment.action;
                    post.setActionTitle(actionFragment != null ? actionFragment.title : null);
                    // A missing action gives a null title but an empty description. A missing user
                    // gives the name User and a null image.
                    post.setActionDescription(actionFragment != null ? actionFragment.description : "");
                    post.setUserAction(actionFragment != null ? actionFragment.userAction : null);
                    PostFragment.Chapter2 chapterFragment = postFragment.chapter;
                    post.setChapterOrder(chapterFragment != null ? chapterFragment.order : 0);
                    post.setChapterTitle(chapterFragment != null ? chapterFragment.title : null);
                    PostFragment.User userFragment = postFragment.user;
                    post.realmSet$userFullName(userFragment != null ? userFragment.profile.fullName : "User");
                    post.setUserImageUrl(userFragment != null ? userFragment.profile.imageUrl : null);
                    realm.i0(post);
                }

                PostsChangesSubscription.ListenPostsForSubscriptionChanges.Fragments changes = data.fragments;
                PostUpdatedFragment postUpdated = changes.postUpdatedFragment;
                if (postUpdated != null) {
                    // Updates apply only to posts that are already stored; unknown ids are
                    // ignored.
                    Post updatedPost = (Post) LocalQueries.queryPost(realm, postUpdated.id).f();
                    if (updatedPost != null) {
                        String answer = postUpdated.answer;
                        if (!TextUtils.isEmpty(answer)) {
                            updatedPost.setAnswer(answer);
                        }
                        String thumbnail = postUpdated.thumbnail;
                        if (!TextUtils.isEmpty(thumbnail)) {
                            updatedPost.setThumbnail(thumbnail);
                        }
                        // An empty answer, thumbnail or comment leaves the stored value in place,
                        // but contentType is always overwritten, even with null.
                        updatedPost.setContentType(postUpdated.contentType);
                        String comment = postUpdated.comment;
                        if (!TextUtils.isEmpty(comment)) {
                            updatedPost.setComment(comment);
                        }
                    }
                }

                PostLikeFragment postLiked = changes.postLikeFragment;
                PreferencesStore preferences = mapper2.preferences;
                if (postLiked != null) {
                    Post updatedPost = (Post) LocalQueries.queryPost(realm, postLiked.id).f();
                    if (updatedPost != null) {
                        updatedPost.setLikeCount(postLiked.likesCount);
                        // The count comes straight from the payload. likedByMe becomes true when
                        // the current user made the like, and otherwise keeps its stored value.
                        updatedPost.setLikedByMe(preferences.getUserId().equals(postLiked.userIdLiked) || updatedPost.isLikedByMe());
                    }
                }

                PostUnlikeFragment postUnliked = changes.postUnlikeFragment;
                if (postUnliked != null) {
                    Post updatedPost = (Post) LocalQueries.queryPost(realm, postUnliked.id).f();
                    if (updatedPost != null) {
                        updatedPost.setLikeCount(postUnliked.likesCount);
                        // The flag becomes false when the current user unliked or when it was
                        // already false; otherwise it stays true.
                        updatedPost.setLikedByMe(preferences.getUserId().equals(postUnliked.userIdLiked) || !updatedPost.isLikedByMe() ? false : true);
                    }
                }

                PostCommentedFragment postCommented = changes.postCommentedFragment;
                if (postCommented != null) {
                    Post updatedPost = (Post) LocalQueries.queryPost(realm, postCommented.postId).f();
                    if (updatedPost != null) {
                        updatedPost.setCommentsCount(postCommented.commentsCount);
                    }
                }

                PostCommentsReadFragment commentsRead = changes.postCommentsReadFragment;
                if (commentsRead != null) {
                    Post updatedPost = (Post) LocalQueries.queryPost(realm, commentsRead.id).f();
                    if (updatedPost != null) {
                        // Marking comments as read stores the device clock time, not a server
                        // time.
                        updatedPost.setCommentsLastSeenAt(System.currentTimeMillis());
                    }
                }

                PostRemovedFragment postRemoved = changes.postRemovedFragment;
                if (postRemoved != null) {
                    String subscriptionId = StringUtils.joinPair(postRemoved.companyId, postRemoved.courseId);
                    String chapterId = postRemoved.chapterId;
                    String actionId = postRemoved.actionId;
                    String userId = postRemoved.userId;
                    // Removal deletes every stored post by that user for the given company,
                    // course, chapter and action.
                    app.config.RealmQueries.queryPostsByUser(realm, postRemoved.companyId, postRemoved.courseId, chapterId, actionId, userId).findAll().deleteAllFromRealm();
                }
                return;
            }
            case 26: {
                // Case 26 stores the goodiebag from the mutation result and then rebuilds its file
                // list from the returned files.
                UpsertCourseGoodiebagMutation.Data data = (UpsertCourseGoodiebagMutation.Data) this.second;

                GoodiebagFragment goodiebagFragment = data.upsertCourseGoodiebag.fragments.goodiebagFragment;
                Goodiebag savedGoodiebag = realm.i0(RealmModelMapper.toGoodiebag(goodiebagFragment));
                Goodiebag updatedGoodiebag = RealmModelMapper.toGoodiebag(goodiebagFragment);

                if (savedGoodiebag == null) {
                    savedGoodiebag = realm.i0(updatedGoodiebag);
                } else {
                    savedGoodiebag.updateFrom(updatedGoodiebag);
                }

                // Existing files are deleted first, so the list ends with exactly the returned
                // files, in the order received.
                savedGoodiebag.getFiles().deleteAllFromRealm();

                for (GoodiebagFragment.GoodiebagFile2 file : goodiebagFragment.files) {
                    GoodiebagFile savedFile = realm.i0(RealmModelMapper.toGoodiebagFile(file.fragments.goodiebagFileFragment));
                    savedGoodiebag.getFiles().add(savedFile);
                }
                return;
            }
            case 27: {
                // Case 27 maps an active-subscription query result into UserSubscriptionData. The
                // local companyId holds the course fragment and the local courseId the progress
                // fragment.
                ActiveSubQuery.GetUserSubscription targetSubscription = (ActiveSubQuery.GetUserSubscription) this.second;

                CompanyFragment early = targetSubscription.company != null ? targetSubscription.company.fragments.companyFragment : null;
                CourseFragment companyId = targetSubscription.course != null ? targetSubscription.course.fragments.courseFragment : null;
                ProgressFragment courseId = targetSubscription.progress != null ? targetSubscription.progress.fragments.progressFragment : null;
                // When a course is present its timestamps must be non-null; when progress is
                // present its reviewTimestamps must be non-null.
                TimestampsFragment subscriptionCourseId = companyId != null ? companyId.timestamps.fragments.timestampsFragment : null;
                TimestampsFragment chapterId = courseId != null ? courseId.timestamps.fragments.timestampsFragment : null;

                ProgressReviewFragment isUnlocked = null;
                if (courseId != null && courseId.review != null) {
                    isUnlocked = courseId.review.fragments.progressReviewFragment;
                }

                TimestampsFragment excludedDays = courseId != null ? courseId.reviewTimestamps.fragments.timestampsFragment : null;

                // Nothing is written unless both the company and the course fragments are present.
                if (early != null && companyId != null) {
                    UserSubscriptionData subscription = UserSubscriptionFactory.buildUserSubscription(
                            targetSubscription.companyId,
                            targetSubscription.courseId,
                            targetSubscription.isArchived,
                            targetSubscription.isMivetorLearn,
                            targetSubscription.isLocked,
                            targetSubscription.mivetorLearnAvailableAt,
                            targetSubscription.mivetorLearnBundleIds,
                            early, companyId, courseId,
                            subscriptionCourseId,
                            chapterId, excludedDays);

                    // Reviewers and reviews are synced onto the result of i0 for the new
                    // subscription. Without a review, both lists are empty.
                    RealmModelMapper.syncFeedbackAndReviewers(realm, realm.i0(subscription),
                            isUnlocked != null ? isUnlocked.reviewers : new ArrayList<>(),
                            isUnlocked != null ? isUnlocked.reviews : new ArrayList<>());
                }
                return;
            }
            case 28: {
                // Case 28 stores a single goodiebag file from its fragment.
                GoodiebagFileFragment fileFragment = (GoodiebagFileFragment) this.second;

                realm.i0(RealmModelMapper.toGoodiebagFile(fileFragment));
                return;
            }
            default: {
                // The default branch applies exactly one study change. Fragments are checked in a
                // fixed order: removed, timestamps, viewed, answer, liked, unliked, commented,
                // comment removed, shared, unshared, review updated, review timestamps. Only the
                // first non-null fragment is applied.
                RealmModelMapper mapper5 = (RealmModelMapper) this.first;
                StudiesChangesSubscription.ListenStudy.Fragments changes = (StudiesChangesSubscription.ListenStudy.Fragments) this.second;
                // Starts true. The like and unlike branches clear it under their own conditions
                // and then store it.
                boolean likedByMe = true;

                StudyRemovedFragment removed = changes.studyRemovedFragment;
                if (removed != null) {
                    // Removal deletes only a study that already exists; every other change fetches
                    // or creates the study through getOrCreateUserStudy.
                    String subscriptionId = StringUtils.joinPair(removed.companyId, removed.courseId);
                    StudyRemovedFragment removed2 = changes.studyRemovedFragment;
                    String chapterId = removed2.chapterId;
                    UserStudy userStudy = (UserStudy) LocalQueries.queryUserStudies(realm, subscriptionId, chapterId, removed2.actionId).f();
                    if (userStudy != null) {
                        userStudy.deleteFromRealm();
                    }
                } else {
                    StudyTimestampsUpdatedFragment timestampsUpdated = changes.studyTimestampsUpdatedFragment;
                    if (timestampsUpdated != null) {
                        String courseId = timestampsUpdated.courseId;
                        UserStudy userStudy = mapper5.getOrCreateUserStudy(realm,
                                StringUtils.joinPair(timestampsUpdated.companyId, courseId),
                                timestampsUpdated.chapterId, timestampsUpdated.actionId);
                        TimestampsUpdateFragment timestamps = timestampsUpdated.timestampsUpdated.fragments.timestampsUpdateFragment;
                        Double createdAt = timestamps.createdAt;
                        // Each timestamp keeps its stored value when the payload leaves it null.
                        userStudy.setCreatedAt(createdAt != null ? createdAt.longValue() : userStudy.getCreatedAt());
                        Double createdAtTree = timestamps.createdAtTree;
                        userStudy.setCreatedAtTree(createdAtTree != null ? createdAtTree.longValue() : userStudy.getCreatedAtTree());
                        Double updatedAt = timestamps.updatedAt;
                        userStudy.setUpdatedAt(updatedAt != null ? updatedAt.longValue() : userStudy.getUpdatedAt());
                        Double updatedAtTree = timestamps.updatedAtTree;
                        userStudy.setUpdatedAtTree(updatedAtTree != null ? updatedAtTree.longValue() : userStudy.getUpdatedAtTree());
                    } else {
                        StudyViewedFragment viewed = changes.studyViewedFragment;
                        if (viewed != null) {
                            String courseId = viewed.courseId;
                            UserStudy userStudy = mapper5.getOrCreateUserStudy(realm,
                                    StringUtils.joinPair(viewed.companyId, courseId), viewed.chapterId, viewed.actionId);
                            // Any viewed count above 0 marks the study as viewed.
                            userStudy.setViewed(viewed.viewed <= 0 ? false : true);
                            userStudy.setViewedAtFirst((long) viewed.viewedAtFirst);
                        } else {
                            StudyAnswerFragment answered = changes.studyAnswerFragment;
                            if (answered != null) {
                                String courseId = answered.courseId;
                                UserStudy userStudy = mapper5.getOrCreateUserStudy(realm,
                                        StringUtils.joinPair(answered.companyId, courseId), answered.chapterId, answered.actionId);
                                userStudy.setAnswer(answered.answer);
                                userStudy.setThumbnail(answered.thumbnail);
                                userStudy.setComment(answered.comment);
                                userStudy.setAssessmentCorrect(answered.isAssessmentCorrect);
                                // tries and secondsUsed are narrowed to int before storing.
                                userStudy.setTries((int) answered.tries);
                                userStudy.setRetriesBlocked(answered.retriesBlocked);
                                userStudy.setSecondsUsed((int) answered.secondsUsed);
                            } else {
                                PreferencesStore preferences = mapper5.preferences;
                                StudyShareLikedFragment shareLiked = changes.studyShareLikedFragment;
                                UserStudy userStudy;
                                if (shareLiked != null) {
                                    String courseId = shareLiked.courseId;
                                    userStudy = mapper5.getOrCreateUserStudy(realm,
                                            StringUtils.joinPair(shareLiked.companyId, courseId), shareLiked.chapterId, shareLiked.actionId);
                                    // A like adds one to the count. likedByMe stays true if it was
                                    // already set or if the liker is the current user; only when
                                    // neither holds does it become false.
                                    userStudy.setLikesCount(userStudy.getLikesCount() + 1);
                                    if (!userStudy.isLikedByMe() && !preferences.getUserId().equals(shareLiked.userIdLiked)) {
                                        likedByMe = false;
                                    }
                                } else {
                                    StudyShareUnlikedFragment shareUnliked = changes.studyShareUnlikedFragment;
                                    if (shareUnliked == null) {
                                        StudyShareCommentedFragment shareCommented = changes.studyShareCommentedFragment;
                                        UserStudy commentedStudy;
                                        int commentsCount;
                                        if (shareCommented != null) {
                                            String courseId = shareCommented.courseId;
                                            commentedStudy = mapper5.getOrCreateUserStudy(realm,
                                                    StringUtils.joinPair(shareCommented.companyId, courseId),
                                                    shareCommented.chapterId, shareCommented.actionId);
                                            commentedStudy.setLastCommentAt((long) shareCommented.messageAt);
                                            // A new comment raises the count by one and records
                                            // messageAt as the last comment time.
                                            commentsCount = commentedStudy.getCommentsCount() + 1;
                                        } else {
                                            StudyShareCommentRemovedFragment shareCommentRemoved = changes.studyShareCommentRemovedFragment;
                                            if (shareCommentRemoved == null) {
                                                StudySharedFragment shared = changes.studySharedFragment;
                                                if (shared != null) {
                                                    String courseId = shared.courseId;
                                                    // Shared and unshared only set the shared flag and
                                                    // return at once.
                                                    mapper5.getOrCreateUserStudy(realm, StringUtils.joinPair(shared.companyId, courseId),
                                                            shared.chapterId, shared.actionId).setShared(true);
                                                    return;
                                                }
                                                StudyUnsharedFragment unshared = changes.studyUnsharedFragment;
                                                if (unshared != null) {
                                                    String courseId = unshared.courseId;
                                                    mapper5.getOrCreateUserStudy(realm, StringUtils.joinPair(unshared.companyId, courseId),
                                                            unshared.chapterId, unshared.actionId).setShared(false);
                                                    return;
                                                }
                                                StudyReviewUpdatedFragment reviewUpdated = changes.studyReviewUpdatedFragment;
                                                if (reviewUpdated != null) {
                                                    String courseId = reviewUpdated.courseId;
                                                    UserStudy reviewedStudy = mapper5.getOrCreateUserStudy(realm,
                                                            StringUtils.joinPair(reviewUpdated.companyId, courseId),
                                                            reviewUpdated.chapterId, reviewUpdated.actionId);
                                                    UserStudyReview review = reviewedStudy.getStudyReview();
                                                    // A study without a review gets a new one attached
                                                    // before any feedback is added.
                                                    if (review == null) {
                                                        review = (UserStudyReview) realm.h0(new UserStudyReview());
                                                        reviewedStudy.setStudyReview(review);
                                                    }
                                                    RealmList content = review.getFeedbacks();
                                                    List<StudyReviewUpdatedFragment.AddedReview> addedReviews = reviewUpdated.addedReviews;
                                                    if (addedReviews != null) {
                                                        // Added reviews are always appended as new Feedback,
                                                        // with rating taken from score.
                                                        for (StudyReviewUpdatedFragment.AddedReview addedReview : addedReviews) {
                                                            Feedback feedback = new Feedback();
                                                            ReviewFragment reviewFragment = addedReview.fragments.reviewFragment;
                                                            feedback.realmSet$id(reviewFragment.id);
                                                            feedback.setText(reviewFragment.feedback);
                                                            feedback.setReviewerId(reviewFragment.reviewerId);
                                                            feedback.setCreatedAt((long) reviewFragment.reviewedAt);
                                                            feedback.setRating((int) reviewFragment.score);
                                                            content.add((Feedback) realm.i0(feedback));
                                                        }
                                                    }
                                                    List<StudyReviewUpdatedFragment.UpdatedReview> updatedReviews = reviewUpdated.updatedReviews;
                                                    if (updatedReviews != null) {
                                                        for (StudyReviewUpdatedFragment.UpdatedReview updatedReview : updatedReviews) {
                                                            ReviewFragment reviewFragment2 = updatedReview.fragments.reviewFragment;
                                                            String feedbackId = reviewFragment2.id;
                                                            RealmQuery query = realm.r0(Feedback.class);
                                                            query.equalTo("id", feedbackId);
                                                            Feedback feedbackModel = (Feedback) query.findFirst();
                                                            // Updated reviews are looked up by id across the
                                                            // whole realm; a missing one is created and
                                                            // appended. Text, reviewer and time are rewritten,
                                                            // but the rating is not.
                                                            if (feedbackModel == null) {
                                                                Feedback newFeedback = new Feedback();
                                                                newFeedback.realmSet$id(reviewFragment2.id);
                                                                feedbackModel = realm.i0(newFeedback);
                                                                content.add(feedbackModel);
                                                            }
                                                            feedbackModel.setText(reviewFragment2.feedback);
                                                            feedbackModel.setReviewerId(reviewFragment2.reviewerId);
                                                            feedbackModel.setCreatedAt((long) reviewFragment2.reviewedAt);
                                                        }
                                                    }
                                                    List<String> removedIds = reviewUpdated.removedReviews;
                                                    if (removedIds != null) {
                                                        // Removed ids delete the matching Feedback anywhere
                                                        // in the realm; unknown ids are ignored.
                                                        for (String id : removedIds) {
                                                            RealmQuery query = realm.r0(Feedback.class);
                                                            query.equalTo("id", id);
                                                            Feedback feedback = (Feedback) query.findFirst();
                                                            if (feedback != null) {
                                                                feedback.deleteFromRealm();
                                                            }
                                                        }
                                                    }
                                                    return;
                                                }
                                                StudyReviewTimestampsUpdatedFragment reviewTimestamps = changes.studyReviewTimestampsUpdatedFragment;
                                                if (reviewTimestamps != null) {
                                                    String courseId = reviewTimestamps.courseId;
                                                    UserStudy reviewedStudy = mapper5.getOrCreateUserStudy(realm,
                                                            StringUtils.joinPair(reviewTimestamps.companyId, courseId),
                                                            reviewTimestamps.chapterId, reviewTimestamps.actionId);
                                                    TimestampsUpdateFragment timestamps = reviewTimestamps.timestamps.fragments.timestampsUpdateFragment;
                                                    Double createdAt = timestamps.createdAt;
                                                    // Review timestamps follow the same rule as study
                                                    // timestamps: a null value keeps the stored one.
                                                    reviewedStudy.setReviewCreatedAt(createdAt != null ? createdAt.longValue() : reviewedStudy.getReviewCreatedAt());
                                                    Double createdAtTree = timestamps.createdAtTree;
                                                    reviewedStudy.setReviewCreatedAtTree(createdAtTree != null ? createdAtTree.longValue() : reviewedStudy.getReviewCreatedAtTree());
                                                    Double updatedAt = timestamps.updatedAt;
                                                    reviewedStudy.setReviewUpdatedAt(updatedAt != null ? updatedAt.longValue() : reviewedStudy.getReviewUpdatedAt());
                                                    Double updatedAtTree = timestamps.updatedAtTree;
                                                    reviewedStudy.setReviewUpdatedAtTree(updatedAtTree != null ? updatedAtTree.longValue() : reviewedStudy.getReviewUpdatedAtTree());
                                                }
                                                return;
                                            }
                                            String courseId = shareCommentRemoved.courseId;
                                            commentedStudy = mapper5.getOrCreateUserStudy(realm,
                                                    StringUtils.joinPair(shareCommentRemoved.companyId, courseId),
                                                    shareCommentRemoved.chapterId, shareCommentRemoved.actionId);
                                            // Removing a comment never takes the count below 0.
                                            commentsCount = Math.max(0, commentedStudy.getCommentsCount() - 1);
                                        }
                                        commentedStudy.setCommentsCount(commentsCount);
                                        return;
                                    }
                                    String courseId = shareUnliked.courseId;
                                    userStudy = mapper5.getOrCreateUserStudy(realm,
                                            StringUtils.joinPair(shareUnliked.companyId, courseId), shareUnliked.chapterId, shareUnliked.actionId);
                                    // An unlike subtracts one from the count. likedByMe becomes
                                    // false when it was already false or when the current user
                                    // unliked; otherwise it stays true.
                                    userStudy.setLikesCount(userStudy.getLikesCount() - 1);
                                    if (!userStudy.isLikedByMe() || preferences.getUserId().equals(shareUnliked.userIdLiked)) {
                                        likedByMe = false;
                                    }
                                }
                                // Shared by the like and unlike paths, so both store the flag
                                // computed above.
                                userStudy.setLikedByMe(likedByMe);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Merges another user's public profile. It finds the stored OtherUser by userId and stores the
     * new one when none exists; otherwise it copies only the changed fields. The completed-course
     * list is then rebuilt. The profile fragment must be non-null.
     */
    private void saveOtherUser(Realm realm) {
        OtherUserFragment fragment = (OtherUserFragment) this.second;

        OtherUser newOtherUser = new OtherUser();
        newOtherUser.realmSet$userId(fragment.id);
        newOtherUser.realmSet$secondsSpent(fragment.secondsSpent);
        newOtherUser.realmSet$completedActionsCount(fragment.completedActionsCount);
        newOtherUser.realmSet$completedChaptersCount(fragment.completedChaptersCount);
        newOtherUser.realmSet$linkedInUrl(fragment.linkedInUrl);
        OtherUserFragment.Profile profile = fragment.profile;
        newOtherUser.realmSet$firstName(profile.firstName);
        newOtherUser.realmSet$lastName(profile.lastName);
        newOtherUser.realmSet$fullName(profile.fullName);
        newOtherUser.realmSet$imageUrl(profile.imageUrl);

        String userId = newOtherUser.realmGet$userId();
        RealmQuery query = realm.r0(OtherUser.class);
        query.equalTo("userId", userId);
        // The lookup uses the fragment's id, so there is at most one merge target per user id.
        OtherUser foundOtherUser = (OtherUser) query.findFirst();

        if (foundOtherUser == null) {
            foundOtherUser = realm.h0(newOtherUser);
        } else {
            if (!ActivityRouter.objectsEqual(foundOtherUser.realmGet$firstName(), newOtherUser.realmGet$firstName())) {
                foundOtherUser.realmSet$firstName(newOtherUser.realmGet$firstName());
            }
            if (!ActivityRouter.objectsEqual(foundOtherUser.realmGet$lastName(), newOtherUser.realmGet$lastName())) {
                foundOtherUser.realmSet$lastName(newOtherUser.realmGet$lastName());
            }
            if (!ActivityRouter.objectsEqual(foundOtherUser.realmGet$fullName(), newOtherUser.realmGet$fullName())) {
                foundOtherUser.realmSet$fullName(newOtherUser.realmGet$fullName());
            }
            if (!ActivityRouter.objectsEqual(foundOtherUser.realmGet$imageUrl(), newOtherUser.realmGet$imageUrl())) {
                foundOtherUser.realmSet$imageUrl(newOtherUser.realmGet$imageUrl());
            }
            if (!ActivityRouter.objectsEqual(foundOtherUser.realmGet$linkedInUrl(), newOtherUser.realmGet$linkedInUrl())) {
                foundOtherUser.realmSet$linkedInUrl(newOtherUser.realmGet$linkedInUrl());
            }
            // Counts and seconds are compared directly and written only when they differ.
            if (foundOtherUser.realmGet$completedActionsCount() != newOtherUser.realmGet$completedActionsCount()) {
                foundOtherUser.realmSet$completedActionsCount(newOtherUser.realmGet$completedActionsCount());
            }
            if (foundOtherUser.realmGet$completedChaptersCount() != newOtherUser.realmGet$completedChaptersCount()) {
                foundOtherUser.realmSet$completedChaptersCount(newOtherUser.realmGet$completedChaptersCount());
            }
            if (foundOtherUser.getSecondsSpent() != newOtherUser.getSecondsSpent()) {
                foundOtherUser.realmSet$secondsSpent(newOtherUser.getSecondsSpent());
            }
        }

        // Completed courses are deleted and rebuilt on every call rather than merged.
        RealmList subCoursesList = foundOtherUser.realmGet$completedCompanyCourseList();
        subCoursesList.deleteAllFromRealm();
        for (OtherUserFragment.CompletedCourse completedCourse : fragment.completedCourses) {
            OtherUserFragment.Course courseFragment = completedCourse.course;
            String courseSubscriptionId = StringUtils.joinPair(completedCourse.companyId, completedCourse.courseId);
            long completedAt = (long) completedCourse.completedAt;
            String userId2 = newOtherUser.realmGet$userId();
            String courseTitle = courseFragment != null ? courseFragment.title : null;
            String courseImageUrl = courseFragment != null ? courseFragment.imageUrl : null;
            OtherUserFragment.Company2 companyFragment = completedCourse.company;
            String companyName = companyFragment != null ? companyFragment.name : null;
            // A missing course or company fragment leaves the title, image and name null and the
            // chapter count 0.
            int chaptersCount = courseFragment != null ? courseFragment.chaptersCount : 0;

            CompletedCompanyCourse newCompletedCompanyCourse = new CompletedCompanyCourse();
            // The stored key joins the combined company and course id with the user id.
            newCompletedCompanyCourse.realmSet$companyIdCourseIdUserId(StringUtils.join(courseSubscriptionId, userId2));
            newCompletedCompanyCourse.realmSet$companyIdCourseId(courseSubscriptionId);
            newCompletedCompanyCourse.realmSet$time(completedAt);
            newCompletedCompanyCourse.setInvisible(completedCourse.invisible);
            newCompletedCompanyCourse.realmSet$title(courseTitle);
            newCompletedCompanyCourse.realmSet$imageUrl(courseImageUrl);
            newCompletedCompanyCourse.realmSet$name(companyName);
            newCompletedCompanyCourse.setChaptersCount(chaptersCount);
            // Each course is added through i0 in fragment order.
            subCoursesList.add((CompletedCompanyCourse) realm.i0(newCompletedCompanyCourse));
        }
    }

    /**
     * Builds a query over UserSubscriptionData that adds an equalTo on subscriptionId for every id
     * in second, calling i() between consecutive conditions. An empty list adds no condition at
     * all.
     */
    @Override
    public RealmQuery buildQuery(Realm realm) {
        List allSubscriptionIds = (List) this.second;

        RealmQuery query = realm.r0(UserSubscriptionData.class);
        if (allSubscriptionIds.size() > 0) {
            query.equalTo("subscriptionId", (String) allSubscriptionIds.get(0));
            // The loop starts at index 1 because index 0 was applied above.
            for (int i = 1; i < allSubscriptionIds.size(); i++) {
                query.i();
                query.equalTo("subscriptionId", (String) allSubscriptionIds.get(i));
            }
        }

        return query;
    }
}
