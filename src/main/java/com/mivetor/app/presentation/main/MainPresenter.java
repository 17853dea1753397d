/*
 * Drives the program details screen. start subscribes to the current user, picks a load path by
 * enrollment, and pushes each built ProgramViewModel to the view; it also listens for subscription
 * change signals. The handlers created in the constructor are shared by these streams and by the
 * like, archive and unarchive actions, and each writes back to mainView. Each subscription made
 * here is added to the injected CompositeDisposable, so disposing it stops them all.
 * createProgramViewModel turns a subscription's data, the explore bundles and the user into the
 * flags the screen shows, and the tracking methods send analytics events.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.adapters.CourseRepository;
import app.adapters.SuccessConsumer;
import app.cache.ExploreBundlesCache;
import app.cache.ItemListCache;
import app.chapter.UserSearch;
import app.config.DeferredTransformer;
import app.config.RealmModelMapper;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.course.ContentSource;
import app.course.ContentUtils;
import app.course.PeerInvitationMode;
import app.dispatch.MarketingMetadataUpdater;
import app.dispatch.SubscriptionChanger;
import app.dispatch.ValueMapper;
import app.forms.AccountSwitcher;
import app.forms.LocalStore;
import app.home.ItemFilter;
import app.reactive.ValueHolder;
import app.subscription.UserSubscriptionFactory;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;


import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public final class MainPresenter extends BasePresenter<MainPresenter.MainView> {

	public final UserSubscriptionFactory resultStore;
	public final PreferencesStore userIdProvider;
	/**
	 * Injected as the subscription repository; here it updates enrollment when a program is liked
	 * and fetches the user's tags when the cached list is empty.
	 */
	public final CourseRepository course_repository;
	public final RealmModelMapper fileRepository;
	public final UserSearch search_repository;
	/**
	 * Null until start runs; the status and bookmark handlers call it without a null check, so
	 * they must only run after start.
	 */
	public MainView mainView;
	public final RealmRepository programRepository;
	public final ExploreBundlesCache sessionStore;
	public final AccountSwitcher dataSource;
	/**
	 * Renders the program's title and description for the view model in MainEventHandler case 0.
	 */
	public final LocalStore mapper;
	public final MarketingMetadataUpdater programApi;
	public final SubscriptionChanger subscriptionManager;
	public final SessionStateManager sessionManager;
	public final AnalyticsTracker analyticsTracker;
	/**
	 * Its item list feeds the load path for a user who is not enrolled, in ProgramLoadCallable
	 * case 0.
	 */
	public final ItemListCache cacheStore;
	/**
	 * Scheduler for the repository streams and for DeferredTransformer; results that touch the
	 * view are moved to the Android main thread separately.
	 */
	public final io.reactivex.Scheduler workScheduler;
	public final SuccessConsumer noopConsumer;
	public final MainEventHandler programDetailsConsumer;
	public final MainEventHandler archivedHandler;
	public final io.reactivex.functions.Consumer viewErrorHandler;
	public final io.reactivex.functions.Consumer statusHandler;
	public final io.reactivex.functions.Consumer dismissHandler;
	public final MainEventHandler toggleSuccessHandler;
	public final MainEventHandler unarchiveSuccessHandler;

	@Inject
	public MainPresenter(
			RealmRepository programRepository,
			CourseRepository subscriptionRepository,
			ItemListCache cacheStore,
			ExploreBundlesCache sessionStore,
			UserSubscriptionFactory resultStore,
			RealmModelMapper fileRepository,
			PreferencesStore userIdProvider,
			AccountSwitcher dataSource,
			SubscriptionChanger subscriptionManager,
			MarketingMetadataUpdater programApi,
			LocalStore mapper,
			UserSearch search_repository,
			SessionStateManager sessionManager,
			AnalyticsTracker analyticsTracker,
			io.reactivex.disposables.CompositeDisposable compositeDisposable,
			io.reactivex.Scheduler scheduler) {
		// The handlers are built before the injected fields are assigned; this works because they
		// read presenter fields only when they are invoked.
		this.noopConsumer = new SuccessConsumer(7);
		this.programDetailsConsumer = new MainEventHandler(this, 0);
		this.archivedHandler = new MainEventHandler(this, 1);
		// Errors from the program stream and from archiving or unarchiving land here. They are
		// printed and logged, and mainView is read at that moment, so a dialog appears only when
		// it is non-null.
		this.viewErrorHandler = new io.reactivex.functions.Consumer() {
			@Override
			public final void accept(Object p1) throws Exception {
				Throwable error = (Throwable) p1;
				error.printStackTrace();
				events2.Logger2.error(String.format("Error happened %s", error.getMessage()));
				BaseView view = mainView;
				if (view != null) {
					view.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
				}
			}
		};
		this.statusHandler = new io.reactivex.functions.Consumer() {
			@Override
			public final void accept(Object p1) throws Exception {
				Boolean loading = (Boolean) p1;
				mainView.setLoading(loading);
			}
		};
		this.dismissHandler = new io.reactivex.functions.Consumer() {
			@Override
			public final void accept(Object p1) throws Exception {
				Boolean status2 = (Boolean) p1;
				mainView.setBookmarkState(status2);
			}
		};
		this.toggleSuccessHandler = new MainEventHandler(this, 2);
		this.unarchiveSuccessHandler = new MainEventHandler(this, 3);
		this.programRepository = programRepository;
		this.course_repository = subscriptionRepository;
		this.cacheStore = cacheStore;
		this.sessionStore = sessionStore;
		this.resultStore = resultStore;
		this.userIdProvider = userIdProvider;
		this.dataSource = dataSource;
		this.subscriptionManager = subscriptionManager;
		this.programApi = programApi;
		this.mapper = mapper;
		this.sessionManager = sessionManager;
		this.fileRepository = fileRepository;
		this.search_repository = search_repository;
		this.analyticsTracker = analyticsTracker;
		// disposables and view are inherited from BasePresenter; disposables is set to the
		// injected container that every subscription here joins.
		this.disposables = compositeDisposable;
		this.workScheduler = scheduler;
	}

	/**
	 * Copies display fields from the subscription data and derives the boolean flags the screen
	 * needs. The user, the data and the holder must be non-null, though the holder's value may be
	 * null.
	 */
	public static ProgramViewModel createProgramViewModel(MainPresenter presenter, String subscriptionId, UserSubscriptionData userSubscriptionData, ValueHolder exploreBundlesHolder, User user) {
		boolean passed;
		boolean showResultsPerAction;
		int scormState;
		ArrayList arrayList;
		boolean inExploreBundles;
		boolean enrolled;
		boolean hasMatchingRole;
		boolean isEditor;
		boolean bookmarked;
		boolean inCompanyOrOrganization;
		boolean peerInvitationOpen;
		boolean isPublisher;

		String realmGet$userId = user.realmGet$userId();
		String organizationId = userSubscriptionData.getOrganizationId();
		String subscriptionId2 = userSubscriptionData.getSubscriptionId();
		String title = userSubscriptionData.getTitle();
		String tagline = userSubscriptionData.getTagline();
		String currentImageUrl = userSubscriptionData.realmGet$imageUrl();
		int interactionTime = userSubscriptionData.getInteractionTime();
		int chaptersCount = userSubscriptionData.getChaptersCount();
		int actionsCount = userSubscriptionData.getActionsCount();
		String description = userSubscriptionData.getDescription();
		String curatorName = userSubscriptionData.getCuratorName();
		String curatorTitle = userSubscriptionData.getCuratorTitle();
		String curatorBio = userSubscriptionData.getCuratorBio();
		String curatorAvatarUrl = userSubscriptionData.getCuratorPhotoUrl();
		// True only when the data's subscription id equals the id the screen was opened with; the
		// data's id must be non-null.
		boolean isCurrent = userSubscriptionData.getSubscriptionId().equals(subscriptionId);
		String name = userSubscriptionData.getName();
		int completion = userSubscriptionData.getCompletion();
		boolean isCompleted = userSubscriptionData.isCompleted();
		// Counts every course id of the user, not only this program's.
		int enrolledCount = user.getCourseIds().size();
		boolean curatorChatEnabled = userSubscriptionData.isCuratorChatEnabled();
		boolean curatorSignatureDisabled = userSubscriptionData.isCuratorSignatureDisabled();
		boolean assessmentsCompleted = userSubscriptionData.isAssessmentsCompleted();
		int progress = userSubscriptionData.getAssessmentGradeValue();
		int passingGrade = userSubscriptionData.getPassingGradeValue();
		// Passed when the assessment grade reaches the passing grade: with a passing grade of 70,
		// a grade of 70 gives true and 69 gives false.
		if (userSubscriptionData.getPassingGradeValue() <= userSubscriptionData.getAssessmentGradeValue()) {
			passed = true;
		} else {
			passed = false;
		}
		if (userSubscriptionData.isShowActionAssessmentsResultsPerAction()) {
			showResultsPerAction = true;
		} else {
			showResultsPerAction = false;
		}
		// The scorm state comes from the status name through ContentUtils.workStateFromName;
		// specificSource is true only when the course type maps to SCORM.
		scormState = ContentUtils.workStateFromName(userSubscriptionData.getScormStatus());
		boolean specificSource = ContentSource.fromValue(userSubscriptionData.getCourseType()) == ContentSource.SCORM;
		String formattedExpiryDate = userSubscriptionData.getFormattedExpiryDate();
		boolean expired = userSubscriptionData.isExpired();
		user.getTags().contains("course-from_ppt");
		boolean testCompany = userSubscriptionData.isTestCompanyOrFalse();
		boolean locked = userSubscriptionData.isLockedOrFalse();
		// The bundle ids are copied into a new ArrayList so the view model holds its own list;
		// with no ids it gets a fresh empty list.
		if (!userSubscriptionData.getMivetorLearnBundleIds().isEmpty()) {
			arrayList = new ArrayList(userSubscriptionData.getMivetorLearnBundleIds());
		} else {
			arrayList = (new ArrayList());
		}
		// Needs a non-null bundles value, at least one bundle id, and every id found among the
		// filtered bundle ids. Ids [a, b] with filtered [a, b, c] give true, [a, d] gives false,
		// and an empty id list always gives false.
		if (exploreBundlesHolder.value != null && !userSubscriptionData.getMivetorLearnBundleIds().isEmpty() && ((ExploreBundlesData) exploreBundlesHolder.value).getFilteredBundleIds().containsAll(userSubscriptionData.getMivetorLearnBundleIds())) {
			inExploreBundles = true;
		} else {
			inExploreBundles = false;
		}
		if (user.getCourseIds().contains(userSubscriptionData.getSubscriptionId())) {
			enrolled = true;
		} else {
			enrolled = false;
		}
		// True when any of the user's purchases matches ItemFilter case 1.
		if (user.getPurchases().stream().anyMatch(new ItemFilter(1))) {
			hasMatchingRole = true;
		} else {
			hasMatchingRole = false;
		}
		if (user.hasEditorCourse(userSubscriptionData.realmGet$courseId())) {
			isEditor = true;
		} else {
			isEditor = false;
		}
		if (user.getBookmarkedIds().contains(userSubscriptionData.getSubscriptionId())) {
			bookmarked = true;
		} else {
			bookmarked = false;
		}
		// True when the user's company ids hold the subscription's company or the organization ids
		// hold its organization; false only when neither is found.
		if (!user.getCompanyIds().contains(userSubscriptionData.realmGet$companyId()) && !user.getOrganizationIds().contains(userSubscriptionData.getOrganizationId())) {
			inCompanyOrOrganization = false;
		} else {
			inCompanyOrOrganization = true;
		}
		// Any known mode other than CLOSED counts as open; $UNKNOWN is treated like CLOSED.
		if (PeerInvitationMode.fromValue(userSubscriptionData.getPeerInvitationMode()) != PeerInvitationMode.CLOSED && PeerInvitationMode.fromValue(userSubscriptionData.getPeerInvitationMode()) != PeerInvitationMode.$UNKNOWN) {
			peerInvitationOpen = true;
		} else {
			peerInvitationOpen = false;
		}
		if (user.getPermissions().contains("publisher")) {
			isPublisher = true;
		} else {
			isPublisher = false;
		}
		// ProgramViewModel takes 41 positional arguments, many sharing a type, so swapping
		// neighbours such as interactionTime, chaptersCount and actionsCount still compiles; keep
		// this order in step with its constructor.
		return new ProgramViewModel(realmGet$userId, organizationId, subscriptionId2, title, tagline, currentImageUrl, interactionTime, chaptersCount, actionsCount, description, curatorName, curatorTitle, curatorBio, curatorAvatarUrl, isCurrent, name, completion, isCompleted, enrolledCount, curatorChatEnabled, curatorSignatureDisabled, assessmentsCompleted, progress, passingGrade, passed, showResultsPerAction, scormState, specificSource, formattedExpiryDate, expired, testCompany, locked, arrayList, inExploreBundles, enrolled, hasMatchingRole, isEditor, bookmarked, inCompanyOrOrganization, peerInvitationOpen, isPublisher);
	}

	/**
	 * Records the click, then updates the current user's enrollment with the liked flag; the
	 * result goes to the base result and error handlers.
	 */
	public final void toggleLike(String subscriptionId, boolean liked) {
		String eventName;
		if (liked) {
			eventName = "Program Liked";
		} else {
			eventName = "Program Unliked";
		}

		// The event name doubles as the button name, so liked true sends button "Program Liked".
		trackButtonClick(subscriptionId, eventName);
		io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
		String groupId = StringUtils.getGroupId(subscriptionId);
		String programId = StringUtils.getProgramId(subscriptionId);
		String userId = this.userIdProvider.getUserId();
		// The combined subscription id is split into group and program ids for the enrollment
		// call.
		io.reactivex.Observable ob = this.course_repository.updateUserEnrollment(groupId, programId, userId, liked);
		RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
		compositeDisposable.add(ob.compose(new DeferredTransformer(this.workScheduler)).subscribe(this.resultHandler, this.errorHandler));
	}

	public final void trackButtonClick(String subscriptionId, String buttonName) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("groupId", StringUtils.getGroupId(subscriptionId));
		properties.put("programId", StringUtils.getProgramId(subscriptionId));
		properties.put("button", buttonName);
		properties.put("onScreen", "Details");
		this.analyticsTracker.trackWithProperties("Button Clicked", properties);
	}

	/**
	 * Sends the same "Button Clicked" event with the same properties as trackButtonClick.
	 */
	public final void trackDetailsButtonClick(String subscriptionId, String buttonName) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("groupId", StringUtils.getGroupId(subscriptionId));
		properties.put("programId", StringUtils.getProgramId(subscriptionId));
		properties.put("button", buttonName);
		properties.put("onScreen", "Details");
		this.analyticsTracker.trackWithProperties("Button Clicked", properties);
	}

	public final void unarchiveProgram(String subscriptionId) {
		MarketingMetadataUpdater updater = this.programApi;
		io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
		// Runs the call on io.reactivex.schedulers.Schedulers.c and observes on io.reactivex.android.schedulers.AndroidSchedulers.b(); the response then refreshes the
		// cache and is mapped back to the subscription id.
		io.reactivex.Observable ob = updater.apiClient.service.unarchiveProgram(subscriptionId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new MainTransformer(this, subscriptionId, 1)).map(new ValueMapper(subscriptionId, 19));
		RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
		// The success handler (MainEventHandler case 3) shows the ValueMapper result as a message,
		// so that mapping must emit a String; failures go to the error dialog.
		compositeDisposable.add(ob.compose(new DeferredTransformer(this.workScheduler)).subscribe(this.unarchiveSuccessHandler, this.viewErrorHandler));
	}

	/**
	 * Shows the program of the given subscription: whether the user is enrolled (subscribed or
	 * invited) picks the program stream (MainTransformer 0), whose view model gets its rendered title
	 * and description (MainEventHandler 0) before the view shows it.
	 */
	public final void start(BaseView view, String subscriptionId) {
		// Both the base view and mainView are set before any subscription starts, since the
		// handlers read mainView when they fire.
		this.view = this.mainView = (MainView) view;
		// ValueMapper case 20 turns each user into the enrollment flag for this subscription.
		// distinctUntilChanged rebuilds the program stream only when that flag flips, and
		// switchMap drops the old stream, including any rendering still running for a replaced
		// view model.
		io.reactivex.Flowable program = this.programRepository.observeCurrentUser(this.workScheduler)
				.map(new ValueMapper(subscriptionId, 20))
				.distinctUntilChanged()
				.switchMap(new MainTransformer(this, subscriptionId, 0))
				.switchMap(this.programDetailsConsumer);
		// The handlers touch the view, so results are moved to the Android main thread before they
		// reach them.
		this.disposables.add(program.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this.programDetailsConsumer, this.viewErrorHandler));
		// A program started here or on another screen (SubscriptionChangeSignal) becomes the selected one.
		this.disposables.add(app.events.SubscriptionChangeSignal.signal.subscribe(new MainEventHandler(this, 6)));
	}

	/**
	 * Archives the program on the server, then moves it to the user's archived list in the store
	 * (CacheTransaction 7, the reverse of an unarchive); the view learns of it with the flag the
	 * screen passed.
	 */
	public final void archiveProgram(String subscriptionId, boolean changeSubscription) {
		// The server's response body is ignored. Once it arrives, the cache transaction runs
		// through RealmQueryHelper.fromRealmOnIo, and its result becomes a (subscription id,
		// changeSubscription) pair for MainEventHandler case 1.
		io.reactivex.Observable archived = this.programApi.apiClient.service.archiveProgram(subscriptionId)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.flatMap(body -> app.config.RealmQueryHelper.fromRealmOnIo(new app.config.CacheTransaction(this.fileRepository, subscriptionId, 7)))
				.map(done -> new android.util.Pair<>(subscriptionId, changeSubscription));
		this.disposables.add(archived.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this.archivedHandler, this.viewErrorHandler));
	}

	/** Records that the edit upsell was shown (CourseActivity shows it when editing needs a plan). */
	public final void rewardEdit() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("upsell", "edit");
		properties.put("onScreen", "Details");
		this.analyticsTracker.trackWithProperties("Upsell Viewed", properties);
	}

	public final void trackEditClick(String subscriptionId) {
		// Uses the fixed button name "edit_program".
		trackButtonClick(subscriptionId, "edit_program");
	}

	public final void trackProgramAction(String subscriptionId, String action) {
		trackButtonClick(subscriptionId, action);
	}

	/**
	 * Unlike the other tracking methods, this takes the group and program ids directly and the
	 * screen name from the caller.
	 */
	public final void logShareProgramEvent(String groupId, String programId, String onScreen) {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("groupId", groupId);
		properties.put("programId", programId);
		properties.put("button", "share_program");
		properties.put("onScreen", onScreen);
		this.analyticsTracker.trackWithProperties("Button Clicked", properties);
	}

	public interface MainView extends BaseView {

		void showSubscriptionSuccess();

		/**
		 * The second argument receives the changeSubscription flag passed to archiveProgram.
		 */
		void onProgramArchived(String id, boolean unarchive);

		void setBookmarkState(boolean bookmarked);

		void showGroupAndProgram(String subscriptionId, String tab);

		void showMessage(String message);

		void setLoading(boolean inProgress);

		void showLoading();

		void hideLoading();

		void showTitle(String title);

		void setActionEnabled(boolean visible);

		void showCourse(ProgramViewModel program);

		void hideProgress();

		/**
		 * A group was picked for the program (CallbackDispatcher case 16); the program screen has no
		 * element of its own that shows the group, so nothing changes on it.
		 */
		default void onGroupSelected(String groupId) {
		}
	}
}
