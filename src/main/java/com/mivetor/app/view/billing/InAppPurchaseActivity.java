/*
 * Lists subscription options for bundles, shows the price of the chosen option and starts a
 * subscription purchase through the billing library's BillingClient. onCreate binds the layout
 * views by hand, builds the BillingViewModel presenter from the app component and starts its
 * reactive streams. showContent then connects a BillingUpdateHandler, held lazily in viewModel,
 * with this activity as its listener. The callback methods pass data back and forth:
 * onBillingReady leads to a SKU details query in showMappings, onSkuDetailsLoaded picks a default
 * SKU and feeds the presenter's subjects, and onSkuSelected and showPrice update the charge text.
 * binding and presenter are shared by every callback, so they must be set in onCreate before any
 * callback runs, and onDestroy releases the client and detaches the presenter.
 */
package com.mivetor.app.view.billing;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;

import app.billing.BillingCallbacks;
import app.billing.BillingUpdateHandler;
import app.billing.InAppPurchaseClickListener;
import app.billing.InAppPurchaseRunnable;
import app.billing.SkuSelectionListener;
import app.billing.SubscriptionAdapter;

import app.bundles.UserBundleMapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.cache.ExploreBundlesCache;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.adapters.CourseRepository;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetailsParams;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;

import app.util.DialogBuilder;

import app.feed.MappingFunction;

import x6.SubscriptionItem;

import dagger.internal.Preconditions;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.chat.ChatMessageOptionUtil;

import app.purchase.PurchaseEventHandler;
import app.purchase.PurchaseOptionsMapper;
import app.purchase.BillingViewModel;

import common.RxSchedulers;

import app.config.RealmRepository;

import app.tasks.SwitchCallable;

import ui.PaymentProcessingBinding;
import ui.ViewHolder;

import util.StringUtils;

import app.view.dialog.ThemedDialog;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.viewbinding.ViewBindings;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The activity is the presenter's view and launcher as well as the SKU selection and billing
 * callback target, so the presenter, adapter and billing handler all call back into this one
 * object.
 */
public final class InAppPurchaseActivity extends BaseActivity implements BillingViewModel.PurchaseView, BillingViewModel.PurchaseLauncher, SkuSelectionListener, BillingCallbacks {

    public static final int UNSET_INDEX = 0;

    /**
     * Holds the views found in onCreate. Every view method reads it and throws an
     * uninitialized-property error while it is still null, so none of them may run before onCreate
     * assigns it.
     */
    public ViewHolder binding;
    /**
     * Creates one BillingUpdateHandler on the first getValue. showContent, showMappings,
     * launchBillingFlow and onDestroy all share that instance and its billingClient field.
     */
    public final Lazy viewModel = LazyKt.lazy(PurchaseViewModelInitializer.INSTANCE);
    /**
     * Creates the SubscriptionAdapter on first use, passing this activity to its constructor.
     * onCreate attaches it to the list, and showSkus replaces its items.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterInitializer());
    /**
     * Marked for injection but assigned by hand in onCreate. getPresenter throws while it is still
     * null.
     */
    @Inject
    public BillingViewModel presenter;

    /**
     * Pushes the chosen SKU into selectedItemSubject, which onCreate combines with
     * skuDetailsSubject. If view89 is set, the price is then shown with the optional unit text.
     * price must be non-null, or checkNotNullParameter throws.
     */
    @Override
    public final void onSkuSelected(String sku, String price, Integer unitTextResId) {
        Intrinsics.checkNotNullParameter(price, "price");
        BillingViewModel presenter = getPresenter();
        presenter.selectedItemSubject.onNext(sku);
        BillingViewModel.PurchaseView billingViewCallbacks = presenter.view89;
        if (billingViewCallbacks != null) {
            billingViewCallbacks.showPrice(price, unitTextResId);
        }
    }

    /**
     * Finds the bundles that belong to the purchased SKUs and starts a presenter stream keyed on
     * them. Example: mappings A→bundle 1 and B→bundle 2 with purchaseSkus [B] keep only B and
     * yield bundleIds [2].
     */
    @Override
    public final void onPurchasesLoaded(ArrayList purchaseSkus) {
        BillingViewModel presenter = getPresenter();
        List<BillingViewModel.BundleMapping> bundleMappings = presenter.mappingsSubject.getValue();
        // If no mappings have been cached yet, the empty list is used, so no bundle ids are
        // collected.
        Iterable iterable = (Iterable) (bundleMappings == null ? EmptyList.INSTANCE : bundleMappings);
        ArrayList filter = new ArrayList();
        for (Object mapping : iterable) {
            if (purchaseSkus.contains(((BillingViewModel.BundleMapping) mapping).productId)) {
                filter.add(mapping);
            }
        }
        // Because filter is a Collection, collectionSizeOrDefault returns its size, and the list
        // is presized exactly.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filter, 10));
        Iterator it2 = filter.iterator();
        while (it2.hasNext()) {
            arrayList.add(((BillingViewModel.BundleMapping) it2.next()).bundleId);
        }
        // Combines the current user with the newest explore bundles (LATEST keeps only the latest
        // emission when downstream lags) and maps them against the owned bundleIds. It filters the
        // result and wraps it in a SwitchCallable on the presenter's scheduler.
        // distinctUntilChanged drops repeated equal results before the presenter's handlers see
        // them, and the subscription joins the presenter's disposables.
        presenter.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(Flowable.combineLatest(presenter.realmRepository.observeCurrentUser(presenter.scheduler), presenter.bundlesCache.exploreBundles.toFlowable(BackpressureStrategy.LATEST).subscribeOn(presenter.scheduler).observeOn(presenter.scheduler), new UserBundleMapper(3, arrayList)).filter(new MappingFunction(0)), 7, presenter.scheduler))).doOnSubscribe(new PurchaseEventHandler(presenter, 3)).doOnTerminate(new PurchaseOptionsMapper(presenter)).distinctUntilChanged().subscribe(new PurchaseEventHandler(presenter, 4), new PurchaseEventHandler(presenter, 5)));
        // One-minute timer delivered on the main thread
        CompositeDisposable disposables = presenter.disposables;
        TimeUnit unit = TimeUnit.MINUTES;
        Scheduler timerScheduler = Schedulers.computation();
        // Both unit and timerScheduler are assigned just above, so neither null check can throw.
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (timerScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Single single = Single.timer(1L, unit, timerScheduler).observeOn(AndroidSchedulers.mainThread());
        // The timer's disposable joins the presenter's disposables, so clearing them cancels the
        // timer if it has not yet fired.
        io.reactivex.disposables.Disposable observer = single.subscribe(new PurchaseOptionsMapper(presenter));
        disposables.add(observer);
    }

    /**
     * Returns the same layout that onCreate inflates and passes to setContentView itself.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_in_app_subscription;
    }

    @Override
    public final void showSubscribed() {
        // Shows a success dialog with a close button. The runnable built from this and 2 is passed
        // as the dialog's action.
        DialogBuilder.createRegularDialogWithDescription(this, getString(R.string.gnowbelearn_payment_successful_title), getString(R.string.gnowbelearn_payment_successful_message), getString(R.string.close), new InAppPurchaseRunnable(this, 2)).show();
    }

    @Override
    public final void setProceedText(int textResId) {
        // textResId must be a string resource id, because Button.setText(int) resolves it as one.
        // An unknown id throws Resources.NotFoundException.
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            viewHolder.actionButton.setText(textResId);
        } else {
            // throwUninitializedPropertyAccessException always throws. The throw null after it
            // satisfies Java's definite-completion rule and is never reached. The same pattern
            // repeats in every binding check below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns the presenter assigned in onCreate. If called earlier, for example by a callback
     * that arrives before onCreate, it throws UninitializedPropertyAccessException.
     */
    public final BillingViewModel getPresenter() {
        BillingViewModel billingViewModel = this.presenter;
        if (billingViewModel != null) {
            return billingViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * A cancelled purchase leaves the screen unchanged.
     */
    @Override
    public final void onPurchaseCancelled() {
    }

    /**
     * Applies a View visibility constant (VISIBLE, INVISIBLE or GONE) to errorText, the view that
     * showPrice writes the charge text into. It does not change the whole screen.
     */
    @Override
    public final void setVisibility(int i) {
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            viewHolder.errorText.setVisibility(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void launchBillingFlow(SkuDetails skuDetails, String accountId) {
        // Uses the same handler instance that showContent filled with a client.
        BillingUpdateHandler billingUpdateHandler = (BillingUpdateHandler) viewModel.getValue();
        // Validates and builds the billing flow parameters for a single subscription SKU
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(accountId)
                .build();
        BillingClient billingClient = billingUpdateHandler.billingClient;
        // The client is null before showContent and after onDestroy. In those states the call does
        // nothing, and no purchase screen opens.
        if (billingClient != null) {
            billingClient.launchBillingFlow(this, params);
        }
    }

    /** The store's purchase screen for the chosen SKU, for the given account. */
    @Override
    public final void showPurchase(SkuDetails skuDetails, String mappingId) {
        // mappingId becomes the account id attached to the billing flow parameters.
        launchBillingFlow(skuDetails, mappingId);
    }

    /**
     * Fills gnowbelearn_subscribe_charge with the price and an optional suffix string. Example:
     * price "4.99" and a resource whose text is "/month" give the arguments ["4.99", "/month"]. A
     * null resource id leaves the second argument null.
     */
    @Override
    public final void showPrice(String currency, Integer suffixTextResId) {
        Intrinsics.checkNotNullParameter(currency, "price");
        ViewHolder viewHolder = this.binding;
        Object suffix = null;
        if (viewHolder != null) {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = currency;
            try {
                if (suffixTextResId != null) {
                    suffix = getString(suffixTextResId.intValue());
                }
            } catch (Throwable e) {
                // createFailure wraps the exception in a Result.Failure so the next line can
                // detect it. The suffix then falls back to an empty string instead of letting the
                // lookup error escape.
                suffix = kotlin.ResultKt.createFailure(e);
            }
            formatArgs[1] = suffix instanceof Result.Failure ? "" : suffix;
            viewHolder.errorText.setText(getString(R.string.gnowbelearn_subscribe_charge, formatArgs));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows the payment-processing overlay and starts its progress bar. While the overlay is
     * visible, onBackPressed asks for confirmation instead of leaving the screen.
     */
    @Override
    public final void onPurchaseCompleted() {
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            ConstraintLayout root = (ConstraintLayout) viewHolder.footer.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.paymentProcessing.root");
            root.setVisibility(View.VISIBLE);
            ViewHolder viewHolder2 = this.binding;
            if (viewHolder2 != null) {
                DilatingDotsProgressBar progress = (DilatingDotsProgressBar) viewHolder2.footer.progress;
                progress.show(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Hides the processing overlay with GONE, so it takes no layout space, and stops its progress
     * bar. This reverses onPurchaseCompleted and lets back presses leave normally again.
     */
    @Override
    public final void showLoading() {
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            ConstraintLayout root = (ConstraintLayout) viewHolder.footer.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.paymentProcessing.root");
            root.setVisibility(View.GONE);
            ViewHolder viewHolder2 = this.binding;
            if (viewHolder2 != null) {
                DilatingDotsProgressBar progress = (DilatingDotsProgressBar) viewHolder2.footer.progress;
                progress.hide(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Forwards the cached bundle mappings to view89.showMappings, which starts the SKU details
     * query. If no mappings are cached, an empty list is sent. If view89 is null, nothing is
     * queried.
     */
    @Override
    public final void onBillingReady() {
        BillingViewModel presenter = getPresenter();
        BillingViewModel.PurchaseView billingViewCallbacks = presenter.view89;
        if (billingViewCallbacks != null) {
            List bundleMappings = presenter.mappingsSubject.getValue();
            if (bundleMappings == null) {
                bundleMappings = EmptyList.INSTANCE;
            }
            billingViewCallbacks.showMappings(bundleMappings);
        }
    }

    /**
     * Queries SKU details of type "subs" for each mapping's productId through the shared client.
     * The result goes to an ActionDispatcher built around the handler. Duplicate productIds are
     * passed through unchanged, and with no client yet nothing is sent.
     */
    @Override
    public final void showMappings(List<BillingViewModel.BundleMapping> bundleMappings) {
        Intrinsics.checkNotNullParameter(bundleMappings, "bundleMappings");
        final BillingUpdateHandler billingUpdateHandler = (BillingUpdateHandler) viewModel.getValue();
        BillingClient billingClient = billingUpdateHandler.billingClient;
        if (billingClient != null) {
            SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
            Iterable<BillingViewModel.BundleMapping> iterable = bundleMappings;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<BillingViewModel.BundleMapping> it2 = iterable.iterator();
            while (it2.hasNext()) {
                arrayList.add(it2.next().productId);
            }
            paramsBuilder.setSkusList(new ArrayList<>(arrayList));
            SkuDetailsParams queryProductDetailsParams = paramsBuilder.setType("subs").build();
            billingClient.querySkuDetailsAsync(queryProductDetailsParams, new ActionDispatcher(1, billingUpdateHandler));
        }
    }

    /**
     * Disables the purchase button. Within this class, only showSkus with a non-empty list enables
     * it again.
     */
    @Override
    public final void onBillingDisconnected() {
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            viewHolder.actionButton.setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Chooses a default SKU by the smallest product of priceAmountMicros and a period factor. The
     * factor comes from the first entry of optionsFor(2) whose string form equals the mapping's
     * billingCycle. Example: A at 4,990,000 micros with factor 1 gives 4,990,000, and B at
     * 9,990,000 with factor 3 gives 29,970,000, so A is chosen. The chosen SKU is selected, the
     * price text is reset, and the full list is published.
     */
    @Override
    public final void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetails) {
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        BillingViewModel presenter = getPresenter();
        Iterator it2 = ((Iterable) skuDetails).iterator();
        Object next;
        // An empty list leaves next null, which later becomes an empty SKU string.
        if (!it2.hasNext()) {
            next = null;
        } else {
            next = it2.next();
            // With exactly one SKU, that SKU is chosen directly and no mapping or price lookup
            // happens.
            if (it2.hasNext()) {
                // Picks the SKU with the lowest price times its billing period factor
                SkuDetails firstDetails = (SkuDetails) next;
                BehaviorSubject<List<BillingViewModel.BundleMapping>> behaviorSubject = presenter.mappingsSubject;
                List<BillingViewModel.BundleMapping> mappings = behaviorSubject.getValue();
                // Finds the first mapping whose productId equals the first SKU. If none matches,
                // existingMapping is null and the period search below finds nothing.
                Iterator it3 = ((Iterable) (mappings == null ? EmptyList.INSTANCE : mappings)).iterator();
                Object next2;
                do {
                    if (!it3.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it3.next();
                } while (!Intrinsics.areEqual(((BillingViewModel.BundleMapping) next2).productId, firstDetails.getSku()));
                BillingViewModel.BundleMapping existingMapping = (BillingViewModel.BundleMapping) next2;
                int[] periods = ChatMessageOptionUtil.optionsFor(2);
                int length = periods.length;
                int counter = 0;
                int period;
                while (true) {
                    if (counter >= length) {
                        // If no option matches the billingCycle, the factor is 0. The product is
                        // then 0 micros, which beats any positive product.
                        period = 0;
                        break;
                    }
                    period = periods[counter];
                    if (Intrinsics.areEqual(StringUtils.asString(period), existingMapping != null ? existingMapping.billingCycle : null)) {
                        break;
                    }
                    counter++;
                }
                // Despite its name, bestPeriod holds the best price-times-factor product found so
                // far, not a period.
                long bestPeriod = firstDetails.getPriceAmountMicros() * (period != 0 ? StringUtils.asLong(period) : 0);
                do {
                    Object candidate = it2.next();
                    SkuDetails currentDetails = (SkuDetails) candidate;
                    // The mappings are read again from the subject for every candidate, so each
                    // SKU is matched against the subject's current value.
                    List currentMappings = behaviorSubject.getValue();
                    if (currentMappings == null) {
                        currentMappings = EmptyList.INSTANCE;
                    }
                    Iterator mappingIterator = ((Iterable) currentMappings).iterator();
                    Object match;
                    do {
                        if (!mappingIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = mappingIterator.next();
                    } while (!Intrinsics.areEqual(((BillingViewModel.BundleMapping) match).productId, currentDetails.getSku()));
                    BillingViewModel.BundleMapping currentMapping = (BillingViewModel.BundleMapping) match;
                    int[] options = ChatMessageOptionUtil.optionsFor(2);
                    int optionsLength = options.length;
                    int index = 0;
                    int currentPeriod;
                    while (true) {
                        if (index >= optionsLength) {
                            currentPeriod = 0;
                            break;
                        }
                        currentPeriod = options[index];
                        if (Intrinsics.areEqual(StringUtils.asString(currentPeriod), currentMapping != null ? currentMapping.billingCycle : null)) {
                            break;
                        }
                        index++;
                    }
                    long currentPrice = currentDetails.getPriceAmountMicros() * (currentPeriod != 0 ? StringUtils.asLong(currentPeriod) : 0);
                    // The comparison is strict, so when two products are equal the earlier SKU in
                    // the list is kept.
                    if (bestPeriod > currentPrice) {
                        next = candidate;
                        bestPeriod = currentPrice;
                    }
                } while (it2.hasNext());
            }
        }
        SkuDetails selectedDetails = (SkuDetails) next;
        String sku;
        if (selectedDetails != null) {
            sku = selectedDetails.getSku();
        } else {
            sku = null;
        }
        // A missing choice becomes "" rather than null, so a string is always emitted.
        if (sku == null) {
            sku = "";
        }
        // The selection is emitted before the details. The combineLatest set up in onCreate
        // produces output only once both subjects have emitted.
        presenter.selectedItemSubject.onNext(sku);
        BillingViewModel.PurchaseView billingViewCallbacks = presenter.view89;
        if (billingViewCallbacks != null) {
            // Resets the charge text with an empty price and no suffix until the user picks an
            // option.
            billingViewCallbacks.showPrice("", null);
        }
        // The whole list is published, not only the chosen SKU, so the combined stream can look up
        // any selected SKU.
        presenter.skuDetailsSubject.onNext((List) skuDetails);
    }

    /**
     * Creates a BillingClient with pending purchases enabled, using the shared handler as its
     * purchases listener. It stores the client on the handler and starts the connection with the
     * handler as the state listener. The handler's listener is set before the client exists, so it
     * is already in place when the connection starts.
     */
    @Override
    public final void showContent() {
        BillingUpdateHandler billingUpdateHandler = (BillingUpdateHandler) viewModel.getValue();
        billingUpdateHandler.listener = this;
        BillingClient billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(billingUpdateHandler)
                .build();
        billingUpdateHandler.billingClient = billingClient;
        billingClient.startConnection(billingUpdateHandler);
    }

    @Override
    public final void showNotSubscribed() {
        // Shows the trial dialog. The runnable built from this and 3 is passed as the dialog's
        // action.
        DialogBuilder.createRegularDialogWithDescription(this, getString(R.string.gnowbelearn_trial_title), getString(R.string.gnowbelearn_trial_message), getString(R.string.close), new InAppPurchaseRunnable(this, 3)).show();
    }

    @Override
    public final void onBillingUnavailable() {
        // runOnUiThread runs the runnable at once if this is the UI thread and posts it there from
        // any other thread.
        runOnUiThread(new InAppPurchaseRunnable(this, 1));
    }

    /**
     * Disables the purchase button and shows an error dialog for errorCode. The button stays
     * disabled until showSkus receives a non-empty list.
     */
    @Override
    public final void onPurchaseError(String errorCode) {
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            viewHolder.actionButton.setEnabled(false);
            showErrorDialog(errorCode);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            ConstraintLayout root = (ConstraintLayout) viewHolder.footer.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.paymentProcessing.root");
            // A visibility of 0 is View.VISIBLE. While a payment is processing, back opens a
            // leave-or-cancel dialog whose leave action is the runnable built from this and 0.
            // Otherwise normal back handling runs.
            if (root.getVisibility() == 0) {
                DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.gnowbelearn_payment_processing_exit_title), getString(R.string.gnowbelearn_payment_processing_exit_message), getString(R.string.gnowbelearn_payment_processing_leave), getString(R.string.cancel), new InAppPurchaseRunnable(this, 0), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
            } else {
                super.onBackPressed();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates the layout and looks up every required view in order. If any lookup returns null, a
     * NullPointerException naming that view's resource is thrown. Only after every view is found
     * does it build the binding, create and inject the presenter, wire the listeners and start the
     * presenter's streams.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_in_app_subscription, null, false);
        // i holds the id of the view being looked up, for the error message
        int i = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
        // Failed lookups inside paymentProcessing throw from the inner throw, using itemView's
        // resources. Failed lookups after paymentProcessing break out of this block, and failed
        // lookups before it fall through. Both of those cases reach the final throw, which uses
        // the root's resources.
        missingView:
        {
            if (imageView != null) {
                i = R.id.description1;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description1);
                if (textView != null) {
                    i = R.id.description2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.description2);
                    if (textView2 != null) {
                        i = R.id.description3;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.description3);
                        if (textView3 != null) {
                            i = R.id.description4;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.description4);
                            if (textView4 != null) {
                                i = R.id.divider;
                                View view = ViewBindings.findChildViewById(inflate, R.id.divider);
                                if (view != null) {
                                    i = R.id.guideline;
                                    // Both guidelines are only checked for presence. Neither is
                                    // kept in the binding.
                                    if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline) != null) {
                                        i = R.id.guideline2;
                                        if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2) != null) {
                                            i = R.id.image;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                                            if (imageView2 != null) {
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                i = R.id.paymentProcessing;
                                                View itemView = ViewBindings.findChildViewById(inflate, R.id.paymentProcessing);
                                                if (itemView != null) {
                                                    // close is looked up again, this time inside the
                                                    // paymentProcessing include rather than the root, so
                                                    // i is reset to its id.
                                                    i = R.id.close;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.close);
                                                    if (imageView3 != null) {
                                                        i = R.id.floatingBubble;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.floatingBubble);
                                                        if (imageView4 != null) {
                                                            i = R.id.processing;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.processing);
                                                            if (imageView5 != null) {
                                                                i = R.id.processingTitle;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(itemView, R.id.processingTitle);
                                                                if (textView5 != null) {
                                                                    i = R.id.progress;
                                                                    DilatingDotsProgressBar dilatingDotsProgressBar = (DilatingDotsProgressBar) ViewBindings.findChildViewById(itemView, R.id.progress);
                                                                    if (dilatingDotsProgressBar != null) {
                                                                        // Groups the processing overlay's views into their
                                                                        // own binding, which becomes binding.footer.
                                                                        PaymentProcessingBinding paymentProcessingBinding = new PaymentProcessingBinding((ConstraintLayout) itemView, imageView3, imageView4, imageView5, textView5, dilatingDotsProgressBar);
                                                                        i = R.id.proceed;
                                                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.proceed);
                                                                        if (button != null) {
                                                                            i = R.id.recyclerView;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                                            if (recyclerView != null) {
                                                                                i = R.id.title;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.tv_subscribe_info;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_subscribe_info);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.tv_terms_and_conditions;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_terms_and_conditions);
                                                                                        if (textView8 != null) {
                                                                                            ViewHolder viewHolder = new ViewHolder(root, imageView, textView, textView2, textView3, textView4, view, imageView2, paymentProcessingBinding, button, recyclerView, textView6, textView7, textView8);
                                                                                            // binding is assigned before setContentView and
                                                                                            // before the presenter exists, so any callback that
                                                                                            // reaches the view methods from here on finds it
                                                                                            // set.
                                                                                            this.binding = viewHolder;
                                                                                            setContentView(root);
                                                                                            // Builds and injects the presenter
                                                                                            AppComponent component = ((Mivetor) getApplicationContext()).component;
                                                                                            // Gives the activity its preferences store from the
                                                                                            // application component, which requires the
                                                                                            // application context to be a Mivetor instance.
                                                                                            BaseActivityInjector.injectPreferencesStore(this, component.preferencesStore());
                                                                                            CourseRepository courseRepository = component.courseRepositoryProvider.get();
                                                                                            RealmRepository subscriptionService = AppComponent.realmRepository();
                                                                                            ExploreBundlesCache bundleCache = component.bundleCacheProvider.get();
                                                                                            PreferencesStore preferencesStore = component.preferencesStore();
                                                                                            AppModule appModule = component.appModule;
                                                                                            CompositeDisposable compositeDisposable = CompositeDisposableFactory.provide(appModule);
                                                                                            Scheduler scheduler = appModule.provideScheduler();
                                                                                            // Throws NullPointerException if the module supplies
                                                                                            // no scheduler, before the presenter is built with
                                                                                            // it.
                                                                                            Preconditions.checkNotNullFromProvides(scheduler);
                                                                                            BillingViewModel createdPresenter = new BillingViewModel(courseRepository, subscriptionService, bundleCache, preferencesStore, compositeDisposable, scheduler);
                                                                                            // The session, resources, analytics and connectivity
                                                                                            // are injected right after construction, before
                                                                                            // attachView or any stream can use them.
                                                                                            BasePresenterInjector.injectUserSession(createdPresenter, component.userSessionProvider.get());
                                                                                            BasePresenterInjector.injectResourceProvider(createdPresenter, component.resourceProvider());
                                                                                            BasePresenterInjector.injectAnalytics(createdPresenter, component.analyticsProvider.get());
                                                                                            BasePresenterInjector.injectConnectivity(createdPresenter, component.connectivityProvider.get());
                                                                                            this.presenter = createdPresenter;
                                                                                            ViewHolder viewHolder2 = this.binding;
                                                                                            if (viewHolder2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The list gets the lazily created adapter here,
                                                                                            // which forces its creation.
                                                                                            viewHolder2.list.setAdapter((SubscriptionAdapter) adapter.getValue());
                                                                                            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.ic_in_app_purchase_avatar);
                                                                                            // Glide loads the avatar drawable asynchronously
                                                                                            // into the avatar view.
                                                                                            requestBuilder.into(this.binding.avatar);
                                                                                            // LinkMovementMethod makes any links in counter's
                                                                                            // text respond to taps.
                                                                                            this.binding.counter.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                            // The logo, the purchase button and the overlay's
                                                                                            // close button get listeners built from this and 0,
                                                                                            // 1 and 2 respectively.
                                                                                            this.binding.logo.setOnClickListener(new InAppPurchaseClickListener(this, 0));
                                                                                            this.binding.actionButton.setOnClickListener(new InAppPurchaseClickListener(this, 1));
                                                                                            ((ImageView) this.binding.footer.close).setOnClickListener(new InAppPurchaseClickListener(this, 2));
                                                                                            BillingViewModel billingViewModel = getPresenter();
                                                                                            List listOfBundleIdentifiers = getIntent().getStringArrayListExtra("extra_bundle_id");
                                                                                            // If the intent has no extra_bundle_id list, the
                                                                                            // empty list is used instead.
                                                                                            if (listOfBundleIdentifiers == null) {
                                                                                                listOfBundleIdentifiers = EmptyList.INSTANCE;
                                                                                            }
                                                                                            Intrinsics.checkNotNullParameter(listOfBundleIdentifiers, "bundleIds");
                                                                                            // The view is attached before the streams start, so
                                                                                            // their first results reach this activity.
                                                                                            billingViewModel.attachView(this);
                                                                                            // The purchase button starts the store's flow through this screen.
                                                                                            billingViewModel.launcher = this;
                                                                                            Observable bundles = billingViewModel.bundlesCache.exploreBundles;
                                                                                            // Two streams map the cached explore bundles with
                                                                                            // different MappingFunctions on the presenter's
                                                                                            // scheduler. Each feeds its own handler, and errors
                                                                                            // go to errorHandler21.
                                                                                            billingViewModel.disposables.add(RxSchedulers.applySchedulers(billingViewModel.scheduler, bundles.map(new MappingFunction(27))).subscribe(new PurchaseEventHandler(billingViewModel, 7), billingViewModel.errorHandler21));
                                                                                            billingViewModel.disposables.add(RxSchedulers.applySchedulers(billingViewModel.scheduler, bundles.map(new MappingFunction(26))).subscribe(new PurchaseEventHandler(billingViewModel, 6), billingViewModel.errorHandler21));
                                                                                            // Emits every time either subject changes once both
                                                                                            // have emitted. The combined value is delivered on
                                                                                            // the main thread.
                                                                                            billingViewModel.disposables.add(Observable.combineLatest(billingViewModel.selectedItemSubject, billingViewModel.skuDetailsSubject, new PurchaseOptionsMapper(billingViewModel)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PurchaseEventHandler(billingViewModel, 0)));
                                                                                            // Walks the bundles, keeps those accepted by the
                                                                                            // filter built from the intent's bundle ids and
                                                                                            // takes the first one. If the stream completes with
                                                                                            // no match, firstOrError sends
                                                                                            // NoSuchElementException to errorHandler21.
                                                                                            billingViewModel.disposables.add(bundles.flatMap(new SwitchingCallbackAdapter(28, billingViewModel)).map(new MappingFunction(23)).flatMapIterable(new MappingFunction(24)).filter(new UserBundleMapper(2, listOfBundleIdentifiers)).firstOrError().map(new MappingFunction(25)).observeOn(AndroidSchedulers.mainThread()).subscribe(billingViewModel.acceptHandler, billingViewModel.errorHandler21));
                                                                                            // Returns here on success, so the missing-view
                                                                                            // throws below run only after a failed lookup.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        break missingView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    String resourceName = itemView.getResources().getResourceName(i);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Clears the handler's listener so it no longer references this activity. It then ends the
     * connection and drops the client, so later launchBillingFlow or showMappings calls do
     * nothing. Finally it detaches the presenter's view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingUpdateHandler billingUpdateHandler = (BillingUpdateHandler) viewModel.getValue();
        billingUpdateHandler.listener = null;
        BillingClient billingClient = billingUpdateHandler.billingClient;
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingUpdateHandler.billingClient = null;
        getPresenter().detachView();
    }

    /**
     * Replaces the adapter's items in place and redraws every row with notifyDataSetChanged. The
     * purchase button is enabled only when the new list is non-empty, so an empty list disables
     * it.
     */
    @Override
    public final void showSkus(List<? extends SubscriptionItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        SubscriptionAdapter subscriptionAdapter = (SubscriptionAdapter) adapter.getValue();
        ArrayList items = subscriptionAdapter.items;
        items.clear();
        Collection collection = list;
        items.addAll(collection);
        subscriptionAdapter.notifyDataSetChanged();
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            viewHolder.actionButton.setEnabled(!collection.isEmpty());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows the processing overlay's close button, whose click listener onCreate set up.
     */
    @Override
    public final void onRetry() {
        ViewHolder viewHolder = this.binding;
        if (viewHolder != null) {
            ImageView close = (ImageView) viewHolder.footer.close;
            Intrinsics.checkNotNullExpressionValue(close, "binding.paymentProcessing.close");
            close.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Backs the adapter lazy, so invoke runs once, on the first adapter.getValue. As an inner
     * class it uses the enclosing activity as the adapter's constructor argument.
     */
    final class AdapterInitializer extends Lambda implements Function0 {
        public AdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SubscriptionAdapter(InAppPurchaseActivity.this);
        }
    }
}
