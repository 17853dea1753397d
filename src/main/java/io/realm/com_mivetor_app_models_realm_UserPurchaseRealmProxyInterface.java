/*
 * Declares getter and setter pairs for a UserPurchase's price, billing, product, payment and
 * status fields.
 */
package io.realm;

/**
 * The accessors the Realm plugin generates for UserPurchase: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserPurchaseRealmProxyInterface {
    String realmGet$priceCurrency();
    void realmSet$inappProductId(String inappProductId);
    String realmGet$bundleId();
    /**
     * expiresAt and trialExpiresAt use boxed Double, so they can be null, while nextPaymentAt is a
     * primitive long and price a primitive float, which cannot; unboxing a null Double into a
     * double throws NullPointerException.
     */
    void realmSet$trialExpiresAt(Double trialExpiresAt);
    void realmSet$paymentType(String paymentType);
    String realmGet$paymentType();
    void realmSet$billingCycle(String billingCycle);
    void realmSet$bundleId(String bundleId);
    void realmSet$nextPaymentAt(long nextPaymentAt);
    String realmGet$subscriptionId();
    void realmSet$subscriptionId(String subscriptionId);
    Double realmGet$expiresAt();
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$expiresAt(Double expiresAt);
    void realmSet$priceCurrency(String priceCurrency);
    float realmGet$price();
    Double realmGet$trialExpiresAt();
    String realmGet$billingCycle();
    long realmGet$nextPaymentAt();
    void realmSet$price(float price);
    String realmGet$inappProductId();
    String realmGet$status();
    void realmSet$status(String status);
}
