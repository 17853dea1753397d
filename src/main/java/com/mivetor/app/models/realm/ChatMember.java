/*
 * ChatMember stores one chat participant's full name, image URL and user id as a Realm object. It
 * has realmGet$/realmSet$ accessors, three setters and a public getter for the name only. Two
 * members are equal when all three fields match, and Chat relies on this to compare its member
 * lists element by element.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ChatMemberRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class ChatMember extends RealmObject implements com_mivetor_app_models_realm_ChatMemberRealmProxyInterface {

    private String fullName;
    private String imageUrl;
    private String userId;

    /**
     * Sets no defaults, so all three strings start as null.
     */
    public ChatMember() {
        // a managed proxy has to bind to its realm before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Objects.equals treats two null fields as equal. The getClass() test keeps a proxy and a
     * plain ChatMember from matching.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMember that = (ChatMember) o;

        if (!Objects.equals(realmGet$userId(), that.realmGet$userId())) return false;
        if (!Objects.equals(realmGet$imageUrl(), that.realmGet$imageUrl())) return false;
        return Objects.equals(realmGet$fullName(), that.realmGet$fullName());
    }

    /**
     * Uses the same three fields as equals in a different order, combined with the factor 31, with
     * 0 for null.
     */
    @Override
    public final int hashCode() {
        int result = realmGet$userId() != null ? realmGet$userId().hashCode() : 0;
        result = 31 * result + (realmGet$fullName() != null ? realmGet$fullName().hashCode() : 0);
        result = 31 * result + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public void setUserId(String value) {
        realmSet$userId(value);
    }

    public void setFullName(String value) {
        realmSet$fullName(value);
    }

    public void setImageUrl(String value) {
        realmSet$imageUrl(value);
    }

    public String getFullName() {
        return realmGet$fullName();
    }
}
