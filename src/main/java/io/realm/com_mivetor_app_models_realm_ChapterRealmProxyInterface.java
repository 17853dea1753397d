/*
 * Declares each chapter field's getter immediately followed by its setter. The fields are ids
 * linking the chapter to a course and company, created, updated and time-limit values as longs,
 * and order, limit and other counts as ints. The rest are text, media and file references as
 * strings, several option flags and the list of actions. Every setter takes the same type its
 * getter returns.
 */
package io.realm;

/**
 * The accessors the Realm plugin generates for Chapter: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_ChapterRealmProxyInterface {
    long realmGet$createdAt();
    void realmSet$createdAt(long createdAt);
    long realmGet$updatedAt();
    void realmSet$updatedAt(long updatedAt);
    long realmGet$createdAtTree();
    void realmSet$createdAtTree(long createdAtTree);
    long realmGet$updatedAtTree();
    void realmSet$updatedAtTree(long updatedAtTree);
    int realmGet$order();
    void realmSet$order(int order);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$description();
    void realmSet$description(String description);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String imageUrl);
    String realmGet$chapterId();
    void realmSet$chapterId(String chapterId);
    String realmGet$courseId();
    void realmSet$courseId(String courseId);
    String realmGet$companyId();
    void realmSet$companyId(String companyId);
    /**
     * isSequential is a boxed Boolean, unlike the primitive boolean flags further down, so it can
     * hold null. Unboxing a null result into a boolean throws a NullPointerException.
     */
    Boolean realmGet$isSequential();
    void realmSet$isSequential(Boolean sequential);
    int realmGet$disabledUntilDay();
    void realmSet$disabledUntilDay(int disabledUntilDay);
    String realmGet$videoUrl();
    void realmSet$videoUrl(String videoUrl);
    String realmGet$videoUrl_720p();
    void realmSet$videoUrl_720p(String videoUrl720p);
    String realmGet$videoUrlAlt();
    void realmSet$videoUrlAlt(String videoUrlAlt);
    String realmGet$videoUrlThumbnail();
    void realmSet$videoUrlThumbnail(String videoUrlThumbnail);
    String realmGet$morningEmail();
    void realmSet$morningEmail(String morningEmail);
    String realmGet$morningPush();
    void realmSet$morningPush(String morningPush);
    String realmGet$pptxFile();
    void realmSet$pptxFile(String pptxFile);
    /**
     * actions uses a raw RealmList, so this declaration does not fix the element type and callers
     * must cast what they read out.
     */
    RealmList realmGet$actions();
    void realmSet$actions(RealmList actions);
    long realmGet$timeLimit();
    void realmSet$timeLimit(long timeLimit);
    boolean realmGet$choicesRandomized();
    void realmSet$choicesRandomized(boolean choicesRandomized);
    boolean realmGet$randomized();
    void realmSet$randomized(boolean randomized);
    boolean realmGet$assessmentModeEnabled();
    void realmSet$assessmentModeEnabled(boolean assessmentModeEnabled);
    int realmGet$limit();
    void realmSet$limit(int limit);
    int realmGet$actionsCountList();
    void realmSet$actionsCountList(int actionsCountList);
}
