/*
 * Shows programs grouped for the home screen, driving a GroupSortPresenter that onCreate builds by
 * hand from the application's AppComponent. onAttach requires the host to be Reloadable, and
 * initDrawer attaches this fragment as the presenter's view. The view methods then react to
 * results; for example, showSubscriptions fills the ProgramGroupsAdapter and scrolls to the first
 * matching row. Sort and selection changes go into the presenter's sortOption and selectedGroup
 * subjects. Favorites updates and company creation subscribe to repository calls whose
 * subscriptions are added to the presenter's disposables. ProgramsGroupFragment_ViewBinding
 * assigns the view fields.
 */
package com.mivetor.app.view.home.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.presentation.main.BaseProgramsPresenter;
import com.mivetor.app.presentation.main.GroupOptionData;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.GroupSortPresenter;
import com.mivetor.app.presentation.main.PresenterConsumer;
import com.mivetor.app.presentation.main.ResultListener;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.home.Reloadable;
import com.mivetor.app.view.main.GroupOptionsDialogFragment;
import com.mivetor.app.view.main.GroupsSortByDialogFragment;
import com.mivetor.app.view.main.ProgramDetailsView;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.dispatch.CallbackDispatcher;
import app.dispatch.StateObserver;
import app.chapter.OrganizationViewModel;

import groups.GroupsRepository;

import com.mivetor.app.repository.app.PreferencesStore;

import com.mivetor.app.repository.app.AnalyticsTracker;

import app.feed.CourseListMapper;

import app.forms.AccountSwitcher;

import app.util.DialogBuilder;
import app.util.SelectionPredicate;

import app.ellazo.rx.ActionMapper;

import app.dispatch2.ActionRunnable;

import com.mivetor.app.view.actions.ActionClickListener;

import app.model.Row;

import app.reactive.ValueHolder;

import app.ui.toast.ToastHelper;

import app.dialog.InviteGroupFragment;

import app.company.CreateCompanyDialogFragment;

import dagger.internal.Preconditions;

import org.parceler.Parcels;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.stream.IntStream;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ProgramsGroupFragment extends ProgramsFragment implements ProgramDetailsView, ResultListener, CreateCompanyDialogFragment.CompanyCreateListener {

      /**
       * The row that sort changes scroll to, and the lower bound for the scroll target in
       * showSubscriptions.
       */
      public static final int DEFAULT_INDEX = 0;

      /**
       * Assigned at the end of onCreate rather than by an injector, so every method that uses it
       * assumes onCreate has already run.
       */
      @Inject
      GroupSortPresenter presenter;

      /**
       * Created along with the fragment instance. getAdapter returns this same object to the base
       * class.
       */
      public final ProgramGroupsAdapter adapter = new ProgramGroupsAdapter(this, this, null);

      /**
       * Set in onAttach to the host context. showSubscriptions calls it directly, so the fragment
       * must be attached before results arrive.
       */
      public Reloadable callback;

      @BindView(R.id.createGroupBtnParent)
      LinearLayout createGroupBtnParent;
      @BindView(R.id.createGroupText)
      TextView createGroupText;

      @Override
      @SuppressWarnings("ConstantConditions")
      public final void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Builds the presenter from the application component's dependencies.
            Context context = requireContext();
            // The cast requires the application object to be Mivetor; any other Application class
            // throws ClassCastException here.
            AppComponent component = ((Mivetor) context.getApplicationContext()).component;
            StateObserver stateObserver = component.stateObserver();
            OrganizationViewModel organizationViewModel = new OrganizationViewModel(component.courseRepositoryProvider.get(), AppComponent.realmRepository(), component.companyRepositoryProvider.get(), component.preferencesStore());
            SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
            PreferencesStore preferencesStore = component.preferencesStore();
            CourseListMapper courseListMapper = component.courseListMapper();
            AccountSwitcher accountSwitcher = component.accountSwitcher();
            AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
            AppModule appModule = component.appModule;
            CompositeDisposable disposables = app.sessiondb.DisposablesFactory.provide(appModule);
            Scheduler scheduler = appModule.provideScheduler();
            // Throws at this point if provideScheduler returned null, so a missing scheduler shows
            // up here instead of later inside the presenter.
            Preconditions.checkNotNullFromProvides(scheduler);
            GroupSortPresenter groupSortPresenter = new GroupSortPresenter(stateObserver, courseListMapper, sessionStateManager,
                    accountSwitcher, organizationViewModel, AppComponent.realmRepository(), analyticsTracker, disposables, scheduler);
            // Resources, connectivity, error parsing and logging are injected after construction
            // and before the presenter is stored, so it is fully set up when other methods first
            // use it.
            BasePresenterInjector.injectResources(groupSortPresenter, component.resourcesProvider.get());
            BasePresenterInjector.injectConnectivity(groupSortPresenter, component.networkMonitor());
            BasePresenterInjector.injectErrorHandling(groupSortPresenter, component.errorParserProvider.get());
            BasePresenterInjector.injectLogging(groupSortPresenter, component.loggerProvider.get());
            presenter = groupSortPresenter;
      }

      @NonNull
      @Override
      public final BaseProgramsPresenter getPresenter() {
            return presenter;
      }

      @NonNull
      @Override
      public final ProgramsListAdapter getAdapter() {
            return adapter;
      }

      @Override
      public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
            // Sets the sort label to the group sort title. currentSort and programsRecyclerView
            // are bound by the base ProgramsFragment binding.
            currentSort.setText(R.string.sort_group_title);

            programsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                  @Override
                  public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Hides the create-group text while the list scrolls down and shows it for
                        // any other scroll. For example, dy 12 hides it, while dy -5 or dy 0 shows
                        // it.
                        createGroupText.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
                  }
            });
      }

      @Override
      public final int getLayoutRes() {
            return R.layout.fragment_groups;
      }

      @NonNull
      @Override
      public final RecyclerView.LayoutManager getLayoutManager() {
            // Returns a new LinearLayoutManager on every call, because one layout manager can be
            // attached to only one RecyclerView.
            return new LinearLayoutManager(requireContext());
      }

      @Override
      public final void initSortViews() {
            new GroupsSortByDialogFragment().show(getParentFragmentManager(), "GroupsSortByDialogFragment");
      }

      @Override
      public final void onResult(@NotNull GroupSortOption sort) {
            // Jumps back to the top before the new sort is published.
            programsRecyclerView.scrollToPosition(DEFAULT_INDEX);

            GroupSortPresenter presenter = this.presenter;
            // The selection is cleared before the sort option is emitted, so by the time the new
            // sort arrives the selected group is already empty.
            presenter.selectedGroup.onNext(new ValueHolder<>(null));
            presenter.sortOption.onNext(sort);
      }

      @Override
      public final void toggleSortDirection() {
            BehaviorSubject<GroupSortOption> sortOption = presenter.sortOption;
            // getValue is null if no option was ever emitted, and the next line would then throw,
            // so a sort option must already be set.
            GroupSortOption option = sortOption.getValue();
            // Flips the flag on the current option object itself and re-emits that same instance.
            // For example, ascending true becomes false.
            option.ascending ^= true;
            sortOption.onNext(option);
      }

      @Override
      public final void initDrawer() {
            // Needs the presenter built in onCreate, which runs before any view callbacks.
            presenter.attachView(this);
      }

      @Override
      public final void showEmpty() {
            // Shows a generic error toast rather than an empty-list view.
            ToastHelper.showNegativeToast(requireActivity(), getString(R.string.global_toast_error_message));
      }

      @Override
      public final void showGroupName(String groupName, String programName) {
            // Opens the invite dialog with only the group and program names set; the other
            // optional arguments are null and the last flag is true.
            InviteGroupFragment.Companion.newInstance(null, groupName, null, programName, true)
                    .show(getParentFragmentManager(), InviteGroupFragment.class.getSimpleName());
      }

      @Override
      public final void createCompany(String inviteCode, String name, boolean copy) {
            GroupSortPresenter presenter = this.presenter;
            // The flag is boxed once, so ActionMapper and CallbackDispatcher receive the same
            // Boolean.
            Boolean copyFlag = copy;
            // The steps run in this order: load the member for the invite code and name, wait one
            // second, map the result through ActionMapper, then move later notifications (the
            // doOnEach hook and the final callbacks) to the Android main thread. Errors go to
            // companyErrorHandler. The subscription is added to the presenter's
            // CompositeDisposable, so disposing that container also cancels this chain.
            presenter.disposables.add(presenter.organizationViewModel.loadMember(inviteCode, name)
                    .delay(1L, TimeUnit.SECONDS)
                    .flatMap(new ActionMapper(presenter, 5, copyFlag))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new PresenterConsumer(presenter, 7))
                    .doOnEach(new PresenterConsumer(presenter, 8))
                    .subscribe(new CallbackDispatcher(presenter, 17, copyFlag), presenter.companyErrorHandler));
      }

      @Override
      public final void showProgramDetails(String programTitle, String programId, String token, String groupId, List sectionIds, String sectionTitle, List authors) {
            // GroupOptionData takes token, groupId, title, id, authors, section title and section
            // ids, which is not the order of this method's parameters. Keep this mapping intact
            // when editing.
            GroupOptionData data = new GroupOptionData(token, groupId, programTitle, programId, authors, sectionTitle, sectionIds);

            GroupOptionsDialogFragment dialogFragment = new GroupOptionsDialogFragment();

            Bundle args = new Bundle();
            // The data is wrapped with Parcels under the key DATA_EXTRA, and whatever reads these
            // arguments has to use the same key and unwrapping.
            args.putParcelable("DATA_EXTRA", Parcels.wrap(data));
            dialogFragment.setArguments(args);

            dialogFragment.show(getParentFragmentManager(), "ProgramOptionsDialogFragment");
      }

      @Override
      public final void showGroupNames(List<String> names) {
            GroupSortPresenter presenter = this.presenter;
            List<String> programNames = adapter.getProgramNames();
            CompositeDisposable disposables = presenter.disposables;
            GroupsRepository groupsRepository = presenter.groupsRepository;
            // Favorites are sent as the adapter's program names with the given names appended, and
            // duplicates are kept. For example, [A, B] plus [B] is sent as [A, B, B]. The call is
            // made on the io scheduler, and results go to resultHandler or errorHandler.
            programNames.addAll(names);
            String userId = groupsRepository.session.getUserId();
            disposables.add(groupsRepository.api.updateFavorites(userId, programNames)
                    .subscribeOn(Schedulers.io())
                    .subscribe(presenter.resultHandler, presenter.errorHandler));
      }

      @Override
      public final void showCreateGroupButton(String id, boolean visible) {
            createGroupBtnParent.setVisibility(visible ? View.VISIBLE : View.GONE);
            // Replaces the click listener on every call, and the listener is set even when the
            // button is hidden.
            createGroupBtnParent.setOnClickListener(new ActionClickListener(this, 19, id));
      }

      @Override
      public final void showSelectedGroups(@NotNull List<String> items, boolean selected) {
            super.showSelectedGroups(items, selected);

            // After the base update, a LikeEventConsumer built with this fragment, the selected
            // flag and 0 runs once for each item.
            items.stream().forEach(new LikeEventConsumer(this, selected, 0));
      }

      @Override
      public final void showEmptyState() {
            // Emitting a holder with null clears the selected group.
            presenter.selectedGroup.onNext(new ValueHolder<>(null));
      }

      @Override
      public final void showLicenseExceeded() {
            // Builds the license-limit upsell dialog, with the disclaimer formatted using the app
            // name, a cancel label, and an ActionRunnable bound to this fragment.
            DialogBuilder.createImageDialog(requireContext(), R.drawable.ic_rocket_blue, R.string.upsell_license_title,
                    getString(R.string.upsell_license_message), null, getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
                    R.string.cancel, new ActionRunnable(2, this), null).show();
      }

      @Override
      public final void showErrorMessage(String message) {
            GroupSortPresenter presenter = this.presenter;
            // The emission order is fixed: the selection is cleared, the sort changes to
            // GROUP_NAME, then the message becomes the selection. Subscribers therefore see null,
            // the new sort and the message in that order.
            GroupSortOption sort = GroupSortOption.GROUP_NAME;
            presenter.selectedGroup.onNext(new ValueHolder<>(null));
            presenter.sortOption.onNext(sort);
            presenter.selectedGroup.onNext(new ValueHolder<>(message));
      }

      @Override
      public final void showSelectedItems(List<String> selectedItems) {
            GroupSortPresenter presenter = this.presenter;
            List<String> programNames = adapter.getProgramNames();
            CompositeDisposable disposables = presenter.disposables;
            GroupsRepository groupsRepository = presenter.groupsRepository;
            // removeAll drops every occurrence of each selected name. For example, [A, B, A] minus
            // [A] is sent as [B].
            programNames.removeAll(selectedItems);
            String userId = groupsRepository.session.getUserId();
            disposables.add(groupsRepository.api.updateFavorites(userId, programNames)
                    .subscribeOn(Schedulers.io())
                    .subscribe(presenter.resultHandler, presenter.errorHandler));
      }

      @Override
      public final void showSubscriptions(List<Row> items) {
            // setItems replaces the adapter's full list, and the index search below scans the same
            // items.
            adapter.setItems(items);

            // Finds the first index accepted by SelectionPredicate, or -1 when no row matches or
            // the list is empty. Math.max then turns -1 into DEFAULT_INDEX, so a match at 3
            // scrolls to 3 and no match scrolls to 0.
            int index = IntStream.range(0, items.size())
                    .filter(new SelectionPredicate(1, items))
                    .findFirst().orElse(-1);

            programsRecyclerView.scrollToPosition(Math.max(DEFAULT_INDEX, index));

            // Runs only after the items are set and the list has scrolled.
            callback.handleExpandGroupExtra();
      }

      @Override
      public final void showInfoMessage(String message) {
            presenter.selectedGroup.onNext(new ValueHolder<>(message));
      }

      @Override
      public final void showInvitationSent() {
            ToastHelper.showPositiveToast(requireActivity(), getString(R.string.invitation_sent));
      }

      @Override
      public final void onAttach(@NonNull Context context) {
            super.onAttach(context);

            // The host must implement Reloadable, because showSubscriptions calls it without
            // checking.
            if (context instanceof Reloadable) {
                  callback = (Reloadable) context;
            } else {
                  // A host that does not implement Reloadable fails at attach time with an
                  // IllegalStateException that carries no message.
                  throw new IllegalStateException();
            }
      }
}
