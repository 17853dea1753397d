/*
 * Accessor contract for nine properties, each with a realmGet$ getter and a realmSet$ setter:
 * notSeenCount is an int and the other eight are strings. i4_2 declares the same pairs for
 * actionId, chapterId, companyId, courseId, urn and userId.
 */
package io.realm;

public interface i1_2 {

    int realmGet$notSeenCount();

    void realmSet$notSeenCount(int realmValue);

    String realmGet$userIdLiked();

    void realmSet$userIdLiked(String realmValue);

    String realmGet$companyId();

    void realmSet$companyId(String realmValue);

    String realmGet$courseId();

    void realmSet$courseId(String realmValue);

    String realmGet$userId();

    void realmSet$userId(String realmValue);

    String realmGet$userIdMention();

    void realmSet$userIdMention(String realmValue);

    String realmGet$chapterId();

    void realmSet$chapterId(String realmValue);

    String realmGet$urn();

    void realmSet$urn(String realmValue);

    String realmGet$actionId();

    void realmSet$actionId(String realmValue);
}
