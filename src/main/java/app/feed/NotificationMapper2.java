/*
 * Converts activity notifications into toggle items and works at two levels. As a BiFunction it
 * takes an activity notification and a held value. It sends the like, mention, comment and reply
 * lists through ListMapper and joins the four resulting streams with CallbackDispatcher. Mention
 * entries go to a new NotificationMapper2 that shares the owner and subject, while the other lists
 * use NotificationConsumer with tags 0, 1 and 2. As a Mapper it copies one notification's fields
 * and payload into a ToggleItem. It checks the item when the item's company and course match the
 * subject's current value.
 */
package app.feed;

import com.mivetor.app.models.notifications.ActivityNotification;
import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.notifications.Payload;

import app.dispatch.CallbackDispatcher;
import feed.ToggleItem;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.util.StringUtils;

// Turns activity notifications into toggle items, marking those of the current course.
public final class NotificationMapper2 implements io.reactivex.functions.BiFunction, ListMapper.Mapper {
    public final NotificationMapper3 owner;
    /**
     * map reads this subject synchronously; it must already hold a ValueHolder, or the unwrapping
     * throws NullPointerException.
     */
    public final io.reactivex.subjects.BehaviorSubject actionSource;

    public NotificationMapper2(NotificationMapper3 notificationMapper3, io.reactivex.subjects.BehaviorSubject actionSource) {
        this.owner = notificationMapper3;
        this.actionSource = actionSource;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ActivityNotification activityNotification = (ActivityNotification) obj;
        ValueHolder valueHolder = (ValueHolder) obj2;
        NotificationMapper3 notificationMapper3 = this.owner;
        notificationMapper3.getClass();
        // combineLatest emits only after all four list streams have produced output, then emits
        // again whenever any of them changes.
        return io.reactivex.Flowable.combineLatest(io.reactivex.Flowable.just(activityNotification.getLikeNotification()).compose(new ListMapper<>(new NotificationConsumer(notificationMapper3, 0))), io.reactivex.Flowable.just(activityNotification.getMentionNotification()).compose(new ListMapper<>(new NotificationMapper2(notificationMapper3, this.actionSource))), io.reactivex.Flowable.just(activityNotification.getCommentNotification()).compose(new ListMapper<>(new NotificationConsumer(notificationMapper3, 1))), io.reactivex.Flowable.just(activityNotification.getReplyNotification()).compose(new ListMapper<>(new NotificationConsumer(notificationMapper3, 2))), new CallbackDispatcher(notificationMapper3, 8, valueHolder));
    }

    @Override
    public final io.reactivex.Flowable map(Object obj) {
        Notification notification = (Notification) obj;
        NotificationMapper3 notificationMapper3 = this.owner;
        notificationMapper3.getClass();
        String str = (String) ((ValueHolder) this.actionSource.getValue()).value;
        // The payload's getters are called without a null check, so a notification without a
        // payload throws here.
        Payload payload = notification.getPayload();
        String id = notification.getId();
        String text = notification.getText();
        String type = notification.getType();
        long timestamp = notification.getTimestamp();
        boolean isSeen = notification.isSeen();
        String urn = payload.getUrn();
        int notSeenCount = payload.getNotSeenCount();
        String userIdMention = payload.getUserIdMention();
        String companyId = payload.getCompanyId();
        String courseId = payload.getCourseId();
        String chapterId = payload.getChapterId();
        String actionId = payload.getActionId();
        String userId = payload.getUserId();
        String userIdLiked = payload.getUserIdLiked();
        // The target user comes from the owner's resolution of the whole notification, not
        // straight from the payload.
        String targetUserId = notificationMapper3.resolveTargetUserId(notification);
        String imageUrl = notification.getImageUrl();
        // Company and course ids are joined and compared with the subject's value, so the subject
        // has to hold a key in that same joined form for a match.
        boolean equals = StringUtils.join(payload.getCompanyId(), payload.getCourseId()).equals(str);
        String organizationName = notification.getOrganizationName();
        String companyName = notification.getCompanyName();
        String courseTitle = notification.getCourseTitle();
        ToggleItem toggleItem = new ToggleItem(id, text, type, targetUserId, timestamp, urn, notSeenCount, userIdMention, companyId, courseId, chapterId, actionId, userId, userIdLiked, imageUrl, isSeen, organizationName, companyName, courseTitle);
        toggleItem.checked = equals;
        // Each entry becomes a one-item stream, which ListMapper merges back into list output.
        return io.reactivex.Flowable.just(toggleItem);
    }
}
