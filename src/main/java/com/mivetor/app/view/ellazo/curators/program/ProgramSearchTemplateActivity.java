/*
 * Shows a searchable, sortable list of program templates and starts creating a course from a
 * picked one. onCreate builds the view binding by hand, builds and injects the SearchPresenter,
 * and wires a reactive pipeline. That pipeline combines the fetched templates, repository updates,
 * the current sort order and the search text, and sends each result to the presenter's consumers.
 * The presenter then calls back through the SearchView methods, which refill the adapter, show
 * loading indicators or show a message. saveProgramDetails is called back from the list and runs
 * the create-course request chain, whose disposable the presenter holds.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.edittext.CustomEditText;
import com.mivetor.app.view.views.other.DispatchingCallback;

import app.adapters.CourseRepository;
import app.animation.FlipAnimationHelper;
import bridge.RxCalls;
import app.chapter.ApolloRepositoryHolder;
import app.chapter.PageLoadHandler;
import app.chapter.SubscriptionChangeHandler;
import app.course.Course;
import app.course.CourseLevel;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import app.dispatch.ObservableUtils;
import app.course.edit.CourseActionConsumer;
import app.course.edit.SearchPresenter;
import app.course2.ListItem;
import app.graphql2.CourseTemplatesQuery;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.scheduling.ScheduleHelper;
import task.ConfigurableTask;
import templates.ProgramTemplate;
import com.mivetor.app.templates.CourseTemplateModel;
import com.apollographql.apollo.api.Input;
import ui.ProgramTemplateBinding;
import app.util.DialogBuilder;
import app.util.ViewAnimations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class ProgramSearchTemplateActivity extends BaseActivity
		implements SearchPresenter.SearchView, ProgramDetailsCallback, View.OnClickListener {

	/**
	 * Assigned by hand in onCreate, not by an injector, so it is null until onCreate has run;
	 * onDestroy relies on it being set.
	 */
	@Inject
	public SearchPresenter presenterSearch;

	public ProgramTemplateBinding binding;

	/**
	 * The adapter is only created on first getValue(), which happens in onCreate when it is
	 * attached to the RecyclerView, or in setItems, whichever comes first.
	 */
	public final Lazy<ProgramTemplateAdapter> adapter = LazyKt.lazy(new Function0<ProgramTemplateAdapter>() {
		@Override
		public final ProgramTemplateAdapter invoke() {
			return new ProgramTemplateAdapter(ProgramSearchTemplateActivity.this);
		}
	});

	/**
	 * Both subjects start with a value because combineLatest emits nothing until every source has
	 * emitted once; without these defaults, no list would show until the user both sorted and
	 * typed.
	 */
	public final io.reactivex.subjects.BehaviorSubject<SearchPresenter.SortType> sortTypeSubject =
			io.reactivex.subjects.BehaviorSubject.createDefault(SearchPresenter.SortType.DEFAULT);
	public final io.reactivex.subjects.BehaviorSubject<String> searchSubject = io.reactivex.subjects.BehaviorSubject.createDefault("");

	@Override
	public final int getLayoutResId() {
		return R.layout.activity_program_template;
	}

	/**
	 * SCORM and POWERPOINT show the inline overlay, which is the secondary RelativeLayout inside
	 * loadingProgress; every other type, such as COURSE from onCourseCreationStarted, uses the
	 * base activity's progress dialog.
	 */
	public final void showLoadingForType(ProgramTemplateType type) {
		if (type == ProgramTemplateType.SCORM || type == ProgramTemplateType.POWERPOINT) {
			ConfigurableTask configurableTask = (ConfigurableTask) binding.loadingProgress;
			((RelativeLayout) configurableTask.secondary).setVisibility(View.VISIBLE);
		} else {
			showProgressDialog();
		}
	}

	/**
	 * Shows the message by flipping the current mainLayout, so it depends on onCreate having
	 * pointed mainLayout at the displayed root.
	 */
	public final void showSnackbar(String message) {
		FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(),
				new DispatchingCallback(this, 18, message)
		);
	}

	/**
	 * Mirrors showLoadingForType, so callers must pass the same type they showed with, or the
	 * overlay or the dialog stays visible.
	 */
	public final void hideLoadingForType(ProgramTemplateType type) {
		if (type == ProgramTemplateType.SCORM || type == ProgramTemplateType.POWERPOINT) {
			ConfigurableTask configurableTask = (ConfigurableTask) binding.loadingProgress;
			((RelativeLayout) configurableTask.secondary).setVisibility(View.GONE);
		} else {
			dismissProgressDialog();
		}
	}

	/**
	 * Replaces the adapter's list in place and redraws every row; an empty list clears the screen
	 * rather than keeping the old rows.
	 */
	public final void setItems(List<? extends ListItem> list) {
		ProgramTemplateAdapter programTemplateAdapter = (ProgramTemplateAdapter) this.adapter.getValue();
		ArrayList items = programTemplateAdapter.items;
		items.clear();
		items.addAll((Collection) list);
		programTemplateAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {
		// A null view gives a null id, which matches no branch, so the click is ignored.
		Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
		if (viewId != null && viewId.intValue() == R.id.backButton) {
			finishWithSlideOut();
			return;
		}
		if (viewId != null && viewId.intValue() == R.id.close) {
			DialogBuilder.createTextYesNoDialog(
					this, null, getString(R.string.course_close_dialog_message),
					this::finish,
					null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
			return;
		}
		// Toggles the ascending flag on the shared DEFAULT constant itself, so the direction
		// persists between clicks. For example, false becomes true, the up arrow is shown, and the
		// emission makes combineLatest rebuild the list with the latest templates and search text.
		if (viewId != null && viewId.intValue() == R.id.sortType) {
			SearchPresenter.SortType sortType = SearchPresenter.SortType.DEFAULT;
			sortType.ascending = !sortType.ascending;
			binding.sortType.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0, 0,
					sortType.ascending ? R.drawable.ic_home_sort_up : R.drawable.ic_home_sort_down, 0
			);
			sortTypeSubject.onNext(sortType);
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		int id;

		// Inflates a second copy of the layout and checks each required child in a fixed order.
		// The first missing child's id ends up in id, and that id names the view in the exception
		// thrown after the nested checks.
		View view = getLayoutInflater().inflate(R.layout.activity_program_template, null, false);
		ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
		if (backButton == null) {
			id = R.id.backButton;
		} else {
			if ((ImageView) ViewBindings.findChildViewById(view, R.id.clearSearch) == null) {
				id = R.id.clearSearch;
			} else {
				ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
				if (close == null) {
					id = R.id.close;
				} else {
					View divider = ViewBindings.findChildViewById(view, R.id.divider);
					if (divider == null) {
						id = R.id.divider;
					} else {
						View loadingProgress = ViewBindings.findChildViewById(view, R.id.loadingProgress);
						if (loadingProgress == null) {
							id = R.id.loadingProgress;
						} else {
							RelativeLayout relativeLayout = (RelativeLayout) loadingProgress;
							ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(loadingProgress, R.id.progressBar);
							if (progressBar == null) {
								// The progress bar is checked inside loadingProgress, not the
								// root, and a missing one throws at once instead of falling
								// through to the final throw.
								String resourceName = loadingProgress.getResources().getResourceName(R.id.progressBar);
								throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
							}
							ConfigurableTask configurableTask = new ConfigurableTask(5,
									relativeLayout, relativeLayout, progressBar
							);
							RelativeLayout rootLayout = (RelativeLayout) view;
							RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
							if (recyclerView == null) {
								id = R.id.recyclerView;
							} else {
								CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(view, R.id.searchField);
								if (customEditText == null) {
									id = R.id.searchField;
								} else {
									if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.search_header) == null) {
										id = R.id.search_header;
									} else {
										TextView sortTypeView = (TextView) ViewBindings.findChildViewById(view, R.id.sortType);
										if (sortTypeView == null) {
											id = R.id.sortType;
										} else {
											TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
											if (subtitleView == null) {
												id = R.id.subtitle;
											} else {
												TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
												if (titleView == null) {
													id = R.id.title;
												} else {
													// rootLayout is passed twice, once as the root and
													// once as a named child slot.
													this.binding = new ProgramTemplateBinding(
															rootLayout, backButton, close, divider,
															configurableTask, rootLayout, recyclerView, customEditText,
															sortTypeView, subtitleView, titleView);
													setContentView(rootLayout);
													// BaseActivity bound mainLayout in the copy it showed first; the flips
													// (showSnackbar) run on the one shown now.
													mainLayout = rootLayout;
													// The presenter and the base repository are
													// assembled from the application's component by
													// hand, so every dependency SearchPresenter needs
													// must be supplied here in this order.
													AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
													BaseActivity_MembersInjector.injectRepository(this, appComponent.createNetworkHelper());
													CourseRepository courseRepository = appComponent.createChatSource.get();
													ApolloRepositoryHolder apolloRepositoryHolder = appComponent.shareProvider.get();
													AnalyticsTracker analyticsTracker = appComponent.downloadProvider.get();
													AppModule appModule = appComponent.appModule;
													io.reactivex.disposables.CompositeDisposable compositeDisposable = ServiceProvider.provideRouter(appModule);
													io.reactivex.Scheduler scheduler = appModule.provideUiHelper();
													// Fails fast with an exception if the module returns
													// no UI scheduler, before the presenter is built.
													dagger.internal.Preconditions.checkNotNull(scheduler);
													SearchPresenter presenter = new SearchPresenter(
															courseRepository,
															apolloRepositoryHolder,
															analyticsTracker,
															compositeDisposable,
															scheduler
													);
													// These injections run before attachView, so the
													// presenter has all its collaborators before any
													// view callback can occur.
													BasePresenterMembersInjector.injectTaskQueue(presenter, appComponent.networkHelperProvider.get());
													BasePresenterMembersInjector.injectRewardRepository(presenter, appComponent.apiClientProvider());
													BasePresenterMembersInjector.injectRewardStore(presenter, appComponent.routerProvider.get());
													BasePresenterMembersInjector.injectRewardTracker(presenter, appComponent.lifecycleProvider.get());
													this.presenterSearch = presenter;
													new ViewAnimations.KeyboardWatcher(this, null);
													((RecyclerView) binding.recyclerView).setAdapter((ProgramTemplateAdapter) adapter.getValue());
													binding.sortType.setOnClickListener(this);

													TextView searchField = (CustomEditText) binding.searchField;
													searchField.addTextChangedListener(new ProgramSearchTextWatcher(this));
													binding.backButton.setOnClickListener(this);
													((ImageView) binding.close).setOnClickListener(this);
													// The view is attached before the pipeline is
													// subscribed, so results that arrive on the UI
													// scheduler have a view to reach.
													presenterSearch.attachView(this);
													SearchPresenter searchPresenter = presenterSearch;
													io.reactivex.Observable sortTypes = sortTypeSubject;
													io.reactivex.Observable searchTexts = searchSubject;
													io.reactivex.disposables.CompositeDisposable disposables = searchPresenter.disposables;
													CourseRepository repository = searchPresenter.courseRepository;
													CourseTemplatesQuery query = new CourseTemplatesQuery();
													// The templates query runs on the repository's
													// executor rather than the caller's thread.
													io.reactivex.Observable templates = ObservableUtils.transform(4, com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.query(query)));
													io.reactivex.Observable templatesOnExecutor = templates.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor));
													// LATEST keeps only the newest item from each source
													// when downstream falls behind, so fast typing drops
													// intermediate search texts.
													io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
													// Combines the templates, their updates, the sort order and the search text into one list
													io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(templatesOnExecutor.toFlowable(strategy), repository.observeUpdates().toFlowable(strategy),
															sortTypes.toFlowable(strategy), searchTexts.toFlowable(strategy), new SearchResultsCombiner(this));
													io.reactivex.Scheduler uiScheduler = searchPresenter.uiScheduler;
													// The subscription goes into the presenter's
													// composite, tying the pipeline's lifetime to the
													// presenter rather than to this activity.
													disposables.add(ScheduleHelper.applyScheduler(combined, 7, uiScheduler).subscribe(searchPresenter.templatesConsumer, searchPresenter.errorConsumer));
													return;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the checked children is missing; id holds the first missing
		// one, because the checks stop there.
		throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
	}

	// SearchPresenter.SearchView: the filtered templates, the created course to open, and the
	// start of a creation from a template.
	@Override
	public final void showCategories(List list) {
		// Called with the combined, filtered list each time any of the four sources emits.
		setItems(list);
	}

	@Override
	public final void openCourse(String subscriptionId) {
		// The subscription id of the created course is shown as the message.
		showSnackbar(subscriptionId);
	}

	@Override
	public final void onCourseCreationStarted(String templateId) {
		// Creation always goes through the COURSE type, so the progress dialog is shown here, not
		// the inline overlay.
		showLoadingForType(ProgramTemplateType.COURSE);
	}

	@Override
	public final void onDestroy() {
		// The view is detached after the base teardown, so presenter callbacks that are still
		// queued no longer reach this activity.
		super.onDestroy();
		SearchPresenter searchPresenter = presenterSearch;
		searchPresenter.detachView();
	}

	@Override
	public final void saveProgramDetails(String id, String title, String description, String language, String category, String categoryText, CourseLevel courseLevel) {
		// The type is fixed to COURSE, whatever template was picked.
		ProgramTemplateType programTemplateType = ProgramTemplateType.COURSE;
		SearchPresenter searchPresenter = presenterSearch;
		ProgramTemplate template = new ProgramTemplate(programTemplateType, id, title, description, language, category, categoryText, courseLevel, 768);
		// The presenter keeps the picked template's id and title for its creation callbacks.
		searchPresenter.templateModel = new CourseTemplateModel(id, title);
		// The course carries the values just passed in.
		Course.CourseBuilder courseBuilder = new Course.CourseBuilder();
		// Each field is wrapped with Input.fromNullable, so a null argument becomes an absent
		// input instead of an explicit value.
		courseBuilder.language = Input.fromNullable(template.languageCode);
		courseBuilder.title = Input.fromNullable(template.title);
		courseBuilder.categoryText = Input.fromNullable(template.categoryText);
		courseBuilder.category = Input.fromNullable(template.category);
		courseBuilder.difficulty = Input.fromNullable(template.courseLevel);
		Course course = courseBuilder.build();
		io.reactivex.Scheduler scheduler = searchPresenter.uiScheduler;
		ApolloRepositoryHolder apolloRepositoryHolder = searchPresenter.apolloRepositoryHolder;
		// Access is checked for the course and template id, then two dependent requests run
		// through flatMap. The result is held for three seconds, and repeated identical results
		// are dropped.
		io.reactivex.Observable saveObservable = apolloRepositoryHolder.apolloRepository.checkCourseAccess(course, template.id)
				.flatMap(new SubscriptionChangeHandler(apolloRepositoryHolder, 1))
				.flatMap(new PageLoadHandler(apolloRepositoryHolder, scheduler, 1))
				.delay(3L, TimeUnit.SECONDS).distinctUntilChanged();
		// Each step is checked for null before the next operator is added; if any step is null,
		// nothing is subscribed and no request is sent.
		if (saveObservable != null) {
			io.reactivex.Observable scheduled = ObservableUtils.with(searchPresenter.uiScheduler, saveObservable);
			if (scheduled != null) {
				// The subscribe and next hooks are both CourseActionConsumer objects, told apart
				// only by the number passed in; the terminate hook runs on both success and error.
				io.reactivex.Observable subscribed = scheduled.doOnSubscribe(new CourseActionConsumer(searchPresenter, 3));
				if (subscribed != null) {
					io.reactivex.Observable terminated = subscribed.doOnTerminate(new SwitchingCallbackAdapter(3, searchPresenter));
					if (terminated != null) {
						io.reactivex.Observable withNext = terminated.doOnNext(new CourseActionConsumer(searchPresenter, 4));
						if (withNext != null) {
							// Success goes to onSaved and failure to onSaveError. The disposable
							// is added to the same composite as the template pipeline.
							io.reactivex.disposables.Disposable disposable = withNext.subscribe(searchPresenter.onSaved, searchPresenter.onSaveError);
							if (disposable != null) {
								searchPresenter.disposables.add(disposable);
							}
						}
					}
				}
			}
		}
	}
}
