package io.realm;

/**
 * The accessors the Realm plugin generates for DownloadProgramState: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_DownloadProgramStateRealmProxyInterface {
    boolean realmGet$shouldDownload();
    void realmSet$shouldDownload(boolean shouldDownload);
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    boolean realmGet$downloaded();
    void realmSet$downloaded(boolean downloaded);
}
