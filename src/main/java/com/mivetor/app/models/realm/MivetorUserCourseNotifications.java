/*
 * Stores, per course id, whether distribution status updates are on, as a Realm object. isEnabled
 * reads that flag. equals and hashCode cover both the course id and the flag, so the same course
 * with a different setting is not equal.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_MivetorUserCourseNotificationsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class MivetorUserCourseNotifications extends RealmObject implements com_mivetor_app_models_realm_MivetorUserCourseNotificationsRealmProxyInterface {
    private String courseId;
    private boolean distributionStatusUpdates;

    /**
     * No defaults are set: courseId starts null and the flag false.
     */
    public MivetorUserCourseNotifications() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$distributionStatusUpdates(boolean distributionStatusUpdates) {
        this.distributionStatusUpdates = distributionStatusUpdates;
    }

    @Override
    public boolean realmGet$distributionStatusUpdates() {
        return distributionStatusUpdates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MivetorUserCourseNotifications that = (MivetorUserCourseNotifications) o;

        if (!Objects.equals(realmGet$courseId(), that.realmGet$courseId())) return false;
        return realmGet$distributionStatusUpdates() == that.realmGet$distributionStatusUpdates();
    }

    @Override
    public final int hashCode() {
        // Example: a null courseId and the flag true give 0, then 31*0+1 = 1.
        int i = realmGet$courseId() != null ? realmGet$courseId().hashCode() : 0;
        i = 31 * i + (realmGet$distributionStatusUpdates() ? 1 : 0);
        return i;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    public boolean isEnabled() {
        return realmGet$distributionStatusUpdates();
    }
}
