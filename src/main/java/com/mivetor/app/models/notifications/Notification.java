/*
 * Holds one notification as a Realm object: display strings, a seen flag, a timestamp and a link
 * to a nested Payload. Every public getter and setter goes through a realmGet$ or realmSet$ method
 * instead of touching the field. When Realm hands out a managed proxy subclass that overrides
 * those methods, reads and writes then reach the stored row, and the plain fields hold data only
 * on an unmanaged instance. Only the payload, seen flag, text, timestamp, type and user id have
 * public setters; the other strings can only be read through getters.
 */
package com.mivetor.app.models.notifications;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_notifications_NotificationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Keep
public class Notification extends RealmObject implements com_mivetor_app_models_notifications_NotificationRealmProxyInterface {

    private String companyName;
    private String courseTitle;
    private String id;
    private String imageUrl;
    private String organizationName;
    /**
     * A link to another Realm object; on a managed Notification the returned Payload comes through
     * the proxy as well.
     */
    private Payload payload;
    private boolean seen;
    private String status;
    private String text;
    private long timestamp;
    private String type;
    private String userFullName;
    private String userId;

    /**
     * Realm needs a public no-argument constructor; on a proxy built by Realm, injecting the
     * object context first ties the instance to its row before any accessor runs.
     */
    public Notification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public String getCourseTitle() {
        return realmGet$courseTitle();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public String getOrganizationName() {
        return realmGet$organizationName();
    }

    public Payload getPayload() {
        return realmGet$payload();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getText() {
        return realmGet$text();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUserFullName() {
        return realmGet$userFullName();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Boolean getter named isSeen; on a new unmanaged instance it returns false, the field's
     * default.
     */
    public boolean isSeen() {
        return realmGet$seen();
    }

    /**
     * These bodies read the plain fields; a Realm proxy overrides them to read the stored row,
     * which is why the getters above call them rather than the fields.
     */
    @Override
    public String realmGet$companyName() {
        return this.companyName;
    }

    @Override
    public String realmGet$courseTitle() {
        return this.courseTitle;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public String realmGet$organizationName() {
        return this.organizationName;
    }

    @Override
    public Payload realmGet$payload() {
        return this.payload;
    }

    @Override
    public boolean realmGet$seen() {
        return this.seen;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$userFullName() {
        return this.userFullName;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    /**
     * Company name, course title, id, image url, organization name, status and user full name have
     * no setX wrapper, so these realmSet$ methods are the only way to change them.
     */
    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void realmSet$courseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$organizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    @Override
    public void realmSet$payload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public void realmSet$seen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Each public setter forwards to realmSet$, so a change on a managed object goes to Realm,
     * where it has to run inside a write transaction.
     */
    public void setPayload(Payload payload) {
        realmSet$payload(payload);
    }

    public void setSeen(boolean seen) {
        realmSet$seen(seen);
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
