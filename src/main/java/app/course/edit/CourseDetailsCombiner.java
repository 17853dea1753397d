package app.course.edit;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.functions.BiFunction;

/**
 * Joins the stored subscription of the edited course with the current user into the details the
 * edit screen shows (EditCoursePresenter2.loadCourse). Details neither input carries (a draft or
 * published state, price, rating, trial, hidden and premium flags) are left unset: false, 0 or null.
 */
public final class CourseDetailsCombiner implements BiFunction<Object, Object, EditCoursePresenter2.CourseSnapshot> {
    public final EditCoursePresenter2 presenter;

    public CourseDetailsCombiner(EditCoursePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public EditCoursePresenter2.CourseSnapshot apply(Object first, Object second) {
        UserSubscriptionData data = (UserSubscriptionData) first;
        User user = (User) second;
        String subscriptionId = data.getSubscriptionId();
        int learnerCount = data.getUsersCount() != null ? data.getUsersCount() : 0;
        int progressPercent = data.getCompletion() != null ? data.getCompletion() : 0;
        boolean hasAccess = user.getCompanyIds().contains(data.realmGet$companyId()) || user.getOrganizationIds().contains(data.getOrganizationId());
        return new EditCoursePresenter2.CourseSnapshot(user.realmGet$userId(), subscriptionId, data.realmGet$courseId(), data.getTitle(),
                data.realmGet$imageUrl(), data.isOwner(), user.getSubscriptionIds().contains(subscriptionId), data.isCompleted(), progressPercent,
                false, false, Boolean.TRUE.equals(data.isArchived()), learnerCount, data.getMivetorLearnBundleIds(), null, 0,
                user.getFollowedSubscriptionIds().contains(subscriptionId), false, user.getRoles().contains("publisher"), false, hasAccess, false);
    }
}
