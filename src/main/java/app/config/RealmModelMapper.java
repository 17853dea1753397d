/*
 * Converts fetched fragment objects into Realm model objects, merges them into the local database,
 * and wraps Realm work as RxJava Observables. The static to* converters build unmanaged objects
 * only. getOrCreateChat, getOrCreateUserStudy and the sync and delete methods work on a Realm or
 * on managed objects that the caller supplies, calling copyToRealm, copyToRealmOrUpdate or
 * deleteFromRealm, which Realm allows only inside a write transaction the caller has opened. The
 * instance methods hand work objects built around this mapper to RealmQueryHelper.fromRealmOnIo,
 * and fetchChapter zips three of those streams into one.
 */
package app.config;

import app.dispatch.ObservableUtils;
import app.feed.ExploreResultMapper;
import app.fragments.ActionFragment;
import app.fragments.AssessmentModeFragment;
import app.fragments.ChapterFragment;
import app.fragments.ChatMemberFragment;
import app.fragments.ChatMessageFragment;
import app.fragments.GoodiebagFileFragment;
import app.fragments.GoodiebagFragment;
import app.fragments.HomescreenCourseCategoryFragment;
import app.fragments.McStatFragment;
import app.fragments.PostNoEmbedFragment;
import app.fragments.ProgressReviewFragment;
import app.fragments.ReviewFragment;
import app.fragments.ReviewerFragment;
import app.fragments.RewardFragment;
import app.fragments.TimestampsFragment;
import app.fragments.UserBasicFragment;
import app.graphql2.PostsQuery;
import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.ChatMessage;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.GoodiebagFile;
import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.Reviewer;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.repository.app.PreferencesStore;
import app.subscription.UserSubscriptionFactory;
import callbacks2.MultiTaskRunner;
import app.util.StringUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class RealmModelMapper {

    public final RealmQueries queries;
    public final UserSubscriptionFactory helper;
    /**
     * Supplies the current user id when a private chat urn is parsed.
     */
    public final PreferencesStore repository;
    // The same store, read under this name too.
    public final PreferencesStore preferences;

    @Inject
    public RealmModelMapper(RealmQueries queries, PreferencesStore repository, UserSubscriptionFactory helper) {
        this.queries = queries;
        this.repository = repository;
        this.preferences = repository;
        this.helper = helper;
    }

    /**
     * Hands a kind-0 RealmWriteAction over the two ids to RealmQueryHelper.fromRealmOnIo.
     * fetchChapter calls it with a user id and a chapter id, and markViewed passes its arguments
     * straight through.
     */
    public final io.reactivex.Observable<Object> observeCache(String companyId, String courseId) {
        return RealmQueryHelper.fromRealmOnIo(new RealmWriteAction(this, companyId, courseId, 0));
    }

    /**
     * Returns the Chat whose urn matches. If there is none, it creates one with fields parsed from
     * the urn and copies it into the Realm, so the returned object is managed in both cases.
     */
    public final Chat getOrCreateChat(Realm realm, String chatUrn) {
        RealmQuery query = realm.where(Chat.class);
        query.equalTo("urn", chatUrn);
        Chat chat = (Chat) query.findFirst();
        if (chat == null) {
            chat = new Chat();
            chat.setUrn(chatUrn);
            // Fields are positional after splitting on hyphens, so ids must not contain a hyphen.
            // For example, "chapter-c1-k2-h3" gives companyId c1, courseId k2 and chapterId h3. A
            // "share" urn with fewer than six parts throws ArrayIndexOutOfBoundsException, and an
            // unknown prefix leaves only the urn set.
            String[] types = chatUrn.split("-");
            if ("private".equals(types[0])) {
                // For a private chat, the other participant's id is worked out from the urn and
                // the stored user id.
                String otherUserId = StringUtils.extractOtherUserId(chatUrn, repository.getUserId());
                chat.setUserId(otherUserId);
            } else if ("share".equals(types[0])) {
                chat.setCompanyId(types[1]);
                chat.setCourseId(types[2]);
                chat.setChapterId(types[3]);
                chat.setActionId(types[4]);
                chat.setUserId(types[5]);
            } else if ("chapter".equals(types[0])) {
                chat.setCompanyId(types[1]);
                chat.setCourseId(types[2]);
                chat.setChapterId(types[3]);
            }
            // copyToRealm returns the managed copy, and it replaces the local reference so the
            // caller gets the stored Chat.
            chat = realm.copyToRealm(chat);
        }
        return chat;
    }

    /**
     * Looks the study up by subscription, chapter and action ids. If it is absent, creates and
     * stores one whose courseId is derived from the subscription id.
     */
    public final UserStudy getOrCreateUserStudy(Realm realm, String subscriptionId, String chapterId, String actionId) {
        UserStudy userStudy = (UserStudy) RealmQueries.queryUserStudies(realm, subscriptionId, chapterId, actionId).findFirst();
        if (userStudy == null) {
            userStudy = new UserStudy();
            userStudy.setSubscriptionId(subscriptionId);
            userStudy.setCourseId(StringUtils.extractCourseId(subscriptionId));
            userStudy.setChapterId(chapterId);
            userStudy.setActionId(actionId);
            userStudy = realm.copyToRealm(userStudy);
        }
        return userStudy;
    }

    /**
     * Combines three Realm streams: observeCache with the user id as its first argument, a
     * CacheTransaction (kind 1) over the chapter id, and a MultiTaskRunner (kind 16) over the
     * fragment and the user id.
     */
    public final io.reactivex.Observable<Object> fetchChapter(ChapterFragment chapter, String userId) {
        io.reactivex.Observable<Object> cache = observeCache(userId, chapter.id);

        io.reactivex.Observable<Object> tasks = RealmQueryHelper.fromRealmOnIo(new CacheTransaction(this, chapter.id, 1));

        io.reactivex.Observable<Object> chapters = RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(16, this, chapter, userId));

        // zip emits only once every source has emitted, pairing the nth emissions, and
        // ChangesSubscription (kind 2) combines each triple. If any source completes without
        // emitting, nothing is emitted.
        return io.reactivex.Observable.zip(cache, tasks, chapters, new ChangesSubscription(2));
    }

    // Raises both engagement timestamps to the latest task timestamp
    public static void updateEngagementTimestamps(RealmResults tasks, UserEngagement engagement) {
        // For example, lastActivityAt 100, lastTaskAt 50 and task timestamps 80 and 120 give 120
        // for both. Values are never lowered, and empty results leave both unchanged.
        java.util.Iterator iterator = tasks.iterator();
        while (iterator.hasNext()) {
            Task task = (Task) iterator.next();
            engagement.setLastActivityAt(Math.max(engagement.getLastActivityAt(), task.getTimestamp()));
            engagement.setLastTaskAt(Math.max(engagement.getLastTaskAt(), task.getTimestamp()));
        }
    }

    /**
     * Builds an unmanaged Chapter. companyId is taken from the userId argument, and absent
     * assessment-mode settings fall back to 0 or false.
     */
    public static Chapter toChapter(ChapterFragment fragment, String userId) {
        Chapter chapter = new Chapter();
        chapter.setChapterId(fragment.id);
        chapter.setCompanyId(userId);
        chapter.setCourseId(fragment.courseId);
        chapter.setTitle(fragment.title);
        chapter.setDescription(fragment.description);
        chapter.setOrder(fragment.order);
        chapter.setSequential(fragment.isSequential);
        chapter.setImageUrl(fragment.imageUrl);
        chapter.setVideoUrl(fragment.videoUrl);
        chapter.setVideoUrl720p(fragment.videoUrl720p);
        chapter.setVideoUrlAlt(fragment.videoUrlAlt);
        chapter.setVideoUrlThumbnail(fragment.videoUrlThumbnail);
        chapter.setDisabledUntilDay((fragment.disabledUntilDay != null) ? fragment.disabledUntilDay : 0);
        ChapterFragment.AssessmentMode assessmentMode = fragment.assessmentMode;
        AssessmentModeFragment assessmentModeFragment = assessmentMode != null ? assessmentMode.fragments.assessmentModeFragment : null;
        chapter.setTimeLimit((assessmentModeFragment != null && assessmentModeFragment.timeLimit != null) ? assessmentModeFragment.timeLimit.longValue() : 0L);
        chapter.setChoicesRandomized((assessmentModeFragment != null && assessmentModeFragment.choicesRandomized != null) ? assessmentModeFragment.choicesRandomized : false);
        chapter.setLimit((assessmentModeFragment != null && assessmentModeFragment.limit != null) ? assessmentModeFragment.limit.intValue() : 0);
        chapter.setRandomized(assessmentModeFragment != null && assessmentModeFragment.randomized);
        chapter.setAssessmentModeEnabled(assessmentModeFragment != null && assessmentModeFragment.enabled);
        // Counts every action in the fragment, including those with order 0 or below that
        // syncChapterActions skips.
        chapter.setActionsCountList(fragment.actions.size());
        chapter.setMorningEmail(fragment.morningEmail);
        chapter.setMorningPush(fragment.morningPush);
        ChapterFragment.FromPpt fP = fragment.fromPpt;
        chapter.setPptxFile(fP != null ? fP.fileName : null);
        // timestamps and its nested fragment are dereferenced without null checks, so the fragment
        // must carry them.
        TimestampsFragment timestamps = fragment.timestamps.fragments.timestampsFragment;
        chapter.setCreatedAt((long) timestamps.createdAt);
        chapter.setCreatedAtTree((long) timestamps.createdAtTree);
        chapter.setUpdatedAt((long) timestamps.updatedAt);
        chapter.setUpdatedAtTree((long) timestamps.updatedAtTree);
        return chapter;
    }

    /**
     * A missing user yields a null name and image. A present user is expected to carry a profile.
     */
    public static ChatMember toChatMember(ChatMemberFragment fragment) {
        ChatMember chatMember = new ChatMember();
        ChatMemberFragment.User user = fragment.user;
        chatMember.setUserId(fragment.userId);
        chatMember.setFullName(user != null ? user.profile.fullName : null);
        chatMember.setImageUrl((user != null) ? user.profile.imageUrl : null);
        return chatMember;
    }

    public static ChatMessage toChatMessage(ChatMessageFragment fragment) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setId(fragment.id);
        chatMessage.setMessage(fragment.message);
        chatMessage.setTime((long) fragment.createdAt);
        chatMessage.setUserId(fragment.userId);
        chatMessage.setEdited(fragment.edited);
        chatMessage.setDeleted(fragment.deleted);
        return chatMessage;
    }

    public static Goodiebag toGoodiebag(GoodiebagFragment fragment) {
        Goodiebag goodiebag = new Goodiebag();
        goodiebag.setId(fragment.id);
        goodiebag.setCourseId(fragment.courseId);
        goodiebag.setShortcode(fragment.shortcode);
        goodiebag.setDescription(fragment.description);
        return goodiebag;
    }

    public static GoodiebagFile toGoodiebagFile(GoodiebagFileFragment fragment) {
        GoodiebagFile file = new GoodiebagFile();
        file.setId(fragment.id);
        file.setName(fragment.name);
        file.setShortcode(fragment.shortcode);
        file.setUrl(fragment.url);
        return file;
    }

    // Deletes every notification in the list together with its payload
    public static void deleteNotifications(RealmList<Notification> notifications) {
        // A null list is ignored.
        if (notifications == null) return;
        // Always takes the first element. Deleting a managed object also removes it from the
        // managed list, and that is what shrinks size and ends the loop. The payload is deleted
        // first because it can no longer be read once its notification is deleted.
        while (notifications.size() > 0) {
            Notification notification = notifications.first();
            if (notification.getPayload() != null)
                notification.getPayload().deleteFromRealm();
            notification.deleteFromRealm();
        }
    }

    /**
     * Merges the fragment's actions and their rewards into the chapter's managed action list.
     * Matching ids are updated in place, new ids are copied in and appended, and tracked actions
     * or rewards the fragment no longer lists are deleted. For example, tracked actions a and b
     * with fragment actions a (order 1), c (order 2) and b (order 0): a is updated, c is added,
     * and b is deleted because it is skipped and stays in the leftover map.
     */
    public static void syncChapterActions(Realm realm, Chapter chapter, ChapterFragment fragment) {
        RealmList<Action> trackedActions = chapter.getActions();
        Map<String, Action> actionsMap = new HashMap<>();
        for (Action action : trackedActions) {
            actionsMap.put(action.getActionId(), action);
        }
        // Process the fragment's actions
        for (ChapterFragment.Action2 actionFragment : fragment.actions) {
            Action newAction = toAction(actionFragment.fragments.actionFragment);
            // Actions with order 0 or below are neither stored nor marked as kept, so a tracked
            // action with the same id is deleted at the end.
            if (newAction.getOrder() <= 0) continue;
            Action existingAction = actionsMap.get(newAction.getActionId());
            if (existingAction == null) {
                // copyToRealm returns the managed copy, which is what gets appended and then has
                // its rewards merged.
                existingAction = realm.copyToRealm(newAction);
                trackedActions.add(existingAction);
            } else {
                existingAction.updateFrom(newAction);
                // Removing the id from the map marks the action as kept; whatever is left in the
                // map afterwards is deleted.
                actionsMap.remove(newAction.getActionId());
            }
            RealmList<CourseReward> trackedRewards = existingAction.getRewards();
            Map<String, CourseReward> rewardsMap = new HashMap<>();
            for (CourseReward reward : trackedRewards) {
                rewardsMap.put(reward.getRewardId(), reward);
            }
            // Rewards are merged the same way as actions, separately for each action and against
            // that action's own reward list.
            for (ActionFragment.Reward rewardFragment : actionFragment.fragments.actionFragment.rewards) {
                CourseReward newCourseReward = toCourseReward(rewardFragment.fragments.rewardFragment);
                CourseReward existingReward = rewardsMap.get(newCourseReward.getRewardId());
                if (existingReward == null) {
                    // Unlike the copyToRealm used for actions, copyToRealmOrUpdate updates an
                    // already stored object with the same primary key in place.
                    existingReward = realm.copyToRealmOrUpdate(newCourseReward);
                    trackedRewards.add(existingReward);
                } else {
                    existingReward.updateFrom(newCourseReward);
                    rewardsMap.remove(newCourseReward.getRewardId());
                }
            }
            // Rewards this action no longer lists are deleted from the Realm, not just unlinked.
            for (CourseReward removedReward : rewardsMap.values()) {
                removedReward.deleteFromRealm();
            }
            chapter.getCourseId();
        }
        // Delete actions missing from the fragment
        for (Action removedAction : actionsMap.values()) {
            removedAction.deleteFromRealm();
        }
        chapter.getChapterId();
    }

    /**
     * Builds an unmanaged Action. Absent optional flags become false and absent counts become 0.
     * Hints are cleared before being filled, and a null hint list leaves them empty.
     */
    public static Action toAction(ActionFragment fragment) {
        Action action = new Action();
        action.setActionId(fragment.actionId);
        action.setOrder(fragment.order);
        action.setAudioUrl(fragment.audioUrl);
        action.setChapterId(fragment.chapterId);
        action.setContentType(fragment.contentType);
        action.setContentUrl(fragment.contentUrl);
        action.setContentUrlOrg(fragment.contentUrlOrg);
        action.setContentUrlOrgEnabled(fragment.contentUrlOrgEnabled != null ? fragment.contentUrlOrgEnabled : false);
        action.setCourseId(fragment.courseId);
        action.setDescription(fragment.description);
        action.setInteractionTime(fragment.interactionTime != null ? fragment.interactionTime.intValue() : 0);
        action.setPlaceholderAnswer(fragment.placeholderAnswer);
        action.setSingleChoice(fragment.singleChoice != null ? fragment.singleChoice : false);
        action.setTitle(fragment.title);
        action.setUserAction(fragment.userAction);
        action.setLinkMimeType(fragment.linkMimeType);
        action.setContentUrlAlt(fragment.contentUrlAlt);
        action.setContentUrl720p(fragment.contentUrl720p);
        action.setContentUrlOrgEnabled(fragment.contentUrlOrgEnabled != null ? fragment.contentUrlOrgEnabled : false);
        action.setMcPoolingEnabled(fragment.mcPoolingEnabled != null ? fragment.mcPoolingEnabled : false);
        action.setAssessmentsNotStarted(fragment.assessmentsNotStarted);
        action.setContentUrlThumbnail(fragment.contentUrlThumbnail);
        action.setInvisible(fragment.invisible);
        action.setLives(fragment.lives != null ? fragment.lives.intValue() : 0);
        action.getHints().clear();
        action.getHints().addAll(fragment.hints != null ? fragment.hints : new ArrayList<>());
        TimestampsFragment timestamps = fragment.timestamps.fragments.timestampsFragment;
        action.setCreatedAt((long) timestamps.createdAt);
        action.setCreatedAtTree((long) timestamps.createdAtTree);
        action.setUpdatedAt((long) timestamps.updatedAt);
        action.setUpdatedAtTree((long) timestamps.updatedAtTree);
        return action;
    }

    /**
     * Replaces the subscription's review and reviewer lists wholesale. deleteAllFromRealm deletes
     * the previous objects from the Realm and empties the list, then each fragment is converted,
     * stored with copyToRealmOrUpdate and linked. Empty fragment lists leave both lists empty.
     */
    public static void syncFeedbackAndReviewers(Realm realm, UserSubscriptionData data, List<ProgressReviewFragment.Reviewer2> reviewerFragments, List<ProgressReviewFragment.Review> reviewFragments) {
        RealmList<Feedback> reviews = data.getReviews();
        // Because deletion comes before rebuilding, a review absent from the fragments is gone
        // afterwards, while one still listed is recreated with its fresh values.
        reviews.deleteAllFromRealm();
        for (ProgressReviewFragment.Review reviewFragment : reviewFragments) {
            Feedback feedback = new Feedback();
            ReviewFragment review = reviewFragment.fragments.reviewFragment;
            feedback.setScore((int) review.score);
            feedback.setReviewerId(review.reviewerId);
            feedback.setFeedback(review.feedback);
            feedback.setId(review.id);
            feedback.setReviewedAt((long) review.reviewedAt);
            Feedback updatedFeedback = realm.copyToRealmOrUpdate(feedback);
            reviews.add(updatedFeedback);
        }
        RealmList<Reviewer> reviewers = data.getReviewers();
        reviewers.deleteAllFromRealm();
        for (ProgressReviewFragment.Reviewer2 reviewerFragment : reviewerFragments) {
            Reviewer reviewer = new Reviewer();
            ReviewerFragment rev = reviewerFragment.fragments.reviewerFragment;
            reviewer.setId(rev.id);
            reviewer.setName(rev.name);
            reviewer.setRole(ObservableUtils.parseRole(rev.role));
            Reviewer updatedReviewer = realm.copyToRealmOrUpdate(reviewer);
            reviewers.add(updatedReviewer);
        }

    }

    /**
     * Builds unmanaged McStats keyed by a subscription id that buildMcSubscriptionId makes from
     * the company and course ids.
     */
    public static McStats toMcStats(McStatFragment fragment) {
        McStats mcStats = new McStats();
        mcStats.setSubscriptionId(StringUtils.buildMcSubscriptionId(fragment.companyId, fragment.courseId));
        mcStats.setActionId(fragment.actionId);
        mcStats.setChapterId(fragment.chapterId);
        mcStats.setTotalUsers((long) fragment.totalUsers);
        return mcStats;
    }

    /**
     * The channel value goes through ObservableUtils.parseChannel; every other field is copied as
     * it is.
     */
    public static CourseReward toCourseReward(RewardFragment fragment) {
        CourseReward reward = new CourseReward();
        reward.setRewardId(fragment.id);
        reward.setCourseId(fragment.courseId);
        reward.setRatingOptionId(fragment.ratingOptionId);
        reward.setChannel(ObservableUtils.parseChannel(fragment.channel));
        reward.setEventData(fragment.eventData);
        reward.setEventName(fragment.eventName);
        reward.setImageUrl(fragment.imageUrl);
        reward.setName(fragment.name);
        reward.setText(fragment.text);
        reward.setTitle(fragment.title);
        reward.setShowMultipleTimes(fragment.showMultipleTimes);
        reward.setDelay(fragment.delay);
        return reward;
    }

    /**
     * This is an instance method because each subscription fragment is mapped by an
     * ExploreResultMapper (kind 6) built around this mapper and the given Realm. The resulting
     * list replaces the category's subscriptions, and the subscription id is built from the user
     * id and the category id.
     */
    public final HomeCourseCategory toHomeCourseCategory(Realm realm, String userId, HomescreenCourseCategoryFragment fragment) {
        String subId = StringUtils.buildSubscriptionId(userId, fragment.id);
        HomeCourseCategory category = new HomeCourseCategory();
        category.setSubscriptionId(subId);
        category.setId(fragment.id);
        category.setOrder(fragment.order);
        category.setTitle(fragment.title);
        List<HomescreenCourseCategoryFragment.Subscription> subscriptionFragments = fragment.subscriptions;
        List courses = (List) subscriptionFragments.stream().map(new ExploreResultMapper(this, 6, realm)).collect(Collectors.toList());
        category.getSubscriptions().clear();
        category.getSubscriptions().addAll(courses);
        return category;
    }

    /**
     * Builds an unmanaged Post; the action, chapter and user arguments may each be null. Missing
     * values fall back to an empty action description, chapter order 0, the full name "User", null
     * for the other texts, and 0 for absent comment timestamps.
     */
    public static Post toPost(PostNoEmbedFragment postFragment, PostsQuery.Action2 action, PostsQuery.Chapter2 chapter, UserBasicFragment user) {
        Post post = new Post();
        post.setPostId(postFragment.id);
        post.setChapterId(postFragment.chapterId);
        post.setActionId(postFragment.actionId);
        post.setSubscriptionId(StringUtils.buildSubscriptionId(postFragment.companyId, postFragment.courseId));
        post.setUserId(postFragment.userId);
        post.setAnswer(postFragment.answer);
        post.setComment(postFragment.comment);
        post.setThumbnail(postFragment.thumbnail);
        post.setTime((long) postFragment.createdAt);
        post.setContentType(postFragment.contentType);
        post.setCommentsCount(postFragment.commentsCount);
        post.setLikeCount(postFragment.likesCount);
        post.setLikedByMe(postFragment.likedByMe);
        post.setLastCommentAt(postFragment.lastCommentAt != null ? postFragment.lastCommentAt.longValue() : 0L);
        post.setCommentsLastSeenAt(postFragment.commentsLastSeenAt != null ? postFragment.commentsLastSeenAt.longValue() : 0L);
        post.setSecondsUsed((long) postFragment.secondsUsed);
        post.setActionTitle(action != null ? action.title : null);
        post.setActionDescription(action != null ? action.description : "");
        post.setUserAction(action != null ? action.userAction : null);
        post.setChapterOrder((chapter != null) ? chapter.order : 0);
        post.setChapterTitle((chapter != null) ? chapter.title : null);
        post.setUserFullName((user != null) ? user.profile.fragments.profileFragment.fullName : "User");
        post.setUserImageUrl((user != null) ? user.profile.fragments.profileFragment.imageUrl : null);
        return post;
    }

    /**
     * The session the user opened in a program (its key): stored as the program's last one, the one write of this class
     * that takes a program key and a chapter (observeCache), so the program's next sync (ContentSyncTask kind 1) reopens it.
     */
    public final io.reactivex.Observable<Object> markViewed(String courseKey, String chapterId) {
        // For equal arguments, this yields the same kind of Observable as saveLastChapter.
        return observeCache(courseKey, chapterId);
    }

    /**
     * Stores the chapter last opened in a program (its key): the row that the program's sync reads
     * back to reopen it (ClientSubscriptionData, ContentSyncTask kind 1), as observeCache writes it.
     */
    public final io.reactivex.Observable<Object> saveLastChapter(String courseKey, String chapterId) {
        return RealmQueryHelper.fromRealmOnIo(new RealmWriteAction(this, courseKey, chapterId, 0));
    }

    /** Replaces the subscription's lists of reviewed and pending ids; runs inside the caller's transaction. */
    public static void linkCollections(Realm realm, UserSubscriptionData data, List<String> reviewedIds, List<String> pendingIds) {
        // Clearing before adding makes each list an exact copy of its argument, order and
        // duplicates included.
        data.getReviewedIds().clear();
        data.getReviewedIds().addAll(reviewedIds);
        data.getPendingIds().clear();
        data.getPendingIds().addAll(pendingIds);
    }
}
