/*
 * Declares a getter and a setter for each of twelve CourseReward fields, all text except the
 * boolean showMultipleTimes. Each pair shares the field name after realmGet$ or realmSet$ and the
 * same value type.
 */
package io.realm;

/**
 * The accessors the Realm plugin generates for CourseReward: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CourseRewardRealmProxyInterface {
    void realmSet$rewardId(String rewardId);
    String realmGet$rewardId();
    void realmSet$ratingOptionId(String ratingOptionId);
    String realmGet$ratingOptionId();
    void realmSet$showMultipleTimes(boolean showMultipleTimes);
    boolean realmGet$showMultipleTimes();
    void realmSet$title(String title);
    void realmSet$name(String name);
    void realmSet$eventName(String eventName);
    String realmGet$title();
    String realmGet$name();
    String realmGet$eventName();
    /**
     * delay is typed String, so callers receive text, and any conversion to a number or duration
     * happens outside this interface.
     */
    void realmSet$delay(String delay);
    String realmGet$delay();
    String realmGet$channel();
    void realmSet$channel(String channel);
    void realmSet$eventData(String eventData);
    String realmGet$eventData();
    String realmGet$imageUrl();
    void realmSet$text(String text);
    String realmGet$text();
    void realmSet$courseId(String courseId);
    String realmGet$courseId();
    void realmSet$imageUrl(String imageUrl);
}
