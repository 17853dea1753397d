/*
 * Presenter for the screen that shares one program with groups of an organization. It keeps the
 * screen state in behaviour subjects and pushes derived lists to the attached view.
 * onIntentReceived should run first: it stores the subscription, starts the loads of allowed and
 * already-shared groups, and wires one combineLatest that rebuilds the list whenever members,
 * emails, sort, search or either selection set changes. The toggle and selection methods write
 * only to those subjects, so the view is refreshed through that pipeline. Every subscription is
 * added to the shared CompositeDisposable.
 */
package app.changes;

import app.chapter.OrganizationViewModel;
import app.distribute.DistributeItem;
import app.forms.AccountSwitcher;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * manageView holds the same object as the base view field but with the screen's own type. Both are
 * set in attachView and cleared in detachView.
 */
public final class ManageGroupDistributePresenter extends BasePresenter<ManageGroupDistributePresenter.ManageGroupDistributeView> {
  public static final int INITIAL_VALUE = 0;
  public final AccountSwitcher clientDataInteractor;
  public final OrganizationViewModel manageGroupInteractor;
  public final ViewEventConsumer primaryCallback;
  public final PreferencesStore sharedPreferencesManager;
  public final ViewEventConsumer secondaryCallback;
  public final AnalyticsTracker trackEventsManager;
  public final BehaviorSubject<Boolean> upsellVisible;
  public final BehaviorSubject<String> searchQuery;
  /**
   * updateSelectedIds puts a toggled group in selectedGroupIds when it is pending addition and in
   * selectedProgramIds when it is pending removal. It keeps any group in at most one of the two
   * sets.
   */
  public final BehaviorSubject<Set<String>> selectedGroupIds;
  public final BehaviorSubject<Set<String>> selectedProgramIds;
  public final BehaviorSubject<List<DistributeItem>> curators;
  public final BehaviorSubject<Boolean> loading;
  // Whether the distribute onboarding guide is on screen; the guide clears it when it ends.
  public final BehaviorSubject<Boolean> guideShowing = BehaviorSubject.createDefault(Boolean.FALSE);
  public ManageGroupDistributeView manageView;

  static {
    new Defaults(0);
  }

  public static final class Defaults {
    public Defaults(int i) {
      this();
    }

    private Defaults() {
    }
  }

  public interface ManageGroupDistributeView extends BaseView {
    void dismissDialog();

    void hideLoadingIndicator();

    void hideProgressBar();

    void hideUpsell();

    void refresh();

    void setUpsellVisible(boolean z);

    void showCurators(List<? extends DistributeItem> list);

    void showDistributeButton();

    void showEmptyState();

    void showGroupName(String str, String str2);

    void showMessage(String str);

    void showNoPrograms();

    void showProgress();

    void showRetry();

    void showSuccess();

    void showTarget(CompanyChangeCounts companyChangeCounts);

    void showUpsell();
  }

  /**
   * Every dependency is null-checked first, so a missing injection fails at construction with the
   * parameter's name.
   */
  @Inject
  public ManageGroupDistributePresenter(OrganizationViewModel organizationViewModel, AccountSwitcher accountSwitcher, PreferencesStore preferencesStore, AnalyticsTracker analyticsTracker, Scheduler scheduler, CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(organizationViewModel, "manageGroupDistributeProgramsInteractor");
    Intrinsics.checkNotNullParameter(accountSwitcher, "clientDataInteractor");
    Intrinsics.checkNotNullParameter(preferencesStore, "sharedPreferencesManager");
    Intrinsics.checkNotNullParameter(analyticsTracker, "trackEventsManager");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    this.manageGroupInteractor = organizationViewModel;
    this.clientDataInteractor = accountSwitcher;
    this.sharedPreferencesManager = preferencesStore;
    this.trackEventsManager = analyticsTracker;
    this.disposables = compositeDisposable;
    this.scheduler = scheduler;
    Boolean initiallyTrue = Boolean.TRUE;
    this.upsellVisible = BehaviorSubject.createDefault(initiallyTrue);
    this.searchQuery = BehaviorSubject.createDefault("");
    EmptySet emptySet = EmptySet.INSTANCE;
    // Both selection subjects start from the shared immutable empty set, which is why
    // updateSelectedIds copies before adding.
    this.selectedGroupIds = BehaviorSubject.createDefault(emptySet);
    this.selectedProgramIds = BehaviorSubject.createDefault(emptySet);
    this.curators = BehaviorSubject.createDefault(EmptyList.INSTANCE);
    this.loading = BehaviorSubject.createDefault(initiallyTrue);
    // Built once and reused. secondaryCallback is the error handler for createGroup.
    this.primaryCallback = new ViewEventConsumer(this, 3);
    this.secondaryCallback = new ViewEventConsumer(this, 4);
  }

  @Override // com.mivetor.app.presentation.base.BasePresenter
  public final void detachView() {
    // Only the view references are cleared. This override does not touch disposables, so
    // subscriptions added earlier stay in it.
    this.view = null;
    this.manageView = null;
  }

  // The order the groups are listed in by name (the list header flips it).
  public final BehaviorSubject<Boolean> sortAscending = BehaviorSubject.createDefault(Boolean.TRUE);
  public String subscriptionId;

  /**
   * Loads the groups the program (of the "companyIdcourseId" subscription) can be shared with and
   * builds the screen's list from them, the groups it is shared with (GetCompanyIdsCourseAlreadyDistributedTo,
   * then each distribution result), the sort order, the search text and the selection; the pending
   * changes go to the changes bar.
   */
  public final void onIntentReceived(String subscriptionId) {
    this.subscriptionId = subscriptionId;
    String courseId = app.util.StringUtils.getCourseIdFromSubscription(subscriptionId);
    String userId = sharedPreferencesManager.getUserId();
    app.adapters.CourseRepository repository = manageGroupInteractor.apolloRepository;
    // Requests all allowed groups at once, with 0 and Integer.MAX_VALUE as the last two arguments.
    app.graphql2.GetCompaniesAllowedToDistributeToQuery query = new app.graphql2.GetCompaniesAllowedToDistributeToQuery(userId, courseId,
        com.apollographql.apollo.api.Input.<String>absent(), "", 0, Integer.MAX_VALUE);
    // The query runs only when subscribed below. The map pulls each company's distribute fragment
    // into a plain list.
    io.reactivex.Observable companies = com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.query(query))
        .map(response -> {
          List<app.fragments.CompanyDistributeFragment> list = new java.util.ArrayList<>();
          for (app.graphql2.GetCompaniesAllowedToDistributeToQuery.Company2 company : ((app.graphql2.GetCompaniesAllowedToDistributeToQuery.Data) ((com.apollographql.apollo.api.Response) response).getData()).getCompaniesAllowedToDistributeCourseTo.companies) {
            list.add(company.fragments.companyDistributeFragment);
          }
          return list;
        });
    // The ids of groups already shared go to ListUpdateHandler kind 1 with the interactor. Errors
    // from either load reach ViewEventConsumer kind 7.
    disposables.add(com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.query(new app.graphql2.CompanyIdsQuery(com.apollographql.apollo.api.Input.<String>absent(), courseId)))
        .map(response -> ((app.graphql2.CompanyIdsQuery.Data) ((com.apollographql.apollo.api.Response) response).getData()).getCompanyIdsCourseAlreadyDistributedTo)
        .subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor)).observeOn(scheduler)
        .subscribe(new app.chapter.ListUpdateHandler(manageGroupInteractor, 1), new ViewEventConsumer(this, 7)));
    com.mivetor.app.models.user.ClientData clientData = clientDataInteractor.session.getClientData();
    // Uses an empty organization id when there is no client data or workspace id, so the
    // ValueMapper below is not given null.
    String organizationId = clientData != null && clientData.getWorkspaceId() != null ? clientData.getWorkspaceId() : "";
    disposables.add(companies.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor)).observeOn(scheduler)
        .doOnEach(new ViewEventConsumer(this, 14))
        .subscribe(list -> { manageGroupInteractor.membersSubject.onNext((List<app.fragments.CompanyDistributeFragment>) list); loading.onNext(Boolean.FALSE); }, new ViewEventConsumer(this, 7)));
    // combineLatest emits only once all seven sources have a value. The local subjects and
    // Observable.just have one at once, so the first list can wait only on the interactor's
    // members and emails subjects. ValueMapper kind 3 builds the rows using the organization id.
    disposables.add(io.reactivex.Observable.combineLatest(io.reactivex.Observable.just(Boolean.FALSE), manageGroupInteractor.membersSubject,
            manageGroupInteractor.emailsSubject, sortAscending, searchQuery, selectedGroupIds, selectedProgramIds, new app.dispatch.ValueMapper(organizationId, 3))
        .observeOn(scheduler).subscribe(new ViewEventConsumer(this, 11), errorHandler));
    disposables.add(curators.observeOn(scheduler).subscribe(new ViewEventConsumer(this, 5), errorHandler));
    // The two selection sets are combined by the interactor and handled by ViewEventConsumer kind
    // 6 to show the pending changes.
    disposables.add(manageGroupInteractor.combineSelections(selectedGroupIds, selectedProgramIds).observeOn(scheduler)
        .subscribe(new ViewEventConsumer(this, 6), errorHandler));
  }

  // The create-group button: the dialog opens for the selected organization.
  public final void fetchClientData() {
    // Holders with a null value are dropped, so only present company ids reach ViewEventConsumer
    // kind 2.
    disposables.add(clientDataInteractor.getCompanyIds().filter(holder -> holder.value != null).map(holder -> holder.value)
        .observeOn(scheduler).subscribe(new ViewEventConsumer(this, 2), errorHandler));
  }

  // Drops the pending changes: the list shows the groups as they are shared.
  public final void clearSelection() {
    selectedGroupIds.onNext(EmptySet.INSTANCE);
    selectedProgramIds.onNext(EmptySet.INSTANCE);
  }

  /**
   * One group's box was toggled; checked is its new state (as the row's checkbox reports it). An
   * unchecked group becomes pending removal, a checked one pending addition.
   */
  public final void updateSelectedIds(String companyId, boolean checked) {
    // Works on copies because the sets a subject holds may be immutable. The empty defaults throw
    // on add.
    java.util.HashSet<String> selected = new java.util.HashSet<>(selectedGroupIds.getValue());
    java.util.HashSet<String> unselected = new java.util.HashSet<>(selectedProgramIds.getValue());
    // For example, unchecking g1 when selected is {g1} and unselected is {} gives {} and {g1}.
    // Checking it again restores {g1} and {}.
    if (!checked) {
      selected.remove(companyId);
      unselected.add(companyId);
    } else {
      unselected.remove(companyId);
      selected.add(companyId);
    }
    // Each onNext is a separate emission, and each one triggers its own rebuild of the list.
    selectedGroupIds.onNext(selected);
    selectedProgramIds.onNext(unselected);
  }

  public final void toggleSortOrder() {
    // The subject starts as TRUE, so the first call sets it to false.
    sortAscending.onNext(!sortAscending.getValue());
  }

  // Checks every listed group, or unchecks them all when all are checked already.
  public final void toggleSelectAll() {
    // Reads the rows as last emitted, so groups hidden by the search are left untouched.
    List<DistributeItem> items = curators.getValue();
    boolean allChecked = true;
    for (DistributeItem item : items) {
      // allChecked stays true unless a company row is unchecked. Other row types are ignored, and
      // an empty list counts as all checked, so nothing is toggled.
      if (item instanceof app.distribute.DistributeCompanyItem && !((app.distribute.DistributeCompanyItem) item).checked) {
        allChecked = false;
      }
    }
    for (DistributeItem item : items) {
      // Toggles only rows whose state equals allChecked. For example, rows [on, off] give
      // allChecked false, so only the off row is turned on.
      if (item instanceof app.distribute.DistributeCompanyItem && ((app.distribute.DistributeCompanyItem) item).checked == allChecked) {
        updateSelectedIds(((app.distribute.DistributeCompanyItem) item).companyId, !allChecked);
      }
    }
  }

  /**
   * Creates a group in the organization; with createAndDistribute the creator is invited to it
   * and the invite screen follows (presentation.explore.CallbackDispatcher case 2).
   */
  public final void createGroup(String companyName, String organizationId, boolean createAndDistribute) {
    app.presentation.explore.CallbackDispatcher dispatcher = new app.presentation.explore.CallbackDispatcher(createAndDistribute, this);
    // The same dispatcher first flat-maps the created group and then receives the final value. Any
    // failure goes to secondaryCallback.
    disposables.add(manageGroupInteractor.loadMember(companyName, organizationId).flatMap(dispatcher).observeOn(scheduler)
        .subscribe(dispatcher, secondaryCallback));
  }

  public final void attachView(ManageGroupDistributeView manageGroupDistributeView) {
    // Rejects a null view, then sets both view fields so either reference can be used.
    Intrinsics.checkNotNullParameter(manageGroupDistributeView, "viewManage");
    this.view = manageGroupDistributeView;
    this.manageView = manageGroupDistributeView;
  }
}
