/*
 * Serves as a mapper, filter or combiner in RxJava chains, each entry point switching on caseId to
 * pick a rule that reads the captured holder.value as context. That value's type depends on the
 * branch: a string key, a chapter id, a CopyChapter, a Chapter or a UserSubscriptionData. The
 * one-argument apply turns one emission into a list, pair or presenter value; test keeps
 * subscription holders with a matching key; the two-argument apply derives a time span from
 * neighbouring chapters; the four-argument apply ignores caseId and derives chapter navigation
 * state. Each caseId must come with the holder and input types its branch casts to.
 */
package app.chapter;

import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CopyChapter;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.realm.OrderedRealmCollection;
import java.util.Iterator;
import io.realm.RealmResults;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ProgressCounter;
import app.util.ChapterProgress;
import app.util.DateFormatter;
import app.util.StringUtils;

import app.feed.ExploreUseCases;
import app.feed.FeedItemFactory;
import app.feed.IntExtractor;

import app.fragments.ProfileFragment2;
import app.fragments.UserBasicFragment;

import app.graphql2.CompanyUsersBasicQuery;

import app.reactive.ValueHolder;

import app.view.entries.SortableEntry;
import app.view.rows.BlankRow;
import app.view.rows.CuratorItem;
import app.view.rows.IndexRow;
import app.view.rows.NameRow;

import app.journey.presenter.JourneyPresenter;
import app.curator.SessionPresenter;
import app.curator.CuratorPresenter;
import app.members.companymembers.CompanyMembersPresenter;
import app.mentions.MentionsPresenter;
import app.presentation.actions.ActionFeedbackPresenter;
import app.course.enroll.ManualReviewPresenter;

public final class ChapterMappers implements io.reactivex.functions.Function, io.reactivex.functions.Predicate, io.reactivex.functions.BiFunction, io.reactivex.functions.Function4 {
    /**
     * Chooses the branch in test and in the one- and two-argument apply; a value with no case of
     * its own falls to that method's default, so caseId 2 means "return the holder" in one apply
     * and the default span rule in the other.
     */
    public final int caseId;
    public final ValueHolder holder;

    public ChapterMappers(ValueHolder valueHolder, int i) {
        this.caseId = i;
        this.holder = valueHolder;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        int i = this.caseId;
        boolean fallback = false;
        ValueHolder holder = this.holder;
        switch (i) {
            // Tags the emitted list with the string key held in the holder.
            case 0: {
                List list = (List) obj;
                String key = (String) holder.value;
                return new SessionPresenter.ChapterGroup(key, list);
            }
            // Pairs the chapter id of the captured CopyChapter with the emitted string, id first.
            case 1: {
                String str = (String) obj;
                String chapterId = ((CopyChapter) holder.value).realmGet$chapterId();
                return new Pair<>(chapterId, str);
            }
            // Ignores the input and passes the captured holder itself downstream.
            case 2:
                return holder;
            // Emits a single-item Flowable that holds true only when a key is present and the
            // course id parsed from it is among the user's bookmarked course ids; a null key gives
            // false without reading the user's list.
            case 3: {
                User user = (User) obj;
                return io.reactivex.Flowable.just(holder.value != null && user.getBookmarkedCourseIds().contains(StringUtils.extractCourseId((String) holder.value)) ? true : fallback);
            }
            // Turns each Chapter of the results, in result order, into a SortableEntry with order,
            // title and id, and marks as selected the one whose id equals the captured id; empty
            // results give an empty list.
            case 4: {
                RealmResults realmResults = (RealmResults) obj;
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = realmResults.iterator();
                while (iterator.hasNext()) {
                    Chapter chapter = (Chapter) iterator.next();
                    int order = chapter.getOrder();
                    String title = chapter.getTitle();
                    String chapterId = chapter.realmGet$chapterId();
                    boolean selected = chapter.realmGet$chapterId().equals(holder.value);
                    arrayList.add(new SortableEntry(order, title, chapterId, selected));
                }
                return arrayList;
            }
            // Builds journey filter info from the emitted subscription (title, description,
            // started and archived flags) and tags it with the captured key.
            case 5: {
                ValueHolder valueHolder = (ValueHolder) obj;
                // TextUtils.isEmpty counts both null and an empty custom title as unset.
                boolean empty = TextUtils.isEmpty(((UserSubscriptionData) valueHolder.value).getCustomTitle());
                Object value = valueHolder.value;
                // the custom title wins over the default one when it is set
                String title = empty ? ((UserSubscriptionData) value).getTitle() : ((UserSubscriptionData) value).getCustomTitle();
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) value;
                String description = userSubscriptionData.getDescription();
                String key = (String) holder.value;
                boolean started = userSubscriptionData.isStarted();
                boolean archived = userSubscriptionData.isArchived();
                return new JourneyPresenter.FilterInfo(title, description, started, archived, key);
            }
            // Only the second element of the emitted Pair is used as the item list; the filter is
            // fixed to NONE and the third FeedState argument is null.
            case 6: {
                List second = (List) ((Pair) obj).second;
                String key = (String) holder.value;
                com.mivetor.app.view.journey.JourneyFilter filter = com.mivetor.app.view.journey.JourneyFilter.NONE;
                return new FeedItemFactory.FeedState(filter, key, null, second);
            }
            case 7: {
                ValueHolder valueHolder = (ValueHolder) obj;
                String key = (String) holder.value;
                return new androidx.core.util.Pair<>(valueHolder, key);
            }
            case 8: {
                List list = (List) obj;
                String key = (String) holder.value;
                return new app.mentions.SessionPresenter.ItemsUpdate(key, list);
            }
            // Builds the same selectable chapter entries as case 4.
            case 9: {
                RealmResults realmResults = (RealmResults) obj;
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = realmResults.iterator();
                while (iterator.hasNext()) {
                    Chapter chapter = (Chapter) iterator.next();
                    int order = chapter.getOrder();
                    String title = chapter.getTitle();
                    String chapterId = chapter.realmGet$chapterId();
                    boolean selected = chapter.realmGet$chapterId().equals(holder.value);
                    arrayList.add(new SortableEntry(order, title, chapterId, selected));
                }
                return arrayList;
            }
            // Company and course ids are both parsed from the captured key string, while the
            // action counts and the feedback flag come from the emitted subscription.
            case 10: {
                ValueHolder valueHolder = (ValueHolder) obj;
                String companyId = StringUtils.extractCompanyId((String) holder.value);
                String courseId = StringUtils.extractCourseId((String) holder.value);
                int completedActions = ((UserSubscriptionData) valueHolder.value).getCompletedActions();
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) valueHolder.value;
                int totalActions = userSubscriptionData.getTotalActions();
                boolean feedbackEnabled = userSubscriptionData.isFeedbackEnabled();
                return new ActionFeedbackPresenter.FeedbackData(completedActions, totalActions, companyId, courseId, feedbackEnabled);
            }
            // Lays out the members list for the captured subscription: a blank row, a curator
            // card, an index row with the member count, then one name row per member. With three
            // members this gives six rows.
            case 11: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(new BlankRow());
                String companyId = ((UserSubscriptionData) holder.value).realmGet$companyId();
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) holder.value;
                String courseId = userSubscriptionData.realmGet$courseId();
                String curatorName = userSubscriptionData.getCuratorName();
                String curatorImageUrl = userSubscriptionData.getCuratorImageUrl();
                String curatorBio = userSubscriptionData.getCuratorBio();
                boolean curatorChatEnabled = userSubscriptionData.isCuratorChatEnabled();
                arrayList.add(new CuratorItem(companyId, courseId, curatorName, curatorImageUrl, curatorBio, curatorChatEnabled));
                int size = list.size();
                arrayList.add(new IndexRow(size));
                ArrayList nameRows = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    // Each list item must be a GetCompanyUsersBasic; the id, full name and image
                    // come from its nested user and profile fragments.
                    UserBasicFragment userBasicFragment = ((CompanyUsersBasicQuery.GetCompanyUsersBasic) list.get(j)).fragments.userBasicFragment;
                    String userId = userBasicFragment.id;
                    ProfileFragment2 profileFragment = userBasicFragment.profile.fragments.profileFragment;
                    String displayName = profileFragment.fullName;
                    String imageUrl = profileFragment.imageUrl;
                    nameRows.add(new NameRow(userId, displayName, 0, imageUrl));
                }
                // Only the name rows are sorted, in NameRow's natural order, and they are added
                // after the header rows, so the three header rows stay first.
                Collections.sort(nameRows);
                arrayList.addAll(nameRows);
                String title = userSubscriptionData.getTitle();
                return new CompanyMembersPresenter.MembersResult(title, arrayList);
            }
            // Reports whether the captured id is among the user's favorite ids, paired with that
            // id.
            case 12: {
                Boolean contained = ((User) obj).getFavoriteIds().contains(holder.value);
                String key = (String) holder.value;
                return new Pair<>(contained, key);
            }
            // Every caseId not listed above pairs the captured subscription with the emitted list.
            default: {
                ArrayList list = (ArrayList) obj;
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) holder.value;
                return new ManualReviewPresenter.ReviewSnapshot(userSubscriptionData, list);
            }
        }
    }

    /**
     * Expects, in order, the action results, a holder of the subscription, a holder of the current
     * chapter and the course's chapter list. Emits one SearchFilters value wrapped in a Flowable.
     */
    @Override // io.reactivex.functions.Function4
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        RealmResults actions = (RealmResults) obj;
        ValueHolder subscriptionHolder = (ValueHolder) obj2;
        ValueHolder chapterHolder = (ValueHolder) obj3;
        OrderedRealmCollection chapters = (RealmResults) obj4;
        Chapter chapter = (Chapter) chapterHolder.value;
        io.reactivex.Flowable result;
        // A null, unloaded or invalidated Realm chapter goes to the else branch. That branch emits
        // filters with a null chapter id and every flag false, and takes the course and company
        // ids from the captured key.
        if (chapter != null && chapter.isLoaded() && chapter.isValid()) {
            // Sums ProgressCounter values for all chapters against the action results; the sum of
            // IntExtractor(4) values is compared with it below to decide course completion.
            int completedSum = chapters.stream().mapToInt(new ProgressCounter(1, actions)).sum();
            Chapter nextChapter;
            // the order is one-based, so it indexes the following chapter
            if (chapter.getOrder() < chapters.size()) {
                // Example: order 2 in a list of five reads index 2, the third chapter; order 5
                // fails the check, leaves nextChapter null and marks the chapter as last.
                nextChapter = (Chapter) chapters.get(chapter.getOrder());
            } else {
                nextChapter = null;
            }
            String chapterId = chapter.realmGet$chapterId();
            String courseId = chapter.realmGet$courseId();
            String companyId = chapter.realmGet$companyId();
            // A chapter with zero actions never counts as completed, because the count must be
            // positive and equal ChapterProgress's completed count.
            boolean chapterCompleted = chapter.getActionCount() > 0 && chapter.getActionCount() == ChapterProgress.countCompletedActions(chapter, actions);
            boolean courseCompleted = ((UserSubscriptionData) subscriptionHolder.value).isCompleted()
                    || chapters.stream().mapToInt(new IntExtractor(4)).sum() == completedSum;
            Object subscription = subscriptionHolder.value;
            boolean nextLocked;
            // A missing or locked next chapter counts as locked. Otherwise the schedule decides:
            // with current day 3, next order 4 stays locked and next order 3 opens. A null
            // schedule is treated as not daily, since equals is called on the literal.
            if (nextChapter != null && !nextChapter.isLocked()) {
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) subscription;
                // on a daily schedule chapters beyond the current day stay locked
                if (!"daily".equals(userSubscriptionData.getUnlockSchedule()) || nextChapter.getOrder() <= userSubscriptionData.getCurrentDay().intValue()) {
                    nextLocked = false;
                } else {
                    nextLocked = true;
                }
            } else {
                nextLocked = true;
            }
            boolean lastChapter = nextChapter == null;
            boolean archived = ((UserSubscriptionData) subscription).isArchived();
            result = io.reactivex.Flowable.just(new ExploreUseCases.SearchFilters(chapterId, courseId, companyId, chapterCompleted, courseCompleted, nextLocked, lastChapter, archived));
        } else {
            ValueHolder holder = this.holder;
            String courseId = StringUtils.extractCourseId((String) holder.value);
            String companyId = StringUtils.extractCompanyId((String) holder.value);
            result = io.reactivex.Flowable.just(new ExploreUseCases.SearchFilters(null, courseId, companyId, false, false, false, false, false));
        }
        return result;
    }

    /**
     * Passes only holders with a subscription whose key equals the captured key; a holder with a
     * null value is rejected before any cast.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        int i = this.caseId;
        boolean fallback = false;
        ValueHolder holder = this.holder;
        switch (i) {
            case 0: {
                Object value = ((ValueHolder) obj).value;
                return value != null && ((UserSubscriptionData) value).getKey().equals(holder.value) ? true : fallback;
            }
            // Case 4 also requires the subscription to be active; case 0 and the default apply
            // only the key check.
            case 4: {
                ValueHolder valueHolder = (ValueHolder) obj;
                Object value = valueHolder.value;
                return value != null && ((UserSubscriptionData) value).getKey().equals(holder.value)
                        && ((UserSubscriptionData) valueHolder.value).isActive() ? true : fallback;
            }
            default: {
                Object value = ((ValueHolder) obj).value;
                return value != null && ((UserSubscriptionData) value).getKey().equals(holder.value) ? true : fallback;
            }
        }
    }

    /**
     * Builds a CuratorPresenter.Span of start, limit and end from two chapter holders, with
     * holder.value as the current Chapter, which must not be null. ChapterPipeline passes the
     * next-order chapter first and the previous-order chapter second. Both branches compute start
     * and limit the same way; they differ only in end.
     */
    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        int i = this.caseId;
        long noTime = 0L;
        ValueHolder holder = this.holder;
        switch (i) {
            case 1: {
                ValueHolder first = (ValueHolder) obj;
                ValueHolder second = (ValueHolder) obj2;
                Object firstValue = first.value;
                Chapter firstChapter;
                long now;
                Chapter current;
                long start;
                // If the next chapter is locked, start is the later of now and the current
                // chapter's positive unlock time, else the earlier of the next unlock time and now
                // plus 90. If it is not locked, start is now plus 90 when the current unlock time
                // is not positive, else the later of now and that time. Example: now 1000 and
                // current unlock 5000 give 5000.
                if (firstValue != null && (firstChapter = (Chapter) firstValue).isLocked()) {
                    if (((Chapter) holder.value).getUnlockTime() > 0L) {
                        now = System.currentTimeMillis();
                        current = (Chapter) holder.value;
                        start = Math.max(now, current.getUnlockTime());
                    } else {
                        start = Math.min(firstChapter.getUnlockTime(), System.currentTimeMillis() + 90L);
                    }
                } else {
                    long unlockTime = ((Chapter) holder.value).getUnlockTime();
                    now = System.currentTimeMillis();
                    if (unlockTime <= 0L) {
                        start = now + 90L;
                    } else {
                        current = (Chapter) holder.value;
                        start = Math.max(now, current.getUnlockTime());
                    }
                }
                Object secondValue = second.value;
                // end is the previous chapter's unlock time only while that chapter is locked; an
                // unlocked or missing previous chapter gives the current time.
                long end = secondValue != null && ((Chapter) secondValue).isLocked() ? ((Chapter) second.value).getUnlockTime() : System.currentTimeMillis();
                Chapter lockedChapter;
                long limit;
                // limit is the next chapter's unlock time while it is locked, otherwise now plus
                // 90.
                if (firstValue != null && (lockedChapter = (Chapter) firstValue).isLocked()) {
                    limit = lockedChapter.getUnlockTime();
                } else {
                    limit = System.currentTimeMillis() + 90L;
                }
                return new CuratorPresenter.Span(start, limit, end);
            }
            default: {
                ValueHolder first = (ValueHolder) obj;
                ValueHolder second = (ValueHolder) obj2;
                Object firstValue = first.value;
                Chapter firstChapter;
                long now;
                Chapter current;
                long start;
                if (firstValue != null && (firstChapter = (Chapter) firstValue).isLocked()) {
                    if (((Chapter) holder.value).getUnlockTime() > 0L) {
                        now = System.currentTimeMillis();
                        current = (Chapter) holder.value;
                        start = Math.max(now, current.getUnlockTime());
                    } else {
                        start = Math.min(firstChapter.getUnlockTime(), System.currentTimeMillis() + 90L);
                    }
                } else {
                    long unlockTime = ((Chapter) holder.value).getUnlockTime();
                    now = System.currentTimeMillis();
                    if (unlockTime <= 0L) {
                        start = now + 90L;
                    } else {
                        current = (Chapter) holder.value;
                        start = Math.max(now, current.getUnlockTime());
                    }
                }
                Object secondValue = second.value;
                // Unlike case 1, end takes the previous chapter's unlock time whether or not it is
                // locked, and 0 when there is no previous chapter.
                long end = secondValue != null ? ((Chapter) secondValue).getUnlockTime() : noTime;
                Chapter lockedChapter;
                long limit;
                if (firstValue != null && (lockedChapter = (Chapter) firstValue).isLocked()) {
                    limit = lockedChapter.getUnlockTime();
                } else {
                    limit = System.currentTimeMillis() + 90L;
                }
                return new CuratorPresenter.Span(start, limit, end);
            }
        }
    }
}
