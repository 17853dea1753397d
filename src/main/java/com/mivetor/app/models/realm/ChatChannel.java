/*
 * ChatChannel stores a summary of one chat channel as a Realm object: its urn, the sender and text
 * of the last message, when that message was sent, when the channel was last seen, and a user's
 * name and image. All access goes through realmGet$/realmSet$ pairs. equals and hashCode compare
 * all eight fields by value. Several getters return the same stored value under a second name.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ChatChannelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class ChatChannel extends RealmObject implements com_mivetor_app_models_realm_ChatChannelRealmProxyInterface {

    /**
     * New channels start with an empty last message and both times at 0. urn, the sender fields,
     * the user name and the image URL stay null.
     */
    public ChatChannel() {
        // a managed proxy has to bind to its realm before the fields are set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastMessage("");
        realmSet$lastSeenAt(0);
        realmSet$lastMessageAt(0);
    }

    private String urn;

    /**
     * lastMessageFrom is also returned by getLastMessageUserId. lastMessageFromName is stored
     * separately and is not derived from it.
     */
    private String lastMessageFrom;
    private String lastMessageFromName;
    private String lastMessage;
    /**
     * Both times are longs with no unit fixed here. getLastMessageTimestamp and
     * getLastReadTimestamp return lastMessageAt and lastSeenAt respectively.
     */
    private long lastMessageAt;
    private long lastSeenAt;
    /**
     * userFullName has realm accessors and takes part in equals and hashCode, but this class gives
     * it no public getter or setter.
     */
    private String userFullName;
    private String userImageUrl;

    @Override
    public String realmGet$lastMessageFrom() {
        return lastMessageFrom;
    }

    @Override
    public void realmSet$lastMessageFrom(String lastMessageFrom) {
        this.lastMessageFrom = lastMessageFrom;
    }

    @Override
    public String realmGet$lastMessageFromName() {
        return lastMessageFromName;
    }

    @Override
    public void realmSet$lastMessageFromName(String lastMessageFromName) {
        this.lastMessageFromName = lastMessageFromName;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public long realmGet$lastMessageAt() {
        return lastMessageAt;
    }

    @Override
    public void realmSet$lastMessageAt(long lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }

    @Override
    public long realmGet$lastSeenAt() {
        return lastSeenAt;
    }

    @Override
    public void realmSet$lastSeenAt(long lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    @Override
    public String realmGet$userImageUrl() {
        return userImageUrl;
    }

    @Override
    public void realmSet$userImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    /**
     * Compares the two times first, then the six strings with Objects.equals, which treats two
     * nulls as equal. The getClass() test keeps a proxy and a plain ChatChannel from ever being
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatChannel that = (ChatChannel) o;

        if (realmGet$lastSeenAt() != that.realmGet$lastSeenAt()) return false;
        if (realmGet$lastMessageAt() != that.realmGet$lastMessageAt()) return false;
        if (!Objects.equals(realmGet$urn(), that.realmGet$urn())) return false;
        if (!Objects.equals(realmGet$lastMessage(), that.realmGet$lastMessage())) return false;
        if (!Objects.equals(realmGet$userFullName(), that.realmGet$userFullName())) return false;
        if (!Objects.equals(realmGet$lastMessageFromName(), that.realmGet$lastMessageFromName())) return false;
        if (!Objects.equals(realmGet$userImageUrl(), that.realmGet$userImageUrl())) return false;
        return Objects.equals(realmGet$lastMessageFrom(), that.realmGet$lastMessageFrom());
    }

    /**
     * Covers the same eight fields as equals, in a different order, which does not affect
     * consistency with equals. Each long is folded by XOR of its halves: lastSeenAt 0x200000005
     * gives 5 ^ 2 = 7.
     */
    @Override
    public final int hashCode() {
        int result = realmGet$urn() != null ? realmGet$urn().hashCode() : 0;
        result = 31 * result + (realmGet$lastMessage() != null ? realmGet$lastMessage().hashCode() : 0);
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
    public String realmGet$userFullName() {
        return userFullName;
    }

    @Override
    public void realmSet$urn(String urn) {
        this.urn = urn;
    }

    @Override
    public void realmSet$userFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    /**
     * Public setters cover every field except urn and userFullName, which are written only through
     * realmSet$.
     */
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

    /**
     * getLastMessageTimestamp, getLastMessageUserId and getLastReadTimestamp are second names for
     * lastMessageAt, lastMessageFrom and lastSeenAt. They always agree with getLastMessageAt,
     * getLastMessageFrom and getLastSeenAt.
     */
    public long getLastMessageTimestamp() {
        return realmGet$lastMessageAt();
    }

    public String getLastMessageUserId() {
        return realmGet$lastMessageFrom();
    }

    public long getLastReadTimestamp() {
        return realmGet$lastSeenAt();
    }
}
