/*
 * Turns server notifications into feed LabelItems and marks separators on lists of lesson items.
 * fetchActivityNotifications requests activity notifications through ActivityRepository and
 * flat-maps them with a NotificationMapper over the RealmModelMapper. Each result then goes to a
 * NotificationConsumer bound to this instance, and the whole chain is subscribed on the io
 * scheduler. mapNotification relies on resolveTargetUserId to pick which user a notification
 * points at.
 */
package app.feed;

import app.config.RealmModelMapper;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.di2.ActivityRepository;
import app.util.StringUtils;
import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.notifications.Payload;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SyncTimestamp;
import feed.LabelItem;
import feed.LessonItem;
import feed.LinkItem;
import feed.ToggleItem;
import app.course.ContentUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public final class NotificationMapper3 {
    public final ActivityRepository activityService;
    public final SyncTimestamp appRepository;
    public final DeviceInfoProvider cache;
    public final RealmModelMapper courseRepository;
    public final PreferencesStore userIdRepository;
    public final RealmRepository userRepository;

    @Inject
    public NotificationMapper3(ActivityRepository activityRepository, SyncTimestamp syncTimestamp, RealmModelMapper realmModelMapper, RealmRepository realmRepository, DeviceInfoProvider deviceInfoProvider, PreferencesStore preferencesStore) {
        this.activityService = activityRepository;
        this.appRepository = syncTimestamp;
        this.courseRepository = realmModelMapper;
        this.userRepository = realmRepository;
        this.cache = deviceInfoProvider;
        this.userIdRepository = preferencesStore;
    }

    /**
     * Only sets flags and never clears them: every item that isn't a LinkItem gets a separator,
     * and a LinkItem gets one only right after a ToggleItem. For [Toggle, Link, Link] the first
     * two are flagged and the last Link is not. Afterwards the item that
     * ContentUtils.elementFromEnd returns for offset 1 is marked isLast.
     */
    public static void flagItems(ArrayList<LessonItem> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            LessonItem lessonItem = arrayList.get(i);
            boolean z = lessonItem instanceof LinkItem;
            if (!z) {
                lessonItem.showSeparator = true;
            }
            if (i > 0 && z && (arrayList.get(i - 1) instanceof ToggleItem)) {
                lessonItem.showSeparator = true;
            }
        }
        ((LessonItem) ContentUtils.elementFromEnd(arrayList, 1)).isLast = true;
    }

    public final LabelItem mapNotification(Notification notification) {
        // The payload must be non-null, since each of its fields is read without a check.
        Payload payload = notification.getPayload();
        return new LabelItem(notification.getId(), notification.getText(), notification.getType(), notification.getTimestamp(), notification.isSeen(), payload.getUrn(), payload.getNotSeenCount(), payload.getUserIdMention(), payload.getCompanyId(), payload.getCourseId(), payload.getChapterId(), payload.getActionId(), payload.getUserId(), payload.getUserIdLiked(), resolveTargetUserId(notification), notification.getImageUrl(), notification.getOrganizationName(), notification.getCompanyName(), notification.getCourseTitle(), notification.getUserFullName());
    }

    public final String resolveTargetUserId(Notification notification) {
        String type = notification.getType();
        // getClass() makes a null type fail with a NullPointerException before the switch is
        // reached.
        type.getClass();
        switch (type) {
            case "CHAT_MENTION":
                return notification.getPayload().getUserIdMention();
            case "NEW_MESSAGES_COUNT":
                // The "private" prefix is checked before "share", so such a URN never reaches the
                // share branch. A private URN resolves against the signed-in user's id from
                // PreferencesStore, and a share URN takes part 5 of the URN split on "-". Any
                // other URN falls back to the notification's own user id.
                String urn = notification.getPayload().getUrn();
                if (urn.startsWith("private")) {
                    return StringUtils.otherUserId(urn, this.userIdRepository.getUserId());
                }
                if (urn.startsWith("share")) {
                    return StringUtils.splitPart(urn, 5, "-");
                }
                return notification.getUserId();
            case "SHARE_LIKE":
                return notification.getPayload().getUserIdLiked();
            // Both share types resolve to the payload's userId.
            case "NEW_SHARE":
            case "SHARE_COMMENT":
                return notification.getPayload().getUserId();
            default:
                return notification.getUserId();
        }
    }

    public final Observable<Object> fetchActivityNotifications() {
        // Nothing is requested until the returned Observable is subscribed.
        return this.activityService.api.getActivityNotifications(true, true, true).flatMap(new NotificationMapper(this.courseRepository, 0)).doOnNext(new NotificationConsumer(this, 0)).subscribeOn(Schedulers.io());
    }
}
