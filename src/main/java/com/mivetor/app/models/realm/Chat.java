/*
 * Chat stores one conversation as a Realm object: strings that identify its course, chapter,
 * action and user, plus persisted lists of members and messages. Members and messages can also be
 * held as maps marked @Ignore, which Realm does not store, yet equals and hashCode include them.
 * Access goes through the realmGet$/realmSet$ pairs, so plain instances and generated proxies
 * behave the same, with typed getters and setters layered on top.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_mivetor_app_models_realm_ChatRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Objects;

public class Chat extends RealmObject implements com_mivetor_app_models_realm_ChatRealmProxyInterface {

    /**
     * Starts both lists empty, so getMemberList and getMessageList return a list rather than null
     * on a new instance. Every string field stays null.
     */
    public Chat() {
        // a managed proxy has to bind to its realm before the fields are set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$memberList(new RealmList<>());
        realmSet$messageList(new RealmList<>());
    }

    private String urn;
    private String courseTitle;
    private String type;
    private String companyId;
    private String courseId;
    private String chapterId;
    private String actionId;
    private String userId;

    /**
     * Persisted lists. setMemberList and setMessageList replace the whole list object, not its
     * contents.
     */
    private RealmList<ChatMember> memberList;
    private RealmList<ChatMessage> messageList;

    @Ignore
    private Map<String, ChatMember> members;
    @Ignore
    private Map<String, ChatMessage> messages;

    /**
     * Raw RealmList types match the proxy interface; getMemberList and getMessageList return the
     * typed views.
     */
    @Override
    public RealmList realmGet$memberList() {
        return memberList;
    }

    @Override
    public void realmSet$memberList(RealmList memberList) {
        this.memberList = memberList;
    }

    @Override
    public RealmList realmGet$messageList() {
        return messageList;
    }

    @Override
    public void realmSet$messageList(RealmList messageList) {
        this.messageList = messageList;
    }

    /**
     * Compares all eight strings, both persisted lists and both ignored maps; any one difference
     * makes the chats unequal. The getClass() test means a proxy and a plain Chat never compare
     * equal. RealmList comparison goes element by element in order, so member lists use
     * ChatMember's value equality, and a reordered list is unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Chat chat = (Chat) o;

        if (!Objects.equals(realmGet$urn(), chat.realmGet$urn())) return false;
        if (!Objects.equals(realmGet$courseTitle(), chat.realmGet$courseTitle())) return false;
        if (!Objects.equals(realmGet$type(), chat.realmGet$type())) return false;
        if (!Objects.equals(realmGet$companyId(), chat.realmGet$companyId())) return false;
        if (!Objects.equals(realmGet$courseId(), chat.realmGet$courseId())) return false;
        if (!Objects.equals(realmGet$chapterId(), chat.realmGet$chapterId())) return false;
        if (!Objects.equals(realmGet$actionId(), chat.realmGet$actionId())) return false;
        if (!Objects.equals(realmGet$userId(), chat.realmGet$userId())) return false;
        if (!Objects.equals(realmGet$memberList(), chat.realmGet$memberList())) return false;
        if (!Objects.equals(realmGet$messageList(), chat.realmGet$messageList())) return false;
        if (!Objects.equals(members, chat.members)) return false;
        return Objects.equals(messages, chat.messages);
    }

    /**
     * Covers the same twelve values as equals. Each step multiplies the running value by 31 and
     * adds the next hash, with null counting as 0. For example, a null urn and a courseTitle whose
     * hash is 5 give 0 * 31 + 5 = 5 after two steps.
     */
    @Override
    public final int hashCode() {
        int result = realmGet$urn() != null ? realmGet$urn().hashCode() : 0;
        result = 31 * result + (realmGet$courseTitle() != null ? realmGet$courseTitle().hashCode() : 0);
        result = 31 * result + (realmGet$type() != null ? realmGet$type().hashCode() : 0);
        result = 31 * result + (realmGet$companyId() != null ? realmGet$companyId().hashCode() : 0);
        result = 31 * result + (realmGet$courseId() != null ? realmGet$courseId().hashCode() : 0);
        result = 31 * result + (realmGet$chapterId() != null ? realmGet$chapterId().hashCode() : 0);
        result = 31 * result + (realmGet$actionId() != null ? realmGet$actionId().hashCode() : 0);
        result = 31 * result + (realmGet$userId() != null ? realmGet$userId().hashCode() : 0);
        result = 31 * result + (realmGet$memberList() != null ? realmGet$memberList().hashCode() : 0);
        result = 31 * result + (realmGet$messageList() != null ? realmGet$messageList().hashCode() : 0);
        result = 31 * result + (members != null ? members.hashCode() : 0);
        result = 31 * result + (messages != null ? messages.hashCode() : 0);
        return result;
    }

    @Override
    public String realmGet$urn() {
        return urn;
    }

    @Override
    public String realmGet$courseTitle() {
        return courseTitle;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$chapterId() {
        return chapterId;
    }

    @Override
    public String realmGet$actionId() {
        return actionId;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$urn(String urn) {
        this.urn = urn;
    }

    @Override
    public void realmSet$courseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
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
    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public void realmSet$actionId(String actionId) {
        this.actionId = actionId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Setters exist for six of the string fields; courseTitle and type are set only through
     * realmSet$.
     */
    public void setUrn(String value) {
        realmSet$urn(value);
    }

    public void setUserId(String value) {
        realmSet$userId(value);
    }

    public void setCompanyId(String value) {
        realmSet$companyId(value);
    }

    public void setCourseId(String value) {
        realmSet$courseId(value);
    }

    public void setChapterId(String value) {
        realmSet$chapterId(value);
    }

    public void setActionId(String value) {
        realmSet$actionId(value);
    }

    /**
     * Public getters exist only for the lists; the string fields are read through realmGet$.
     */
    public RealmList<ChatMember> getMemberList() {
        return realmGet$memberList();
    }

    public RealmList<ChatMessage> getMessageList() {
        return realmGet$messageList();
    }

    public void setMemberList(RealmList<ChatMember> value) {
        realmSet$memberList(value);
    }

    public void setMessageList(RealmList<ChatMessage> value) {
        realmSet$messageList(value);
    }

    // Callers read the member list under this name too.
    public RealmList<ChatMember> getMembers() {
        // Returns the persisted member list, not the @Ignore members map.
        return getMemberList();
    }
}
