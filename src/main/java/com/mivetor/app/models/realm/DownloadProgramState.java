/*
 * Records the download state of one subscription in Realm: its subscription id, whether a download
 * was asked for (shouldDownload) and whether it finished (downloaded). The two booleans combine
 * into states that are read back through isDownloading, isDownloadComplete and isPendingRemoval.
 * Several getter and setter names map onto the same two flags and the id. Both flags start false,
 * and equals and hashCode cover all three fields.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_DownloadProgramStateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class DownloadProgramState extends RealmObject implements com_mivetor_app_models_realm_DownloadProgramStateRealmProxyInterface {

    private String subscriptionId;
    private boolean shouldDownload;
    private boolean downloaded;

    public DownloadProgramState() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$shouldDownload(false);
        this.realmSet$downloaded(false);
    }

    @Override
    public boolean realmGet$shouldDownload() {
        return shouldDownload;
    }

    @Override
    public void realmSet$shouldDownload(boolean shouldDownload) {
        this.shouldDownload = shouldDownload;
    }

    @Override
    public String realmGet$subscriptionId() {
        return subscriptionId;
    }

    @Override
    public void realmSet$subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public boolean realmGet$downloaded() {
        return downloaded;
    }

    @Override
    public void realmSet$downloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Equal only for exactly the same class with the same id and both flags matching. A null id
     * matches only another null id.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadProgramState that = (DownloadProgramState) o;

        if (realmGet$downloaded() != that.realmGet$downloaded()) return false;
        if (realmGet$shouldDownload() != that.realmGet$shouldDownload()) return false;
        return Objects.equals(realmGet$subscriptionId(), that.realmGet$subscriptionId());
    }

    @Override
    public final int hashCode() {
        // Example: a null id, shouldDownload true and downloaded false give 0, then 31*0+1 = 1,
        // then 31*1+0 = 31.
        int i = realmGet$subscriptionId() != null ? realmGet$subscriptionId().hashCode() : 0;
        i = 31 * i + (realmGet$shouldDownload() ? 1 : 0);
        i = 31 * i + (realmGet$downloaded() ? 1 : 0);
        return i;
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    public boolean isDownloaded() {
        return realmGet$downloaded();
    }

    public boolean getShouldDownload() {
        return realmGet$shouldDownload();
    }

    public boolean getDownloaded() {
        return realmGet$downloaded();
    }

    public void setSubscriptionId(String value) {
        realmSet$subscriptionId(value);
    }

    public void setShouldDownload(boolean value) {
        realmSet$shouldDownload(value);
    }

    public void setDownloaded(boolean value) {
        realmSet$downloaded(value);
    }

    // Callers read these fields under these names too.
    public String getId() {
        return realmGet$subscriptionId();
    }

    public boolean isDownloadComplete() {
        return realmGet$downloaded();
    }

    public void setId(String value) {
        realmSet$subscriptionId(value);
    }

    // ProgramStateUpdater's pair, as its callers pass it: queued (false, true), done (true, true), removed (false, false).
    public void setLocked(boolean value) {
        // Writes the downloaded flag. setComplete below writes shouldDownload.
        realmSet$downloaded(value);
    }

    public void setComplete(boolean value) {
        realmSet$shouldDownload(value);
    }

    // Asked for (the switch is on), whether or not its files are all in yet.
    public boolean isDownloading() {
        return realmGet$shouldDownload();
    }

    /**
     * True only when shouldDownload is false and downloaded is true. Example: (false, true) gives
     * true, while (true, true) and (false, false) both give false.
     */
    public boolean isPendingRemoval() {
        return !realmGet$shouldDownload() && realmGet$downloaded();
    }
}
