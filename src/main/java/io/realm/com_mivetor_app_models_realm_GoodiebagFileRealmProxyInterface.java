package io.realm;

/**
 * The accessors the Realm plugin generates for GoodiebagFile: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_GoodiebagFileRealmProxyInterface {
    void realmSet$shortcode(String shortcode);
    String realmGet$shortcode();
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$url(String url);
    String realmGet$url();
    void realmSet$id(String id);
    String realmGet$id();
}
