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
 * State lives in BehaviorSubjects, so anyone subscribing late gets the current value right away.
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
  public final BehaviorSubject<Set<String>> selectedGroupIds;
  public final BehaviorSubject<Set<String>> selectedProgramIds;
  public final BehaviorSubject<List<DistributeItem>> curators;
  public final BehaviorSubject<Boolean> loading;
  // Whether the distribute onboarding guide is on screen; the guide clears it when it ends.
  public final BehaviorSubject<Boolean> guideShowing = BehaviorSubject.createDefault(Boolean.FALSE);
  public ManageGroupDistributeView manageView;

  static {
    // Builds an instance when the class loads; the instance is not kept.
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
    // The upsell and loading flags both start true, so the first subscriber sees the loading,
    // upsell-visible state.
    this.upsellVisible = BehaviorSubject.createDefault(initiallyTrue);
    this.searchQuery = BehaviorSubject.createDefault("");
    EmptySet emptySet = EmptySet.INSTANCE;
    // Both selections start as the same empty set instance; emit new sets and never change the
    // shared one.
    this.selectedGroupIds = BehaviorSubject.createDefault(emptySet);
    this.selectedProgramIds = BehaviorSubject.createDefault(emptySet);
    this.curators = BehaviorSubject.createDefault(EmptyList.INSTANCE);
    this.loading = BehaviorSubject.createDefault(initiallyTrue);
    // The two callbacks differ only by mode, 3 and 4, passed to ViewEventConsumer.
    this.primaryCallback = new ViewEventConsumer(this, 3);
    this.secondaryCallback = new ViewEventConsumer(this, 4);
  }

  @Override // com.mivetor.app.presentation.base.BasePresenter
  public final void detachView() {
    // Both view references are cleared so nothing keeps the detached view alive or calls into it.
    this.view = null;
    this.manageView = null;
  }

  /**
   * Sets both the base view and the typed view so the two references always point at the same
   * object.
   */
  public final void attachView(ManageGroupDistributeView manageGroupDistributeView) {
    Intrinsics.checkNotNullParameter(manageGroupDistributeView, "viewManage");
    this.view = manageGroupDistributeView;
    this.manageView = manageGroupDistributeView;
  }
}
