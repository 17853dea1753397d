/*
 * A full-screen dialog that lists share groups and reports a chosen id to its parent fragment.
 * onCreate builds a ProgramSearchPresenter by hand from the application's component and attaches
 * this fragment as its view. onCreateView then wires two reactive chains on the presenter's
 * querySubject. The first combines the account switcher's subscriptions with the latest distinct
 * value from that subject, then maps the result against the share entries passed in the arguments
 * to produce rows. The second takes filtered values from the same subject. The parent fragment
 * must implement ProgramSelectionListener.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.EmptyCallback;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.main.ProgramSearchPresenter;
import com.mivetor.app.presentation.main.ShareGroupsConsumer;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseRewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;

import app.forms.AccountSwitcher;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;

import app.dispatch.ObservableUtils;

import app.members.companymembers.MultiActionFunction;

import java.util.List;

import javax.inject.Inject;

import mappers.ValueMapper;

import app.model.ShareRow;

import org.parceler.Parcels;

import app.reactive.ValueHolder;

import app.tasks.SwitchCallable;

import transform.ShareRowsMapper;

public class ShareSelectGroupDialogFragment extends BaseRewardFragment
        implements ProgramSearchPresenter.ProgramSearchView {
    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.selectGroup)
    TextView selectGroup;
    @BindView(R.id.groupsRv)
    RecyclerView groupsRv;
    @BindView(R.id.closeDialog)
    ImageView closeDialog;
    /**
     * Taken from the parent fragment in onAttach and cleared in onDestroyView.
     */
    public ProgramSelectionListener groupSelectionListener;
    @Inject
    ProgramSearchPresenter presenter;

    /**
     * Sends the chosen entry's subscription id, wrapped in a ValueHolder, into querySubject, which
     * both chains built in onCreateView observe. It relies on presenter having been set in
     * onCreate.
     */
    public static void publishSubscriptionSelection(ShareSelectGroupDialogFragment shareSelectGroupDialogFragment, ProgramShareMetadata selectedGroup) {
        ProgramSearchPresenter programSearchPresenter = shareSelectGroupDialogFragment.presenter;
        String subscriptionId = selectedGroup.getSubscriptionId();
        programSearchPresenter.getClass();
        programSearchPresenter.querySubject.onNext(new ValueHolder<>(subscriptionId));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The listener must be the parent fragment, not the activity; any other parent makes
        // attach fail immediately.
        if (getParentFragment() instanceof ProgramSelectionListener) {
            this.groupSelectionListener = (ProgramSelectionListener) getParentFragment();
            return;
        }
        throw new RuntimeException("OnShareGroupSelectedListener not implemented");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen light theme with no title bar instead of a floating dialog style.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        Context context = requireContext();
        int initialValue = Mivetor.INITIAL_VALUE;
        AppComponent appComponent = ((Mivetor) context.getApplicationContext()).appComponent;
        AccountSwitcher groupsSource = appComponent.shareGroupsSource();
        AppModule appModule = appComponent.appModule;
        io.reactivex.disposables.CompositeDisposable disposables = DisposablesFactory.create(appModule);
        io.reactivex.Scheduler scheduler = appModule.provideScheduler();
        // Throws if the module supplies a null scheduler, before the presenter is built with it.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        // The presenter gets the groups source, a composite disposable and the scheduler through
        // its constructor, then the base presenter fields are injected one by one.
        ProgramSearchPresenter searchPresenter = new ProgramSearchPresenter(groupsSource, disposables, scheduler);
        BasePresenterMembersInjector.injectAnalytics(searchPresenter, appComponent.analyticsProvider.get());
        BasePresenterMembersInjector.injectResources(searchPresenter, appComponent.resources());
        BasePresenterMembersInjector.injectConnectivity(searchPresenter, appComponent.connectivityProvider.get());
        BasePresenterMembersInjector.injectErrorHandler(searchPresenter, appComponent.errorHandlerProvider.get());
        this.presenter = searchPresenter;
        // attachView comes last, once every dependency is in place.
        searchPresenter.attachView(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_program_share_groups, container, false);
        ButterKnife.bind(this, rootView);
        this.closeDialog.setOnClickListener(new ShareGroupDialogClickListener(this, 0));
        this.selectGroup.setOnClickListener(new ShareGroupDialogClickListener(this, 1));
        // The share entries come from the PROGRAM_SHARE_METADATA argument, so the dialog must be
        // created with that bundle entry.
        List<ProgramShareMetadata> programShareMetadata = (List) Parcels.unwrap(requireArguments().getParcelable("PROGRAM_SHARE_METADATA"));
        ProgramSearchPresenter searchPresenter = this.presenter;
        io.reactivex.disposables.CompositeDisposable disposables = searchPresenter.disposables;
        io.reactivex.Flowable groups = searchPresenter.accountSwitcher.observeSubscriptions(searchPresenter.scheduler);
        // LATEST keeps only the newest pending selection when the subject emits faster than the
        // combined stream consumes.
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        io.reactivex.Observable selections = searchPresenter.querySubject;
        // Combine the available groups with the latest selection into the rows to show
        io.reactivex.Flowable rows = io.reactivex.Flowable.combineLatest(groups, selections.toFlowable(strategy).map(new ValueMapper(19)).distinctUntilChanged(), new MultiActionFunction(8))
                .map(new ShareRowsMapper(3, programShareMetadata))
                .doOnNext(new ShareGroupsConsumer(searchPresenter, 0));
        io.reactivex.Scheduler scheduler = searchPresenter.scheduler;
        EmptyCallback emptyCallback = EmptyCallback.INSTANCE;
        io.reactivex.functions.BiPredicate<Object, Object> emptyAction = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        // The row stream is deferred through SwitchCallable with the scheduler. Rows go to
        // ShareGroupsConsumer(…, 1) and errors to the presenter's errorConsumer, and the
        // subscription is kept in the presenter's disposables.
        disposables.add(io.reactivex.Flowable.fromPublisher(io.reactivex.Flowable.defer(new SwitchCallable(rows, 7, scheduler)))
                .subscribe(new ShareGroupsConsumer(searchPresenter, 1), searchPresenter.errorConsumer));
        io.reactivex.disposables.CompositeDisposable selectionDisposables = searchPresenter.disposables;
        // The second chain keeps only subject values that pass MultiActionFunction(9) and hands
        // them to ShareGroupsConsumer(…, 2) through the presenter's scheduler.
        io.reactivex.Observable filteredSelections = selections.filter(new MultiActionFunction(9));
        selectionDisposables.add(ObservableUtils.withScheduler(searchPresenter.scheduler, filteredSelections)
                .subscribe(new ShareGroupsConsumer(searchPresenter, 2)));
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both the listener and the presenter's view are dropped here, so showSearchQuery is valid
        // only while the view exists.
        this.groupSelectionListener = null;
        this.presenter.detachView();
    }

    @Override
    public final void showSearchQuery(String selectedCompanyId) {
        // The id is forwarded before dismiss, because the view teardown that dismiss leads to
        // clears the listener.
        this.groupSelectionListener.onItemSelected(selectedCompanyId);
        dismiss();
    }

    @Override
    public final void showResults(List<ShareRow> shareRows) {
        // Every call builds and fills a new adapter that replaces the old one, rather than
        // updating the existing adapter in place.
        ProgramShareGroupAdapter adapter = new ProgramShareGroupAdapter(new ActionDispatcher(26, this));
        adapter.items.clear();
        adapter.items.addAll(shareRows);
        adapter.notifyDataSetChanged();
        this.groupsRv.setAdapter(adapter);
    }

    @Override
    public final void showEmptyState() {
        // Only re-enables the select button; the list is left as it is.
        this.selectGroup.setEnabled(true);
    }

    /**
     * Looks up the focused view in the dialog, not the activity, through requireDialog, which
     * throws if the fragment has no dialog.
     */
    public final void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from.
        View focusedView = requireDialog().getCurrentFocus();
        if (focusedView != null) {
            ((android.view.inputmethod.InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    public interface ShareGroupMarker {
    }
}
