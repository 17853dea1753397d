package com.mivetor.app.presentation.main;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.chapter.OrganizationViewModel;
import app.config.RealmRepository;
import app.dispatch.StateObserver;
import app.feed.CourseListMapper;
import app.forms.AccountSwitcher;
import app.members.companymembers.MultiActionFunction;
import app.curator.SessionMapper2;
import app.reactive.ValueHolder;
import app.tasks.SwitchCallable;

import javax.inject.Inject;

public final class GroupSortPresenter extends BaseProgramsPresenter {

    public final io.reactivex.subjects.BehaviorSubject<GroupSortOption> sortOption = io.reactivex.subjects.BehaviorSubject.createDefault(GroupSortOption.GROUP_NAME);

    public final io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> companyIdSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ValueHolder<>(null));

    // The screen selects a group (or clears it) through the same subject.
    public final io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> selectedGroup = companyIdSubject;

    public final app.course.enroll.RxFunctions companyErrorHandler = errorHandler;

    public final GroupsHandler syncHandler = new GroupsHandler(this, 0);

    private io.reactivex.disposables.Disposable sortSubscription;

    private io.reactivex.disposables.Disposable companyChangesSubscription;

    public final OrganizationViewModel organizationViewModel;

    public final RealmRepository groupRepository;

    /** The favourite groups list saved for the user (ProgramsGroupFragment adds and removes names). */
    public final groups.GroupsRepository groupsRepository;

    @Inject
    public GroupSortPresenter(
            StateObserver eventSync,
            CourseListMapper courseListMapper,
            SessionStateManager sessionStateManager,
            AccountSwitcher accountSwitcher,
            OrganizationViewModel organizationViewModel, RealmRepository groupRepository,
            AnalyticsTracker programRepository,
            io.reactivex.disposables.CompositeDisposable disposables,
            io.reactivex.Scheduler schedulerProvider
    ) {
        super(eventSync, courseListMapper, sessionStateManager, accountSwitcher, programRepository, disposables,
                schedulerProvider
        );
        this.organizationViewModel = organizationViewModel;
        this.groupRepository = groupRepository;
        this.groupsRepository = new groups.GroupsRepository(organizationViewModel.prefsRepository, organizationViewModel.apolloRepository);
    }

    @Override
    public final void onViewReady() {
        // The previous sync subscription is read first; a non-null value means a sync is still
        // running and must not be duplicated.
        io.reactivex.internal.subscribers.LambdaSubscriber current = disposable;
        AccountSwitcher accountSwitcher = this.preferences;
        // The subscription sync is started only once and restarted after it has been disposed
        if (current == null) {
            // Keyed by the selected workspace: the tab lists that organization's programs.
            io.reactivex.Flowable subscriptions = accountSwitcher.observeChanges(scheduler)
                    .filter(new MultiActionFunction(10))
                    .map(new SessionMapper2(20))
                    .distinctUntilChanged();
            // Loading state is tied to this chain: handler 1 runs on subscribe and handler 0 on
            // each emission, before the final subscriber sees the value.
            io.reactivex.Flowable companies = io.reactivex.Flowable.defer(new SwitchCallable(subscriptions, 7, scheduler))
                    .doOnEach(new GroupsHandler(this, 1))
                    .switchMap(new GroupsHandler(this, 0));
            io.reactivex.disposables.Disposable subscription = io.reactivex.Flowable.defer(new SwitchCallable(companies, 7, scheduler))
                    .subscribe(new GroupsHandler(this, 2), new GroupsHandler(this, 3));
            // Kept so an error handler can dispose it and set it back to null, which lets the next
            // onViewReady start a new sync.
            disposable = (io.reactivex.internal.subscribers.LambdaSubscriber) subscription;
            disposables.add(subscription);
        }
        // The sort subject replays its current value, so the view receives the sort state
        // immediately on each call; the previous subscription is replaced on every call.
        if (sortSubscription != null) {
            sortSubscription.dispose();
            disposables.delete(sortSubscription);
        }
        sortSubscription = sortOption.subscribe(new GroupsHandler(this, 4), errorHandler);
        disposables.add(sortSubscription);
        // A second subscription to the same source is made here, outside the once-only guard, so
        // the previous one is replaced on every call.
        io.reactivex.Flowable companyChanges = accountSwitcher.observeSubscriptions(scheduler).flatMap(new GroupsHandler(this, 1));
        if (companyChangesSubscription != null) {
            companyChangesSubscription.dispose();
            disposables.delete(companyChangesSubscription);
        }
        companyChangesSubscription = io.reactivex.Flowable.defer(new SwitchCallable(companyChanges, 7, scheduler))
                .subscribe(new GroupsHandler(this, 5), errorHandler);
        disposables.add(companyChangesSubscription);
    }
}
