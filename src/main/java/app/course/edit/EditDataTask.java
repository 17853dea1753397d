/*
 * Builds the data for the course edit screen and keeps stored subscriptions in step with the
 * server. One instance serves as a Realm query factory, an RxJava BiFunction, a Realm transaction
 * or a preference computation. The constructor fills the fields for whichever role is used. In
 * `execute`, kind 3 adds a subscription to the user's favorites or removes it, keeping the
 * favorited category in step. Any other kind replaces the stored subscriptions of one archived
 * state with those in a server response. Fields are cast without checks, so a constructor that
 * does not match the role used fails with ClassCastException.
 */
package app.course.edit;


import tasks.Computation;
import app.config.CourseKeyPredicate;
import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;
import app.course.Feature2;
import app.dispatch.ObservableUtils;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.ProgressFragment;
import app.fragments.ProgressReviewFragment;
import app.fragments.TimestampsFragment;
import app.graphql2.UserSubscriptionsQuery;
import app.settings5.PrefsEditor;
import app.reactive.ValueHolder;
import app.subscription.UserSubscriptionFactory;
import app.util.StringUtils;

import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.view.views.dialogs.RewardRatingDialog;

import io.realm.RealmQuery;
import io.realm.Realm;
import java.util.Iterator;
import io.realm.RealmResults;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class EditDataTask implements io.reactivex.functions.BiFunction, RealmQueryHelper.QueryFactory,
        RealmQueryHelper.Transaction, RewardRatingDialog.Callback,
        Computation {

    /**
     * Holds a string id for `buildQuery`, `apply` and kind 3, the preference key for `compute`,
     * and a RealmModelMapper when built by the three-argument constructor.
     */
    public final Object target;
    /**
     * Holds the subscriptions response for the sync branch of `execute`, a PrefsEditor for
     * `compute`, or a string read by `apply`.
     */
    public final Object payload;
    /**
     * Serves as the archived flag for queries and sync, the wanted favorite state for kind 3, and
     * the value or default for the boolean preference.
     */
    public final boolean favorite;
    /**
     * Selects the branch in `execute` and `compute`; `buildQuery` and `apply` ignore it.
     */
    public final int kind;


    public EditDataTask(int kind, Object target, Object payload, boolean favorite) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.favorite = favorite;
    }

    /**
     * The argument order differs from the field order: the subscription id goes into `target` and
     * the user id into `payload`.
     */
    public EditDataTask(int kind, Object userId, String subscription, boolean isPublished){
        this.kind = kind;
        this.target = subscription;
        this.payload = userId;
        this.favorite = isPublished;
    }

    /**
     * Kind is fixed at 4, so `execute` takes the sync branch and `compute` takes the read branch.
     */
    public EditDataTask(RealmModelMapper mapper, boolean archived, UserSubscriptionsQuery.GetUserSubscriptions2 response) {
        this.kind = 4;
        this.target = mapper;
        this.favorite = archived;
        this.payload = response;
    }


    //RealmQueryHelper
    @Override
    public final RealmQuery buildQuery(Realm realm){
        // `target` must be a String id here, and `favorite` is passed as the archived flag.
        return RealmQueries.queryByArchivedAndOrganization(realm, (String) target, favorite);
    }

    @Override
    public final Object apply(Object obj1, Object obj2) {
        // The holder's string is sanitized before it reaches the view model, and the AI-text flag
        // is true only when the organization's feature flags contain GENERATETEXTAI.
        ValueHolder holder = (ValueHolder) obj1;
        UserOrganization organization = (UserOrganization) obj2;
        return new EditViewModel(
                (String) target,
                (String) payload,
                favorite,
                true,
                organization.realmGet$id(),
                StringUtils.sanitize((String) holder.value),
                null,
                null,
                organization.getFeatureFlagItems().contains(Feature2.GENERATETEXTAI));
    }

    //Transaction
    @Override
    public final void execute(Realm realm) {
        // Only kind 3 toggles a favorite; every other kind, including 4, runs the full sync.
        switch (kind){
            case 3: {
                String subscriptionId = (String) target;
                User user = realm.where(User.class).findFirst();
                RealmQuery query1 = realm.where(HomeCourseCategory.class);
                query1.equalTo("id", "favorited");
                HomeCourseCategory favoritedCategory = (HomeCourseCategory) query1.findFirst();

                UserSubscriptionData data = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                // Acts only when the wanted state differs from the stored one, so a repeated
                // toggle does nothing. For example, favorite=true with the id already listed
                // leaves both lists unchanged.
                if(favorite && !user.getFavoritedSubscriptions().contains(subscriptionId)){
                    user.getFavoritedSubscriptions().add(subscriptionId);
                    if (favoritedCategory != null && data != null) {
                        // The subscription goes in at index 0, the head of the favorited
                        // category's list; it is skipped when the category or the subscription is
                        // not stored.
                        favoritedCategory.getSubscriptions().add(0, data);
                    }
                }
                else if(!favorite && user.getFavoritedSubscriptions().contains(subscriptionId)){
                    user.getFavoritedSubscriptions().remove(subscriptionId);
                    if (favoritedCategory != null && data != null) {
                        favoritedCategory.getSubscriptions().remove(data);
                    }
                }
                break;
            }
            default: {
                UserSubscriptionsQuery.GetUserSubscriptions2 response = (UserSubscriptionsQuery.GetUserSubscriptions2) payload;
                // Maps the id of each stored subscription with the same archived flag to its
                // object. Every id the response confirms is removed from the map, and whatever
                // remains is deleted after the loop.
                HashMap existing = new HashMap<>();
                RealmResults results = RealmQueries.queryByArchived(realm, favorite).findAll();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    UserSubscriptionData stored = (UserSubscriptionData) iterator.next();
                    existing.put(stored.getId(), stored);
                }
                // Course and company entries are mapped into lists once, so the lookup for each
                // subscription scans these lists.
                List courses = (List) ObservableUtils.mapStream(10, response.courses.stream()).collect(Collectors.toList());
                List companies = (List) ObservableUtils.mapStream(11, response.companies.stream()).collect(Collectors.toList());
                ArrayList saved = new ArrayList<>();
                for (UserSubscriptionsQuery.Subscription subscription : response.subscriptions) {
                    UserSubscriptionsQuery.Progress progress = subscription.progress;
                    // CourseKeyPredicate with 1 matches the subscription's course and with 0 its
                    // company; the first match wins.
                    Optional courseMatch = courses.stream().filter(new CourseKeyPredicate(subscription, 1)).findFirst();
                    TimestampsFragment reviewTimestamps = null;
                    CourseFragment course = (CourseFragment) courseMatch.orElse(null);
                    CompanyFragment company = (CompanyFragment) companies.stream().filter(new CourseKeyPredicate(subscription, 0)).findFirst().orElse(null);
                    ProgressFragment progressFragment;
                    if (progress != null) {
                        progressFragment = progress.fragments.progressFragment;
                    } else {
                        progressFragment = null;
                    }
                    // Despite its name, `companyTimestamps` is read from the course's timestamps
                    // fragment.
                    TimestampsFragment companyTimestamps = course != null ? course.timestamps.fragments.timestampsFragment : null;
                    TimestampsFragment progressTimestamps = progressFragment != null ? progressFragment.timestamps.fragments.timestampsFragment : null;
                    ProgressFragment.Review review;
                    ProgressReviewFragment reviewFragment;
                    if (progressFragment != null && (review = progressFragment.review) != null) {
                        reviewFragment = review.fragments.progressReviewFragment;
                    } else {
                        reviewFragment = null;
                    }
                    if (progressFragment != null) {
                        // Review timestamps are read only when progress exists, and progress must
                        // then carry a non-null `reviewTimestamps`.
                        reviewTimestamps = progressFragment.reviewTimestamps.fragments.timestampsFragment;
                    }
                    // A subscription is saved only if both its course and its company are in the
                    // response. Otherwise it stays in `existing` and is deleted below if it was
                    // stored.
                    if (course != null && company != null) {
                        String companyId = subscription.companyId;
                        String courseId = subscription.courseId;
                        boolean archived = subscription.isArchived;
                        boolean locked = subscription.isLocked;
                        boolean mivetorLearn = subscription.isMivetorLearn;
                        Double availableAt = subscription.mivetorLearnAvailableAt;
                        List bundleIds = subscription.mivetorLearnBundleIds;
                        UserSubscriptionData data = realm.copyToRealmOrUpdate(UserSubscriptionFactory.buildUserSubscription(companyId, courseId, archived, locked, mivetorLearn,
                                availableAt, bundleIds, company, course, progressFragment, companyTimestamps, progressTimestamps, reviewTimestamps));
                        // When there is no review, empty lists are passed, so the sync works on no
                        // reviewers and no reviews.
                        RealmModelMapper.syncFeedbackAndReviewers(realm, data, reviewFragment != null ? reviewFragment.reviewers : new ArrayList<>(),
                                reviewFragment != null ? reviewFragment.reviews : new ArrayList<>());
                        saved.add(data);
                        // Removing the id here keeps the refreshed subscription out of the
                        // deletion loop.
                        existing.remove(data.getId());
                    }
                }
                // Stored subscriptions missing from the response are deleted
                for (UserSubscriptionData stale : (Collection<UserSubscriptionData>) existing.values()) {
                    stale.deleteFromRealm();
                }
                realm.copyToRealmOrUpdate(saved);
                break;
            }
        }
    }

    //Computation
    @Override
    public final Object compute() {
        // Kind 8 puts `favorite` under the key into the editor without committing and returns the
        // writer for the caller to finish. Any other kind reads the boolean, with `favorite` as
        // the default. For example, a missing key with favorite=false yields false.
        switch (kind){
            case 8:
                PrefsEditor writer = (PrefsEditor) payload;
                writer.editor.putBoolean((String) target, favorite);
                return writer;
            default:
                PrefsEditor reader = (PrefsEditor) payload;
                return reader.preferences.getBoolean((String) target, favorite);
        }
    }
}
