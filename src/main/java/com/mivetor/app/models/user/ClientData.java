/*
 * Realm object that records a subscription id, a selected chapter, an organization id and a list
 * of ClientSubscriptionData entries. Each value goes through a realmGet$/realmSet$ pair so that a
 * proxy subclass can take over storage. equals and hashCode read all four values through those
 * accessors rather than the fields, so they see whatever the subclass supplies.
 */
package com.mivetor.app.models.user;

import com.mivetor.app.models.realm.ClientSubscriptionData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_user_ClientDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class ClientData extends RealmObject implements com_mivetor_app_models_user_ClientDataRealmProxyInterface {
    private String subscriptionId;
    private String chapterId;
    private String organizationId;
    private RealmList<ClientSubscriptionData> chapterIdList;

    @Override
    public void realmSet$chapterIdList(RealmList chapterIdList) {
        this.chapterIdList = chapterIdList;
    }

    @Override
    public String realmGet$subscriptionId() {
        return this.subscriptionId;
    }

    @Override
    public void realmSet$subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public RealmList realmGet$chapterIdList() {
        return this.chapterIdList;
    }

    @Override
    public void realmSet$organizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String realmGet$organizationId() {
        return organizationId;
    }

    /**
     * The proxy context is injected first and the list is set only afterwards, through its setter,
     * so a freshly built instance starts with an empty list instead of null.
     */
    public ClientData() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$chapterIdList(new RealmList<ClientSubscriptionData>());
    }

    /**
     * Both equals and hashCode are final, so subclasses inherit this exact logic. Because getClass
     * must match exactly, an instance of a subclass such as a Realm proxy is never equal to a
     * plain ClientData, even when every value matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ClientData that = (ClientData) o;
            // Compares subscriptionId, chapterId, organizationId and then the list, stopping at
            // the first mismatch; Objects.equals treats two nulls as equal.
            return !Objects.equals(realmGet$subscriptionId(), that.realmGet$subscriptionId()) ? false :
                    !Objects.equals(this.realmGet$chapterId(), that.realmGet$chapterId()) ? false :
                            !Objects.equals(realmGet$organizationId(), that.realmGet$organizationId()) ? false :
                                    Objects.equals(realmGet$chapterIdList(), that.realmGet$chapterIdList());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0. With all three ids null, result stays 0 through the first
        // three steps, so the hash equals the list's own hash; the same four values as in equals
        // keep the two methods consistent.
        int result = realmGet$subscriptionId()!=null?realmGet$subscriptionId().hashCode():0;
        result = 31 * result + (this.realmGet$chapterId()!=null?this.realmGet$chapterId().hashCode():0);
        result = 31 * result + (realmGet$organizationId()!=null?realmGet$organizationId().hashCode():0);
        result = 31 * result + (realmGet$chapterIdList()!=null?realmGet$chapterIdList().hashCode():0);
        return result;
    }

    @Override
    public String realmGet$chapterId() {
        return this.chapterId;
    }

    @Override
    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    /** The selected chapter. */
    public String getChapterId() {
        return realmGet$chapterId();
    }

    /** The selected workspace, stored as the organization id. */
    public String getWorkspaceId() {
        return realmGet$organizationId();
    }
}
