/*
 * Holds the extra data attached to a notification as a Realm object: ids for the action, chapter,
 * company, course and users involved, a urn and an unseen count. All nine fields have a public
 * getter and setter, and each of them goes through the matching realmGet$ or realmSet$ method. A
 * managed Realm proxy overrides those methods, so on a managed instance values are read from and
 * written to the stored row, while on an unmanaged one they live in the plain fields.
 */
package com.mivetor.app.models.notifications;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_notifications_PayloadRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Keep
public class Payload extends RealmObject implements com_mivetor_app_models_notifications_PayloadRealmProxyInterface {

    private String actionId;
    private String chapterId;
    private String companyId;
    private String courseId;
    /**
     * The only numeric field; it reads 0 on a new unmanaged instance until setNotSeenCount is
     * called.
     */
    private int notSeenCount;
    private String urn;
    private String userId;
    private String userIdLiked;
    private String userIdMention;

    /**
     * Realm needs a public no-argument constructor; on a proxy created by Realm, the object
     * context is injected before any accessor is used.
     */
    public Payload() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call realmGet$ rather than the fields, so a managed proxy answers from the database.
     */
    public String getActionId() {
        return realmGet$actionId();
    }

    public String getChapterId() {
        return realmGet$chapterId();
    }

    public String getCompanyId() {
        return realmGet$companyId();
    }

    public String getCourseId() {
        return realmGet$courseId();
    }

    public int getNotSeenCount() {
        return realmGet$notSeenCount();
    }

    public String getUrn() {
        return realmGet$urn();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserIdLiked() {
        return realmGet$userIdLiked();
    }

    public String getUserIdMention() {
        return realmGet$userIdMention();
    }

    /**
     * Default accessor bodies for an unmanaged instance; the proxy replaces them.
     */
    @Override
    public String realmGet$actionId() {
        return this.actionId;
    }

    @Override
    public String realmGet$chapterId() {
        return this.chapterId;
    }

    @Override
    public String realmGet$companyId() {
        return this.companyId;
    }

    @Override
    public String realmGet$courseId() {
        return this.courseId;
    }

    @Override
    public int realmGet$notSeenCount() {
        return this.notSeenCount;
    }

    @Override
    public String realmGet$urn() {
        return this.urn;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$userIdLiked() {
        return this.userIdLiked;
    }

    @Override
    public String realmGet$userIdMention() {
        return this.userIdMention;
    }

    @Override
    public void realmSet$actionId(String actionId) {
        this.actionId = actionId;
    }

    @Override
    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$notSeenCount(int notSeenCount) {
        this.notSeenCount = notSeenCount;
    }

    @Override
    public void realmSet$urn(String urn) {
        this.urn = urn;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userIdLiked(String userIdLiked) {
        this.userIdLiked = userIdLiked;
    }

    @Override
    public void realmSet$userIdMention(String userIdMention) {
        this.userIdMention = userIdMention;
    }

    /**
     * Setters forward to realmSet$; on a managed object they have to be called inside a Realm
     * write transaction.
     */
    public void setActionId(String actionId) {
        realmSet$actionId(actionId);
    }

    public void setChapterId(String chapterId) {
        realmSet$chapterId(chapterId);
    }

    public void setCompanyId(String companyId) {
        realmSet$companyId(companyId);
    }

    public void setCourseId(String courseId) {
        realmSet$courseId(courseId);
    }

    public void setNotSeenCount(int notSeenCount) {
        realmSet$notSeenCount(notSeenCount);
    }

    public void setUrn(String urn) {
        realmSet$urn(urn);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setUserIdLiked(String userIdLiked) {
        realmSet$userIdLiked(userIdLiked);
    }

    public void setUserIdMention(String userIdMention) {
        realmSet$userIdMention(userIdMention);
    }
}
