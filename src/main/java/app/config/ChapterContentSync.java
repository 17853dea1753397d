/*
 * Reconciles one group of locally stored Realm records with a list of server items, with type
 * choosing the group: a chapter's actions and their rewards (0), a chat's members (1), a
 * subscription's engagements (2), user studies (3), or McStats records (any other value). Most
 * branches load the stored records for key into a map, update or insert a record for each incoming
 * item while removing its entry from the map, and finally delete whatever is left, so the store
 * ends up mirroring items. The chat branch only adds members. The study branch also lets pending
 * local Task records override server values.
 */
package app.config;

import app.fragments.ActionFragment;
import app.fragments.EngagementFragment;
import app.fragments.McStatFragment;
import app.fragments.StudyFragment;
import app.fragments.StudyReviewFragment;
import app.fragments.TimestampsFragment;
import app.fragments.UserBasicFragment;
import app.graphql2.ActiveSubQuery;
import app.graphql2.SearchChatMembersQuery;
import app.util.ActivityRouter;
import app.util.StringUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.McStatAnswer;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserStudyReminder;
import com.mivetor.app.models.realm.UserStudyReview;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Captures the arguments of one sync pass; execute reads them and keeps no other state.
 */
public final class ChapterContentSync implements RealmQueryHelper.Transaction {
    /**
     * Selects the branch in execute; values other than 0 to 3 fall through to the McStats branch.
     */
    public final int type;
    public final RealmModelMapper mapper;
    /**
     * Scope of the sync: looked up as a chapter for type 0, passed to getOrCreateChat for type 1,
     * passed to applyFilters for type 3, which also splits it into company and course ids for its
     * task lookup, and matched as subscriptionId for the rest.
     */
    public final String key;
    /**
     * Untyped list whose elements must match the branch's cast: ActionFragment, SearchChatMember,
     * GetEngagementsForSubscription, GetStudyForSubscription or GetMcStatsForCourse, else a
     * ClassCastException is thrown while iterating.
     */
    public final List items;

    public ChapterContentSync(RealmModelMapper mapper, String key, List items, int type) {
        this.type = type;
        this.mapper = mapper;
        this.key = key;
        this.items = items;
    }

    /**
     * Dispatches on type; each branch reads and writes only through the realm passed in and
     * returns when its reconciliation is done.
     */
    @Override
    public final void execute(Realm realm) {
        String key = this.key;
        int type = this.type;
        List items = this.items;
        RealmModelMapper mapper = this.mapper;
        switch (type) {
            case 0: {
                // getClass is called only for its NullPointerException when queries is null; the
                // query itself goes through the static RealmQueries helper.
                mapper.queries.getClass();
                // Only the first chapter matching key is used; if none exists or its order is 0 or
                // less, nothing is inserted, updated or deleted.
                Chapter chapter = (Chapter) RealmQueries.queryChapters(realm, key).findFirst();
                if (chapter != null && chapter.getOrder() > 0) {
                    RealmList actions = chapter.getActions();
                    // Stored actions by id. Example: stored A1, A2, A3 and incoming A1 (order 2),
                    // A4 (order 1), A2 (order 0) gives A1 updated, A4 inserted and appended, and
                    // A2 and A3 deleted, because A2 is skipped and so never leaves the map.
                    HashMap actionsById = new HashMap<>();
                    for (Action action : (RealmList<Action>) actions) {
                        actionsById.put(action.realmGet$actionId(), action);
                    }
                    for (ActionFragment actionFragment : (List<ActionFragment>) items) {
                        Action action = RealmModelMapper.toAction(actionFragment);
                        // Incoming actions with order 0 or less are skipped, rewards included, and
                        // a stored action with the same id is later deleted.
                        if (action.getOrder() > 0) {
                            Action storedAction = (Action) actionsById.get(action.realmGet$actionId());
                            if (storedAction != null) {
                                // Updating in place keeps the managed object, its place in the
                                // chapter's list and its reward links; removing the id spares it
                                // from deletion.
                                storedAction.updateFrom(action);
                                actionsById.remove(action.realmGet$actionId());
                            } else {
                                // A new action is copied first so the managed copy, not the
                                // unmanaged one, is appended and its reward list is the one filled
                                // below.
                                storedAction = realm.copyToRealm(action);
                                actions.add(storedAction);
                            }
                            // Rewards are reconciled per action with the same match, insert and
                            // delete pattern, keyed by reward id.
                            RealmList rewards = storedAction.getRewards();
                            HashMap rewardsById = new HashMap<>();
                            for (CourseReward reward : (RealmList<CourseReward>) rewards) {
                                rewardsById.put(reward.getRewardId(), reward);
                            }
                            for (ActionFragment.Reward rewardEntry : actionFragment.rewards) {
                                CourseReward reward = RealmModelMapper.toCourseReward(rewardEntry.fragments.rewardFragment);
                                CourseReward storedReward = (CourseReward) rewardsById.get(reward.getRewardId());
                                if (storedReward == null) {
                                    // copyToRealmOrUpdate inserts the reward or overwrites the one
                                    // with the same primary key, then links it; new rewards need
                                    // no removal from the map because they were never in it.
                                    rewards.add(realm.copyToRealmOrUpdate(reward));
                                    continue;
                                }
                                storedReward.updateFrom(reward);
                                rewardsById.remove(reward.getRewardId());
                            }
                            // Rewards of this action absent from its fragment are deleted from the
                            // realm, which also drops them from the list.
                            for (CourseReward reward : (Collection<CourseReward>) rewardsById.values()) {
                                reward.deleteFromRealm();
                            }
                            chapter.realmGet$courseId();
                        }
                    }
                    // Stored actions never matched by an incoming action of positive order are
                    // deleted here.
                    for (Action action : (Collection<Action>) actionsById.values()) {
                        action.deleteFromRealm();
                    }
                    chapter.realmGet$chapterId();
                }
                return;
            }
            case 1: {
                // getOrCreateChat lets the branch run even when no chat for key is stored yet;
                // members is that chat's managed list.
                RealmList members = mapper.getOrCreateChat(realm, key).getMembers();
                // User ids already in the chat; incoming members are compared against this set
                // only.
                HashSet memberIds = new HashSet<>();
                for (ChatMember member : (RealmList<ChatMember>) members) {
                    memberIds.add(member.realmGet$userId());
                }
                for (SearchChatMembersQuery.SearchChatMember memberEntry : (List<SearchChatMembersQuery.SearchChatMember>) items) {
                    UserBasicFragment userBasicFragment = memberEntry.fragments.userBasicFragment;
                    // Each member is built unmanaged from the user fragment; profile and its
                    // profileFragment must be non-null or the lookups throw.
                    ChatMember member = new ChatMember();
                    member.realmSet$userId(userBasicFragment.id);
                    UserBasicFragment.Profile profile = userBasicFragment.profile;
                    member.setFullName(profile.fragments.profileFragment.fullName);
                    member.realmSet$imageUrl(profile.fragments.profileFragment.imageUrl);
                    // Only unknown user ids are appended; existing members keep their stored name
                    // and image, and members missing from items are never removed.
                    if (!memberIds.contains(member.realmGet$userId())) {
                        members.add(member);
                    }
                }
                return;
            }
            case 2: {
                mapper.queries.getClass();
                // All stored engagements of this subscription, later indexed by chapter id so each
                // incoming engagement can claim its chapter.
                RealmQuery query = realm.where(UserEngagement.class);
                query.equalTo("subscriptionId", key);
                RealmResults results = query.findAll();
                HashMap engagementsByChapter = new HashMap<>();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    UserEngagement engagement = (UserEngagement) iterator.next();
                    engagementsByChapter.put(engagement.realmGet$chapterId(), engagement);
                }
                for (ActiveSubQuery.GetEngagementsForSubscription engagementEntry : (List<ActiveSubQuery.GetEngagementsForSubscription>) items) {
                    EngagementFragment engagementFragment = engagementEntry.fragments.engagementFragment;
                    UserEngagement engagement = new UserEngagement();
                    engagement.realmSet$id(engagementFragment.id);
                    // The subscription id is rebuilt from the fragment's company and course ids
                    // rather than copied from key.
                    engagement.setSubscriptionId(StringUtils.toSubscriptionId(engagementFragment.companyId, engagementFragment.courseId));
                    engagement.realmSet$chapterId(engagementFragment.chapterId);
                    engagement.setEngagement(engagementFragment.engagement);
                    // Server times arrive as doubles and are truncated by the long casts, e.g.
                    // 1700.9 becomes 1700; timestamps and reviewTimestamps must be non-null.
                    engagement.setAssessmentsStartedAt((long) engagementFragment.assessmentsStartedAt);
                    TimestampsFragment timestamps = engagementFragment.timestamps.fragments.timestampsFragment;
                    engagement.setCreatedAt((long) timestamps.createdAt);
                    engagement.setCreatedAtTree((long) timestamps.createdAtTree);
                    engagement.setUpdatedAt((long) timestamps.updatedAt);
                    engagement.setUpdatedAtTree((long) timestamps.updatedAtTree);
                    TimestampsFragment reviewTimestamps = engagementFragment.reviewTimestamps.fragments.timestampsFragment;
                    engagement.setReviewCreatedAt((long) reviewTimestamps.createdAt);
                    engagement.setReviewCreatedAtTree((long) reviewTimestamps.createdAtTree);
                    engagement.setReviewUpdatedAt((long) reviewTimestamps.updatedAt);
                    engagement.setReviewUpdatedAtTree((long) reviewTimestamps.updatedAtTree);
                    // Removing the chapter keeps its stored engagement out of the deletion pass;
                    // the lookup only guards the remove.
                    if ((UserEngagement) engagementsByChapter.get(engagement.realmGet$chapterId()) != null) {
                        engagementsByChapter.remove(engagement.realmGet$chapterId());
                    }
                    // copyToRealmOrUpdate inserts or overwrites by primary key, so an existing
                    // engagement is replaced with every field from the server, unlike the
                    // field-by-field study merge.
                    UserEngagement storedEngagement = realm.copyToRealmOrUpdate(engagement);
                    // Stored Task records of type 30 for this subscription, then those of type 29,
                    // are handed with the managed engagement to updateEngagementTimestamps; both
                    // queries run again for every incoming engagement.
                    RealmQuery taskQuery = realm.where(Task.class);
                    taskQuery.equalTo("subscriptionId", key);
                    taskQuery.equalTo("taskType", 30);
                    RealmModelMapper.updateEngagementTimestamps(taskQuery.findAll(), storedEngagement);
                    RealmQuery reviewTaskQuery = realm.where(Task.class);
                    reviewTaskQuery.equalTo("subscriptionId", key);
                    reviewTaskQuery.equalTo("taskType", 29);
                    RealmModelMapper.updateEngagementTimestamps(reviewTaskQuery.findAll(), storedEngagement);
                }
                // Stored engagements whose chapter had no incoming item are deleted.
                for (UserEngagement engagement : (Collection<UserEngagement>) engagementsByChapter.values()) {
                    engagement.deleteFromRealm();
                }
                return;
            }
            case 3: {
                mapper.queries.getClass();
                // The stored studies come from applyFilters with key as the only filter value.
                RealmQuery query = realm.where(UserStudy.class);
                RealmQueries.applyFilters(query, key, null, null, null, null);
                RealmResults results = query.findAll();
                // Stored studies keyed by subscription, chapter and action.
                HashMap studiesByKey = new HashMap<>();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    // Key parts are subscription, chapter and action in this order; the lookup of
                    // the stored match below must build the key the same way.
                    String[] keyParts = new String[3];
                    UserStudy study = (UserStudy) iterator.next();
                    keyParts[0] = study.getSubscriptionId();
                    keyParts[1] = study.realmGet$chapterId();
                    keyParts[2] = study.realmGet$actionId();
                    studiesByKey.put(StringUtils.joinKey(keyParts), study);
                }
                // Each incoming study is first built as an unmanaged UserStudy, then either
                // inserted or merged into its stored match.
                Iterator studyIterator = items.iterator();
                while (studyIterator.hasNext()) {
                    String[] subscriptionParts = new String[2];
                    ActiveSubQuery.GetStudyForSubscription studyEntry = (ActiveSubQuery.GetStudyForSubscription) studyIterator.next();
                    StudyFragment studyFragment = studyEntry.fragments.studyFragment;
                    UserStudy study = new UserStudy();
                    subscriptionParts[0] = studyFragment.companyId;
                    // The course id is stored as a field and also forms the second part of the
                    // subscription id, joined after the company id.
                    String courseId = subscriptionParts[1] = studyFragment.courseId;
                    study.setSubscriptionId(StringUtils.joinKey(subscriptionParts));
                    study.realmSet$courseId(courseId);
                    study.realmSet$chapterId(studyFragment.chapterId);
                    study.realmSet$actionId(studyFragment.actionId);
                    study.setAnswer(studyFragment.answer);
                    study.setContentType(studyFragment.contentType);
                    study.setThumbnail(studyFragment.thumbnail);
                    study.setComment(studyFragment.comment);
                    Integer secondsSpent = studyFragment.secondsSpent;
                    // A missing time spent is stored as 0, and missing comment times as 0L.
                    study.setSecondsSpent(secondsSpent != null ? secondsSpent.intValue() : 0);
                    // Tries, seconds used and first-view time arrive as doubles and are truncated
                    // by the casts.
                    study.setTries((int) studyFragment.tries);
                    study.setSecondsUsed((int) studyFragment.secondsUsed);
                    study.setViewedAtFirst((long) studyFragment.viewedAtFirst);
                    study.setRetriesBlocked(studyFragment.retriesBlocked);
                    // Viewed means the server counts at least one view. Shared means a share time
                    // is set.
                    study.setViewed(studyFragment.viewed > 0);
                    study.setShared(studyFragment.sharedAt != null);
                    study.setAssessmentCorrect(studyFragment.isAssessmentCorrect);
                    study.setCommentsCount(studyFragment.commentsCount);
                    study.setLikesCount(studyFragment.likesCount);
                    study.setLikedByMe(studyFragment.likedByMe);
                    Double lastCommentAt = studyFragment.lastCommentAt;
                    study.setLastCommentAt(lastCommentAt != null ? lastCommentAt.longValue() : 0L);
                    Double commentsLastSeenAt = studyFragment.commentsLastSeenAt;
                    study.setCommentsLastSeenAt(commentsLastSeenAt != null ? commentsLastSeenAt.longValue() : 0L);
                    // A reminder is attached only when the server sends one; its time is truncated
                    // to long.
                    StudyFragment.Reminder reminderEntry = studyFragment.reminder;
                    if (reminderEntry != null) {
                        UserStudyReminder reminder = new UserStudyReminder();
                        reminder.realmSet$id(reminderEntry.id);
                        reminder.setRemindAt((long) reminderEntry.at);
                        study.setReminder(reminder);
                    }
                    // Seen reward ids are appended to the new study's own list; rewardsSeen must
                    // not be null.
                    for (String rewardId : studyFragment.rewardsSeen) {
                        study.getRewardsSeen().add(rewardId);
                    }
                    // Both timestamp groups are required; a null timestamps or reviewTimestamps
                    // throws NullPointerException.
                    TimestampsFragment timestamps = studyFragment.timestamps.fragments.timestampsFragment;
                    study.setCreatedAt((long) timestamps.createdAt);
                    study.setCreatedAtTree((long) timestamps.createdAtTree);
                    study.setUpdatedAt((long) timestamps.updatedAt);
                    study.setUpdatedAtTree((long) timestamps.updatedAtTree);
                    TimestampsFragment reviewTimestamps = studyFragment.reviewTimestamps.fragments.timestampsFragment;
                    study.setReviewCreatedAt((long) reviewTimestamps.createdAt);
                    study.setReviewCreatedAtTree((long) reviewTimestamps.createdAtTree);
                    study.setReviewUpdatedAt((long) reviewTimestamps.updatedAt);
                    study.setReviewUpdatedAtTree((long) reviewTimestamps.updatedAtTree);
                    // The stored match is found with the same subscription, chapter and action key
                    // used to index studiesByKey.
                    UserStudy storedStudy = (UserStudy) studiesByKey.get(StringUtils.joinKey(study.getSubscriptionId(), study.realmGet$chapterId(),
                            study.realmGet$actionId()));
                    if (storedStudy == null) {
                        // A new study is copied whole, reminder included; it needs no removal from
                        // studiesByKey since it was never there.
                        storedStudy = realm.copyToRealm(study);
                    } else {
                        // For a stored study each field is written only when it differs, reference
                        // values through objectsEqual and primitives with !=, so unchanged fields
                        // are left as they are.
                        if (!ActivityRouter.objectsEqual(storedStudy.getAnswer(), study.getAnswer())) {
                            storedStudy.setAnswer(study.getAnswer());
                        }
                        if (!ActivityRouter.objectsEqual(storedStudy.getContentType(), study.getContentType())) {
                            storedStudy.setContentType(study.getContentType());
                        }
                        if (!ActivityRouter.objectsEqual(storedStudy.getThumbnail(), study.getThumbnail())) {
                            storedStudy.setThumbnail(study.getThumbnail());
                        }
                        if (!ActivityRouter.objectsEqual(storedStudy.getComment(), study.getComment())) {
                            storedStudy.setComment(study.getComment());
                        }
                        if (storedStudy.getSecondsSpent() != study.getSecondsSpent()) {
                            storedStudy.setSecondsSpent(study.getSecondsSpent());
                        }
                        if (storedStudy.getTries() != study.getTries()) {
                            storedStudy.setTries(study.getTries());
                        }
                        if (storedStudy.getSecondsUsed() != study.getSecondsUsed()) {
                            storedStudy.setSecondsUsed(study.getSecondsUsed());
                        }
                        if (storedStudy.getViewedAtFirst() != study.getViewedAtFirst()) {
                            storedStudy.setViewedAtFirst(study.getViewedAtFirst());
                        }
                        if (storedStudy.isRetriesBlocked() != study.isRetriesBlocked()) {
                            storedStudy.setRetriesBlocked(study.isRetriesBlocked());
                        }
                        if (storedStudy.isViewed() != study.isViewed()) {
                            storedStudy.setViewed(study.isViewed());
                        }
                        if (storedStudy.getShared() != study.getShared()) {
                            storedStudy.setShared(study.getShared());
                        }
                        if (!ActivityRouter.objectsEqual(storedStudy.getAssessmentCorrect(), study.getAssessmentCorrect())) {
                            storedStudy.setAssessmentCorrect(study.getAssessmentCorrect());
                        }
                        if (storedStudy.getCommentsCount() != study.getCommentsCount()) {
                            storedStudy.setCommentsCount(study.getCommentsCount());
                        }
                        if (storedStudy.getLikesCount() != study.getLikesCount()) {
                            storedStudy.setLikesCount(study.getLikesCount());
                        }
                        if (storedStudy.isLikedByMe() != study.isLikedByMe()) {
                            storedStudy.setLikedByMe(study.isLikedByMe());
                        }
                        if (storedStudy.getLastCommentAt() != study.getLastCommentAt()) {
                            storedStudy.setLastCommentAt(study.getLastCommentAt());
                        }
                        if (storedStudy.getCommentsLastSeenAt() != study.getCommentsLastSeenAt()) {
                            storedStudy.setCommentsLastSeenAt(study.getCommentsLastSeenAt());
                        }
                        if (storedStudy.getCreatedAt() != study.getCreatedAt()) {
                            storedStudy.setCreatedAt(study.getCreatedAt());
                        }
                        if (storedStudy.getCreatedAtTree() != study.getCreatedAtTree()) {
                            storedStudy.setCreatedAtTree(study.getCreatedAtTree());
                        }
                        if (storedStudy.getUpdatedAt() != study.getUpdatedAt()) {
                            storedStudy.setUpdatedAt(study.getUpdatedAt());
                        }
                        if (storedStudy.getUpdatedAtTree() != study.getUpdatedAtTree()) {
                            storedStudy.setUpdatedAtTree(study.getUpdatedAtTree());
                        }
                        // This compares list references, not contents, so the seen rewards are set
                        // whenever the two lists are different objects.
                        if (storedStudy.getRewardsSeen() != study.getRewardsSeen()) {
                            storedStudy.setRewardsSeen(study.getRewardsSeen());
                        }
                        if (storedStudy.getReviewCreatedAt() != study.getReviewCreatedAt()) {
                            storedStudy.setReviewCreatedAt(study.getReviewCreatedAt());
                        }
                        if (storedStudy.getReviewCreatedAtTree() != study.getReviewCreatedAtTree()) {
                            storedStudy.setReviewCreatedAtTree(study.getReviewCreatedAtTree());
                        }
                        if (storedStudy.getReviewUpdatedAt() != study.getReviewUpdatedAt()) {
                            storedStudy.setReviewUpdatedAt(study.getReviewUpdatedAt());
                        }
                        if (storedStudy.getReviewUpdatedAtTree() != study.getReviewUpdatedAtTree()) {
                            storedStudy.setReviewUpdatedAtTree(study.getReviewUpdatedAtTree());
                        }
                        UserStudyReminder reminder = study.getReminder();
                        UserStudyReminder storedReminder = storedStudy.getReminder();
                        // Reminder merge: stored none and incoming present copies the incoming one
                        // in; stored present and incoming absent deletes the stored one; both
                        // present updates id and time in place; both absent does nothing.
                        if (storedReminder == null && reminder != null) {
                            storedStudy.setReminder(realm.copyToRealm(reminder));
                        } else if (storedReminder != null && reminder == null) {
                            storedReminder.deleteFromRealm();
                        } else if (storedReminder != null) {
                            if (!ActivityRouter.objectsEqual(storedReminder.realmGet$id(), reminder.realmGet$id())) {
                                storedReminder.realmSet$id(reminder.realmGet$id());
                            }
                            if (storedReminder.getRemindAt() != reminder.getRemindAt()) {
                                storedReminder.setRemindAt(reminder.getRemindAt());
                            }
                        }
                        // The review comes straight from the fragment because the unmanaged study
                        // carries none.
                        StudyFragment.Review reviewEntry = studyEntry.fragments.studyFragment.review;
                        UserStudyReview review = storedStudy.getReview();
                        // Realm does not delete linked objects on its own, so the feedbacks are
                        // deleted before the review.
                        if (review != null && reviewEntry == null) {
                            review.getFeedbacks().deleteAllFromRealm();
                            review.deleteFromRealm();
                        } else if (reviewEntry != null) {
                            if (review == null) {
                                // A missing review is created as a managed object first so
                                // feedbacks can be added to its list.
                                review = realm.copyToRealm(new UserStudyReview());
                            }
                            RealmList feedbacks = review.getFeedbacks();
                            List<StudyReviewFragment.Assessment> assessments = reviewEntry.fragments.studyReviewFragment.assessments;
                            // A null assessment list counts as empty, which leaves the review with
                            // no feedback.
                            if (assessments == null) {
                                assessments = new ArrayList<>();
                            }
                            // Feedback is rebuilt from scratch on every sync instead of matched by
                            // id; each entry is then inserted or overwritten by primary key.
                            feedbacks.deleteAllFromRealm();
                            for (StudyReviewFragment.Assessment assessment : assessments) {
                                Feedback feedback = new Feedback();
                                feedback.realmSet$id(assessment.id);
                                feedback.setText(assessment.feedback);
                                feedback.setReviewerId(assessment.reviewerId);
                                feedback.setScore((int) assessment.score);
                                feedbacks.add(realm.copyToRealmOrUpdate(feedback));
                            }
                            // Linking is needed for a review created above and repeats the
                            // existing link otherwise.
                            storedStudy.setReview(review);
                        }
                        // Removing the key keeps this stored study out of the deletion pass at the
                        // end.
                        studiesByKey.remove(StringUtils.joinKey(study.getSubscriptionId(), study.realmGet$chapterId(), study.realmGet$actionId()));
                    }
                    // This runs for new and existing studies. The overrides below are applied to
                    // the stored study, which is already inserted or merged above.
                    study = storedStudy;
                    String chapterId = study.realmGet$chapterId();
                    String actionId = study.realmGet$actionId();
                    // Tasks are filtered by the company and course ids parsed from key plus this
                    // study's chapter and action.
                    RealmQuery taskQuery = realm.where(Task.class);
                    RealmQueries.applyFilters(taskQuery, null, StringUtils.companyIdOf(key), StringUtils.courseIdOf(key), chapterId, actionId);
                    RealmResults tasks = taskQuery.findAll();
                    Iterator taskIterator = tasks.iterator();
                    // Pending local tasks override the values received from the server.
                    while (taskIterator.hasNext()) {
                        Task task = (Task) taskIterator.next();
                        // Tasks apply in result order, so a later one wins: a type 8 task followed
                        // by a type 9 task leaves liked false, and a type 5 task after a type 14
                        // task clears the answer.
                        if (task.getTaskType() == 2) {
                            study.setCompleted(true);
                        } else if (task.getTaskType() == 14) {
                            study.setAnswer(task.getAnswer());
                        } else if (task.getTaskType() == 8) {
                            study.setLiked(true);
                        } else if (task.getTaskType() == 9) {
                            study.setLiked(false);
                        } else if (task.getTaskType() == 16) {
                            // Example: video vid and image img give answer vid and video vid; no
                            // video gives answer img and video null.
                            String taskVideoUri = task.getVideoUri();
                            String answer = task.getImageUri();
                            if (taskVideoUri != null) {
                                answer = taskVideoUri;
                            }
                            study.setAnswer(answer);
                            study.setVideoUri(taskVideoUri);
                        } else if (task.getTaskType() == 5) {
                            study.setAnswer(null);
                        } else if (task.getTaskType() == 38) {
                            study.setAnswer(task.getFileUri());
                        }
                    }
                }
                // Stored studies with no incoming match are deleted.
                for (UserStudy study : (Collection<UserStudy>) studiesByKey.values()) {
                    study.deleteFromRealm();
                }
                return;
            }
            default: {
                mapper.queries.getClass();
                // The stored McStats records of this subscription, indexed by action id alone,
                // mark the candidates for deletion.
                RealmQuery query = realm.where(McStats.class);
                query.equalTo("subscriptionId", key);
                RealmResults results = query.findAll();
                HashMap statsByAction = new HashMap<>();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    McStats stats = (McStats) iterator.next();
                    statsByAction.put(stats.realmGet$actionId(), stats);
                }
                for (ActiveSubQuery.GetMcStatsForCourse statsEntry : (List<ActiveSubQuery.GetMcStatsForCourse>) items) {
                    McStatFragment mcStatFragment = statsEntry.fragments.mcStatFragment;
                    McStats stats = RealmModelMapper.toMcStats(mcStatFragment);
                    // The record to update is fetched by subscription, chapter and action, not
                    // through statsByAction.
                    McStats storedStats = (McStats) RealmQueries.queryMcStats(realm, key, stats.realmGet$chapterId(), stats.realmGet$actionId())
                            .findFirst();
                    // A missing record is copied in first; mergeFrom then runs for new and old
                    // records alike.
                    if (storedStats == null) {
                        storedStats = realm.copyToRealm(stats);
                    }
                    storedStats.mergeFrom(stats);
                    // Answer counts are replaced wholesale: the old answer objects are deleted and
                    // one McStatAnswer per incoming answer is added, its count truncated to long.
                    storedStats.getAnswersList().deleteAllFromRealm();
                    for (McStatFragment.Answer answerEntry : mcStatFragment.answers) {
                        String answerId = answerEntry.answerId;
                        long numOfAnswers = (long) answerEntry.numOfAnswers;
                        McStatAnswer answer = new McStatAnswer(numOfAnswers, answerId);
                        storedStats.getAnswersList().add(realm.copyToRealm(answer));
                    }
                    // Removing by action id keeps any stored record for that action out of the
                    // deletion below.
                    statsByAction.remove(stats.realmGet$actionId());
                }
                // Stored records whose action had no incoming item are deleted.
                for (McStats stats : (Collection<McStats>) statsByAction.values()) {
                    stats.deleteFromRealm();
                }
                return;
            }
        }
    }
}
