/*
 * Records one timestamp per course id as a Realm object with no other logic. The no-argument
 * constructor binds a generated proxy to its realm first; the int constructor skips that step and
 * leaves both fields at Java's defaults, null and 0.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ChapterQueryTimestampRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChapterQueryTimestamp extends RealmObject implements com_mivetor_app_models_realm_ChapterQueryTimestampRealmProxyInterface {

    private String courseId;

    /**
     * A long with no unit fixed here; it is 0 until set.
     */
    private long timestamp;

    public ChapterQueryTimestamp() {
        // a managed proxy has to bind to its realm before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // creates an instance without binding a proxy context
    public ChapterQueryTimestamp(int ignored) {}

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
