/*
 * Shows the home screen: a list of row sections driven by a HomePresenter that the fragment builds
 * itself from the application's component in onCreate. onCreateView binds the views, attaches the
 * fragment to the presenter and subscribes several RxJava streams whose results go to the
 * presenter's HomeConsumer instances and handlers. Each of those subscriptions is added to the
 * presenter's shared CompositeDisposable, which onDestroyView clears, while the presenter is
 * detached only in onDestroy. The hosting activity supplies tab switching, option handling and
 * pull-to-refresh control through the listener fields that onAttach sets.
 */
package com.mivetor.app.view.home.fragments;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ProgramOptionsData;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.program.ProgramSelectTemplateActivity;
import com.mivetor.app.view.home.HomeNavigator;
import com.mivetor.app.view.home.HomeView;
import com.mivetor.app.view.home.HomeSectionAdapter;
import com.mivetor.app.view.home.LoadingListener;
import com.mivetor.app.view.home.ScrollableFragment;
import com.mivetor.app.view.main.ActionOptionsListener;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.GroupOptionsListener;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.RightDrawerListener;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.presentation.explore.CallbackDispatcher;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.dispatch.ObservableUtils;
import app.dispatch.StateObserver;
import app.feed.PageLoader;
import app.feed.HomeScreenLoader;
import app.feed.CourseListMapper;
import app.home.HomeConsumer;
import app.home.HomePresenter;
import app.model.ProgramRow;
import app.model.Row;
import app.presentation.explore.CallbackDispatcher;
import org.parceler.Parcels;
import app.forms.AccountSwitcher;
import com.mivetor.app.models.realm.User;
import app.forms.TransformFunction;
import app.tasks.SwitchCallable;
import util.GroupUtils;
import app.util.OnboardingTourHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;


/**
 * @see HomePresenter
 */
public class HomeFragment extends RewardFragment implements HomePresenter.HomeView, ProgramShareView, GroupOptionsListener, RightDrawerListener, ScrollableFragment
{
	/**
	 * Set in onAttach by casting the host, like the other listener fields, so it is null until the
	 * fragment is attached.
	 */
	public ProgramActionListener callback;
	/**
	 * Overwritten in onCreate by a presenter built from the application component; onCreateView
	 * and the handlers below all read it, so onCreate must run before any of them.
	 */
	@Inject HomePresenter presenter;
	/**
	 * Also assigned from the component in onCreate; showProgramOptionsDialog uses it to build the
	 * onboarding tour.
	 */
	@Inject
	OnboardingTourHelper programRepository;
	public HomeNavigator homeListener;
	public ActionOptionsListener programsListener;
	public LoadingListener scrollListener;
	/** The host as the group rows see it: expands the group a row opens. */
	public HomeView navigationHost;

	@BindView(R.id.progress) DilatingDotsProgressBar progress;
	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.createNewProgram) LinearLayout createNewProgram;
	@BindView(R.id.create_program_text)
	TextView createProgramText;
	@BindView(R.id.program_drawer_sync_layout) RelativeLayout loaderSyncLayout;

	/**
	 * Created once and kept for the fragment's whole life, with this fragment passed as all three
	 * constructor arguments; showRows refills its items list in place rather than replacing the
	 * adapter.
	 */
	public final HomeSectionAdapter adapter = new HomeSectionAdapter(this, this, this);

	/**
	 * The host activity must implement this, since onAttach casts the context to it.
	 */
	public interface ProgramActionListener
	{
		void onProgramAction(String companyId, String courseId, boolean studentCurator, boolean shared);
	}

	/**
	 * Picks the analytics event name by the filter's ordinal, so the labels follow the declaration
	 * order of ProgramFilter's constants: ordinal 0 gives the plain label, 1 to 4 the qualified
	 * ones, and any later ordinal an empty label. Reordering the enum changes which label is sent.
	 */
	public static String getViewAllLabel(ProgramFilter currentFilter)
	{
		switch (currentFilter.ordinal())
		{
			case 0:
				return "Button View All Clicked";
			case 1:
				return "Button View All (Liked) Clicked";
			case 2:
				return "Button View All (Curated) Clicked";
			case 3:
				return "Button View All (Recent) Clicked";
			case 4:
				return "Button View All (Explore) Clicked";
			default:
				return "";
		}
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		// A host lacking any of these three interfaces gets IllegalArgumentException; the casts to
		// ProgramActionListener and HomeView below also need the host to implement those two
		// types.
		if(!(context instanceof HomeNavigator)
			|| !(context instanceof ActionOptionsListener)
			|| !(context instanceof LoadingListener))
			throw new IllegalArgumentException();

		homeListener = (HomeNavigator) context;
		programsListener = (ActionOptionsListener) context;
		scrollListener = (LoadingListener) context;
		callback = (ProgramActionListener) context;
		navigationHost = (HomeView) context;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The presenter is built by hand from the application component rather than injected, so
		// the application context must be a Mivetor instance.
		Context context = requireContext();
		AppComponent component = ((Mivetor) context.getApplicationContext()).component;
		programRepository = component.onboardingTourHelperProvider.get();
		app.feed.CourseListMapper homeScreenLoader = component.courseListMapper();
		StateObserver stateObserver = component.stateObserver();
		app.forms.AccountSwitcher programStore = component.accountSwitcher();
		AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
		AppModule appModule = component.appModule;
		Scheduler scheduler = ServiceProvider.provideScheduler(appModule);
		CompositeDisposable disposables = appModule.compositeDisposable();
		// Throws if the module returns no CompositeDisposable, before that value is handed to the
		// presenter.
		dagger.internal.Preconditions.checkNotNullFromProvides(disposables);
		HomePresenter homePresenter = new HomePresenter(homeScreenLoader, stateObserver, programStore, analyticsTracker, scheduler, disposables);
		// The members the constructor does not take are set afterwards, so the presenter should
		// not be used between its construction and these four calls.
		BasePresenterMembersInjector.injectPreferences(homePresenter, component.preferencesProvider.get());
		BasePresenterMembersInjector.injectErrorHandler(homePresenter, component.errorHandler());
		BasePresenterMembersInjector.injectNetworkMonitor(homePresenter, component.networkMonitorProvider.get());
		BasePresenterMembersInjector.injectSessionManager(homePresenter, component.taskQueueProvider.get());
		presenter = homePresenter;
	}

	@Nullable @Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		unbinder = ButterKnife.bind(this, view);
		// The create button goes through openCreateProgram, which logs the click before opening
		// the template screen.
		createNewProgram.setOnClickListener(v -> openCreateProgram(this));
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
			{
				// Refresh is allowed only while the list cannot scroll further up, that is at its
				// top. A downward scroll (dy 12) hides the create text; an upward one (dy -5) or
				// dy 0 shows it.
				scrollListener.setRefreshEnabled(!recyclerView.canScrollVertically(-1));
				createProgramText.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
			}
		});

		// Attach the view and subscribe to the presenter's home data streams.
		HomePresenter presenter = this.presenter;
		presenter.attachView(this);
		CompositeDisposable disposables = presenter.disposables;
		// Subscription updates must pass the filter, and an update equal to the previous one is
		// dropped, so identical repeats cause no further work downstream.
		Flowable distinctPrograms = presenter.cacheService.observeSubscriptions(presenter.scheduler).filter(new TransformFunction(17)).distinctUntilChanged();
		Scheduler programsScheduler = presenter.scheduler;
		// doOnSubscribe runs HomeConsumer(presenter, 1) once per subscription, which happens when
		// the combined stream below is subscribed.
		Flowable programsFlow = Flowable.fromPublisher(Flowable.defer(new SwitchCallable(distinctPrograms, 7, programsScheduler))).doOnSubscribe(new HomeConsumer(presenter, 1));
		Scheduler loaderScheduler = presenter.scheduler;
		CourseListMapper loader = presenter.userSettings;
		// Each store change that passes the filter is mapped and then expanded by PageLoader into
		// an inner stream; flatMap keeps earlier inner streams running, so results from several
		// changes can interleave.
		Flowable sections = loader.gateway.observeChanges(loaderScheduler).filter(new TransformFunction(24)).map(new TransformFunction(27)).flatMap(new PageLoader(loader, loaderScheduler, 0));
		Scheduler sectionsScheduler = presenter.scheduler;
		// combineLatest emits nothing until both programsFlow and the sections stream have
		// produced a value, and then keeps only the rows. Example: programs P1 and then rows R1
		// emit R1; a later P2 emits R1 again; a later R2 emits R2.
		Flowable combined = Flowable.combineLatest(programsFlow, Flowable.fromPublisher(Flowable.defer(new SwitchCallable(sections, 7, sectionsScheduler))).doOnNext(new HomeConsumer(presenter, 2)), (programs, rows) -> rows);
		Scheduler combinedScheduler = presenter.scheduler;
		Flowable combinedFlow = Flowable.fromPublisher(Flowable.defer(new SwitchCallable(combined, 7, combinedScheduler)));
		HomeConsumer combinedConsumer = new HomeConsumer(presenter, 3);
		io.reactivex.functions.Consumer errorConsumer = presenter.errorHandler;
		// Results go to HomeConsumer(presenter, 3). An error ends this chain and is passed to the
		// presenter's errorHandler.
		disposables.add(combinedFlow.subscribe(combinedConsumer, errorConsumer));
		CompositeDisposable groupDisposables = presenter.disposables;
		Scheduler groupsScheduler = presenter.scheduler;
		Flowable groups = loader.dataSource.observeCurrentUser(groupsScheduler);
		AccountSwitcher store = loader.gateway;
		// Emits true when the current user's getCreatorInOrganizations contains the latest id from
		// the store, and is recomputed whenever either side changes. With organizations [a, b], id
		// b gives true and id c gives false. The user stream must emit User objects for the cast
		// to hold.
		Flowable groupsWithPrograms = Flowable.combineLatest(groups, store.observeChanges(groupsScheduler).filter(new TransformFunction(26)).map(new TransformFunction(28)), (user, workspaceId) -> ((User) user).getCreatorInOrganizations().contains(workspaceId));
		Scheduler groupsWithProgramsScheduler = presenter.scheduler;
		groupDisposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(groupsWithPrograms, 7, groupsWithProgramsScheduler))).subscribe(new HomeConsumer(presenter, 4), errorConsumer));
		// Duplicate state values are dropped, and the rest are delivered on the scheduler from
		// AndroidSchedulers.mainThread().
		presenter.disposables.add(presenter.reloadSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeConsumer(presenter, 5), errorConsumer));
		CompositeDisposable storeDisposables = presenter.disposables;
		Scheduler storeScheduler = presenter.scheduler;
		// Filtered store changes are loaded by PageLoader, repeats are dropped, and each result is
		// expanded by HomeScreenLoader before it reaches the presenter's resultHandler.
		storeDisposables.add(store.observeChanges(storeScheduler).filter(new TransformFunction(25)).flatMap(new PageLoader(loader, storeScheduler, 1)).distinctUntilChanged().flatMap(new HomeScreenLoader(loader, 0)).subscribe(presenter.resultHandler, errorConsumer));
		CompositeDisposable syncDisposables = presenter.disposables;
		HomeConsumer syncConsumer = presenter.viewConsumer;
		// The feed service adds its own subscription to the same composite, so onDestroyView
		// clears it along with the rest.
		presenter.feedService.subscribe(syncDisposables, syncConsumer, errorConsumer);
		return view;
	}

	/**
	 * Does nothing while no view exists. The ids, studentCurator and openShareModel travel with
	 * the Callback handed to the tour.
	 */
	public final void showProgramOptionsDialog(String companyId, String courseId, boolean studentCurator, boolean showNotificationDrawer, boolean openShareModel) {
		if (null != getView()) {
			// With showNotificationDrawer set, the tour gets one target: the create-program button
			// at stage CREATE_PROGRAM. Otherwise it starts with an empty target list.
			List<OnboardingTourHelper.TourTarget> targets = showNotificationDrawer ? Collections.singletonList(new OnboardingTourHelper.TourTarget(
					getView().findViewById(R.id.createNewProgram),
					OnboardingTourHelper.TourStage.CREATE_PROGRAM,
					0)) : Collections.emptyList();
			programRepository.createTour(requireActivity(), targets, openShareModel, new Callback(this, companyId, courseId, studentCurator, openShareModel)).start();
		}
	}

	public static void openCreateProgram(HomeFragment fragment) {
		fragment.presenter.trackHomeEvent("Button + Create Clicked");
		fragment.startActivityWithSlide(new Intent(fragment.requireContext(), ProgramSelectTemplateActivity.class));
	}

	@Override
	public final void showShareResult(String companyIdCourseId, String organizationId)
	{
		HomePresenter presenter = this.presenter;
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("onScreen", "Home");
		// The click is tracked with onScreen set to Home before the course screen opens.
		presenter.tracker.trackWithProperties("Program Card Clicked", properties);
		Intent intent = new Intent(requireContext(), CourseActivity.class);
		intent.putExtra("companyIdcourseId", companyIdCourseId);
		intent.putExtra("organizationId", organizationId);
		// The combined id string and the organization id travel as extras; request code 115
		// identifies the result when CourseActivity finishes.
		startSlideActivityForResult(intent, 115);
	}


	/**
	 * clear, unlike dispose, leaves the composite usable, so the subscriptions made by the next
	 * onCreateView can still be added to it.
	 */
	@Override
	public void onDestroyView()
	{
		// The stream subscriptions made in onCreateView are released with the view, so a new
		// view subscribes afresh without the old ones still emitting.
		presenter.disposables.clear();
		super.onDestroyView();
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// Detaching happens in onDestroy, not onDestroyView; the stream subscriptions made in
		// onCreateView are released in onDestroyView.
		presenter.detachView();
	}

	/**
	 * The loading flag is not read; each call redraws every row.
	 */
	@Override
	public final void setEnabled(boolean loading)
	{
		adapter.notifyDataSetChanged();
	}

	@Override
	public final boolean isPullToRefreshEnabled()
	{
		// False while no recycler view is bound; otherwise true only at the very top of the list.
		return recyclerView != null && !recyclerView.canScrollVertically(-1);
	}

	public final void showEmptyHome()
	{
		programsListener.onOptionSelected();
	}

	@Override
	public final void showLoading()
	{
		// Each view is null-checked, so a call made while no views are bound does nothing.
		if (loaderSyncLayout != null)
		{
			loaderSyncLayout.setVisibility(View.VISIBLE);
		}
		if (progress != null)
		{
			progress.show(0);
		}
	}

	@Override
	public final void hideLoading()
	{
		if (progress != null)
		{
			progress.hide(0);
		}
		if (loaderSyncLayout != null)
		{
			loaderSyncLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public final void showGroups(List<ProgramRow.Lesson> groups)
	{
		ProgramSelectGroupDialogFragment.newInstance(groups)
			.show(getFragmentManager(), "ProgramSelectGroupDialogFragment");
	}

	@Override
	public final void showSelectedGroups(List<String> selectedGroups, boolean shouldSync)
	{
		BasePresenter presenter = this.presenter;
		CompositeDisposable disposables = presenter.disposables;
		// For each selected group id, CallbackDispatcher(5, ...) sees every notification and
		// CallbackDispatcher(4, ...) maps the id to an inner stream, both given shouldSync. An
		// empty list completes at once without mapping anything.
		Observable groups = Observable.fromIterable(selectedGroups).doOnEach(new CallbackDispatcher(5, presenter, shouldSync)).flatMap(new CallbackDispatcher(4, presenter, shouldSync));
		Scheduler scheduler = presenter.scheduler;
		// ObservableUtils.withScheduler applies the presenter's scheduler; results go to
		// resultHandler and errors to errorHandler.
		disposables.add(ObservableUtils.withScheduler(scheduler, groups).subscribe(presenter.resultHandler, presenter.errorHandler));
	}

	@Override
	public final void showShareModel(ProgramShareModel shareModel)
	{
		HomePresenter presenter = this.presenter;
		// Only the first share-metadata entry is read, so an empty metadata list throws
		// IndexOutOfBoundsException; its course id passes through GroupUtils.extractId before it
		// is tracked.
		String programId = GroupUtils.extractId(shareModel.getProgramShareMetadata().get(0).getCourseId());
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("programId", programId);
		properties.put("onScreen", "Three Dots");
		presenter.tracker.trackWithProperties("Button Share Program Clicked", properties);
		Intent intent = new Intent(requireContext(), ShareProgramActivity.class);
		// Parceler wraps the model so it can travel as the share_model extra.
		intent.putExtra("share_model", Parcels.wrap(shareModel));
		startActivityWithSlide(intent);
	}

	@Override
	public final void showRows(List<Row> courses)
	{
		HomeSectionAdapter adapter = this.adapter;
		ArrayList items = adapter.items;
		// The adapter's own list is emptied and refilled rather than replaced, and then every row
		// is redrawn.
		items.clear();
		items.addAll(courses);
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void showShareDetails(String programTitle, String shareLink, ArrayList shareCages, boolean retired, List tags)
	{
		ProgramOptionsData parcel = new ProgramOptionsData(programTitle, shareLink, shareCages, retired, tags);
		ProgramOptionsDialogFragment.newInstance(parcel)
			.show(getFragmentManager(), "ProgramOptionsDialogFragment");
	}

	@Override
	public final void setEmptyStateVisible(boolean visible)
	{
		createNewProgram.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void refreshList()
	{
		adapter.notifyDataSetChanged();
	}

	public final void showViewAllGroups()
	{
		presenter.trackHomeEvent("Button View All Groups Clicked");
		// Group listings live on tab 2.
		homeListener.showTab(2);
	}

	public final void showExploreAll()
	{
		presenter.trackHomeEvent(getViewAllLabel(ProgramFilter.EXPLORE));
		// The Explore label is used, and tab 3 is opened.
		homeListener.showTab(3);
	}

	public final void showViewAll(ProgramFilter filter)
	{
		presenter.trackHomeEvent(getViewAllLabel(filter));
		// The programs tab is shown first, and then the chosen filter is applied to it.
		homeListener.showTab(1);
		homeListener.showProgramFilter(filter);
	}
}
