/*
 * Serves as both an RxJava Consumer and a ListMapper.Mapper, with behaviour tied to the owning
 * NotificationMapper3. As a Consumer, every kind ignores the received item and stamps the owner's
 * SyncTimestamp with the current wall-clock time. As a Mapper, kinds 0 and 1 delegate to the
 * owner's mapNotification; every other kind builds a LinkItem directly from the notification and
 * its payload. Each mapper result is wrapped in a one-item Flowable.
 */
package app.feed;

import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.notifications.Payload;
import com.mivetor.app.repository.app.SyncTimestamp;

import io.reactivex.functions.Consumer;

import feed.LinkItem;

import app.reactive.ListMapper;

import io.reactivex.Flowable;

public final class NotificationConsumer implements Consumer, ListMapper.Mapper {
    public final int kind;
    /**
     * Supplies the sync timestamp holder, the notification mapping and target-user resolution.
     */
    public final NotificationMapper3 owner;

    public NotificationConsumer(final NotificationMapper3 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(final Object o) {
        final int kind = this.kind;
        final NotificationMapper3 owner = this.owner;
        switch (kind) {
            case 0: {
                final SyncTimestamp syncState = owner.appRepository;
                syncState.getClass();
                // The time is in milliseconds since the epoch, and the branches for kind 0 and the
                // default are identical.
                syncState.lastSyncTime = System.currentTimeMillis();
                return;
            }
            default: {
                final SyncTimestamp syncState = owner.appRepository;
                syncState.getClass();
                syncState.lastSyncTime = System.currentTimeMillis();
                return;
            }
        }
    }

    @Override
    public Flowable map(final Object o) {
        final int kind = this.kind;
        final NotificationMapper3 owner = this.owner;
        switch (kind) {
            case 0: {
                // Flowable.just rejects null with a NullPointerException, so mapNotification must
                // return a non-null item.
                return Flowable.just(owner.mapNotification((Notification) o));
            }
            case 1: {
                return Flowable.just(owner.mapNotification((Notification) o));
            }
            default: {
                final Notification notification = (Notification) o;
                owner.getClass();
                // The payload is read once and used for every payload field below; a null payload
                // throws on the first getter.
                final Payload payload = notification.getPayload();
                // The arguments are positional: notification fields first, then payload fields,
                // then the resolved target user ID, then the display strings. Their order must
                // match LinkItem's constructor.
                return Flowable.just(new LinkItem(notification.getId(), notification.getText(), notification.getType(),
                        notification.getTimestamp(), notification.isSeen(), payload.getUrn(),
                        payload.getNotSeenCount(), payload.getUserIdMention(), payload.getCompanyId(),
                        payload.getCourseId(), payload.getChapterId(), payload.getActionId(), payload.getUserId(),
                        payload.getUserIdLiked(), owner.resolveTargetUserId(notification), notification.getImageUrl(),
                        notification.getOrganizationName(), notification.getCompanyName(),
                        notification.getCourseTitle(), notification.getUserFullName()));
            }
        }
    }
}
