/*
 * Presenter for the course edit screen: loadCourse subscribes to the course's subscription data,
 * the user, the organizations linked to the user and a set of editable field subjects, and pushes
 * the results to the attached EditCourseView. attachView must run before any stream delivers,
 * because most handlers call the view without a null check. The per-course streams live in the
 * disposables composite, which loadCourse clears on each call and nests inside the injected
 * subscriptions composite. observeSubscriptionEvents adds its stream straight to subscriptions, so
 * a reload does not cancel it.
 */
package app.course.edit;

import android.util.Pair;

import app.adapters.CourseRepository;
import com.mivetor.app.adapters.HideActionAdapter;
import app.cache.ExploreBundlesCache;
import app.cache.ItemListCache;
import app.chapter.ApolloRealmRepository;
import app.chapter.SubscriptionEvent;
import app.chapter.UpsellModeInteractor;
import app.config.ContentRepository;
import app.config.DeferredTransformer;
import app.config.RealmRepository;
import app.course.Course2;
import app.course.ContentSource;
import app.course.ContentUtils;
import app.course.PeerInvitationMode;
import app.dispatch.ItemPredicate;
import app.dispatch.ObservableUtils;
import app.dispatch.SubscriptionChanger;
import events2.Logger2;
import filters.ResultFilter;
import app.forms.AccountSwitcher;
import app.forms.LocalStore;
import app.graphql2.GetUsersLinkedToOrganizationsQuery;
import app.model2.Triple;
import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.ProgramViewModel;
import app.presenter.BaseEditPresenter;
import app.reactive.ValueHolder;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import app.adapters.SuccessConsumer;
import app.subscription.UserSubscriptionFactory;
import app.tasks.SwitchCallable;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import io.reactivex.functions.Consumer;

import com.apollographql.apollo.api.Input;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public final class EditCoursePresenter2 extends BaseEditPresenter<EditCoursePresenter2.EditCourseView> {
    public final AnalyticsTracker analytics;
    public final AccountSwitcher userSession;
    public final RealmRepository subscriptionRepository;
    public final CourseRepository editCourseUseCase;
    public final ItemListCache updateCourseUseCase;
    public final LocalStore tracker;
    public final UpsellModeInteractor eventStream;
    public final PreferencesStore userIdProvider;
    public final ContentRepository courseRepository;
    public final ExploreBundlesCache courseUseCase;
    public final SubscriptionChanger featureFlags;
    public final ApolloRealmRepository settings;
    public final UserSubscriptionFactory templateRepository;
    /**
     * Holds only the streams created by loadCourse; it is cleared on every reload so the previous
     * course's streams stop.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Course2.CourseBuilder categoryFilter = new Course2.CourseBuilder();
    /**
     * Starts with an empty list so a subscriber always gets a value at once; it is not one of the
     * sources of loadCourse's combined stream.
     */
    public final BehaviorSubject<List<Triple>> courseItems = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Subjects created without a default have no value until one is pushed, so the combined stream
     * in loadCourse emits nothing until every one of them has received at least one value.
     */
    public final BehaviorSubject<Integer> itemCount = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> isPublished = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> isArchived = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> isLocked = BehaviorSubject.create();
    public final BehaviorSubject<String> title = BehaviorSubject.create();
    public final BehaviorSubject<String> description = BehaviorSubject.create();
    /**
     * The image URL subjects start with an empty ValueHolder, so the combined stream can emit
     * before any image is chosen; a missing URL travels as a holder with a null value, because
     * RxJava does not accept null items.
     */
    public final BehaviorSubject<ValueHolder<String>> thumbnailUrl = BehaviorSubject.createDefault(new ValueHolder(null));
    public final BehaviorSubject<ValueHolder<String>> bannerUrl = BehaviorSubject.createDefault(new ValueHolder(null));
    public final BehaviorSubject<List<String>> tags = BehaviorSubject.create();
    public final BehaviorSubject<Integer> durationMinutes = BehaviorSubject.create();
    public final BehaviorSubject<ValueHolder<Double>> price = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> isPremium = BehaviorSubject.create();
    public final BehaviorSubject<Integer> progress = BehaviorSubject.create();
    public final BehaviorSubject<Integer> pageCount = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> showPromo = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> isTrial = BehaviorSubject.create();
    public final BehaviorSubject<ValueHolder<Program>> selectedProgram = BehaviorSubject.create();
    public final SubscriptionRequestHandler categoriesHandler = new SubscriptionRequestHandler(this, 0);
    public final SuccessConsumer categorySelector = new SuccessConsumer(23);
    public final SuccessConsumer errorHandler = new SuccessConsumer(24);
    /**
     * Reacts to subscription events: a Changed event for the current user shows progress, a
     * Changed event for another user shows that user's email as a message, and any other event
     * hides progress. A null isMe counts as another user, since Boolean.TRUE.equals(null) is
     * false.
     */
    public final Consumer<SubscriptionEvent> subscriptionStateHandler = new Consumer<SubscriptionEvent>() {
        @Override
        public void accept(SubscriptionEvent subscriptionEvent) throws Exception {
            if (subscriptionEvent instanceof SubscriptionEvent.Changed) {
                SubscriptionEvent.Changed changed = (SubscriptionEvent.Changed) subscriptionEvent;
                if (Boolean.TRUE.equals(changed.isMe)) {
                    ((EditCourseView) EditCoursePresenter2.this.view).showProgress();
                    return;
                } else {
                    EditCoursePresenter2.this.view.showMessage(changed.email);
                    return;
                }
            }
            ((EditCourseView) EditCoursePresenter2.this.view).hideProgress();
        }
    };
    /**
     * Set by loadCourse before its combined stream reads it.
     */
    public String courseId;
    /**
     * Thread used by the details and combined state streams; observeSubscriptionEvents also
     * subscribes on it.
     */
    public final Scheduler scheduler;
    public EditCourseView view;
    /**
     * Unpacks a snapshot into showCourseDetails; the argument order matches both the
     * CourseSnapshot constructor and the view method, so a new field must go into all three at the
     * same position.
     */
    public final Consumer<CourseSnapshot> courseEditHandler = new Consumer<CourseSnapshot>() {
        @Override
        public void accept(CourseSnapshot courseSnapshot) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).showCourseDetails(courseSnapshot.userId, courseSnapshot.subscriptionId, courseSnapshot.courseId, courseSnapshot.title, courseSnapshot.imageUrl, courseSnapshot.isOwner, courseSnapshot.isEnrolled, courseSnapshot.isCompleted, courseSnapshot.progressPercent, courseSnapshot.isPublishedCourse, courseSnapshot.isDraft, courseSnapshot.isArchivedCourse, courseSnapshot.learnerCount, courseSnapshot.bundleCourseIds, courseSnapshot.price, courseSnapshot.rating, courseSnapshot.isSubscribed, courseSnapshot.isTrialCourse, courseSnapshot.hasPublisherRole, courseSnapshot.isHidden, courseSnapshot.hasAccess, courseSnapshot.isPremiumCourse);
        }
    };
    public final Consumer<String> onTitleChanged = new Consumer<String>() {
        @Override
        public void accept(String str) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).setTitle(str);
        }
    };
    public final Consumer<String> onDescriptionChanged = new Consumer<String>() {
        @Override
        public void accept(String str) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).setDescription(str);
        }
    };
    public final Consumer<String> onTagChanged = new Consumer<String>() {
        @Override
        public void accept(String str) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).addTag(str);
        }
    };
    public final Consumer<String> onImageChanged = new Consumer<String>() {
        @Override
        public void accept(String str) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).setThumbnailUrl(str);
        }
    };
    public final Consumer<String> onBannerChanged = new Consumer<String>() {
        @Override
        public void accept(String str) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).setBannerUrl(str);
        }
    };
    /**
     * The emitted value is ignored; any emission is shown as a completed publish.
     */
    public final Consumer<Object> onPublishRequested = new Consumer<Object>() {
        @Override
        public void accept(Object obj) {
            ((EditCourseView) EditCoursePresenter2.this.view).onPublished();
        }
    };
    public final SubscriptionRequestHandler titleHandler = new SubscriptionRequestHandler(this, 1);
    /**
     * Shows the error in the edit dialog style; unlike errorLogger it logs nothing and calls the
     * view without a null check.
     */
    public final Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable th) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).showException(th, ThemedDialog.DialogStyle.EDIT_DIALOG);
        }
    };
    /**
     * Receives the single Boolean that EditStateCombiner builds from the full edit state and shows
     * it as the published flag.
     */
    public final Consumer<Boolean> visibilityHandler = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean bool) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).setPublished(bool.booleanValue());
        }
    };
    /**
     * The pair's first item is shown as the current program and its second as the list to choose
     * from; the user id is read when the result arrives, not when the query was sent.
     */
    public final Consumer<Pair<Program, List<Program>>> programHandler = new Consumer<Pair<Program, List<Program>>>() {
        @Override
        public void accept(Pair<Program, List<Program>> pair) throws Exception {
            ((EditCourseView) EditCoursePresenter2.this.view).showPrograms((Program) pair.first, (List) pair.second, EditCoursePresenter2.this.userIdProvider.getUserId());
        }
    };
    /**
     * Logs the message first, then shows the error only while a view is attached.
     */
    public final Consumer<Throwable> errorLogger = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable th) throws Exception {
            Logger2.error(String.format("Error happened %s", th.getMessage()));
            EditCourseView object = EditCoursePresenter2.this.view;
            if (object != null) {
                object.showException(th, ThemedDialog.DialogStyle.EDIT_DIALOG);
            }
        }
    };

    /**
     * Stores each dependency; subscriptions is the outer composite passed in from outside, and
     * loadCourse nests its own disposables inside it.
     */
    @Inject
    public EditCoursePresenter2(LocalStore tracker, RealmRepository subscriptionRepository, AccountSwitcher userSession, ExploreBundlesCache courseUseCase, ItemListCache updateCourseUseCase, ApolloRealmRepository settings, CourseRepository editCourseUseCase, PreferencesStore userIdProvider, UserSubscriptionFactory templateRepository, ContentRepository courseRepository, SubscriptionChanger featureFlags, UpsellModeInteractor eventStream, AnalyticsTracker analytics, CompositeDisposable subscriptions, Scheduler scheduler) {
        this.tracker = tracker;
        this.subscriptionRepository = subscriptionRepository;
        this.userSession = userSession;
        this.courseUseCase = courseUseCase;
        this.updateCourseUseCase = updateCourseUseCase;
        this.editCourseUseCase = editCourseUseCase;
        this.settings = settings;
        this.userIdProvider = userIdProvider;
        this.templateRepository = templateRepository;
        this.courseRepository = courseRepository;
        this.featureFlags = featureFlags;
        this.eventStream = eventStream;
        this.analytics = analytics;
        this.subscriptions = subscriptions;
        this.scheduler = scheduler;
    }

    /**
     * Immutable bundle of one course's detail values, passed from the details stream to
     * showCourseDetails. The bundle id list is kept as the same object handed to the constructor,
     * and price may be null.
     */
    public static final class CourseSnapshot {
        public final List<String> bundleCourseIds;
        public final String courseId;
        public final String imageUrl;
        public final boolean isArchivedCourse;
        public final boolean isCompleted;
        public final boolean isDraft;
        public final boolean isEnrolled;
        public final boolean isHidden;
        public final boolean isOwner;
        public final boolean isPremiumCourse;
        public final boolean isPublishedCourse;
        public final boolean isSubscribed;
        public final boolean isTrialCourse;
        public final int learnerCount;
        public final boolean hasPublisherRole;
        public final Double price;
        public final int progressPercent;
        public final int rating;
        public final boolean hasAccess;
        public final String subscriptionId;
        public final String title;
        public final String userId;

        public CourseSnapshot(String userId2, String subscriptionId2, String courseId2, String title2, String imageUrl2, boolean isOwner2, boolean isEnrolled2, boolean isCompleted2, int progressPercent2, boolean isPublishedCourse2, boolean isDraft2, boolean isArchivedCourse2, int learnerCount2, RealmList<String> bundleCourseIds2, Double price2, int rating2, boolean isSubscribed2, boolean isTrialCourse2, boolean hasPublisherRole2, boolean isHidden2, boolean hasAccess2, boolean isPremiumCourse2) {
            this.userId = userId2;
            this.subscriptionId = subscriptionId2;
            this.courseId = courseId2;
            this.title = title2;
            this.imageUrl = imageUrl2;
            this.isOwner = isOwner2;
            this.isEnrolled = isEnrolled2;
            this.isCompleted = isCompleted2;
            this.progressPercent = progressPercent2;
            this.isPublishedCourse = isPublishedCourse2;
            this.isDraft = isDraft2;
            this.isArchivedCourse = isArchivedCourse2;
            this.learnerCount = learnerCount2;
            this.bundleCourseIds = bundleCourseIds2;
            this.price = price2;
            this.rating = rating2;
            this.isSubscribed = isSubscribed2;
            this.isTrialCourse = isTrialCourse2;
            this.hasPublisherRole = hasPublisherRole2;
            this.isHidden = isHidden2;
            this.hasAccess = hasAccess2;
            this.isPremiumCourse = isPremiumCourse2;
        }
    }

    /**
     * Stores the view twice: as baseView for the base presenter and as the typed view used here. A
     * view that is not an EditCourseView fails the cast with ClassCastException.
     */
    @Override
    public final void attachView(BaseEditView view2) {
        EditCourseView editView = (EditCourseView) view2;
        this.baseView = editView;
        this.view = editView;
    }

    /**
     * Screen contract the presenter drives; the stream handlers above call its display methods
     * with the values they receive.
     */
    public interface EditCourseView extends BaseEditView {
        /** Shows or hides the screen's PPT import option; a screen without one ignores it. */
        default void setPptImportEnabled(Boolean enabled) {
        }

        void addTag(String str);

        void close();

        List<Triple> getCategories();

        void hideProgress();

        void onPublished();

        void refresh();

        void setBannerUrl(String str);

        void setDescription(String str);

        void setPublished(boolean z);

        void setSaveEnabled(boolean z);

        void setThumbnailUrl(String str);

        void setTitle(String str);

        void showCategories(List<Triple> list);

        /**
         * Parameters follow the CourseSnapshot field order, from userId through isPremiumCourse.
         */
        void showCourseDetails(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, boolean z3, int i2, boolean z4, boolean z5, boolean z6, int i3, List<String> list, Double d2, int i4, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12);

        void showCourseState(ProgramViewModel state, Boolean published);

        void showException(Throwable th, ThemedDialog.DialogStyle dialogStyle);

        void showMessage(String str);

        void showPrograms(Program program, List<Program> list, String str);

        void showProgress();

        void showUpsellDialog(String str, String str2, String str3);

        /** The screen's context (the image uploads are resolved with it). */
        android.content.Context getContext();
    }

    /**
     * Rebuilds every course stream for one course id. Clearing first drops the previous course's
     * subscriptions, and courseId must be set before the combined stream below reads
     * this.courseId. A second call with the same id restarts everything.
     */
    public void loadCourse(final String courseId2) {
        this.disposables.clear();
        this.courseId = courseId2;
        // zip pairs the filtered subscription stream with the user stream one for one, so a
        // snapshot appears only after both have emitted; CourseDetailsCombiner builds it and
        // courseEditHandler shows it.
        this.disposables.add(Observable.zip(ContentUtils.transform(28, this.courseRepository.fetchUserSubscription(courseId2).filter(new HideActionAdapter(10))), this.courseRepository.fetchUser(), new CourseDetailsCombiner(this)).compose(new DeferredTransformer(this.scheduler)).subscribe(this.courseEditHandler, this.errorConsumer));
        // Read once here; the programs query is built for this id only.
        String userId = this.userIdProvider.getUserId();
        // Query for the programs of the current user
        GetUsersLinkedToOrganizationsQuery.Builder builder = new GetUsersLinkedToOrganizationsQuery.Builder();
        builder.userId = userId;
        // Learner organizations are excluded, while agent, editor and manager organizations are
        // included, limited to client organizations.
        builder.includeLearnerOrgs = Input.fromNullable(Boolean.FALSE);
        Boolean enabled = Boolean.TRUE;
        builder.includeAgentOrgs = Input.fromNullable(enabled);
        builder.includeEditorOrgs = Input.fromNullable(enabled);
        builder.includeManagerOrgs = Input.fromNullable(enabled);
        builder.onlyClientOrgs = Input.fromNullable(enabled);
        // A null user id throws NullPointerException here, after the details stream is already
        // running but before the programs and state streams start.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.userId, "userId == null");
        GetUsersLinkedToOrganizationsQuery query = new GetUsersLinkedToOrganizationsQuery(builder.onlyClientOrgs, builder.includeEditorOrgs, builder.includeAgentOrgs, builder.includeManagerOrgs, builder.includeLearnerOrgs, builder.userId);
        // Of the two subscribeOn calls, the one nearer the source (the repository's executor)
        // decides where the query subscribes. CourseDuplicator then maps each result for this
        // course id, and the pair reaches programHandler on the Android main thread.
        this.disposables.add(ObservableUtils.transform(3, com.apollographql.apollo.rx2.Rx2Apollo.from(this.editCourseUseCase.apiClient.query(query)).filter(new ResultFilter(15))).subscribeOn(io.reactivex.schedulers.Schedulers.from(this.editCourseUseCase.executor)).flatMap(new CourseDuplicator(this, courseId2, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.programHandler, this.errorConsumer));
        // Merges the saved course data with every edit subject: each nested combineLatest takes
        // its own filtered fetch of the subscription plus a group of subjects, and
        // EditStateCombiner folds the ten sources into one value. combineLatest waits for a first
        // value from every source, so an edit subject that was never set holds back the whole
        // stream; after that, any single change re-emits the state.
        this.disposables.add(ObservableUtils.observeOn(this.scheduler, Observable.combineLatest(
                this.courseRepository.fetchUserSubscription(this.courseId).filter(new HideActionAdapter(16)).map(new CourseFieldMapper(4)),
                this.itemCount,
                Observable.combineLatest(
                        this.courseRepository.fetchUserSubscription(this.courseId).filter(new HideActionAdapter(26)).map(new CourseFieldMapper(14)),
                        this.isPublished,
                        this.isArchived,
                        this.isLocked,
                        this.selectedProgram,
                        new SubscriptionRequestHandler(this, 8)
                ),
                Observable.combineLatest(
                        this.courseRepository.fetchUserSubscription(this.courseId).filter(new HideActionAdapter(22)).map(new CourseFieldMapper(10)),
                        this.title,
                        this.description,
                        new SubscriptionRequestHandler(this, 6)
                ),
                Observable.combineLatest(
                        this.courseRepository.fetchUserSubscription(this.courseId).filter(new HideActionAdapter(27)).map(new CourseFieldMapper(15)),
                        this.thumbnailUrl,
                        this.bannerUrl,
                        new SubscriptionRequestHandler(this, 10)
                ),
                this.tags,
                this.durationMinutes,
                this.price,
                Observable.combineLatest(
                        this.courseRepository.fetchUserSubscription(this.courseId).filter(new HideActionAdapter(21)).map(new CourseFieldMapper(9)),
                        this.isTrial,
                        this.pageCount,
                        this.showPromo,
                        this.isPremium,
                        this.progress,
                        new SubscriptionRequestHandler(this, 5)
                ),
                new EditStateCombiner(this)
        )).subscribe(this.visibilityHandler, this.errorConsumer));
        // Nesting disposables in the outer composite means that disposing subscriptions also ends
        // this course's streams.
        this.subscriptions.add(this.disposables);
    }

    /**
     * Delivers subscription events to subscriptionStateHandler on the main thread. The
     * subscription goes straight into subscriptions, so loadCourse's clear leaves it running, and
     * each call adds one more subscription.
     */
    public void observeSubscriptionEvents() {
        CompositeDisposable compositeDisposable = this.subscriptions;
        // LATEST keeps only the newest event while the consumer is busy and drops the older ones.
        Flowable<SubscriptionEvent> events = this.eventStream.fetchUpsell().toFlowable(BackpressureStrategy.LATEST);
        compositeDisposable.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(events, 7, this.scheduler))).subscribeOn(this.scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(this.subscriptionStateHandler, this.errorHandler));
    }

    /**
     * Builds the program view model from Realm subscription data, the bundle holder and the user;
     * despite its name it returns a ProgramViewModel.
     */
    public static ProgramViewModel toCourseSnapshot(EditCoursePresenter2 presenter, String currentSubId, UserSubscriptionData data, ValueHolder<ExploreBundlesData> valueHolder, User user2) {
        // Invalid subscription data, such as a Realm object that has been deleted, yields an empty
        // model.
        if (!data.isValid()) {
            return new ProgramViewModel();
        }
        user2.getFeatures().contains("course-from_ppt");
        // Derived flags: current when the subscription id equals currentSubId; passed when the
        // passing grade is at most the assessment grade (passing 70 and grade 80 gives true, 80
        // and 70 gives false); SCORM when the course type maps to SCORM; bundle-covered only when
        // a bundle value exists, the course has bundle ids and all of them are in the filtered
        // set; peer invitations open unless the mode is CLOSED or unknown. Bundle ids are copied
        // into a new list.
        return new ProgramViewModel(user2.realmGet$userId(), data.getOrganizationId(), data.getSubscriptionId(), data.getTitle(), data.getTagline(), data.realmGet$imageUrl(), data.getInteractionTime(), data.getChaptersCount(), data.getActionsCount(), data.getDescription(), data.getCuratorName(), data.getCuratorTitle(), data.getCuratorBio(), data.getCuratorPhotoUrl(), data.getSubscriptionId().equals(currentSubId), data.getName(), data.getCompletion(), data.isCompleted(), user2.getSubscriptionIds().size(), data.isCuratorChatEnabled(), data.isCuratorSignatureDisabled(), data.isAssessmentsCompleted(), data.getAssessmentGradeValue(), data.getPassingGradeValue(), data.getPassingGradeValue() <= data.getAssessmentGradeValue(), data.isShowActionAssessmentsResultsPerAction(), ContentUtils.workStateFromName(data.getScormStatus()), ContentSource.fromValue(data.getCourseType()) == ContentSource.SCORM, data.getFormattedExpiryDate(), data.isExpired(), data.isTestCompanyOrFalse(), data.isLockedOrFalse(), data.getMivetorLearnBundleIds().isEmpty() ? new ArrayList<>() : new ArrayList(data.getMivetorLearnBundleIds()), valueHolder.value != null && !data.getMivetorLearnBundleIds().isEmpty() && valueHolder.value.getFilteredBundleIds().containsAll(data.getMivetorLearnBundleIds()), user2.getSubscriptionIds().contains(data.getSubscriptionId()), user2.getCourses().stream().anyMatch(new ItemPredicate(28)), user2.hasEditorCourse(data.realmGet$courseId()), user2.getFollowedSubscriptionIds().contains(data.getSubscriptionId()), user2.getCompanyIds().contains(data.realmGet$companyId()) || user2.getOrganizationIds().contains(data.getOrganizationId()), (PeerInvitationMode.fromValue(data.getPeerInvitationMode()) == PeerInvitationMode.CLOSED || PeerInvitationMode.fromValue(data.getPeerInvitationMode()) == PeerInvitationMode.$UNKNOWN) ? false : true, user2.getRoles().contains("publisher"));
    }

    /**
     * Plain value object holding a key, a label and two integers, stored as given and passed to
     * showPrograms.
     */
    public static final class Program {
        public final String key;
        public final String label;
        public final int rank;
        public final int total;

        public Program(String key2, String label2, int rank2, int total2) {
            this.key = key2;
            this.label = label2;
            this.rank = rank2;
            this.total = total2;
        }
    }

    /**
     * Records an upsell click on the edit course screen; the client name feeds both the group id
     * and the program id through StringUtils, so both properties come from the same value.
     */
    public void trackUpsellClick(String button) {
        String groupId = this.userSession.getClientName();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("button", button);
        properties.put("onScreen", "edit_course");
        properties.put("groupId", StringUtils.getGroupId(groupId));
        properties.put("programId", StringUtils.getCourseIdFromSubscription(groupId));
        this.analytics.trackWithProperties("Upsell Navigation Clicked", properties);
    }
}
