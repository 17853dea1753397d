/*
 * Presenter state for a subscription purchase screen: it holds the attached PurchaseView and three
 * BehaviorSubjects that keep the latest selected SKU, SKU details and bundle mappings for later
 * readers. PurchaseEventHandler and PurchaseOptionsMapper instances read and write these subjects
 * and call back into view89, which stays null until attachView runs, so every callback null-checks
 * it. The nested BundleMapping links a bundle and billing cycle to a product id, which
 * PurchaseOptionsMapper matches against SkuDetails.getSku.
 */
package app.purchase;

import app.adapters.CourseRepository;
import app.cache.ExploreBundlesCache;
import app.config.RealmRepository;

import kotlin.collections.EmptyList;

import com.android.billingclient.api.SkuDetails;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import java.util.List;

import x6.SubscriptionItem;

public final class BillingViewModel extends BasePresenter<BillingViewModel.PurchaseView> {

    /**
     * Set by attachView; read by the event handlers and the mapper, which skip view calls while it
     * is null.
     */
    public PurchaseView view89;
    public final CourseRepository apolloRepository;
    public final RealmRepository realmRepository;
    public final ExploreBundlesCache bundlesCache;
    public final PreferencesStore sharedPreferences;
    public final PurchaseEventHandler acceptHandler;
    public final PurchaseEventHandler errorHandler21;
    /**
     * Filled by the type 1 handler and read with getValue by PurchaseOptionsMapper; until the
     * first emission getValue returns null and readers fall back to an empty list.
     */
    public final BehaviorSubject<List<BundleMapping>> mappingsSubject;
    /**
     * The SKU string chosen by the user; the type 0 handler compares SubscriptionOption skus
     * against its current value to find the price to show.
     */
    public final BehaviorSubject<String> selectedItemSubject;
    /**
     * Starts with an empty list rather than no value, so subscribers get an immediate emission.
     */
    public final BehaviorSubject<List<SkuDetails>> skuDetailsSubject;
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new ViewModelDefaults();
    }

    @Inject
    public BillingViewModel(
            CourseRepository apolloRepository,
            RealmRepository realmObservableRepository,
            ExploreBundlesCache bundlesInMemoryCacheRepository,
            PreferencesStore sharedPreferencesManager,
            CompositeDisposable compositeSubscription,
            Scheduler scheduler
    ) {
        super();
        Intrinsics.checkNotNullParameter(apolloRepository, "apolloRepository");
        Intrinsics.checkNotNullParameter(realmObservableRepository, "realmObservableRepository");
        Intrinsics.checkNotNullParameter(bundlesInMemoryCacheRepository, "bundlesInMemoryCacheRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.apolloRepository = apolloRepository;
        realmRepository = realmObservableRepository;
        bundlesCache = bundlesInMemoryCacheRepository;
        sharedPreferences = sharedPreferencesManager;
        // disposables and scheduler are fields inherited from BasePresenter.
        disposables = compositeSubscription;
        this.scheduler = scheduler;
        // Type 1 stores a mapping list and shows content; type 2 shows an error through the view.
        acceptHandler = new PurchaseEventHandler(this, 1);
        errorHandler21 = new PurchaseEventHandler(this, 2);
        selectedItemSubject = BehaviorSubject.create();
        skuDetailsSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);
        mappingsSubject = BehaviorSubject.create();
    }

    public final void attachView(BaseView baseView0) {
        // The cast throws ClassCastException for a view that is not a PurchaseView; the view is
        // kept both in the inherited view field and in view89.
        PurchaseView purchaseView = (PurchaseView) baseView0;
        view = purchaseView;
        view89 = purchaseView;
    }

    /**
     * Starts the store's purchase flow for the chosen SKU; set by the screen that hosts billing.
     */
    public interface PurchaseLauncher {
        void launchBillingFlow(SkuDetails skuDetails, String accountId);
    }

    public PurchaseLauncher launcher;

    public interface PurchaseView extends BaseView {

        void showMappings(List<BundleMapping> mappings);

        void showSkus(List<? extends SubscriptionItem> items);

        void showPrice(String priceText, Integer billingCycleResId);

        void showPurchase(SkuDetails skuDetails, String mappingId);

        void onPurchaseCompleted();

        void showSubscribed();

        void showNotSubscribed();

        void onRetry();

        void setVisibility(int visibility);

        void setProceedText(int textRes);

        void showLoading();

        void showContent();
    }

    public static final class ViewModelDefaults {

        private ViewModelDefaults() {
        }
    }

    /**
     * Value object whose equals compares all four fields and whose hashCode folds the four field
     * hashes with multiplier 31 in declaration order, so equal mappings hash alike.
     */
    public static final class BundleMapping {

        public final String bundleId;
        public final String billingCycle;
        public final String id;
        /**
         * Compared with SkuDetails.getSku by PurchaseOptionsMapper to pick a SKU's mapping.
         */
        public final String productId;

        public BundleMapping(String bundleId, String billingCycle, String id, String productId) {
            this.bundleId = bundleId;
            this.billingCycle = billingCycle;
            this.id = id;
            this.productId = productId;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BundleMapping)) {
                return false;
            }
            BundleMapping mapping = (BundleMapping) object;
            return Intrinsics.areEqual(bundleId, mapping.bundleId)
                   && Intrinsics.areEqual(billingCycle, mapping.billingCycle)
                   && Intrinsics.areEqual(id, mapping.id)
                   && Intrinsics.areEqual(productId, mapping.productId);
        }

        @Override
        public final int hashCode() {
            int result = bundleId.hashCode();
            result = 31 * result + billingCycle.hashCode();
            result = 31 * result + id.hashCode();
            result = 31 * result + productId.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Example: bundleId "b", billingCycle "m", id "1" and productId "p" give
            // BundleMapping(bundleId=b, billingCycle=m, id=1, productId=p).
            final StringBuilder sb = new StringBuilder("BundleMapping(bundleId=").append(bundleId)
                    .append(", billingCycle=").append(billingCycle)
                    .append(", id=").append(id)
                    .append(", productId=").append(productId)
                    .append(')');
            return sb.toString();
        }
    }
}
