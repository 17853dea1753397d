package io.realm;

/**
 * The accessors the Realm plugin generates for UserReferralData: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserReferralDataRealmProxyInterface {
    void realmSet$daysLeftToJoin(double daysLeftToJoin);
    void realmSet$discountPercent(double discountPercent);
    double realmGet$daysLeftToJoin();
    double realmGet$discountPercent();
    void realmSet$referrerName(String referrerName);
    String realmGet$referrerName();
}
