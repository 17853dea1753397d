/*
 * Carries four captured values (source, key, payload, extra) and an integer kind, and reuses that
 * one bundle as a Realm transaction, a five-way combiner, a list-item mapper and a two-way
 * combiner, so one class can serve many reactive call sites. In execute, the kind picks a write
 * against the open Realm. That write applies chapter change events or a change-query result, edits
 * an action, reward, course subscription or chat message, or reconciles a course's whole chapter
 * list. The five-argument apply collects offline download requests for a course's actions,
 * chapters, studies and rewards. map and the two-argument apply build chat preview items, chapter
 * action streams, a chapter progress check, the choice of the user's current chapter and a reward
 * view model. Each branch casts the fields it reads to the types it expects, so the constructor
 * used, its argument order and the kind must all match the branch that will run.
 */
package app.dispatch;

import io.reactivex.functions.BiFunction;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.mivetor.app.models.api.SignatureResponse;
import com.mivetor.app.models.queue.ProgressStartedAtTask;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.ChatMessage;
import com.mivetor.app.models.realm.ClientSubscriptionData;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import app.adapters.ResultMapper;
import app.apollo.retry.SyncManager;
import app.download.CourseCacheStore;
import app.chapter.ChapterStreamMapper;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.config.SubscriptionQuery;
import app.course.AchievementType;
import app.course.ContentConfig;
import app.course.CourseLevel;
import app.course.Course2;
import app.course.CourseDraft;
import app.course.TypedId;
import app.forms.AccountSwitcher;
import app.fragments.ActionTimestampsUpdatedFragment;
import app.fragments.ChapterCreatedFragment;
import app.fragments.ChapterFragment;
import app.fragments.ChapterTimestampsUpdatedFragment;
import app.fragments.ChapterUpdatedFragment;
import app.fragments.CourseFragment;
import app.fragments.TimestampsUpdateFragment;
import app.graphql2.ChaptersForCourseChangesQuery;
import app.items.ContactItem;
import app.items.LabelItem;
import app.items.RecordItem;
import app.journey.JourneyPresenter;
import app.config.QueryFactory;
import app.reactive.ListMapper;
import app.chapter.ChapterLoader;
import app.reactive.ValueHolder;
import app.feed.ExploreUseCases;
import app.subscriptions.ChaptersForCourseChangesSubscription;
import app.util.ActionErrorCode;
import app.util.ChapterProgress;
import app.util.DateFormatter;
import app.util.StringUtils;

import io.realm.RealmQuery;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.internal.OsResults;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Implements all four callback interfaces at once; which method the caller invokes, together with
 * kind, decides how the four fields are read.
 */
public final class ContentSyncTask implements ListMapper.Mapper, BiFunction, io.reactivex.functions.Function5, RealmQueryHelper.Transaction {
    /**
     * Selects the case in execute, map and the two-argument apply; a value with no matching case
     * falls to that switch's default branch, and the five-argument apply never reads it.
     */
    public final int kind;
    /**
     * These fields are typed as Object because their meaning changes with kind: source is the
     * owning helper (mapper, cache store, presenter, manager or reward), and key, payload and
     * extra are the per-call arguments that each branch casts back.
     */
    public final Object source;
    public final Object key;
    public final Object payload;
    public final Object extra;

    /**
     * This constructor takes payload before key, unlike the second one. Case 9 of execute, for
     * example, reads payload as the change-query result and key as the user id, so swapping the
     * two arguments would break the casts there.
     */
    public ContentSyncTask(RealmModelMapper source, Object payload, String key, String extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.key = key;
        this.extra = extra;
    }

    /**
     * Takes arguments in the plain order source, key, payload, extra; here key is declared as a
     * String id.
     */
    public ContentSyncTask(Object source, String key, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes extra second and key fourth, so key may be any Object, such as the ValueHolder that
     * the default branch of the two-argument apply reads from key.
     */
    public ContentSyncTask(Object source, ValueHolder extra, Object payload, Object key, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Receives the open Realm through RealmQueryHelper's transaction callback. The deletes and
     * setters below are Realm writes, which the library accepts only inside a write transaction,
     * so all changes from one call commit or fail together.
     */
    @Override
    public final void execute(Realm realm) {
        switch (kind) {
            // Applies one subscription event. Any of the five fragments may be present, and each
            // present one is applied in turn: created, then updated, then removed, then chapter
            // timestamps, then action timestamps.
            default: {
                RealmModelMapper self = (RealmModelMapper) source;
                ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges response = (ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges) payload;
                // key holds the user id that toChapter receives for every chapter converted in
                // this branch.
                String userId = (String) key;
                ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges.Fragments fragments = response.fragments;
                if (fragments.chapterCreatedFragment != null) {
                    ChapterCreatedFragment.Chapter chapter = fragments.chapterCreatedFragment.chapter;
                    Chapter dbChapter = RealmModelMapper.toChapter(chapter.fragments.chapterFragment, userId);
                    // Chapters whose day is zero or negative are skipped entirely. The same test
                    // guards every toChapter result in this method, so such chapters are never
                    // written by these branches.
                    if (dbChapter.getDay() > 0) {
                        // syncChapterActions receives the value returned by i0, together with the
                        // source fragment, instead of dbChapter.
                        RealmModelMapper.syncChapterActions(realm, realm.i0(dbChapter), chapter.fragments.chapterFragment);
                    }
                }
                if (fragments.chapterUpdatedFragment != null) {
                    ChapterUpdatedFragment.Chapter chapter = fragments.chapterUpdatedFragment.chapter;
                    Chapter dbChapter = RealmModelMapper.toChapter(chapter.fragments.chapterFragment, userId);
                    if (dbChapter.getDay() > 0) {
                        // An update only touches a chapter already stored under the same
                        // chapterId. If no such chapter exists, the event is dropped rather than
                        // inserted.
                        Chapter dbChapter2 = (Chapter) self.queries.queryChapters(realm, dbChapter.realmGet$chapterId()).findFirst();
                        if (dbChapter2 != null) {
                            dbChapter2.updateFrom(dbChapter);
                            RealmModelMapper.syncChapterActions(realm, dbChapter2, chapter.fragments.chapterFragment);
                        }
                    }
                }
                if (fragments.chapterRemovedFragment != null) {
                    Chapter chapter = (Chapter) self.queries.queryChapters(realm, fragments.chapterRemovedFragment.id).findFirst();
                    if (chapter != null) {
                        // The actions are deleted first, while the chapter is still valid; a Realm
                        // object cannot be read after deleteFromRealm, so its action list would no
                        // longer be reachable.
                        chapter.getActions().deleteAllFromRealm();
                        chapter.deleteFromRealm();
                    }
                }
                if (fragments.chapterTimestampsUpdatedFragment != null) {
                    ChapterTimestampsUpdatedFragment chapterFragment = fragments.chapterTimestampsUpdatedFragment;
                    Chapter chapter = (Chapter) self.queries.queryChapters(realm, chapterFragment.chapterId).findFirst();
                    if (chapter != null) {
                        TimestampsUpdateFragment timestampsFragment = chapterFragment.timestamps.fragments.timestampsUpdateFragment;
                        // Each timestamp is replaced only when the event carries it; a null field
                        // keeps the stored value. An event carrying only updatedAt therefore
                        // leaves createdAt, createdAtTree and updatedAtTree as they were.
                        chapter.setCreatedAt(timestampsFragment.createdAt != null ? timestampsFragment.createdAt.longValue() : chapter.getCreatedAt());
                        chapter.setCreatedAtTree(timestampsFragment.createdAtTree != null ? timestampsFragment.createdAtTree.longValue() : chapter.getCreatedAtTree());
                        chapter.setUpdatedAt(timestampsFragment.updatedAt != null ? timestampsFragment.updatedAt.longValue() : chapter.getUpdatedAt());
                        chapter.setUpdatedAtTree(timestampsFragment.updatedAtTree != null ? timestampsFragment.updatedAtTree.longValue() : chapter.getUpdatedAtTree());
                    }
                }
                if (fragments.actionTimestampsUpdatedFragment != null) {
                    ActionTimestampsUpdatedFragment actionFragment = fragments.actionTimestampsUpdatedFragment;
                    Chapter chapter = (Chapter) self.queries.queryChapters(realm, actionFragment.chapterId).findFirst();
                    if (chapter != null) {
                        // The search runs within this chapter's own action list. It is narrowed by
                        // chapterId and by actionId only where each is non-null, and the first
                        // match found is the one changed.
                        RealmQuery query = chapter.getActions().where();
                        if (actionFragment.chapterId != null) {
                            query.equalTo("chapterId", actionFragment.chapterId);
                        }
                        if (actionFragment.actionId != null) {
                            query.equalTo("actionId", actionFragment.actionId);
                        }
                        Action action = (Action) query.findFirst();
                        if (action != null) {
                            // Follows the same keep-if-null rule as the chapter timestamps above.
                            TimestampsUpdateFragment timestampsFragment = actionFragment.timestamps.fragments.timestampsUpdateFragment;
                            action.setCreatedAt(timestampsFragment.createdAt != null ? timestampsFragment.createdAt.longValue() : action.getCreatedAt());
                            action.setCreatedAtTree(timestampsFragment.createdAtTree != null ? timestampsFragment.createdAtTree.longValue() : action.getCreatedAtTree());
                            action.setUpdatedAt(timestampsFragment.updatedAt != null ? timestampsFragment.updatedAt.longValue() : action.getUpdatedAt());
                            action.setUpdatedAtTree(timestampsFragment.updatedAtTree != null ? timestampsFragment.updatedAtTree.longValue() : action.getUpdatedAtTree());
                        }
                    }
                }
                break;
            }

            // Case 6 applies a draft of action edits: key is the course id, payload the action id
            // and extra the draft. Each draft field is copied only when its value is non-null, so
            // a null leaves the stored attribute unchanged.
            case 6: {
                RealmModelMapper self = (RealmModelMapper) source;
                String courseId = (String) key;
                String actionId = (String) payload;
                CourseDraft contentConfig = (CourseDraft) extra;
                Action action = (Action) self.queries.queryActions(realm, courseId, actionId).findFirst();
                if (action != null) {
                    String str;
                    if ((str = contentConfig.userAction.value) != null) {
                        action.setUserAction(str);
                    }
                    if ((str = contentConfig.title.value) != null) {
                        action.setTitle(str);
                    }
                    if ((str = contentConfig.description.value) != null) {
                        action.setDescription(str);
                    }
                    if (contentConfig.placeholderAnswer.value != null) {
                        action.setPlaceholderAnswer(contentConfig.placeholderAnswer.value);
                    }
                    // interactionTime and lives arrive as Double and are truncated by intValue, so
                    // 2.9 is stored as 2.
                    Double ratio = contentConfig.interactionTime.value;
                    if (ratio != null) {
                        action.setInteractionTime(ratio.intValue());
                    }
                    if ((str = contentConfig.contentUrl.value) != null) {
                        action.setContentUrl(str);
                    }
                    Boolean published = contentConfig.contentUrlOrgEnabled.value;
                    if (published != null) {
                        action.setContentUrlOrgEnabled(published);
                    }
                    if ((str = contentConfig.contentUrlAlt.value) != null) {
                        action.setContentUrlAlt(str);
                    }
                    if ((str = contentConfig.audioUrl.value) != null) {
                        action.setAudioUrl(str);
                    }
                    Boolean enabled = contentConfig.singleChoice.value;
                    if (enabled != null) {
                        action.setSingleChoice(enabled);
                    }
                    Boolean locked = contentConfig.mcPoolingEnabled.value;
                    if (locked != null) {
                        action.setMcPoolingEnabled(locked);
                    }
                    Double weight = contentConfig.lives.value;
                    if (weight != null) {
                        action.setLives(weight.intValue());
                    }
                    // A non-null hint list replaces the stored hints outright by clearing and then
                    // adding. An empty list therefore removes all hints, while null keeps them.
                    List tags = (List) contentConfig.hints.value;
                    if (tags != null) {
                        action.getHints().clear();
                        action.getHints().addAll(tags != null ? tags : new ArrayList());
                    }
                }
                break;
            }

            // Case 7 reconciles every stored chapter of course key with the complete fragment list
            // in payload. Matching chapters are updated, unmatched fragments pass through i0, and
            // stored chapters absent from the list are deleted.
            case 7: {
                RealmModelMapper self = (RealmModelMapper) source;
                String courseId = (String) key;
                List chapterFragments = (List) payload;
                String userId = (String) extra;
                RealmQuery query = realm.r0(Chapter.class);
                query.equalTo("courseId", courseId);
                RealmResults courseChapters = query.findAll();
                // Chapters left in this map after the sync are no longer part of the course.
                HashMap<String, Chapter> orphans = new HashMap<>();
                // Every stored chapter id is recorded before the loop, because the loop then
                // strikes off each id it meets in the fragment list.
                OsResults.Iterator iterator = courseChapters.new RealmCollectionIterator();
                while (iterator.hasNext()) {
                    Chapter chapter = (Chapter) iterator.next();
                    orphans.put(chapter.realmGet$chapterId(), chapter);
                }
                for (ChapterFragment chapterFragment : (List<ChapterFragment>) chapterFragments) {
                    Chapter dbChapter = RealmModelMapper.toChapter(chapterFragment, userId);
                    if (dbChapter.getDay() > 0) {
                        // The lookup query comes from courseChapters through n() and is then
                        // filtered by the fragment's chapterId.
                        RealmQuery chapterQuery = courseChapters.n();
                        chapterQuery.equalTo("chapterId", dbChapter.realmGet$chapterId());
                        Chapter realmChapter = (Chapter) chapterQuery.findFirst();
                        if (realmChapter == null) {
                            realmChapter = realm.i0(dbChapter);
                        } else {
                            realmChapter.updateFrom(dbChapter);
                        }
                        RealmModelMapper.syncChapterActions(realm, realmChapter, chapterFragment);
                        // Only fragments with a positive day strike their id off. A fragment whose
                        // day is zero or less leaves its stored chapter in the map, so that
                        // chapter is deleted below. Stored A, B, C with fragments A (day 1) and B
                        // (day 0) leave B and C to be deleted.
                        orphans.remove(dbChapter.realmGet$chapterId());
                    }
                }
                // Deletion waits until every fragment has been seen, so the map holds only
                // chapters missing from the complete list.
                for (Chapter orphan : orphans.values()) {
                    orphan.deleteFromRealm();
                }
                break;
            }

            // Case 8 copies a course edit onto the stored subscription data for course key.
            // payload holds the edit, and extra is the course fragment used only to resolve the
            // owner's display name.
            case 8: {
                RealmModelMapper self = (RealmModelMapper) source;
                String courseId = (String) key;
                Course2 dbCourse = (Course2) payload;
                CourseFragment courseFragment = (CourseFragment) extra;
                UserSubscriptionData courseRealm = (UserSubscriptionData) self.queries.queryUserSubscriptions(realm, courseId).findFirst();
                if (courseRealm != null) {
                    String str;
                    if ((str = dbCourse.title.value) != null) {
                        courseRealm.setTitle(str);
                    }
                    if ((str = dbCourse.titleEnglish.value) != null) {
                        courseRealm.setTitleEnglish(str);
                    }
                    if ((str = dbCourse.tagline.value) != null) {
                        courseRealm.setTagline(str);
                    }
                    if ((str = dbCourse.description.value) != null) {
                        courseRealm.setDescription(str);
                    }
                    if ((str = dbCourse.imageUrl.value) != null) {
                        courseRealm.realmSet$imageUrl(str);
                    }
                    if ((str = dbCourse.curatorName.value) != null) {
                        courseRealm.setCuratorName(str);
                    }
                    if ((str = dbCourse.curatorTitle.value) != null) {
                        courseRealm.setCuratorTitle(str);
                    }
                    if ((str = dbCourse.curatorBio.value) != null) {
                        courseRealm.setCuratorBio(str);
                    }
                    if ((str = dbCourse.curatorPhotoUrl.value) != null) {
                        courseRealm.setCuratorPhotoUrl(str);
                    }
                    Boolean sig = dbCourse.curatorSignatureDisabled.value;
                    if (sig != null) {
                        courseRealm.setCuratorSignatureDisabled(sig);
                    }
                    Boolean chat = dbCourse.curatorChatEnabled.value;
                    if (chat != null) {
                        courseRealm.setCuratorChatEnabled(chat);
                    }
                    // The unlock setting is stored as its rawValue; case 1 of the two-argument
                    // apply later compares getChapterUnlocked with "unlocked".
                    AchievementType unlocks = dbCourse.chaptersUnlocked.value;
                    if (unlocks != null) {
                        courseRealm.realmSet$chapterUnlocked(unlocks.rawValue);
                    }
                    if ((str = dbCourse.category.value) != null) {
                        courseRealm.setCategory(str);
                    }
                    if ((str = dbCourse.categoryText.value) != null) {
                        courseRealm.setCategoryText(str);
                    }
                    // As with action hints, a non-null list replaces the stored skills by clearing
                    // and adding, and an empty list clears them.
                    List skills = (List) dbCourse.skills.value;
                    if (skills != null) {
                        courseRealm.getSkills().clear();
                        if (skills != null) {
                            courseRealm.getSkills().addAll(skills);
                        }
                    }
                    // Only the level's label is stored, not the level itself.
                    CourseLevel level = dbCourse.difficulty.value;
                    if (level != null) {
                        courseRealm.setDifficulty(level.label);
                    }
                    Double cpeHours = dbCourse.cpeHours.value;
                    if (cpeHours != null) {
                        courseRealm.setCpeHours(cpeHours);
                    }
                    if ((str = dbCourse.language.value) != null) {
                        courseRealm.setLanguage(str);
                    }
                    Boolean retake = dbCourse.canRetakeActionAssessments.value;
                    if (retake != null) {
                        courseRealm.setCanRetakeActionAssessments(retake);
                    }
                    Integer maxRetakes = dbCourse.maxActionAssessmentsRetakes.value;
                    if (maxRetakes != null) {
                        courseRealm.setMaxActionAssessmentsRetakes(maxRetakes);
                    }
                    Integer passing = dbCourse.passingGrade.value;
                    if (passing != null) {
                        courseRealm.setPassingGrade(passing);
                    }
                    Integer graduation = dbCourse.graduationGrade.value;
                    if (graduation != null) {
                        courseRealm.setGraduationGrade(graduation);
                    }
                    Boolean workbook = dbCourse.workbookDisabled.value;
                    if (workbook != null) {
                        courseRealm.setWorkbookDisabled(workbook);
                    }
                    Boolean allowDownloads = dbCourse.allowMediaDownload.value;
                    if (allowDownloads != null) {
                        courseRealm.setAllowMediaDownload(allowDownloads);
                    }
                    Boolean denyCopy = dbCourse.denyContentCopy.value;
                    if (denyCopy != null) {
                        courseRealm.setDenyContentCopy(denyCopy);
                    }
                    Boolean showResults = dbCourse.showActionAssessmentsResultsPerAction.value;
                    if (showResults != null) {
                        courseRealm.setShowActionAssessmentsResultsPerAction(showResults);
                    }
                    Boolean manualReviews = dbCourse.manualReviews.value;
                    if (manualReviews != null) {
                        courseRealm.setManualReviews(manualReviews);
                    }
                    // When the owner Input has a value, the owner id and the owner type name are
                    // both written from that same TypedId, so the two stay paired.
                    com.apollographql.apollo.api.Input ownerRef = dbCourse.owner;
                    if (ownerRef.value != null) {
                        courseRealm.setOwnerId(((TypedId) ownerRef.value).targetId);
                        courseRealm.realmSet$ownerType(ObservableUtils.ownerTypeName(((TypedId) ownerRef.value).targetType));
                    }
                    // The owner name is written whenever a fragment is given, even when it is
                    // null. Type 2 takes the user's full name and type 1 the organization name;
                    // any other type, or a missing user or organization, stores null.
                    if (courseFragment != null) {
                        String name = null;
                        CourseFragment.Owner owner = courseFragment.owner;
                        if (owner != null) {
                            if (owner.type == 2 && owner.user != null) {
                                name = owner.user.profile.fullName;
                            } else if (owner.type == 1 && owner.organization != null) {
                                name = owner.organization.name;
                            }
                        }
                        courseRealm.setOwnerName(name);
                    }
                }
                break;
            }

            // Case 9 applies a one-shot change-query result with the same rules as the default
            // branch. Here the changes come as three lists, processed in the order added, updated,
            // removed.
            case 9: {
                RealmModelMapper self = (RealmModelMapper) source;
                ChaptersForCourseChangesQuery.GetChaptersForCourseChanges object = (ChaptersForCourseChangesQuery.GetChaptersForCourseChanges) payload;
                String userId = (String) key;
                for (ChaptersForCourseChangesQuery.AddedChapter added : object.addedChapters) {
                    Chapter dbChapter = RealmModelMapper.toChapter(added.fragments.chapterFragment, userId);
                    if (dbChapter.getDay() > 0) {
                        // As in the default branch, syncChapterActions receives the value returned
                        // by i0, not dbChapter.
                        RealmModelMapper.syncChapterActions(realm, realm.i0(dbChapter), added.fragments.chapterFragment);
                    }
                }
                for (ChaptersForCourseChangesQuery.UpdatedChapter updated : object.updatedChapters) {
                    Chapter dbChapter = RealmModelMapper.toChapter(updated.fragments.chapterFragment, userId);
                    if (dbChapter.getDay() > 0) {
                        Chapter realmChapter = (Chapter) self.queries.queryChapters(realm, dbChapter.realmGet$chapterId()).findFirst();
                        if (realmChapter != null) {
                            realmChapter.updateFrom(dbChapter);
                            RealmModelMapper.syncChapterActions(realm, realmChapter, updated.fragments.chapterFragment);
                        }
                    }
                }
                // A removed id with no local chapter is ignored; a found chapter loses its actions
                // before itself, for the same reason as above.
                for (String removedId : object.removedChapters) {
                    Chapter chapter = (Chapter) self.queries.queryChapters(realm, removedId).findFirst();
                    if (chapter != null) {
                        chapter.getActions().deleteAllFromRealm();
                        chapter.deleteFromRealm();
                    }
                }
                break;
            }

            // Case 10 edits the reward that matches both course key and reward id payload. The
            // ContentConfig names differ from the reward's: secondaryLabel is written to text and
            // tertiaryLabel to imageUrl.
            case 10: {
                RealmModelMapper self = (RealmModelMapper) source;
                String courseId = (String) key;
                String rewardId = (String) payload;
                ContentConfig rewardUpdate = (ContentConfig) extra;
                RealmQuery query = QueryFactory.whereEqual(self.queries, realm, CourseReward.class, "courseId", courseId);
                query.equalTo("rewardId", rewardId);
                CourseReward reward = (CourseReward) query.findFirst();
                if (reward != null) {
                    String str;
                    if ((str = rewardUpdate.secondaryLabel.value) != null) {
                        reward.realmSet$text(str);
                    }
                    if ((str = rewardUpdate.primaryLabel.value) != null) {
                        reward.setPrimaryLabel(str);
                    }
                    Boolean enabled = rewardUpdate.enabled.value;
                    if (enabled != null) {
                        reward.setEnabled(enabled);
                    }
                    if ((str = rewardUpdate.tertiaryLabel.value) != null) {
                        reward.realmSet$imageUrl(str);
                    }
                    if ((str = rewardUpdate.leftLabel.value) != null) {
                        reward.setLeftLabel(str);
                    }
                    if ((str = rewardUpdate.rightLabel.value) != null) {
                        reward.setRightLabel(str);
                    }
                }
                break;
            }

            // Case 11 records an edit to one chat message. The chat comes from getOrCreateChat,
            // and the message is looked up by id within that chat's message list; an unknown id
            // changes no message.
            case 11: {
                RealmModelMapper self = (RealmModelMapper) source;
                String chatId = (String) key;
                String messageId = (String) payload;
                String str = (String) extra;
                RealmList messages = self.getOrCreateChat(realm, chatId).getMessageList();
                ChatMessage message = (ChatMessage) self.queries.queryById(messages, messageId).findFirst();
                if (message != null) {
                    // setText is not called, so getText still returns the earlier text; the new
                    // text sits in editedText, alongside the edited flag.
                    message.setEdited(true);
                    message.setEditedText(str);
                }
                break;
            }

        }
    }

    /**
     * Combines a signature and four Realm result sets into the list of download requests for one
     * course. kind is not read here, so a task built for this combiner needs a CourseCacheStore as
     * source, the course id as key, a Context as payload and the cache key as extra.
     */
    @Override
    public final Object apply(Object signatureResult, Object actionResults, Object chapterResults, Object studyResults, Object rewardResults) {
        CourseCacheStore self = (CourseCacheStore) source;
        String courseId = (String) key;
        Context context = (Context) payload;
        String cacheKey = (String) extra;
        SignatureResponse signature = (SignatureResponse) signatureResult;
        RealmResults actionList = (RealmResults) actionResults;
        RealmResults chapterList = (RealmResults) chapterResults;
        RealmResults studyList = (RealmResults) studyResults;
        RealmResults rewardList = (RealmResults) rewardResults;

        // The course-scoped signature string is appended to every action, chapter and reward URL,
        // and the user-scoped one to every study URL. Both are appended by plain string
        // concatenation.
        String courseParam = signature.getQueryString(String.format("course:%s", courseId));
        String userParam = signature.getQueryString(String.format("user:%s", self.preferences.getUserId()));
        // This list is passed to every enqueue call and then returned as the combiner's result.
        ArrayList downloads = new ArrayList<>();

        OsResults.Iterator actionIterator = actionList.new RealmCollectionIterator();
        while (actionIterator.hasNext()) {
            Action action = (Action) actionIterator.next();
            // Only actions whose content type is in downloadableActionTypes are fetched, each
            // under four cache keys: content, image, audio and 720p video.
            if (ActionErrorCode.downloadableActionTypes.contains(action.getContentType())) {
                self.enqueue(context, downloads, action.getContentUrl() + courseParam, CourseCacheStore.actionKey(action.realmGet$courseId(), action.realmGet$actionId()), cacheKey);
                // The image request prefers the organization URL when it is non-empty and its flag
                // is enabled. Otherwise it falls back to the content URL, so an empty
                // contentUrlOrg or a disabled flag gives contentUrl plus courseParam.
                self.enqueue(context, downloads, !TextUtils.isEmpty(action.getContentUrlOrg()) && action.isContentUrlOrgEnabled() ? action.getContentUrlOrg() + courseParam : action.getContentUrl() + courseParam, StringUtils.buildCacheKey("download-action-image", action.realmGet$courseId(), action.realmGet$actionId()), cacheKey);
                self.enqueue(context, downloads, action.getAudioUrl() + courseParam, StringUtils.buildCacheKey("download-action-audio", action.realmGet$courseId(), action.realmGet$actionId()), cacheKey);
                self.enqueue(context, downloads, action.getContentUrl720p() + courseParam, StringUtils.buildCacheKey("download-action-video_hq", action.realmGet$courseId(), action.realmGet$actionId()), cacheKey);
            }
        }
        // Every chapter is fetched with no type filter: its image, video thumbnail, video and 720p
        // video, each keyed by course and chapter id.
        OsResults.Iterator chapterIterator = chapterList.new RealmCollectionIterator();
        while (chapterIterator.hasNext()) {
            Chapter chapter = (Chapter) chapterIterator.next();
            self.enqueue(context, downloads, chapter.realmGet$imageUrl() + courseParam, StringUtils.buildCacheKey("download-chapter", chapter.realmGet$courseId(), chapter.realmGet$chapterId()), cacheKey);
            self.enqueue(context, downloads, chapter.getVideoUrlThumbnail() + courseParam, StringUtils.buildCacheKey("download-chapter-thumb", chapter.realmGet$courseId(), chapter.realmGet$chapterId()), cacheKey);
            self.enqueue(context, downloads, chapter.getVideoUrl() + courseParam, StringUtils.buildCacheKey("download-chapter-video", chapter.realmGet$courseId(), chapter.realmGet$chapterId()), cacheKey);
            self.enqueue(context, downloads, chapter.getVideoUrl720p() + courseParam, StringUtils.buildCacheKey("download-chapter-video_hq", chapter.realmGet$courseId(), chapter.realmGet$chapterId()), cacheKey);
        }
        OsResults.Iterator studyIterator = studyList.new RealmCollectionIterator();
        while (studyIterator.hasNext()) {
            UserStudy study = (UserStudy) studyIterator.next();
            // Only the first action matching the study decides whether its files are fetched.
            OsResults.Iterator matchIterator = actionList.new RealmCollectionIterator();
            while (matchIterator.hasNext()) {
                Action action = (Action) matchIterator.next();
                // Studies are matched to actions by actionId. A study with no matching action adds
                // no requests, and one whose action type is not in downloadableStudyTypes adds
                // none either.
                if (study.realmGet$actionId().equals(action.realmGet$actionId())) {
                    if (ActionErrorCode.downloadableStudyTypes.contains(action.getContentType())) {
                        self.enqueue(context, downloads, study.getTrimmedAnswer() + userParam, StringUtils.buildCacheKey("download-study-answer", study.getSubscriptionId(), study.realmGet$actionId()), cacheKey);
                        self.enqueue(context, downloads, study.getThumbnail() + userParam, StringUtils.buildCacheKey("download-study-thumbnail", study.getSubscriptionId(), study.realmGet$actionId()), cacheKey);
                    }
                    // Ending the inner scan at the first match means each study costs at most one
                    // pass over the actions.
                    break;
                }
            }
        }
        // Each reward contributes one image, keyed by course and reward id.
        OsResults.Iterator rewardIterator = rewardList.new RealmCollectionIterator();
        while (rewardIterator.hasNext()) {
            CourseReward reward = (CourseReward) rewardIterator.next();
            self.enqueue(context, downloads, reward.realmGet$imageUrl() + courseParam, StringUtils.buildCacheKey("download-reward", reward.realmGet$courseId(), reward.getRewardId()), cacheKey);
        }
        return downloads;
    }

    /**
     * ListMapper callback. Kind 0 expands a chapter into a stream of its action loads; any other
     * kind rebuilds the chat preview items for one post.
     */
    @Override
    public final Flowable map(Object item) {
        switch (kind) {
            case 0: {
                AssessmentManager loader = (AssessmentManager) source;
                String id = (String) key;
                Scheduler stream = (Scheduler) payload;
                ValueHolder holder = (ValueHolder) extra;
                Chapter chapter = (Chapter) item;
                // The chapter's action list is emitted once and mapped by ChapterFunctions(3). The
                // result is composed with a ListMapper built on ChapterLoadStep, which carries the
                // loader, id, scheduler, chapter and holder captured in this task.
                Flowable actions = Flowable.just(chapter.getActions()).map(new ChapterFunctions(3));
                ChapterLoadStep step = new ChapterLoadStep(loader, id, stream, chapter, holder, 0);
                return actions.compose(new ListMapper<>(step));
            }

            // Rebuilds the preview list for quizId from chat and record on every call, stores it
            // in sharesByPost and emits TRUE.
            default: {
                JourneyPresenter self = (JourneyPresenter) source;
                String quizId = (String) key;
                Chat chat = (Chat) payload;
                RecordItem record = (RecordItem) extra;
                ChatMessage message = (ChatMessage) item;
                HashMap sharesByPost = self.sharesByPost;
                ArrayList items = new ArrayList<>();
                // A null or empty chat still stores an empty list under quizId, replacing any
                // earlier preview.
                if (chat != null && chat.getMessageList().size() > 0) {
                    String courseId = record.notes;
                    ArrayList messages = new ArrayList<>();
                    if (chat.getMessageList().size() > 0) {
                        // The window below starts at size minus three of the collection that
                        // q("time") returns. Five messages give indices 2, 3 and 4; two messages
                        // give 0 and 1.
                        OrderedRealmCollectionImpl allMessages = chat.getMessageList().q("time");
                        // lastDate starts at 0, so the first shown message is compared against
                        // time zero rather than against an earlier message.
                        long lastDate = 0;
                        // Only the latest three messages are shown.
                        for (int i = Math.max(allMessages.size() - 3, 0); i < allMessages.size(); i++) {
                            ChatMessage thisMessage = (ChatMessage) allMessages.get(i);
                            // thisDate drives the day headers, while the separately computed time
                            // below drives the relative label.
                            long thisDate = thisMessage.getTimeSeconds() * 1000L;
                            boolean showToday = DateFormatter.isSameDay(System.currentTimeMillis(), thisDate);
                            boolean showDate = !DateFormatter.isSameDay(lastDate, thisDate);
                            String title = null;
                            String photo = null;
                            // The whole member list is scanned, and the last member whose user id
                            // matches the sender wins. With no match, title and photo stay null
                            // and displayName is taken from nullToEmpty(title).
                            for (ChatMember member : chat.getMemberList()) {
                                if (member.realmGet$userId().equals(thisMessage.realmGet$userId())) {
                                    photo = member.realmGet$imageUrl();
                                    title = member.getFullName();
                                }
                            }
                            String displayName = StringUtils.nullToEmpty(title);
                            // The message time is stored in seconds.
                            long time = thisMessage.getTimeSeconds() * 1000L;
                            String date;
                            if (DateFormatter.isSameDay(System.currentTimeMillis(), time)) {
                                // Same-day times are bucketed by whole minutes through integer
                                // division. Under 60 seconds gives now, and 60 to 119 seconds
                                // gives 1 minute ago. 150 seconds yields 2 and uses the formatted
                                // count, and 60 minutes or more goes to formatShortTimeAgo.
                                if ((System.currentTimeMillis() - time) / 1000 / 60 < 1) {
                                    date = "now";
                                } else if ((System.currentTimeMillis() - time) / 1000 / 60 == 1) {
                                    date = "1 minute ago";
                                } else if ((System.currentTimeMillis() - time) / 1000 / 60 < 60) {
                                    date = String.format(Locale.US, "%d minute ago", (System.currentTimeMillis() - time) / 1000 / 60);
                                } else {
                                    date = DateFormatter.formatShortTimeAgo(time);
                                }
                            } else {
                                // Times from other days show the weekday, day and month in the
                                // device's default locale.
                                Calendar date2 = Calendar.getInstance();
                                date2.setTimeInMillis(Long.valueOf(time));
                                date = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(date2.getTime());
                            }
                            String content = thisMessage.getText();
                            // Each token found by USER_MENTION_PATTERN is replaced in content by @
                            // plus the third colon-separated part of the token, passed through
                            // stripMentionId and stripped of closing braces. The matcher keeps
                            // scanning the original text, so replacements in content do not
                            // disturb the search.
                            Matcher matcher2 = ActionErrorCode.USER_MENTION_PATTERN.matcher(content);
                            while (matcher2.find()) {
                                content = content.replace(matcher2.group(), "@" + StringUtils.stripMentionId(matcher2.group().split(":")[2]).replace("}}", ""));
                            }
                            String dateHeader;
                            // A header appears only when this message falls on a different day
                            // from the previous shown one. The current day's group is labelled
                            // Today; other days use weekday and date.
                            if (!showDate) {
                                dateHeader = "";
                            } else if (showToday) {
                                dateHeader = "Today";
                            } else {
                                Calendar date3 = Calendar.getInstance();
                                date3.setTimeInMillis(Long.valueOf(thisDate));
                                dateHeader = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(date3.getTime());
                            }
                            messages.add(new ContactItem(title, displayName, date, content, dateHeader, photo, courseId, chat.realmGet$courseId(), chat.realmGet$chapterId(), chat.realmGet$actionId(), chat.realmGet$userId()));
                            // Each shown message becomes the reference for the next one's day
                            // comparison.
                            lastDate = thisDate;
                        }
                    }
                    items.addAll(messages);
                    // The record's label item is added after the messages, so every non-empty
                    // preview ends with it.
                    items.add(new LabelItem(record.notes, record.description, record.thumbnail, record.icon, record.image, self.sessionRepo.getUserId(), JourneyPresenter.buildPostTag(record)));
                }
                // put replaces any earlier list for quizId; the emitted TRUE carries none of the
                // preview's content.
                sharesByPost.put(quizId, items);
                return Flowable.just(Boolean.TRUE);
            }
        }
    }

    /**
     * Two-way combiner. The default kind gates a chapter stream on progress, kind 1 chooses and
     * saves the current chapter, and kind 3 builds a reward view model.
     */
    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            default: {
                ExploreUseCases self = (ExploreUseCases) source;
                ValueHolder holder = (ValueHolder) extra;
                Scheduler stream = (Scheduler) payload;
                ValueHolder keyHolder = (ValueHolder) key;
                List studies = (List) first;
                Chapter chapter = (Chapter) second;
                // The value is false only when the chapter has matching actions and the progress
                // equals their count. With 4 matching actions, progress 4 gives false and progress
                // 3 gives true, while 0 matching actions gives true. That value then goes through
                // ResultMapper(18) and is flat-mapped with ChapterStreamMapper.
                return Flowable.just(chapter.countMatchingActions() != 0 && chapter.countMatchingActions() == ChapterProgress.getChapterProgress(chapter, studies) ? false : true)
                        .filter(new ResultMapper(18)).flatMap(new ChapterStreamMapper(self, holder, stream, keyHolder, 12));
            }

            // Case 1 runs once both the course's chapters and its subscription are known. It sets
            // a current chapter and then, if needed, queues a started-at task.
            case 1: {
                SyncManager self = (SyncManager) source;
                String courseId = (String) key;
                String progressCourseId = (String) payload;
                String progressUserId = (String) extra;
                OrderedRealmCollectionImpl chapters = (RealmResults) first;
                ValueHolder subscription = (ValueHolder) second;
                AccountSwitcher courseRepo = self.accountSwitcher;
                // The chapter saved in the client subscription is reused only if its id is found
                // among the loaded chapters; StringMatchPredicate tests each chapter against it.
                ClientSubscriptionData courseData = (ClientSubscriptionData) RealmQueryHelper.findOne(new SubscriptionQuery(courseRepo.session, courseId, 11));
                String testChapterId = courseData != null ? courseData.realmGet$chapterId() : null;
                boolean chapterExists;
                chapterExists = chapters
                        .stream()
                        .anyMatch(new StringMatchPredicate(testChapterId, 2));
                if (courseData != null && chapterExists) {
                    self.disposables.add(courseRepo.setChapter(courseData.realmGet$chapterId()).subscribe(self.resultConsumer, self.loadConsumer));
                } else {
                    // Without a usable saved chapter, the choice depends on whether
                    // getChapterUnlocked equals "unlocked".
                    boolean unlocked = "unlocked".equals(((UserSubscriptionData) subscription.value).getChapterUnlocked());
                    RealmModelMapper mapper = courseRepo.preferences;
                    if (!unlocked && chapters.size() > 0) {
                        // Day of the last chapter before the first locked one.
                        OsResults.Iterator iterator = chapters.new RealmCollectionIterator();
                        int completed = 0;
                        while (iterator.hasNext()) {
                            Chapter chapter = (Chapter) iterator.next();
                            if (chapter.isLocked()) {
                                break;
                            }
                            completed = chapter.getDay();
                        }
                        // The index is the smaller of currentDay minus 1 and completed minus 1,
                        // clamped at 0, and the day value is used directly as a list position.
                        // currentDay 5 with last open day 3 gives index 2, and currentDay 1 gives
                        // 0. If the first chapter is locked, completed stays 0 and the index is 0.
                        int j = Math.max(0, Math.min(((UserSubscriptionData) subscription.value).getCurrentDay().intValue() - 1, completed - 1));
                        // The chosen chapter is both set as current and saved as the course's last
                        // chapter. Both Disposables go into self.disposables, with results and
                        // errors sent to resultConsumer and loadConsumer.
                        self.disposables.add(courseRepo.setChapter(((Chapter) chapters.get(j)).realmGet$chapterId()).subscribe(self.resultConsumer, self.loadConsumer));
                        self.disposables.add(mapper.saveLastChapter(courseId, ((Chapter) chapters.get(j)).realmGet$chapterId()).subscribe(self.resultConsumer, self.loadConsumer));
                    } else if (chapters.size() > 0) {
                        // When p.a() returns a chapter, its id is set and saved in the same way; a
                        // null result sets nothing.
                        if (chapters.p.a() != null) {
                            self.disposables.add(courseRepo.setChapter(((Chapter) chapters.p.a()).realmGet$chapterId()).subscribe(self.resultConsumer, self.loadConsumer));
                            self.disposables.add(mapper.saveLastChapter(courseId, ((Chapter) chapters.p.a()).realmGet$chapterId()).subscribe(self.resultConsumer, self.loadConsumer));
                        }
                    }
                }
                // This check runs whichever chapter branch was taken. A startedAt of 0 queues a
                // ProgressStartedAtTask for the progress course and user ids on
                // deviceInfoProvider.
                if (((UserSubscriptionData) subscription.value).getStartedAt().longValue() == 0) {
                    ProgressStartedAtTask task = new ProgressStartedAtTask(progressCourseId, progressUserId);
                    self.deviceInfoProvider.enqueueTask(task);
                }
                // The returned object is a fresh placeholder; all the work of this case happens
                // through the side effects above.
                return new Object();
            }

            // Case 3 builds the view model for one reward. The labels come from key and the two
            // combined values, and course.value is split by StringUtils into first and last parts.
            case 3: {
                CourseReward reward = (CourseReward) source;
                ValueHolder course = (ValueHolder) extra;
                ValueHolder study = (ValueHolder) payload;
                String primary = (String) key;
                String secondary = (String) first;
                String tertiary = (String) second;
                // Study-derived fields are null when no study is held. The seen flag is true only
                // when the held study's rewardsSeen contains this reward's id.
                RewardViewModel model = new RewardViewModel(
                        reward.getRewardId(),
                        StringUtils.firstPart((String) course.value),
                        StringUtils.lastPart((String) course.value),
                        study.value == null ? null : ((UserStudy) study.value).realmGet$chapterId(),
                        study.value == null ? null : ((UserStudy) study.value).realmGet$actionId(),
                        primary,
                        reward.getTitle(),
                        reward.realmGet$imageUrl(),
                        secondary,
                        tertiary,
                        reward.getPoints(),
                        reward.getRewardType(),
                        study.value != null && ((UserStudy) study.value).getRewardsSeen().contains(reward.getRewardId()),
                        reward.getRewardOrder()
                );
                return model;
            }

        }
    }

}
