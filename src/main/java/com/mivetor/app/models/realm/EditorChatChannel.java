/*
 * Keeps a summary of one editor chat channel in Realm: its urn, the last message, the sender
 * fields (lastMessageFrom and lastMessageFromName), when the last message arrived, when the
 * channel was last seen, and a user's full name and image URL. Public setters and getters forward
 * to the realmSet$/realmGet$ pairs. equals and hashCode cover the same eight fields. Two channels
 * with the same urn but a different last message or time are therefore not equal.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_EditorChatChannelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class EditorChatChannel extends RealmObject implements com_mivetor_app_models_realm_EditorChatChannelRealmProxyInterface {

    private String lastMessage;
    private String lastMessageFrom;
    private String lastMessageFromName;
    private String urn;
    private long lastMessageAt;
    private long lastSeenAt;
    private String userFullName;
    private String userImageUrl;

    /**
     * urn, the sender fields and the user fields start null. Only lastMessage gets "", so on a new
     * object it reads as empty rather than null. Both times start at 0.
     */
    public EditorChatChannel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$lastMessage("");
        this.realmSet$lastSeenAt(0L);
        this.realmSet$lastMessageAt(0L);
    }

    @Override
    public long realmGet$lastMessageAt() {
        return lastMessageAt;
    }

    @Override
    public void realmSet$userImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    @Override
    public String realmGet$lastMessageFrom() {
        return lastMessageFrom;
    }

    @Override
    public void realmSet$lastMessageFrom(String lastMessageFrom) {
        this.lastMessageFrom = lastMessageFrom;
    }

    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public String realmGet$lastMessageFromName() {
        return lastMessageFromName;
    }

    @Override
    public void realmSet$lastMessageAt(long lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }

    @Override
    public void realmSet$lastSeenAt(long lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    @Override
    public long realmGet$lastSeenAt() {
        return lastSeenAt;
    }

    @Override
    public void realmSet$lastMessageFromName(String lastMessageFromName) {
        this.lastMessageFromName = lastMessageFromName;
    }

    @Override
    public String realmGet$userImageUrl() {
        return userImageUrl;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    /**
     * Two channels are equal only when their classes match exactly and all eight stored fields
     * match, with null matching null. lastMessageFromImageUrl is not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditorChatChannel that = (EditorChatChannel) o;

        if (realmGet$lastSeenAt() != that.realmGet$lastSeenAt()) return false;
        if (realmGet$lastMessageAt() != that.realmGet$lastMessageAt()) return false;
        if (!Objects.equals(realmGet$urn(), that.realmGet$urn()))
            return false;
        if (!Objects.equals(realmGet$lastMessage(), that.realmGet$lastMessage())) return false;
        if (!Objects.equals(realmGet$lastMessageFromName(), that.realmGet$lastMessageFromName())) return false;
        if (!Objects.equals(realmGet$userFullName(), that.realmGet$userFullName()))
            return false;
        if (!Objects.equals(realmGet$userImageUrl(), that.realmGet$userImageUrl())) return false;
        return Objects.equals(realmGet$lastMessageFrom(), that.realmGet$lastMessageFrom());
    }

    @Override
    public final int hashCode() {
        int result = realmGet$urn() != null ? realmGet$urn().hashCode() : 0;
        result = 31 * result + (realmGet$lastMessage() != null ? realmGet$lastMessage().hashCode() : 0);
        // Each long is folded into an int by XOR of its high and low 32 bits. Example: lastSeenAt
        // = 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0, so it adds the same 0
        // as a lastSeenAt of 0.
        result = 31 * result + (int) (realmGet$lastSeenAt() ^ (realmGet$lastSeenAt() >>> 32));
        result = 31 * result + (int) (realmGet$lastMessageAt() ^ (realmGet$lastMessageAt() >>> 32));
        result = 31 * result + (realmGet$lastMessageFrom() != null ? realmGet$lastMessageFrom().hashCode() : 0);
        result = 31 * result + (realmGet$userFullName() != null ? realmGet$userFullName().hashCode() : 0);
        result = 31 * result + (realmGet$userImageUrl() != null ? realmGet$userImageUrl().hashCode() : 0);
        result = 31 * result + (realmGet$lastMessageFromName() != null ? realmGet$lastMessageFromName().hashCode() : 0);
        return result;
    }

    @Override
    public String realmGet$urn() {
        return urn;
    }

    @Override
    public void realmSet$urn(String urn) {
        this.urn = urn;
    }

    @Override
    public void realmSet$userFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    @Override
    public String realmGet$userFullName() {
        return userFullName;
    }

    public void setLastSeenAt(long value) {
        realmSet$lastSeenAt(value);
    }

    public void setLastMessage(String value) {
        realmSet$lastMessage(value);
    }

    public void setLastMessageAt(long value) {
        realmSet$lastMessageAt(value);
    }

    public void setLastMessageFrom(String value) {
        realmSet$lastMessageFrom(value);
    }

    public void setLastMessageFromName(String value) {
        realmSet$lastMessageFromName(value);
    }

    public void setUserImageUrl(String value) {
        realmSet$userImageUrl(value);
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public long getLastSeenAt() {
        return realmGet$lastSeenAt();
    }

    public long getLastMessageAt() {
        return realmGet$lastMessageAt();
    }

    public String getLastMessageFrom() {
        return realmGet$lastMessageFrom();
    }

    public String getUserImageUrl() {
        return realmGet$userImageUrl();
    }

    public String getLastMessageFromName() {
        return realmGet$lastMessageFromName();
    }

    // Read and written by callers under these names; stored like the fields above.
    private String lastMessageFromImageUrl;

    /**
     * The field set here is outside equals and hashCode, so setting it changes neither equality
     * nor the hash.
     */
    public void setLastMessageFromImageUrl(String value) {
        this.lastMessageFromImageUrl = value;
    }
}
