package app.forms;

import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserReferralData;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import io.realm.x0_2;

import app.feed.CourseListMapper;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import app.util.StringUtils;

public final class RewardViewModelMapper implements ListMapper.Mapper, dy.j_2 {
    public final ValueHolder sourceRef;
    public final String courseId;

    public RewardViewModelMapper(ValueHolder sourceRef, String courseId) {
        this.sourceRef = sourceRef;
        this.courseId = courseId;
    }

    @Override
    public final Object a(Object user1, Object referralData1, Object userIdData, Object notificationResults, Object courseResults, Object chatResults) {
        String courseId2 = this.courseId;
        User user = (User) user1;
        ValueHolder referralData = (ValueHolder) referralData1;
        ValueHolder currentUserId = (ValueHolder) userIdData;
        x0_2 notifications = (x0_2) notificationResults;
        x0_2 courses = (x0_2) courseResults;
        x0_2 chats = (x0_2) chatResults;
        // The home data is read from the holder when this runs, not when the mapper is built.
        return new b00.m_2<>((HomeScreenData) this.sourceRef.value,
                new CourseListMapper.MappingContext(user, (String) currentUserId.value, courseId2, notifications, chats, courses),
                (UserReferralData) referralData.value);
    }

    @Override
    public final xx.f_2 map(Object data) {
        String courseId2 = this.courseId;
        CourseReward response = (CourseReward) data;
        ValueHolder holder = this.sourceRef;
        // Company and course ids come from the holder's key; the two nulls and the false flag are
        // fixed for every reward.
        return xx.f_2.F(new RewardViewModel(response.getId(), StringUtils.companyIdFromKey((String) holder.value),
                StringUtils.courseIdFromKey((String) holder.value), null,
                null, courseId2, response.getRewardType(),
                response.realmGet$imageUrl(), response.getTitle(), response.realmGet$text(),
                response.getLinkText(), response.getLinkUrl(), false, response.getExpiresAt()));
    }
}
