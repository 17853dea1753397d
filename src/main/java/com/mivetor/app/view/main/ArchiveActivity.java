/*
 * Shows archived programs in a sticky-header grid, filtered by a search field and by which
 * sections are open. onCreate assembles the presenter from the application component, registers
 * this activity as its view and starts loading; the presenter then answers through showPrograms,
 * showEmptyState, showRetry and setLoading. Search text and the set of open sections are pushed
 * into presenter subjects. Unarchiving runs a request whose subscription is added to the
 * presenter's disposables.
 */
package com.mivetor.app.view.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.ellazo.actions.ProgressActions;
import com.mivetor.app.presentation.main.ProgramsPresenter;
import com.mivetor.app.presentation.main.ProgramsPresenterActions;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityMembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import common.RxSchedulers;
import app.dispatch.MarketingMetadataUpdater;

import app.feed.CourseListMapper;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;

import app.view.dialog.ThemedDialog;

import functions.ProgramFunctions;

import app.util.DialogBuilder;

import lists.ListUtils;

import app.model.Row;
import app.model.SummaryRow;

import app.config.RealmModelMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ArchiveActivity extends BaseActivity implements ProgramsPresenter.ProgramsView, ArchivedProgramListener, HeaderArchivedProgramsListener {

  @Inject
  ProgramsPresenter presenter;

  @BindView(R.id.close)
  ImageView backButton;

  @BindView(R.id.headerText)
  TextView archivedHeaderTitle;

  @BindView(R.id.archivedRecyclerView)
  RecyclerView archivedRecyclerView;

  @BindView(R.id.emptyArchiveText)
  HtmlTextView emptyArchiveText;

  @BindView(R.id.searchProgramsField)
  EditText searchProgramsField;

  /**
   * Created in onCreate; showPrograms rebuilds its pending items, groups and child lists in place.
   */
  public ArchivedProgramsAdapter adapter;

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_archive;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivityMembersInjector.injectAppRepository(this, component.appRepository());
    CourseListMapper courseRepository = component.courseListMapper();
    MarketingMetadataUpdater userRepository = component.marketingMetadataUpdater();
    AnalyticsTracker programRepository = component.analyticsTracker();
    RealmModelMapper userPreferences = component.userPreferences();
    AppModule module = component.module;
    io.reactivex.disposables.CompositeDisposable disposables = DisposablesFactory.create(module);
    io.reactivex.Scheduler scheduler = module.provideScheduler();
    // Throws NullPointerException if the module supplies no scheduler.
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    ProgramsPresenter programsPresenter = new ProgramsPresenter(courseRepository, userRepository, programRepository,
        userPreferences, disposables, scheduler);
    BasePresenterMembersInjector.injectSession(programsPresenter, component.sessionProvider.get());
    BasePresenterMembersInjector.injectTracker(programsPresenter, component.tracker());
    BasePresenterMembersInjector.injectAuth(programsPresenter, component.authProvider.get());
    BasePresenterMembersInjector.injectSettings(programsPresenter, component.settingsProvider.get());
    presenter = programsPresenter;

    // The view fields are set before loadPrograms so that results can be delivered back to this
    // activity.
    programsPresenter.view = this;
    programsPresenter.programsView = this;
    programsPresenter.loadPrograms();

    programsPresenter.appRepository.trackEvent("Archive Opened", null, null, null);

    StickyHeaderGridLayoutManager manager = new StickyHeaderGridLayoutManager();
    manager.setHeaderBottomOverlapMargin(0);

    archivedRecyclerView.setLayoutManager(manager);
    adapter = new ArchivedProgramsAdapter(this, this);
    archivedRecyclerView.setAdapter(adapter);

    emptyArchiveText.setHtml(getString(R.string.empty_archive_html));

    backButton.setOnClickListener(new ClickDispatcher(10, this));

    searchProgramsField.addTextChangedListener(new TextWatcher() {
      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public final void afterTextChanged(Editable text) {
        ProgramsPresenter presenter = ArchiveActivity.this.presenter;
        // Each edit sends a normalized query, lower-cased with the default locale and trimmed, so
        // "  Math " is sent as "math"; an emptied field sends an empty string.
        String query = text.toString().toLowerCase().trim();
        presenter.searchQuery.onNext(query);
      }
    });
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The presenter is destroyed after the activity's own teardown.
    presenter.destroy();
  }

  @Override
  public final void showPrograms(List<Row> rows) {
    emptyArchiveText.setVisibility(View.GONE);
    archivedRecyclerView.setVisibility(View.VISIBLE);
    searchProgramsField.setVisibility(View.VISIBLE);
    ArchivedProgramsAdapter adapter = this.adapter;
    // All three adapter lists are cleared and refilled in place, so the adapter keeps the same
    // list objects.
    ArrayList rowList = adapter.pendingItems;
    rowList.clear();
    rowList.addAll(rows);
    ArrayList headers = adapter.groups;
    headers.clear();
    ArrayList sections = adapter.childrenLists;
    sections.clear();
    // Every summary row starts a section; expanded ones fill it with their children
    for (int i = 0; i < rowList.size(); i++) {
      Row row = (Row) rowList.get(i);
      // Rows that are not summaries stay only in the pending items. For rows [A (featured,
      // children x, y), r, B (not featured)], groups become [A, B] and sections become [[x, y],
      // []].
      if (row instanceof SummaryRow) {
        headers.add(row);
        sections.add(new ArrayList());
        SummaryRow summaryRow = (SummaryRow) row;
        if (summaryRow.featured) {
          // The featured children are appended to the section just added, which is then written
          // back to the last slot.
          List section = (List) ListUtils.fromEnd(sections, 1);
          section.addAll(summaryRow.children);
          sections.set(sections.size() - 1, section);
        }
      }
    }
    // Section-level and whole-list change notices are both sent after the rebuild.
    adapter.notifyAllSectionsDataSetChanged();
    adapter.notifyDataSetChanged();
  }

  @Override
  public final void showEmptyState() {
    // The empty state hides the list and the search field; showPrograms shows them again.
    emptyArchiveText.setVisibility(View.VISIBLE);
    archivedRecyclerView.setVisibility(View.GONE);
    searchProgramsField.setVisibility(View.GONE);
  }

  @Override
  public final void showRetry() {
    // Shows a text dialog with the unarchive-success message in the regular dialog style.
    DialogBuilder.createTextOkDialog(this, null, getString(R.string.success_unarchiving_program), null,
        ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
  }

  @Override
  public final void setLoading(boolean loading) {
    if (loading) {
      showProgressDialog();
    } else {
      dismissProgressDialog();
    }
  }

  public final void addFilter(String featuredCompanyId) {
    io.reactivex.subjects.BehaviorSubject<Set<String>> filters = presenter.selectedCompanyIds;
    // The current set is copied into a new HashSet before it changes, so subscribers receive a
    // fresh instance rather than a mutated one. The subject must already hold a value, or the copy
    // throws NullPointerException. Adding an id that is already present still emits a set with the
    // same content.
    Set<String> selected = new java.util.HashSet<>(filters.getValue());
    selected.add(featuredCompanyId);
    filters.onNext(selected);
  }

  public final void removeFilter(String featuredCompanyId) {
    io.reactivex.subjects.BehaviorSubject<Set<String>> filters = presenter.selectedCompanyIds;
    // Removing an absent id still emits a copy of the unchanged set, and the same non-null value
    // rule as in addFilter applies.
    Set<String> selected = new java.util.HashSet<>(filters.getValue());
    selected.remove(featuredCompanyId);
    filters.onNext(selected);
  }

  /**
   * A header tap closes an open section (its name leaves the filter set) or opens a closed one.
   */
  public final void collapseProgram(String name) {
    removeFilter(name);
  }

  /**
   * Opening a section adds its name to the selected ids, mirroring collapseProgram.
   */
  public final void expandProgram(String name) {
    addFilter(name);
  }

  public final void unarchiveProgram(String programId) {
    ProgramsPresenter presenter = this.presenter;
    io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
    // The unarchive call is subscribed on the io scheduler and observed on the main thread, then
    // flat-mapped through ProgramFunctions with the program id.
    io.reactivex.Observable request = presenter.subscriptionRepository.apiClient.service.unarchiveProgram(programId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new ProgramFunctions(presenter, 4, programId));
    io.reactivex.Scheduler scheduler = presenter.scheduler;
    // The request is wrapped again with the presenter's scheduler, marks its start through
    // doOnSubscribe and its end through doOnTerminate, which fires on success or error. Results go
    // to refreshHandler and failures to loadErrorHandler, and the subscription joins the
    // presenter's disposables.
    disposables.add(RxSchedulers.applySchedulers(scheduler, request)
        .doOnSubscribe(new ProgramsPresenterActions(presenter, 1))
        .doOnTerminate(new ProgressActions(13, presenter))
        .subscribe(presenter.refreshHandler, presenter.loadErrorHandler));
  }
}
