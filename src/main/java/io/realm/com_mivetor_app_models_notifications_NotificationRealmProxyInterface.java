/*
 * Pairs one realmGet$ and one realmSet$ method for each of thirteen notification fields. Most
 * fields are strings, plus a long timestamp, a boolean seen flag and a nested Payload. Each
 * field's getter and setter use the same Java type.
 */
package io.realm;

import com.mivetor.app.models.notifications.Payload;

/**
 * The accessors the Realm plugin generates for Notification: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_notifications_NotificationRealmProxyInterface {
    String realmGet$companyName();
    String realmGet$courseTitle();
    String realmGet$id();
    String realmGet$imageUrl();
    String realmGet$organizationName();
    /**
     * The payload is another model object, so getting and setting it passes a Payload reference
     * rather than a scalar value.
     */
    Payload realmGet$payload();
    boolean realmGet$seen();
    String realmGet$status();
    String realmGet$text();
    long realmGet$timestamp();
    String realmGet$type();
    String realmGet$userFullName();
    String realmGet$userId();
    void realmSet$companyName(String companyName);
    void realmSet$courseTitle(String courseTitle);
    void realmSet$id(String id);
    void realmSet$imageUrl(String imageUrl);
    void realmSet$organizationName(String organizationName);
    void realmSet$payload(Payload payload);
    void realmSet$seen(boolean seen);
    void realmSet$status(String status);
    void realmSet$text(String text);
    void realmSet$timestamp(long timestamp);
    void realmSet$type(String type);
    void realmSet$userFullName(String userFullName);
    void realmSet$userId(String userId);
}
