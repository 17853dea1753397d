/*
 * Lets the user manage a purchase subscription: it lists action items and answers actions by
 * cancelling, reactivating, or sending the user to a store or web page. onCreate builds a
 * MessagePresenter over a BillingPlanLabels interactor, attaches this activity as its view, and
 * subscribes to plans combined with purchase updates. Dialogs carry the follow-up work through
 * PurchaseActionRunnable and DialogActionRunnable. Requests are tracked in the presenter's
 * composite, which onDestroy clears.
 */
package com.mivetor.app.view.profile.subscriptions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ResponseConsumer;
import combiners.CombineFunction;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import app.dispatch.ObservableUtils;
import app.dispatch.ValueMapper;
import app.chat.ChatMessageOptionUtil;
import bridge.RxCalls;
import app.forms.TransformFunction;
import app.graphql.ReactivatePurchaseSubscriptionMutation;
import app.feed.BillingPlanLabels;
import app.view.item.ActionItem;
import app.journey.presenter2.MessagePresenter;
import app.journey.presenter2.ResultDispatcher;
import app.adapters.CourseRepository;
import app.util.DateFormatter;
import app.util.DialogBuilder;
import app.util.IntentUtils;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;


import java.util.List;

import javax.inject.Inject;

public class ManagePurchaseActivity extends BaseActivity
        implements MessagePresenter.MessageView, SubscriptionActionListener {

    @Inject MessagePresenter presenter;

    @BindView(R.id.recyclerView) RecyclerView         recyclerView;
    @BindView(R.id.backArrow)    ImageView            backButton;
    public final                 ManageSubscriptionAdapter adapter =
            new ManageSubscriptionAdapter(this);

    @Override public final int getLayoutResId() {
        return R.layout.activity_manage_subscription;
    }

    /**
     * Shows the Play Store redirect dialog. subscriptionId goes into a PurchaseActionRunnable of
     * kind 1, whose default branch opens the Play Store subscription page for that id.
     */
    @Override public final void showTitle(String subscriptionId) {
        DialogBuilder.createTextDialogWithoutCancel(this,
                getString(R.string.gnowbelearn_manage_payment_method_redirect_title,
                        getString(R.string.gnowbelearn_manage_payment_playstore)),
                getString(R.string.gnowbelearn_manage_payment_method_redirect_message),
                getString(R.string.proceed_text), getString(R.string.cancel),
                new PurchaseActionRunnable(this, subscriptionId, 1),
                ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override public final void showNothing() {
    }

    /** The server request ended: the progress shown while it ran goes away. */
    @Override public final void hideProgress2() {
        hideProgress();
    }

    /**
     * The runnable of kind 0 sends the cancel mutation for subscriptionId.
     */
    public final void showCancelDialog(String subscriptionId) {
        DialogBuilder.createDialogWithButtons(this, R.string.gnowbelearn_manage_cancel_title,
                R.string.gnowbelearn_manage_cancel_message, R.string.gnowbelearn_manage_cancel_cancel,
                R.string.gnowbelearn_manage_cancel_keep,
                new PurchaseActionRunnable(this, subscriptionId, 0), null,
                ThemedDialog.DialogStyle.EDIT_DIALOG).show();
    }

    /**
     * Fetches a purchase token on the io scheduler and extracts its token string. A ValueMapper
     * holding subscriptionId then maps it, and the result goes to pairCallback on the main thread,
     * with failures going to errorCallback. Because the request sits in the presenter's composite,
     * onDestroy's clear cancels it if it is still running.
     */
    public final void fetchPurchaseToken(String subscriptionId) {
        MessagePresenter messagePresenter = presenter;
        messagePresenter.disposables.add(messagePresenter.interactor.subscriptionRepository.api.getPurchaseToken()
                .subscribeOn(Schedulers.io()).map(com.mivetor.app.models.api.AuthTokenResponseBody::getToken)
                .map(new ValueMapper(subscriptionId, 23))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messagePresenter.pairCallback, messagePresenter.errorCallback));
    }

    /**
     * Routes by the ordinal of the platform parsed from action. Ordinals 0 and 1 send a
     * reactivation mutation, 2 shows the App Store redirect through showRetry, 3 shows the Play
     * Store redirect through showTitle, and any other ordinal does nothing. For example, ordinal 3
     * ends in the dialog whose runnable opens the store page for subscriptionId.
     */
    public final void handleSubscriptionAction(String title, String subscriptionId,
            String action) {
        MessagePresenter messagePresenter = presenter;
        int platform = ChatMessageOptionUtil.ordinal(ObservableUtils.parsePlatform(action));
        if (platform != 0 && platform != 1) {
            if (platform != 2) {
                if (platform == 3) {
                    messagePresenter.view.showTitle(subscriptionId);
                }
            } else {
                messagePresenter.view.showRetry();
            }
        } else {
            CompositeDisposable disposables = messagePresenter.disposables;
            BillingPlanLabels interactor = messagePresenter.interactor;
            String userId = interactor.appRepository.getUserId();
            CourseRepository repository = interactor.localStore;
            ReactivatePurchaseSubscriptionMutation.Builder builder =
                    new ReactivatePurchaseSubscriptionMutation.Builder();
            builder.subscriptionId = subscriptionId;
            builder.userId = userId;
            // This check and the userId check below both throw on the calling thread before any
            // request is made. A null therefore never reaches errorCallback.
            if (subscriptionId == null) {
                throw new NullPointerException("subscriptionId == null");
            }
            com.apollographql.apollo.api.internal.Utils.checkNotNull(userId, "userId == null");
            ReactivatePurchaseSubscriptionMutation mutation =
                    new ReactivatePurchaseSubscriptionMutation(builder.subscriptionId, builder.userId);
            Observable response = ObservableUtils.unwrapResponse(20,
                    RxCalls.toObservable(repository.apiClient.mutate(mutation)));
            // The mutation's observable is subscribed on the repository's own executor, and
            // ResponseConsumer sees each unwrapped response.
            Observable request = response.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor))
                    .doOnNext(new ResponseConsumer(3));
            // The two ResultDispatcher hooks bracket the request. doOnTerminate fires on both
            // completion and error, so its hook runs whichever way the request ends.
            disposables.add(ObservableUtils.applyScheduler(messagePresenter.scheduler, request)
                    .doOnSubscribe(new ResultDispatcher(messagePresenter, 5))
                    .doOnTerminate(new ResultDispatcher(messagePresenter, 0))
                    .subscribe(messagePresenter.emptyCallback, messagePresenter.errorCallback));
        }
    }

    @Override public final void showPair(String id, String accessToken) {
        // String.format inserts the id into the path and the token as the access_token value, both
        // as given and without encoding. The result is opened through startIntentSafely.
        String url = String.format("https://portal.example/shop/payment_method/%s?access_token=%s",
                id, accessToken);

        IntentUtils.startIntentSafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override public final void showMessages(List<ActionItem> items) {
        // Replaces the list wholesale and redraws every row.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override public final void showCount(long expiration) {
        // expiration is boxed and formatted as month, day and year into the cancelled message. The
        // runnable of kind 1 finishes the screen.
        DialogBuilder.createRegularDialogWithDescription(this, getString(R.string.gnowbelearn_manage_cancelled_title),
                getString(R.string.gnowbelearn_manage_cancelled_message,
                        DateFormatter.formatMonthDayYear(Long.valueOf(expiration))),
                getString(R.string.close), new DialogActionRunnable(this, 1)).show();
    }

    @Override public final void showRetry() {
        // This is the same redirect dialog as showTitle, but for the App Store. Its
        // DialogActionRunnable of kind 0 opens the App Store subscriptions page, which needs no
        // subscription id.
        DialogBuilder.createTextDialogWithoutCancel(this,
                getString(R.string.gnowbelearn_manage_payment_method_redirect_title,
                        getString(R.string.gnowbelearn_manage_payment_appstore)),
                getString(R.string.gnowbelearn_manage_payment_method_redirect_message),
                getString(R.string.proceed_text), getString(R.string.cancel),
                new DialogActionRunnable(this, 0), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showException(Throwable throwable, ThemedDialog.DialogStyle dialogStyle) {
        // The base handler runs first. Then an error dialog shows the throwable's message, which
        // can be null.
        super.showException(throwable, dialogStyle);
        showErrorDialog(throwable.getMessage());
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectDependencies(this, component.createNetworkHelper());

        BillingPlanLabels interactor =
                new BillingPlanLabels(AppComponent.createChatApi(), component.emojiProvider.get(),
                        component.createChatSource.get(), component.createNetworkHelper(),
                        component.configProvider.get());
        AppModule module = component.appModule;
        CompositeDisposable disposables = ServiceProvider.provideRouter(module);
        Scheduler uiScheduler = module.provideUiHelper();
        dagger.internal.Preconditions.checkNotNullFromProvides(uiScheduler);
        MessagePresenter presenter = new MessagePresenter(interactor, disposables, uiScheduler);

        BasePresenterMembersInjector.injectNetworkHelper(presenter, component.networkHelperProvider.get());
        BasePresenterMembersInjector.injectApiClient(presenter, component.apiClientProvider());
        BasePresenterMembersInjector.injectRouter(presenter, component.routerProvider.get());
        BasePresenterMembersInjector.injectLifecycle(presenter, component.lifecycleProvider.get());

        this.presenter = presenter;

        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new ManagePurchaseClickListener(0, this));

        MessagePresenter messagePresenter = this.presenter;
        // The view is attached before the stream is subscribed, so the presenter has it before the
        // first items arrive.
        messagePresenter.attachView(this);

        // Combine the plans with the purchase updates and push the result to the view
        CompositeDisposable presenterDisposables = messagePresenter.disposables;
        Scheduler scheduler = messagePresenter.scheduler;
        BillingPlanLabels labels = messagePresenter.interactor;
        // combineLatest emits nothing until both sources have emitted. After that, each new
        // emission is paired with the other source's latest value: plans P1 and then update U1
        // give (P1, U1), and a later P2 gives (P2, U1). BackpressureStrategy.LATEST keeps only the
        // newest update when downstream lags.
        Flowable combined = Flowable.combineLatest(labels.plans.observe(scheduler),
                labels.purchases.updates.toFlowable(BackpressureStrategy.LATEST).subscribeOn(scheduler).observeOn(scheduler),
                new CombineFunction(11, labels));
        // The combined stream goes through RxCalls.schedule with the presenter's scheduler, and
        // its Disposable joins the presenter's composite.
        presenterDisposables.add(RxCalls.schedule(combined, 7, messagePresenter.scheduler)
                .subscribe(messagePresenter.itemsCallback));
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked subscription, including token and mutation requests still
        // running, and leaves the composite usable.
        presenter.disposables.clear();
    }
}
