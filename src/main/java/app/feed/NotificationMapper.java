/*
 * An RxJava Function that wraps its input in a Realm task and passes it to
 * RealmQueryHelper.execute. Kinds 0 and 1 take a single ActivityNotification and build a
 * NotificationMerger in mode 0 or 1. Kind 2 and all other kinds take a list and build a
 * RealmSyncTransaction in mode 2 or 1. The same service instance is shared with each task.
 */
package app.feed;

import com.mivetor.app.models.notifications.ActivityNotification;

import app.config.RealmSyncTransaction;
import app.config.NotificationMerger;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;

import io.reactivex.functions.Function;

import java.util.List;

public final class NotificationMapper implements Function {
    public final int kind;
    /**
     * Passed into every task this mapper builds.
     */
    public final RealmModelMapper service;

    public NotificationMapper(final RealmModelMapper service, final int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final RealmModelMapper service = this.service;
        switch (kind) {
            case 0: {
                final ActivityNotification activityNotification = (ActivityNotification) o;
                // getClass on a null service throws NullPointerException here, before any task is
                // built.
                service.getClass();
                return RealmQueryHelper.execute(new NotificationMerger(service, activityNotification, 0));
            }
            case 1: {
                final ActivityNotification activityNotification = (ActivityNotification) o;
                service.getClass();
                return RealmQueryHelper.execute(new NotificationMerger(service, activityNotification, 1));
            }
            case 2: {
                final List list = (List) o;
                service.getClass();
                // The mode matches kind only for kind 2; the default branch passes mode 1, so a
                // kind of 3 yields RealmSyncTransaction mode 1.
                return RealmQueryHelper.execute(new RealmSyncTransaction(service, list, 2));
            }
            default: {
                final List list = (List) o;
                service.getClass();
                return RealmQueryHelper.execute(new RealmSyncTransaction(service, list, 1));
            }
        }
    }
}
