package io.realm;

/**
 * The accessors the Realm plugin generates for UserMetadata: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserMetadataRealmProxyInterface {
    String realmGet$general();
    void realmSet$general(final String general);
}
