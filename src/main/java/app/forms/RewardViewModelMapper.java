/*
 * Uses a captured key holder and course id for two reward-screen steps. As a six-argument
 * combiner, it packs three things into one Triple: the home screen data held in sourceRef, a
 * CourseListMapper.MappingContext, and the referral data. The MappingContext is built from the
 * user, the current user id, the course id and the notification, chat and course results. As a
 * list mapper, it turns a CourseReward into a single-item RewardViewModel stream.
 */
package app.forms;

import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserReferralData;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import io.realm.RealmResults;

import app.feed.CourseListMapper;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import app.util.StringUtils;

public final class RewardViewModelMapper implements ListMapper.Mapper, io.reactivex.functions.Function6 {
    public final ValueHolder sourceRef;
    public final String courseId;

    public RewardViewModelMapper(ValueHolder sourceRef, String courseId) {
        this.sourceRef = sourceRef;
        this.courseId = courseId;
    }

    @Override
    public final Object apply(Object user1, Object referralData1, Object userIdData, Object notificationResults, Object courseResults, Object chatResults) {
        String courseId2 = this.courseId;
        User user = (User) user1;
        ValueHolder referralData = (ValueHolder) referralData1;
        ValueHolder currentUserId = (ValueHolder) userIdData;
        RealmResults notifications = (RealmResults) notificationResults;
        RealmResults courses = (RealmResults) courseResults;
        RealmResults chats = (RealmResults) chatResults;
        // Only the holder values are unwrapped; the Realm results are passed on as received.
        // MappingContext takes chats before courses, the reverse of this method's argument order.
        return new kotlin.Triple<>((HomeScreenData) this.sourceRef.value,
                new CourseListMapper.MappingContext(user, (String) currentUserId.value, courseId2, notifications, chats, courses),
                (UserReferralData) referralData.value);
    }

    @Override
    public final io.reactivex.Flowable map(Object data) {
        String courseId2 = this.courseId;
        CourseReward response = (CourseReward) data;
        ValueHolder holder = this.sourceRef;
        // Company and course ids are split from the holder's key string. The two nulls and the
        // false flag are the same for every reward, and Flowable.just emits this one model and
        // completes.
        return io.reactivex.Flowable.just(new RewardViewModel(response.getId(), StringUtils.companyIdFromKey((String) holder.value),
                StringUtils.courseIdFromKey((String) holder.value), null,
                null, courseId2, response.getRewardType(),
                response.realmGet$imageUrl(), response.getTitle(), response.realmGet$text(),
                response.getLinkText(), response.getLinkUrl(), false, response.getExpiresAt()));
    }
}
