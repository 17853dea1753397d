/*
 * Chapter holds one chapter's stored data as a Realm model. Each field has a realmGet$/realmSet$
 * pair, and the public getters, setters and aliases go through that pair rather than the field, so
 * plain instances and generated proxies behave the same. updateFrom and update copy data from
 * another Chapter into this one. equals and hashCode compare values over the persisted fields, and
 * the ITimestamp methods expose createdAt, updatedAt and updatedAtTree to queue code. Several
 * getters are second names for one stored value, so changing a backing field changes every alias
 * of it.
 */
package com.mivetor.app.models.realm;

import com.mivetor.app.models.queue.ITimestamp;

import app.dispatch.ItemPredicate;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ChapterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

import app.util.DateFormatter;
import app.util.EqualsHelper;

public class Chapter extends RealmObject implements ITimestamp, com_mivetor_app_models_realm_ChapterRealmProxyInterface {

    /**
     * Starts every new chapter from known defaults: zero numbers, an empty title, description and
     * image URL, false flags and an empty actions list. The ids, video and message strings,
     * pptxFile and audioUrl are not set here and stay null. disabledUntilDay, limit and
     * actionsCountList keep Java's default of 0. The defaults go through realmSet$, which a
     * generated proxy overrides, rather than through plain field writes.
     */
    public Chapter() {
        // a managed proxy has to bind to its realm before the fields are set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$order(0);
        realmSet$title("");
        realmSet$description("");
        realmSet$imageUrl("");
        realmSet$isSequential(false);
        realmSet$createdAt(0);
        realmSet$updatedAt(0);
        realmSet$createdAtTree(0);
        realmSet$updatedAtTree(0);
        realmSet$actions(new RealmList<>());
        realmSet$timeLimit(0L);
        realmSet$choicesRandomized(false);
        realmSet$randomized(false);
        realmSet$assessmentModeEnabled(false);
    }

    /**
     * Position of the chapter. getDay and getDayNumber return this same value, and it takes part
     * in equals and hashCode.
     */
    private int order;
    private String title;
    private String description;
    private String imageUrl;
    private String chapterId;
    private String courseId;
    private String companyId;
    /**
     * A boxed Boolean, unlike the other flags. The constructor sets it to false, and
     * isSequential() unboxes it.
     */
    private Boolean isSequential;
    /**
     * createdAt and updatedAt feed ITimestamp's getTimestamp and getSyncedAt, and updatedAtTree
     * feeds getDeletedAt. createdAtTree is only stored, compared and copied.
     */
    private long createdAt;
    private long updatedAt;
    private long createdAtTree;
    private long updatedAtTree;

    /**
     * Read by isDisabled against DateFormatter.getTodayEpochDay(). The constructor does not set
     * it, so it starts at 0.
     */
    private int disabledUntilDay;

    private String videoUrl;
    private String videoUrl_720p;
    private String videoUrlAlt;
    private String videoUrlThumbnail;
    /**
     * morningEmail and morningPush are also returned by getHeader and getFooter respectively.
     */
    private String morningEmail;
    private String morningPush;
    private String pptxFile;
    /**
     * Persisted list of the chapter's actions. countMatchingActions filters it, while updateFrom
     * and update leave it untouched.
     */
    private RealmList<Action> actions;

    /**
     * Returned alike by getTimeLimit, getDuration and getUnlockTime.
     */
    private long timeLimit;
    private boolean choicesRandomized;
    private boolean randomized;
    private boolean assessmentModeEnabled;

    /**
     * actionsCountList is a stored count kept apart from actions. getActionsCount, getActionCount
     * and getVisibleActionsCount all return it rather than counting the list.
     */
    private int limit;
    private int actionsCountList;

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public long realmGet$createdAtTree() {
        return createdAtTree;
    }

    @Override
    public void realmSet$createdAtTree(long createdAtTree) {
        this.createdAtTree = createdAtTree;
    }

    @Override
    public long realmGet$updatedAtTree() {
        return updatedAtTree;
    }

    @Override
    public void realmSet$updatedAtTree(long updatedAtTree) {
        this.updatedAtTree = updatedAtTree;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String realmGet$chapterId() {
        return chapterId;
    }

    @Override
    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Unboxes the stored Boolean, which starts as false. If setSequential later stored null, this
     * unboxing would throw NullPointerException.
     */
    public final boolean isSequential() {
        return realmGet$isSequential();
    }

    @Override
    public Boolean realmGet$isSequential() {
        return isSequential;
    }

    @Override
    public void realmSet$isSequential(Boolean sequential) {
        isSequential = sequential;
    }

    @Override
    public int realmGet$disabledUntilDay() {
        return disabledUntilDay;
    }

    @Override
    public void realmSet$disabledUntilDay(int disabledUntilDay) {
        this.disabledUntilDay = disabledUntilDay;
    }

    @Override
    public String realmGet$videoUrl() {
        return videoUrl;
    }

    @Override
    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String realmGet$videoUrl_720p() {
        return videoUrl_720p;
    }

    @Override
    public void realmSet$videoUrl_720p(String videoUrl720p) {
        videoUrl_720p = videoUrl720p;
    }

    @Override
    public String realmGet$videoUrlAlt() {
        return videoUrlAlt;
    }

    @Override
    public void realmSet$videoUrlAlt(String videoUrlAlt) {
        this.videoUrlAlt = videoUrlAlt;
    }

    @Override
    public String realmGet$videoUrlThumbnail() {
        return videoUrlThumbnail;
    }

    @Override
    public void realmSet$videoUrlThumbnail(String videoUrlThumbnail) {
        this.videoUrlThumbnail = videoUrlThumbnail;
    }

    @Override
    public String realmGet$morningEmail() {
        return morningEmail;
    }

    @Override
    public void realmSet$morningEmail(String morningEmail) {
        this.morningEmail = morningEmail;
    }

    @Override
    public String realmGet$morningPush() {
        return morningPush;
    }

    @Override
    public void realmSet$morningPush(String morningPush) {
        this.morningPush = morningPush;
    }

    @Override
    public String realmGet$pptxFile() {
        return pptxFile;
    }

    @Override
    public void realmSet$pptxFile(String pptxFile) {
        this.pptxFile = pptxFile;
    }

    /**
     * Returns the raw list type that the proxy interface declares. getActions gives the typed
     * RealmList<Action> view of the same list.
     */
    @Override
    public RealmList realmGet$actions() {
        return actions;
    }

    @Override
    public void realmSet$actions(RealmList actions) {
        this.actions = actions;
    }

    /**
     * disabledUntilDay is compared with DateFormatter.getTodayEpochDay(), so both must use the same
     * day unit. The chapter is disabled strictly before that day and enabled on it. With the
     * default of 0 the chapter counts as disabled only if the current day is negative.
     */
    public final boolean isDisabled() {
        return DateFormatter.getTodayEpochDay() < realmGet$disabledUntilDay();
    }

    /**
     * Streams the actions list and counts the elements for which one ItemPredicate, built with
     * argument 19, returns true. The method reference binds to that single predicate instance for
     * the whole stream. An empty list gives 0, and the long count is narrowed to int. If the
     * actions list was set to null, the stream call throws.
     */
    public final int countMatchingActions() {
        return (int) realmGet$actions().stream()
                .filter(new ItemPredicate(19)::test)
                .count();
    }

    @Override
    public long realmGet$timeLimit() {
        return timeLimit;
    }

    @Override
    public void realmSet$timeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    @Override
    public boolean realmGet$choicesRandomized() {
        return choicesRandomized;
    }

    @Override
    public void realmSet$choicesRandomized(boolean choicesRandomized) {
        this.choicesRandomized = choicesRandomized;
    }

    @Override
    public boolean realmGet$randomized() {
        return randomized;
    }

    @Override
    public void realmSet$randomized(boolean randomized) {
        this.randomized = randomized;
    }

    @Override
    public boolean realmGet$assessmentModeEnabled() {
        return assessmentModeEnabled;
    }

    @Override
    public void realmSet$assessmentModeEnabled(boolean assessmentModeEnabled) {
        this.assessmentModeEnabled = assessmentModeEnabled;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(int limit) {
        this.limit = limit;
    }

    @Override
    public int realmGet$actionsCountList() {
        return actionsCountList;
    }

    @Override
    public void realmSet$actionsCountList(int actionsCountList) {
        this.actionsCountList = actionsCountList;
    }

    /**
     * Copies content fields from rawChapter, writing each one only when it differs, so unchanged
     * values cause no write on this object. chapterId, courseId, companyId, the actions list and
     * audioUrl are not copied and keep their current values. Source values are read straight from
     * rawChapter's Java fields, while the target side uses the accessors. For example, if only
     * title differs, exactly one setter call runs: realmSet$title.
     */
    public final void updateFrom(Chapter rawChapter) {
        if (realmGet$order() != rawChapter.order) {
            realmSet$order(rawChapter.order);
        }
        // Reference-typed fields are compared through EqualsHelper.objectsEqual, while most
        // primitive fields use != directly.
        if (!EqualsHelper.objectsEqual(realmGet$title(), rawChapter.title)) {
            realmSet$title(rawChapter.title);
        }
        if (!EqualsHelper.objectsEqual(realmGet$description(), rawChapter.description)) {
            realmSet$description(rawChapter.description);
        }
        if (!EqualsHelper.objectsEqual(realmGet$imageUrl(), rawChapter.imageUrl)) {
            realmSet$imageUrl(rawChapter.imageUrl);
        }
        if (realmGet$isSequential() != rawChapter.isSequential) {
            realmSet$isSequential(rawChapter.isSequential);
        }
        if (realmGet$createdAt() != rawChapter.createdAt) {
            realmSet$createdAt(rawChapter.createdAt);
        }
        if (realmGet$createdAtTree() != rawChapter.createdAtTree) {
            realmSet$createdAtTree(rawChapter.createdAtTree);
        }
        if (realmGet$updatedAt() != rawChapter.updatedAt) {
            realmSet$updatedAt(rawChapter.updatedAt);
        }
        if (realmGet$updatedAtTree() != rawChapter.updatedAtTree) {
            realmSet$updatedAtTree(rawChapter.updatedAtTree);
        }
        if (realmGet$disabledUntilDay() != rawChapter.disabledUntilDay) {
            realmSet$disabledUntilDay(rawChapter.disabledUntilDay);
        }
        if (!EqualsHelper.objectsEqual(realmGet$videoUrl(), rawChapter.videoUrl)) {
            realmSet$videoUrl(rawChapter.videoUrl);
        }
        if (!EqualsHelper.objectsEqual(realmGet$videoUrl_720p(), rawChapter.videoUrl_720p)) {
            realmSet$videoUrl_720p(rawChapter.videoUrl_720p);
        }
        if (!EqualsHelper.objectsEqual(realmGet$videoUrlAlt(), rawChapter.videoUrlAlt)) {
            realmSet$videoUrlAlt(rawChapter.videoUrlAlt);
        }
        if (!EqualsHelper.objectsEqual(realmGet$videoUrlThumbnail(), rawChapter.videoUrlThumbnail)) {
            realmSet$videoUrlThumbnail(rawChapter.videoUrlThumbnail);
        }
        // timeLimit, choicesRandomized and actionsCountList are primitives boxed for
        // EqualsHelper.objectsEqual, unlike the other primitives here, which use !=.
        if (!EqualsHelper.objectsEqual(realmGet$timeLimit(), rawChapter.timeLimit)) {
            realmSet$timeLimit(rawChapter.timeLimit);
        }
        if (!EqualsHelper.objectsEqual(realmGet$choicesRandomized(), rawChapter.choicesRandomized)) {
            realmSet$choicesRandomized(rawChapter.choicesRandomized);
        }
        if (!EqualsHelper.objectsEqual(realmGet$actionsCountList(), rawChapter.actionsCountList)) {
            realmSet$actionsCountList(rawChapter.actionsCountList);
        }
        if (!EqualsHelper.objectsEqual(realmGet$morningEmail(), rawChapter.morningEmail)) {
            realmSet$morningEmail(rawChapter.morningEmail);
        }
        if (!EqualsHelper.objectsEqual(realmGet$morningPush(), rawChapter.morningPush)) {
            realmSet$morningPush(rawChapter.morningPush);
        }
        if (!EqualsHelper.objectsEqual(realmGet$pptxFile(), rawChapter.pptxFile)) {
            realmSet$pptxFile(rawChapter.pptxFile);
        }
        if (realmGet$assessmentModeEnabled() != rawChapter.assessmentModeEnabled) {
            realmSet$assessmentModeEnabled(rawChapter.assessmentModeEnabled);
        }
        if (realmGet$randomized() != rawChapter.randomized) {
            realmSet$randomized(rawChapter.randomized);
        }
        if (realmGet$limit() != rawChapter.limit) {
            realmSet$limit(rawChapter.limit);
        }
    }

    public final long getCreatedAt() {
        return realmGet$createdAt();
    }

    public final long getCreatedAtTree() {
        return realmGet$createdAtTree();
    }

    /**
     * Overrides ITimestamp, unlike getCreatedAt and getUpdatedAtTree beside it.
     */
    @Override
    public final long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final long getUpdatedAtTree() {
        return realmGet$updatedAtTree();
    }

    /**
     * Value equality over the persisted fields, including the actions list; audioUrl is not
     * compared. Because of the getClass() test, objects of different runtime classes are never
     * equal, even when their values are identical, such as a generated proxy subclass and a plain
     * Chapter.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Chapter chapter = (Chapter) o;

        if (realmGet$order() != chapter.realmGet$order()) return false;
        if (realmGet$isSequential() != chapter.realmGet$isSequential()) return false;
        if (!Objects.equals(realmGet$courseId(), chapter.realmGet$courseId())) return false;
        if (!Objects.equals(realmGet$companyId(), chapter.realmGet$companyId())) return false;
        if (!Objects.equals(realmGet$chapterId(), chapter.realmGet$chapterId())) return false;
        if (!Objects.equals(realmGet$title(), chapter.realmGet$title())) return false;
        if (!Objects.equals(realmGet$description(), chapter.realmGet$description())) return false;
        if (!Objects.equals(realmGet$imageUrl(), chapter.realmGet$imageUrl())) return false;
        if (realmGet$actionsCountList() != chapter.realmGet$actionsCountList()) return false;
        if (realmGet$createdAt() != chapter.realmGet$createdAt()) return false;
        if (realmGet$createdAtTree() != chapter.realmGet$createdAtTree()) return false;
        if (realmGet$updatedAt() != chapter.realmGet$updatedAt()) return false;
        if (realmGet$updatedAtTree() != chapter.realmGet$updatedAtTree()) return false;
        if (realmGet$disabledUntilDay() != chapter.realmGet$disabledUntilDay()) return false;
        if (realmGet$timeLimit() != chapter.realmGet$timeLimit()) return false;
        if (realmGet$choicesRandomized() != chapter.realmGet$choicesRandomized()) return false;
        if (realmGet$assessmentModeEnabled() != chapter.realmGet$assessmentModeEnabled()) return false;
        if (realmGet$randomized() != chapter.realmGet$randomized()) return false;
        if (realmGet$limit() != chapter.realmGet$limit()) return false;
        if (!Objects.equals(realmGet$videoUrl(), chapter.realmGet$videoUrl())) return false;
        if (!Objects.equals(realmGet$videoUrl_720p(), chapter.realmGet$videoUrl_720p())) return false;
        if (!Objects.equals(realmGet$videoUrlAlt(), chapter.realmGet$videoUrlAlt())) return false;
        // RealmList equality compares the elements in order, so this check relies on Action's own
        // equals, and the same actions in another order are unequal.
        if (!Objects.equals(realmGet$actions(), chapter.realmGet$actions())) return false;
        if (!Objects.equals(realmGet$morningEmail(), chapter.realmGet$morningEmail())) return false;
        if (!Objects.equals(realmGet$morningPush(), chapter.realmGet$morningPush())) return false;
        if (!Objects.equals(realmGet$pptxFile(), chapter.realmGet$pptxFile())) return false;
        return Objects.equals(realmGet$videoUrlThumbnail(), chapter.realmGet$videoUrlThumbnail());
    }

    /**
     * Folds the same fields that equals compares, so equal chapters hash alike. Each step
     * multiplies the running value by 31 and adds the next field's hash; a null string counts as
     * 0, and a boolean as 1 or 0. Long fields are folded by XOR of their high and low halves: for
     * createdAt 0x100000002, the high half is 1 and the low half is 2, which gives 3.
     */
    @Override
    public final int hashCode() {
        int result = realmGet$courseId() != null ? realmGet$courseId().hashCode() : 0;
        result = 31 * result + (realmGet$companyId() != null ? realmGet$companyId().hashCode() : 0);
        result = 31 * result + (realmGet$chapterId() != null ? realmGet$chapterId().hashCode() : 0);
        result = 31 * result + realmGet$order();
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$description() != null ? realmGet$description().hashCode() : 0);
        result = 31 * result + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0);
        result = 31 * result + (realmGet$isSequential() ? 1 : 0);
        result = 31 * result + realmGet$actionsCountList();
        result = 31 * result + (int) (realmGet$createdAt() ^ (realmGet$createdAt() >>> 32));
        result = 31 * result + (int) (realmGet$createdAtTree() ^ (realmGet$createdAtTree() >>> 32));
        result = 31 * result + (int) (realmGet$updatedAt() ^ (realmGet$updatedAt() >>> 32));
        result = 31 * result + (int) (realmGet$updatedAtTree() ^ (realmGet$updatedAtTree() >>> 32));
        result = 31 * result + realmGet$disabledUntilDay();
        result = 31 * result + (int) (realmGet$timeLimit() ^ (realmGet$timeLimit() >>> 32));
        result = 31 * result + (realmGet$videoUrl() != null ? realmGet$videoUrl().hashCode() : 0);
        result = 31 * result + (realmGet$videoUrl_720p() != null ? realmGet$videoUrl_720p().hashCode() : 0);
        result = 31 * result + (realmGet$videoUrlAlt() != null ? realmGet$videoUrlAlt().hashCode() : 0);
        result = 31 * result + (realmGet$videoUrlThumbnail() != null ? realmGet$videoUrlThumbnail().hashCode() : 0);
        result = 31 * result + (realmGet$actions() != null ? realmGet$actions().hashCode() : 0);
        result = 31 * result + (realmGet$choicesRandomized() ? 1 : 0);
        result = 31 * result + (realmGet$randomized() ? 1 : 0);
        result = 31 * result + (realmGet$assessmentModeEnabled() ? 1 : 0);
        result = 31 * result + realmGet$limit();
        result = 31 * result + (realmGet$morningEmail() != null ? realmGet$morningEmail().hashCode() : 0);
        result = 31 * result + (realmGet$morningPush() != null ? realmGet$morningPush().hashCode() : 0);
        result = 31 * result + (realmGet$pptxFile() != null ? realmGet$pptxFile().hashCode() : 0);
        return result;
    }

    /**
     * The ITimestamp view maps the timestamp to createdAt, synced-at to updatedAt and deleted-at
     * to updatedAtTree. getDeletedAt therefore returns the same value as getUpdatedAtTree.
     */
    @Override
    public final long getTimestamp() {
        return realmGet$createdAt();
    }

    @Override
    public final long getSyncedAt() {
        return realmGet$updatedAt();
    }

    @Override
    public final long getDeletedAt() {
        return realmGet$updatedAtTree();
    }

    /**
     * Setters delegate to realmSet$, so writes on a proxy reach its realm row. Changing a managed
     * instance in Realm requires an open write transaction.
     */
    public void setChapterId(String value) {
        realmSet$chapterId(value);
    }

    public void setCompanyId(String value) {
        realmSet$companyId(value);
    }

    public void setCourseId(String value) {
        realmSet$courseId(value);
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setDescription(String value) {
        realmSet$description(value);
    }

    public void setOrder(int value) {
        realmSet$order(value);
    }

    public void setSequential(Boolean value) {
        realmSet$isSequential(value);
    }

    public void setImageUrl(String value) {
        realmSet$imageUrl(value);
    }

    public void setVideoUrl(String value) {
        realmSet$videoUrl(value);
    }

    public void setVideoUrlAlt(String value) {
        realmSet$videoUrlAlt(value);
    }

    public void setVideoUrlThumbnail(String value) {
        realmSet$videoUrlThumbnail(value);
    }

    public void setDisabledUntilDay(int value) {
        realmSet$disabledUntilDay(value);
    }

    public void setTimeLimit(long value) {
        realmSet$timeLimit(value);
    }

    public void setChoicesRandomized(boolean value) {
        realmSet$choicesRandomized(value);
    }

    public void setLimit(int value) {
        realmSet$limit(value);
    }

    public void setRandomized(boolean value) {
        realmSet$randomized(value);
    }

    public void setAssessmentModeEnabled(boolean value) {
        realmSet$assessmentModeEnabled(value);
    }

    public void setActionsCountList(int value) {
        realmSet$actionsCountList(value);
    }

    public void setMorningEmail(String value) {
        realmSet$morningEmail(value);
    }

    public void setMorningPush(String value) {
        realmSet$morningPush(value);
    }

    public void setPptxFile(String value) {
        realmSet$pptxFile(value);
    }

    public void setCreatedAt(long value) {
        realmSet$createdAt(value);
    }

    public void setCreatedAtTree(long value) {
        realmSet$createdAtTree(value);
    }

    public void setUpdatedAt(long value) {
        realmSet$updatedAt(value);
    }

    public void setUpdatedAtTree(long value) {
        realmSet$updatedAtTree(value);
    }

    public RealmList<Action> getActions() {
        return realmGet$actions();
    }

    public String getCourseId() {
        return realmGet$courseId();
    }

    public String getChapterId() {
        return realmGet$chapterId();
    }

    public long getTimeLimit() {
        return realmGet$timeLimit();
    }

    public int getOrder() {
        return realmGet$order();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getActionsCountList() {
        return realmGet$actionsCountList();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public int getDisabledUntilDay() {
        return realmGet$disabledUntilDay();
    }

    public String getMorningEmail() {
        return realmGet$morningEmail();
    }

    public String getMorningPush() {
        return realmGet$morningPush();
    }

    public boolean isAssessmentModeEnabled() {
        return realmGet$assessmentModeEnabled();
    }

    public boolean isRandomized() {
        return realmGet$randomized();
    }

    public int getLimit() {
        return realmGet$limit();
    }

    public boolean isChoicesRandomized() {
        return realmGet$choicesRandomized();
    }

    public String getVideoUrlThumbnail() {
        return realmGet$videoUrlThumbnail();
    }

    public void setVideoUrl720p(String value) {
        realmSet$videoUrl_720p(value);
    }

    // Callers read these fields under these names too.
    public String getVideoUrl720p() {
        return realmGet$videoUrl_720p();
    }

    /**
     * getVideoThumbUrl and getThumbnailUrl return the same videoUrlThumbnail value as
     * getVideoUrlThumbnail, and getMediaUrl returns the same value as getVideoUrl.
     */
    public String getVideoThumbUrl() {
        return realmGet$videoUrlThumbnail();
    }

    public String getThumbnailUrl() {
        return realmGet$videoUrlThumbnail();
    }

    public String getMediaUrl() {
        return realmGet$videoUrl();
    }

    /**
     * Returns the stored actionsCountList, not the size of actions; the two are set independently
     * and can differ.
     */
    public int getActionsCount() {
        return realmGet$actionsCountList();
    }

    public int getActionCount() {
        return realmGet$actionsCountList();
    }

    // Callers ask whether the chapter is still locked under this name.
    public final boolean isLocked() {
        return isDisabled();
    }

    // Read and written by callers under these names; stored like the fields above.
    private String audioUrl;

    /**
     * audioUrl takes no part in equals, hashCode, updateFrom or update, so two chapters that
     * differ only in audio URL compare equal.
     */
    public String realmGet$audioUrl() {
        return audioUrl;
    }

    public void realmSet$audioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioUrl() {
        return realmGet$audioUrl();
    }

    public void setAudioUrl(String value) {
        realmSet$audioUrl(value);
    }

    // The chapter's day in its program: chapters are numbered by order from 1.
    public int getDay() {
        return realmGet$order();
    }

    /**
     * Returns the same order value as getDay.
     */
    public int getDayNumber() {
        return realmGet$order();
    }

    /**
     * Returns timeLimit, the same value as getTimeLimit and getUnlockTime.
     */
    public long getDuration() {
        return realmGet$timeLimit();
    }

    /**
     * getFooter returns morningPush and getHeader returns morningEmail. getPdfUrl returns
     * pptxFile, and getSubtitlesUrl returns videoUrlAlt.
     */
    public String getFooter() {
        return realmGet$morningPush();
    }

    public String getHeader() {
        return realmGet$morningEmail();
    }

    public String getPdfUrl() {
        return realmGet$pptxFile();
    }

    public String getSubtitlesUrl() {
        return realmGet$videoUrlAlt();
    }

    public long getUnlockTime() {
        return realmGet$timeLimit();
    }

    /**
     * Returns the stored actionsCountList, the same value as getActionsCount.
     */
    public int getVisibleActionsCount() {
        return realmGet$actionsCountList();
    }

    /**
     * True exactly when assessmentModeEnabled is false, so turning assessment mode on makes this
     * return false.
     */
    public boolean isRetakeAllowed() {
        return !realmGet$assessmentModeEnabled();
    }

    /**
     * Copies eight fields from other through its accessors: title, description, imageUrl, order,
     * videoUrl, videoUrlThumbnail, updatedAt and updatedAtTree. Unlike updateFrom, it writes every
     * one of them even when the values are equal. It leaves createdAt, createdAtTree, the flags,
     * the other URLs and the actions list as they are.
     */
    public void update(Chapter other) {
        realmSet$title(other.realmGet$title());
        realmSet$description(other.realmGet$description());
        realmSet$imageUrl(other.realmGet$imageUrl());
        realmSet$order(other.realmGet$order());
        realmSet$videoUrl(other.realmGet$videoUrl());
        realmSet$videoUrlThumbnail(other.realmGet$videoUrlThumbnail());
        realmSet$updatedAt(other.realmGet$updatedAt());
        realmSet$updatedAtTree(other.realmGet$updatedAtTree());
    }
}
