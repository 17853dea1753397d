/*
 * Shows the user's progress list. onCreate builds the ProgressPresenter by hand from the
 * application component. onAttach requires a DeeplinkView host. onCreateView binds the
 * RecyclerView, attaches the adapter and the presenter, and subscribes the initial load, whose
 * results and errors go to the presenter's consumers. The presenter then calls showItems or
 * showError on this view. onDestroyView detaches the presenter, pairing with the attach in
 * onCreateView.
 */
package com.mivetor.app.view.progress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.main.DeeplinkView;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.DisposableFactory;
import app.dispatch.AssessmentManager;
import app.adapters.SuccessConsumer;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;
import app.forms.EngagementFinder;
import app.forms.LocalStore;
import app.util.StringUtils;
import app.feed.MultiTaskCallable;
import app.view.dialog.ThemedDialog;
import app.presentation.progress.ProgressPresenter;
import app.presentation.progress.ProgressResultConsumer;
import app.item.ViewTypeItem;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MyProgressFragment extends RewardFragment implements ProgressPresenter.ProgressView, ProgressListener {
    /**
     * Created in onCreateView. showItems writes into its listItems, so showItems must not run
     * before the view exists.
     */
    public ProgressAdapter adapter;

    @BindView(R.id.progressRecyclerView)
    RecyclerView progressRecyclerView;

    /**
     * Set in onAttach to the hosting context.
     */
    public DeeplinkView listener;

    @Inject
    public ProgressPresenter presenter34;

    /**
     * Joins deeplinkUrl and suffix with StringUtils.combine and passes the path to the presenter's
     * progress repository. The subscription is added to the presenter's disposables so it is
     * tracked with them. This requires onCreate to have set presenter34.
     */
    public static void reloadProgress(MyProgressFragment progressFragment, String deeplinkUrl, String suffix) {
        ProgressPresenter presenter = progressFragment.presenter34;
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        String path = StringUtils.combine(deeplinkUrl, suffix);
        disposables.add(presenter.progressRepository.setSubscription(path).subscribe(new SuccessConsumer(21), new ProgressResultConsumer(presenter, 1)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built by hand from the application component, so the application must
        // be Mivetor.
        Context context = requireContext();
        Mivetor application = (Mivetor) context.getApplicationContext();
        AppComponent component = application.component;
        AccountSwitcher accountSwitcher = component.createStorageClient();
        RealmRepository realmRepository = AppComponent.createRouter();
        LocalStore localStore = component.createDownloadClient();
        PreferencesStore networkHelper = component.createNetworkHelper();
        EngagementFinder engagementFinder = new EngagementFinder();
        AssessmentManager assessmentManager = component.appHolder();
        AppModule appModule = component.appModule;
        // The composite disposable and the scheduler both come from the application module, and
        // the scheduler is null-checked before it reaches the presenter constructor.
        io.reactivex.disposables.CompositeDisposable disposable = DisposableFactory.provideCompositeDisposable(appModule);
        Scheduler scheduler = appModule.provideScheduler();
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        ProgressPresenter myProgressPresenter = new ProgressPresenter(accountSwitcher, realmRepository, localStore, engagementFinder, networkHelper, assessmentManager, disposable, scheduler);

        // The base presenter fields are injected after construction and before the presenter is
        // stored in presenter34.
        BasePresenterMembersInjector.injectLocalStore(myProgressPresenter, component.deviceInfoProvider());
        BasePresenterMembersInjector.injectRewardStore(myProgressPresenter, component.createEngagementManager());
        BasePresenterMembersInjector.injectRewardRepository(myProgressPresenter, component.localeHelperProvider.get());
        BasePresenterMembersInjector.injectRewardTracker(myProgressPresenter, component.systemHelperProvider.get());

        presenter34 = myProgressPresenter;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach with a RuntimeException when the host does not implement DeeplinkView.
        if (context instanceof DeeplinkView) {
            listener = (DeeplinkView) context;
        } else {
            throw new RuntimeException("Must implement ProgressFragmentListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_progress, container, false);
        // Binding must come before setAdapter below, because it fills progressRecyclerView.
        unbinder = ButterKnife.bind(this, view);

        adapter = new ProgressAdapter(this);
        progressRecyclerView.setAdapter(adapter);

        // The view is attached before the load below is subscribed.
        presenter34.attachView(this);

        ProgressPresenter presenter = presenter34;
        HashMap<String, String> prams = getRequestParams();
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        Scheduler scheduler = presenter.scheduler;
        // Flowable.defer runs MultiTaskCallable only on subscription. The request params are read
        // now, when the view is created.
        io.reactivex.Flowable progressFlowable = io.reactivex.Flowable.defer(new MultiTaskCallable(5, presenter, scheduler, prams));
        // The subscription joins the presenter's disposables. Results go to the presenter's
        // resultConsumer2 and errors to its errorHandler, not to this fragment directly.
        disposables.add(app.scheduling.ScheduleHelper.applyScheduler(progressFlowable, 7, presenter.scheduler).subscribe(presenter.resultConsumer2, presenter.errorHandler));

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so each created view gets one attach and one
        // detach.
        presenter34.detachView();
    }

    @Override
    public final void showError(Throwable error) {
        String title = getString(R.string.error_title_generic);
        String message = error.getMessage();
        // The dialog has the generic error title and the Throwable's message, which may be null if
        // the error carries none.
        fetchData(title, message, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void showItems(List<ViewTypeItem> items) {
        // Two or more items set the rounded background. Zero or one item leaves the current
        // background as it is, because it is not reset here.
        if (items.size() > 1) {
            progressRecyclerView.setBackgroundResource(R.drawable.shape_rounded_item_bottom_and_vertical);
        }
        // The adapter's list is replaced in place and fully redrawn with notifyDataSetChanged,
        // since no per-item change is computed.
        ArrayList listItems = adapter.listItems;
        listItems.clear();
        listItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public final void setRefreshing(boolean isRefreshing) {
        // Pushes the refresh state into the presenter's isLoading subject.
        presenter34.isLoading.onNext(isRefreshing);
    }
}
