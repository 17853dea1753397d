/*
 * Lists a getter and setter for each field of a course action. These cover the ids tying it to a
 * course and chapter, content and audio URLs in several variants, and created and updated times as
 * longs. They also cover order, lives and interaction time as ints, several boolean flags and two
 * lists. Each getter has a setter of the same type, but the two groups are declared in different
 * orders, so match a pair by name, not by position.
 */
package io.realm;

import com.mivetor.app.models.realm.CourseReward;

/**
 * The accessors the Realm plugin generates for Action: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ActionRealmProxyInterface {
    String realmGet$contentUrlOrg();
    String realmGet$userAction();
    String realmGet$title();
    String realmGet$description();
    String realmGet$placeholderAnswer();
    String realmGet$contentUrl();
    long realmGet$updatedAt();
    long realmGet$updatedAtTree();
    boolean realmGet$contentUrlOrgEnabled();
    String realmGet$audioUrl();
    boolean realmGet$singleChoice();
    String realmGet$contentUrl_720p();
    String realmGet$contentUrlAlt();
    String realmGet$linkMIMEType();
    boolean realmGet$assessmentsNotStarted();
    String realmGet$contentUrlThumbnail();
    int realmGet$lives();
    /**
     * Hints are a list of plain strings, while rewards below is a list of CourseReward model
     * objects. Both are exposed as RealmList, and each setter replaces the whole list.
     */
    RealmList<String> realmGet$hints();
    RealmList<CourseReward> realmGet$rewards();
    String realmGet$actionId();
    String realmGet$courseId();
    String realmGet$chapterId();
    /**
     * Every setter parameter in this file is named o, so only the method name tells which field is
     * written.
     */
    void realmSet$actionId(String o);
    void realmSet$courseId(String o);
    void realmSet$chapterId(String o);
    String realmGet$contentType();
    boolean realmGet$invisible();
    int realmGet$order();
    long realmGet$createdAt();
    int realmGet$interactionTime();
    long realmGet$createdAtTree();
    boolean realmGet$mcPoolingEnabled();
    void realmSet$contentUrlAlt(String o);
    void realmSet$mcPoolingEnabled(boolean o);
    void realmSet$createdAtTree(long o);
    void realmSet$updatedAtTree(long o);
    void realmSet$audioUrl(String o);
    void realmSet$hints(RealmList<String> o);
    void realmSet$rewards(RealmList<CourseReward> o);
    void realmSet$contentUrl(String o);
    void realmSet$singleChoice(boolean o);
    void realmSet$contentUrl_720p(String o);
    void realmSet$linkMIMEType(String o);
    void realmSet$assessmentsNotStarted(boolean o);
    void realmSet$contentUrlOrg(String o);
    void realmSet$invisible(boolean o);
    void realmSet$contentUrlThumbnail(String o);
    void realmSet$lives(int o);
    void realmSet$contentType(String o);
    void realmSet$createdAt(long o);
    void realmSet$updatedAt(long o);
    void realmSet$interactionTime(int o);
    void realmSet$userAction(String o);
    void realmSet$title(String o);
    void realmSet$description(String o);
    void realmSet$order(int o);
    void realmSet$placeholderAnswer(String o);
    void realmSet$contentUrlOrgEnabled(boolean o);
}
