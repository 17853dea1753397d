/*
 * Shows a list of selectable rows of two kinds (item type 0 and 2) for one course and sends the
 * user's publish on/off changes to the server in a single mutation. onCreate binds the required
 * views and builds a SubscriptionPresenter by hand from the app component. It then attaches itself
 * as the presenter's view and subscribes to a stream of programs for the course id taken from the
 * "companyIdcourseId" intent extra. The ProgramView methods update the screen when called, and the
 * DistributeAdapter holds the rows and reports a toggle through onPublishToggled. That method
 * compares each row's checked and published flags, posts the four resulting id lists and hands
 * success or failure to presenter consumers.
 */
package com.mivetor.app.view.ellazo.curators.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.forms.AccountSwitcher;

import app.adapters.CourseRepository;
import app.adapters.MultiFunctionAdapter;

import androidx.viewbinding.ViewBindings;

import dagger.internal.Preconditions;


import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;
import com.mivetor.app.view.misc.ThemedLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

import databinding.PublishProgramBinding;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.view.dialog.ThemedDialog;

import app.dispatch.CallbackDispatcher;
import app.dispatch.DispatchingMapper;

import io.reactivex.disposables.CompositeDisposable;

import app.dialog.DistributeAdapter;

import app.error.RequestException;


import com.apollographql.apollo.api.Input;

import app.model.items.SelectableItem;

import app.publish.PublishListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.adapters.ValueMapper;

import app.graphql.ToggleCourseOrganizationAvailabilityMutation;

import app.chapter.SessionViewModel;

import app.program.publish.CourseSubscriptionMapper;
import app.program.publish.ProgramPublishConsumer;
import app.program.publish.SubscriptionPresenter;
import app.program.publish.ViewEventConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.scheduling.ScheduleHelper;

import com.apollographql.apollo.rx2.Rx2Apollo;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;



import app.util.StringUtils;

import toast.ToastUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as click listener for the back arrow and share button, as the adapter's PublishListener
 * and as the presenter's view, so one instance is passed to all three.
 */
public final class ManagePublishProgramActivity extends BaseActivity implements View.OnClickListener, PublishListener,
        SubscriptionPresenter.ProgramView {
    /**
     * Assigned directly in onCreate from a presenter built there; every method that reads it
     * throws an uninitialized-property exception while it is still null.
     */
    @Inject
    public SubscriptionPresenter presenter;

    /**
     * Set only after every required view is found, so any method that runs after a failed onCreate
     * throws on access.
     */
    public PublishProgramBinding binding;
    /**
     * Its items list both feeds the RecyclerView and is the source onPublishToggled reads the
     * user's checked states from.
     */
    public DistributeAdapter adapter;

    /**
     * Names the same layout that onCreate inflates itself to build the binding.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_publish_program;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, because the root is passed to
        // setContentView only after every child view is checked.
        View view = getLayoutInflater().inflate(R.layout.activity_publish_program, null, false);
        // id of the first required view that could not be found
        int missingId = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            missingId = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.backArrow);
            if (backArrow != null) {
                // The root is cast without a lookup because it is the inflated view itself; a
                // layout whose root is not a ConstraintLayout fails here with ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                ThemedLinearLayout programShareBtn = (ThemedLinearLayout) ViewBindings.findChildViewById(view, R.id.programShareBtn);
                if (programShareBtn != null) {
                    TextView publishProgramMessage = (TextView) ViewBindings.findChildViewById(view, R.id.publishProgramMessage);
                    if (publishProgramMessage != null) {
                        TextView publishProgramTitle = (TextView) ViewBindings.findChildViewById(view, R.id.publishProgramTitle);
                        if (publishProgramTitle != null) {
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                // The toolbar and toolbarLine views are required to exist but are
                                // not kept in the binding.
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.toolbarLine) != null) {
                                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, R.id.toolbarTitle);
                                        if (toolbarTitle != null) {
                                            this.binding = new PublishProgramBinding(root, appbar, backArrow, programShareBtn,
                                                    publishProgramMessage, publishProgramTitle, recyclerView, toolbarTitle);
                                            setContentView(root);
                                            // Requires the application object to be Mivetor; any
                                            // other Application class fails this cast.
                                            AppComponent component = ((Mivetor) this.getApplicationContext()).component;
                                            BaseActivity_MembersInjector.injectRepository(this, component.preferencesStoreProvider.get());
                                            // The presenter's collaborators are resolved from
                                            // component providers here rather than by an injector,
                                            // so any new presenter dependency must also be added
                                            // in this block.
                                            SessionViewModel programRepository = new SessionViewModel(AppComponent.provideRealmRepository(),
                                                    component.courseRepositoryProvider.get(), component.preferencesStoreProvider.get());
                                            AnalyticsTracker analyticsTracker = component.analyticsTracker();
                                            AccountSwitcher accountSwitcher = component.accountSwitcher();
                                            PreferencesStore preferencesStore = component.preferencesStoreProvider.get();
                                            AppModule appModule = component.appModule;
                                            CompositeDisposable compositeDisposable = ServiceProvider.provideCompositeDisposable(appModule);
                                            Scheduler providedScheduler = appModule.provideScheduler();
                                            // Fails fast with NullPointerException if the module
                                            // returns no scheduler, before the presenter receives
                                            // it.
                                            Preconditions.checkNotNull(providedScheduler);
                                            SubscriptionPresenter subscriptionPresenter = new SubscriptionPresenter(programRepository,
                                                    preferencesStore, accountSwitcher, analyticsTracker, compositeDisposable, providedScheduler);
                                            // The BasePresenter fields are filled before
                                            // attachView and the subscription below, so they are
                                            // set by the time any stream result or error reaches
                                            // the presenter.
                                            BasePresenterMembersInjector.injectStringResources(subscriptionPresenter, component.stringResourcesProvider.get());
                                            BasePresenterMembersInjector.injectConnectivityChecker(subscriptionPresenter, component.connectivityChecker());
                                            BasePresenterMembersInjector.injectUser(subscriptionPresenter, component.userProvider.get());
                                            BasePresenterMembersInjector.injectEventBus(subscriptionPresenter, component.eventBusProvider.get());
                                            this.presenter = subscriptionPresenter;

                                            PublishProgramBinding currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            currentBinding.backArrow.setOnClickListener(this);
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            currentBinding.programShareBtn.setOnClickListener(this);
                                            // The adapter receives this activity, which implements
                                            // PublishListener, and the same adapter instance is
                                            // kept in the field for onPublishToggled.
                                            DistributeAdapter distributeAdapter = this.adapter = new DistributeAdapter(this);
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            currentBinding.recyclerView.setAdapter(distributeAdapter);

                                            subscriptionPresenter = this.presenter;
                                            if (subscriptionPresenter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                throw null;
                                            }
                                            // The view is attached before the stream is
                                            // subscribed, so the presenter already has a target
                                            // when the first program list arrives.
                                            subscriptionPresenter.attachView(this);
                                            subscriptionPresenter = this.presenter;
                                            if (subscriptionPresenter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                throw null;
                                            }

                                            // A missing extra becomes an empty string, so the
                                            // stream is still subscribed, just with an empty id.
                                            String id = this.getIntent().getStringExtra("companyIdcourseId");
                                            if (id == null) {
                                                id = "";
                                            }

                                            // load the programs of the course and keep them updated
                                            CompositeDisposable disposables = subscriptionPresenter.disposables;
                                            // distinctUntilChanged after the map drops repeated
                                            // change signals, and switchMap discards the previous
                                            // course query whenever a new value passes. The final
                                            // distinctUntilChanged stops an identical program list
                                            // from being delivered twice.
                                            io.reactivex.Flowable programs = subscriptionPresenter.clientDataInteractor.observeChanges(subscriptionPresenter.scheduler)
                                                    .filter(new MultiFunctionAdapter(28)).map(new ValueMapper(3)).distinctUntilChanged()
                                                    .switchMap(new CourseSubscriptionMapper(subscriptionPresenter, id, 0)).distinctUntilChanged();
                                            Scheduler scheduler = subscriptionPresenter.scheduler;
                                            // The subscription is added to the presenter's
                                            // CompositeDisposable, which owns its lifetime;
                                            // results go to a CallbackDispatcher built with the
                                            // course id, and errors to the presenter's
                                            // errorHandler.
                                            disposables.add(ScheduleHelper.applyScheduler(programs, 7, scheduler)
                                                    .subscribe(new CallbackDispatcher(subscriptionPresenter, 12, id), subscriptionPresenter.errorHandler));
                                            return;
                                        }
                                        // Reached only when toolbarTitle is missing; every inner
                                        // success path returns earlier.
                                        missingId = R.id.toolbarTitle;
                                    } else {
                                        missingId = R.id.toolbarLine;
                                    }
                                } else {
                                    missingId = R.id.toolbar;
                                }
                            } else {
                                missingId = R.id.recyclerView;
                            }
                        } else {
                            missingId = R.id.publishProgramTitle;
                        }
                    } else {
                        missingId = R.id.publishProgramMessage;
                    }
                } else {
                    missingId = R.id.programShareBtn;
                }
            }
        }
        // Every branch that did not return falls through to here, turning the recorded id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void showLoading(boolean show) {
        // Called through ProgramView as a loading indicator.
        PublishProgramBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View shareButton = currentBinding.programShareBtn;
        Intrinsics.checkNotNullExpressionValue(shareButton, "binding.programShareBtn");
        // 8 is View.GONE and 0 is View.VISIBLE, so loading hides the share button entirely and
        // finishing shows it again.
        shareButton.setVisibility(show ? 8 : 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Throws if onCreate never assigned the presenter; otherwise the view is detached after
        // the activity's own teardown.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        basePresenter.detachView();
    }

    @Override
    public final void showPrograms(List<? extends SelectableItem> items) {
        // A null list is rejected here before any view is touched.
        Intrinsics.checkNotNullParameter(items, "items");
        PublishProgramBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The app bar and list are made visible on each delivery and stay visible afterwards.
        View appbar = currentBinding.appbar;
        Intrinsics.checkNotNullExpressionValue(appbar, "binding.appbar");
        appbar.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View recyclerView = currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setVisibility(View.VISIBLE);
        DistributeAdapter distributeAdapter = this.adapter;
        if (distributeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The adapter takes the list as its items, which onPublishToggled later reads back.
        distributeAdapter.setItems(items);
    }

    @Override
    public final void refreshAfterToggle() {
        // Shows the generic error message string as an error toast.
        ToastUtils.showError(this, this.getString(R.string.global_toast_error_message));
    }

    @Override
    public final void hideProgress() {
        // Same as showLoading(false), which makes the share button visible again.
        showLoading(false);
    }

    // refresh and reset both redraw the rows from the items' own checked state, so a switch the
    // request did not change goes back to where it was.
    @Override
    public final void refresh() {
        // The adapter is null until onCreate creates it; a call before then does nothing instead
        // of throwing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void reset() {
        // Delegates to refresh, so both redraw the whole list.
        refresh();
    }

    @Override
    public final void showPublishedTo(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The given name is formatted into the success string; a null name is rejected before the
        // toast is built.
        ToastUtils.showSuccess(this, this.getString(R.string.manage_program_sharing_available, name));
    }

    @Override
    public final void showNotPublished(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Uses the success style too, with the unavailable-sharing string and the same name
        // formatting.
        ToastUtils.showSuccess(this, this.getString(R.string.manage_program_sharing_unavailable, name));
    }

    @Override
    public final void onPublishToggled(String id) {
        // The id is not used for the lists below; it goes only to the result mapper and the error
        // consumer.
        Intrinsics.checkNotNullParameter(id, "id");
        SubscriptionPresenter subscriptionPresenter = this.presenter;
        if (subscriptionPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Read again from the intent with the same empty-string fallback as onCreate, so both
        // requests use one course id.
        String courseId = this.getIntent().getStringExtra("companyIdcourseId");
        if (courseId == null) {
            courseId = "";
        }

        DistributeAdapter distributeAdapter = this.adapter;
        if (distributeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // This is the adapter's live list, so each row's checked flag reflects what the user has
        // switched since the last load.
        ArrayList items = distributeAdapter.items;
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeDisposable disposables = subscriptionPresenter.disposables;
        SessionViewModel programRepository = subscriptionPresenter.interactor;

        // items switched on and switched off since loading, split by item type 0 and 2
        ArrayList<SelectableItem> enabled = new ArrayList<>();
        // Only rows whose checked state differs from their published state are sent. For example,
        // a type-0 row with published false and checked true goes to enabledIds, and a type-0 row
        // with published true and checked false goes to disabledIds. A type-0 row with both true
        // goes to neither list.
        for (Object item : items) {
            SelectableItem selectableItem = (SelectableItem) item;
            if (!selectableItem.isPublished() && selectableItem.isChecked() && selectableItem.getLayoutResId() == 0) {
                enabled.add(selectableItem);
            }
        }
        ArrayList<String> enabledIds = new ArrayList<>(enabled.size());
        for (SelectableItem selectableItem : enabled) {
            enabledIds.add(selectableItem.getId());
        }
        ArrayList<SelectableItem> disabled = new ArrayList<>();
        for (Object item : items) {
            SelectableItem selectableItem = (SelectableItem) item;
            if (selectableItem.isPublished() && !selectableItem.isChecked() && selectableItem.getLayoutResId() == 0) {
                disabled.add(selectableItem);
            }
        }
        // Type-2 rows use the same rule; a type-2 row with published false and checked true
        // becomes part of enabledGroupIds. Rows of any other type are never sent.
        ArrayList<SelectableItem> enabledGroups = new ArrayList<>();
        for (Object item : items) {
            SelectableItem selectableItem = (SelectableItem) item;
            if (!selectableItem.isPublished() && selectableItem.isChecked() && selectableItem.getLayoutResId() == 2) {
                enabledGroups.add(selectableItem);
            }
        }
        ArrayList<String> enabledGroupIds = new ArrayList<>(enabledGroups.size());
        for (SelectableItem selectableItem : enabledGroups) {
            enabledGroupIds.add(selectableItem.getId());
        }
        ArrayList<SelectableItem> disabledGroups = new ArrayList<>();
        for (Object item : items) {
            SelectableItem selectableItem = (SelectableItem) item;
            if (selectableItem.isPublished() && !selectableItem.isChecked() && selectableItem.getLayoutResId() == 2) {
                disabledGroups.add(selectableItem);
            }
        }
        // The id passed to the mutation is derived by StringUtils.getCourseId, while the
        // unmodified intent value is given to the success consumer.
        String plainCourseId = StringUtils.getCourseId(courseId);
        ArrayList<String> disabledIds = new ArrayList<>(disabled.size());
        for (SelectableItem selectableItem : disabled) {
            disabledIds.add(selectableItem.getId());
        }
        ArrayList<String> disabledGroupIds = new ArrayList<>(disabledGroups.size());
        for (SelectableItem selectableItem : disabledGroups) {
            disabledGroupIds.add(selectableItem.getId());
        }

        CourseRepository courseRepository = programRepository.apolloRepository;
        // An id that getCourseId returns as null stops here with NullPointerException carrying
        // "courseId == null", before any request is built.
        Preconditions.checkNotNull(plainCourseId, "courseId == null");
        // The four lists are never null here but may be empty; with nothing toggled, the mutation
        // is still sent with four empty lists.
        ToggleCourseOrganizationAvailabilityMutation mutation = new ToggleCourseOrganizationAvailabilityMutation(
                Input.fromNullable(enabledIds), Input.fromNullable(disabledIds), Input.fromNullable(enabledGroupIds),
                Input.fromNullable(disabledGroupIds), plainCourseId);
        // If the server has not answered within 15 seconds the stream fails with a timeout, which
        // reaches the error consumer.
        Observable request = Rx2Apollo.from(courseRepository.apiClient.mutate(mutation)).timeout(15, java.util.concurrent.TimeUnit.SECONDS);
        // The request runs on the repository's executor, and each response is mapped together with
        // the current items and the toggled id before delivery.
        Observable result = request.subscribeOn(Schedulers.from(courseRepository.executor))
                .map(new DispatchingMapper(5, items, id));
        Intrinsics.checkNotNullExpressionValue(result, "apolloRepository.updateC\u2026d\n            )\n        }");
        // Results are switched to the main thread so the consumers can touch views. The two
        // ViewEventConsumers run once at subscription and again on every next, error or completion
        // event, and the subscription is owned by the presenter's disposables.
        disposables.add(result.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ViewEventConsumer(subscriptionPresenter, 6))
                .doOnEach(new ViewEventConsumer(subscriptionPresenter, 7))
                .subscribe(new ProgramPublishConsumer(subscriptionPresenter, courseId, items),
                        new ProgramPublishConsumer(items, subscriptionPresenter, id)));
    }

    /**
     * Passes the course extra on unchanged and opens the distribute screen with no transition.
     * This activity is finished, so back does not return to it.
     */
    public final void navigateToDistribute() {
        Intent intent = new Intent(this, ManageGroupDistributeProgramActivity.class);
        intent.putExtra("companyIdcourseId", this.getIntent().getStringExtra("companyIdcourseId"));
        this.startActivity(intent);
        this.overridePendingTransition(0, 0);
        this.finish();
    }

    @Override
    public final void showException(Throwable throwable, ThemedDialog.DialogStyle dialogStyle) {
        // The base handling runs first, and then an error dialog is shown in addition.
        super.showException(throwable, dialogStyle);
        String message;
        // Only a RequestException whose cause is a socket timeout or an unknown host gets the
        // no-connection text; any other throwable shows its own message, which can be null.
        if (throwable instanceof RequestException && (((RequestException) throwable).getCause() instanceof SocketTimeoutException || ((RequestException) throwable).getCause() instanceof UnknownHostException)) {
            message = this.getString(R.string.no_cloud_connection);
        } else {
            message = throwable.getMessage();
        }

        this.showErrorDialog(message);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the activity finishes with the slide-out exit.
        this.finishWithSlideOut();
    }

    @Override
    public void onClick(View v) {
        Integer viewId;
        // A null view gives a null id, and neither branch below then matches, so the click is
        // ignored.
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }

        if (viewId == null || viewId.intValue() != R.id.backArrow) {
            if (viewId != null && viewId.intValue() == R.id.programShareBtn) {
                // Unlike navigateToDistribute, the share button opens the distribute screen with
                // an animation and keeps this activity on the back stack.
                Intent intent = new Intent(this, ManageGroupDistributeProgramActivity.class);
                intent.putExtra("companyIdcourseId", this.getIntent().getStringExtra("companyIdcourseId"));
                this.startActivityWithAnimation(intent);
            }
        } else {
            this.finishWithSlideOut();
        }
    }
}
