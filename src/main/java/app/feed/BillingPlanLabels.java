/*
 * Gathers five injected repositories and adds two helpers and a label lookup. Plans streams the
 * current user from the RealmRepository. Purchases holds a BehaviorSubject of store purchases that
 * starts with an empty list. getBillingLabelResId turns a plan name into a string resource id for
 * its billing period.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.cache.ExploreBundlesCache;
import app.config.RealmRepository;
import app.di2.BusinessRepository;
import app.dispatch.ObservableUtils;
import app.chat.ChatMessageOptionUtil;
import com.mivetor.app.R;
import com.mivetor.app.repository.app.PreferencesStore;

import javax.inject.Inject;

public final class BillingPlanLabels {
    public final RealmRepository userRepository;
    public final ExploreBundlesCache billingRepository;
    public final CourseRepository localStore;
    public final PreferencesStore appRepository;
    public final BusinessRepository subscriptionRepository;
    /** The stored user, whose purchases the manage-purchases screen lists. */
    public final Plans plans = new Plans();
    /** What the store reports about purchases; nothing on that screen buys, so it stays empty. */
    public final Purchases purchases = new Purchases();

    /**
     * Plans is an inner, non-static class, so observe reads the enclosing instance's
     * userRepository and passes the scheduler straight through.
     */
    public final class Plans {
        public io.reactivex.Flowable<com.mivetor.app.models.realm.User> observe(io.reactivex.Scheduler scheduler) {
            return userRepository.observeCurrentUser(scheduler);
        }
    }

    public static final class Purchases {
        /**
         * createDefault seeds an empty ArrayList, so a new subscriber gets an empty list at once
         * instead of waiting for the first push.
         */
        public final io.reactivex.subjects.BehaviorSubject<java.util.List<com.android.billingclient.api.Purchase>> updates =
                io.reactivex.subjects.BehaviorSubject.createDefault(new java.util.ArrayList<>());
    }

    @Inject
    public BillingPlanLabels(RealmRepository userRepository, ExploreBundlesCache billingRepository,
                              CourseRepository localStore, PreferencesStore appRepository,
                              BusinessRepository subscriptionRepository) {
        this.userRepository = userRepository;
        this.billingRepository = billingRepository;
        this.localStore = localStore;
        this.appRepository = appRepository;
        this.subscriptionRepository = subscriptionRepository;
    }

    /**
     * The period parsed from the plan name is turned into an ordinal. Ordinal 2 maps to the annual
     * label and 0 to the monthly label. Every other ordinal, 1 included, falls to
     * R.string.unknown.
     */
    public static int getBillingLabelResId(String planName) {
        switch (ChatMessageOptionUtil.ordinal(ObservableUtils.parseBillingPeriod(planName))) {
            case 2:
                return R.string.gnowbelearn_subscribe_billed_annually;
            case 0:
                return R.string.gnowbelearn_subscribe_billed_monthly;
            default:
                return R.string.unknown;
        }
    }
}
