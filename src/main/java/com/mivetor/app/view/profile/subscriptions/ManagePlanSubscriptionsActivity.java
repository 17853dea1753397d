/*
 * Shows the user's plans as a list and keeps the list current while the screen lives. onCreate
 * wires the dependencies by hand and builds a JourneyPresenter over a ChapterDependencies bundle.
 * It then attaches itself as the presenter's view and subscribes to a stream derived from the
 * current user, whose results go to the presenter's viewCallback and errorHandler. showItems
 * replaces the adapter's content wholesale, and onDestroy hands teardown to presenter.destroy.
 */
package com.mivetor.app.view.profile.subscriptions;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.dispatch.DispatchingMapper;
import app.dispatch.ObservableUtils;
import app.forms.TransformFunction;
import app.feed.ChapterDependencies;
import app.view.item.ContentItem;
import app.curators.dialogs.ClickDispatcher;
import app.journey.presenter2.JourneyPresenter;
import app.journey.presenter2.ViewActionConsumer;

import io.reactivex.internal.operators.observable.ObservableFromPublisher;



import java.util.List;

import javax.inject.Inject;

public class ManagePlanSubscriptionsActivity extends BaseActivity implements JourneyPresenter.JourneyView {

    /**
     * This field is assigned in onCreate and stays null until then. onDestroy calls it without a
     * null check.
     */
    @Inject JourneyPresenter presenter;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.backArrow)    ImageView    backButton;

    public final ManagePlanAdapter adapter = new ManagePlanAdapter();

    @Override public final int getLayoutResId() {
        return R.layout.activity_manage_plans;
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds every row, because no
     * per-item diff is computed. An empty list leaves the screen without rows.
     */
    @Override public final void showItems(List<ContentItem> items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /** The plans arrived (or failed): the progress shown while they load goes away. */
    @Override public final void hideProgress2() {
        hideProgress();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectDependencies(this, component.createNetworkHelper());

        ChapterDependencies dependencies = new ChapterDependencies(component.createChatSource.get(),
                AppComponent.createChatApi(), component.createNetworkHelper());
        AppModule module = component.appModule;

        CompositeDisposable disposables = ServiceProvider.provideRouter(module);
        Scheduler uiScheduler = module.provideUiHelper();
        // checkNotNullFromProvides throws a NullPointerException if the module returns a null
        // scheduler, so the presenter is never built without one.
        dagger.internal.Preconditions.checkNotNullFromProvides(uiScheduler);
        JourneyPresenter presenter = new JourneyPresenter(dependencies, disposables, uiScheduler);

        // These four injectors fill the presenter's base members. They run before attachView and
        // before the subscription, so the members are set by the time the stream starts.
        BasePresenterMembersInjector.injectNetworkHelper(presenter, component.networkHelperProvider.get());
        BasePresenterMembersInjector.injectApiClient(presenter, component.apiClientProvider());
        BasePresenterMembersInjector.injectRouter(presenter, component.routerProvider.get());
        BasePresenterMembersInjector.injectLifecycle(presenter, component.lifecycleProvider.get());

        this.presenter = presenter;

        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new ClickDispatcher(29, this));

        JourneyPresenter journeyPresenter = this.presenter;
        // Attaching here, before subscribing, gives the presenter its view before any item or
        // error can arrive.
        journeyPresenter.attachView(this);

        // Observe the plans and push every distinct change to the view
        CompositeDisposable presenterDisposables = journeyPresenter.disposables;
        Scheduler scheduler = journeyPresenter.scheduler;
        ChapterDependencies presenterDependencies = journeyPresenter.interactor;
        Flowable plans = presenterDependencies.userRepository.observeCurrentUser(scheduler).map(new TransformFunction(22));
        // distinctUntilChanged drops an emission equal to the one just before it. For example,
        // mapped values A, A, B, A reach flatMap as A, B, A, so a repeated value is not passed on.
        Observable planItems = new ObservableFromPublisher<>(plans).distinctUntilChanged()
                .flatMap(new DispatchingMapper(presenterDependencies, 14, this));
        // applyScheduler wraps the stream with the presenter's scheduler. The first
        // ViewActionConsumer runs on subscription, and the second runs on every signal, including
        // the final error or completion. The Disposable joins the presenter's composite.
        presenterDisposables.add(ObservableUtils.applyScheduler(journeyPresenter.scheduler, planItems)
                .doOnSubscribe(new ViewActionConsumer(journeyPresenter, 0))
                .doOnEach(new ViewActionConsumer(journeyPresenter, 1))
                .subscribe(journeyPresenter.viewCallback, journeyPresenter.errorHandler));
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
