/*
 * Builds journey feed rows (TaskEntry) from Realm posts or from post fragments, and holds what a
 * feed screen shows. A fragment is first rebuilt into an unstored Post by postOf, then converted
 * by toFeedItem, which reads the current user id from the injected preferences store.
 * retainFeedItems trims a mixed entry list down to feed rows, and hasUnread combines the user
 * stream with one subscription's stream.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.data.DataMapper;
import app.forms.LocalStore;
import app.data.LocalDataSource;
import app.view.entries.BaseEntry;
import app.view.entries.SortableEntry;
import app.view.entries.TaskEntry;
import app.course.enroll.RxFunctions;
import app.config.ContentRepository;
import app.config.RealmRepository;
import app.util.StringUtils;

import com.mivetor.app.models.realm.Post;
import app.fragments.PostFragment;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.journey.JourneyFilter;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class FeedItemFactory {
    public final LocalDataSource localSource;
    public final RealmRepository settings;
    /**
     * Holds the PreferencesStore passed as the third constructor argument; toFeedItem reads the
     * current user id from it.
     */
    public final PreferencesStore session;
    /**
     * Holds the LocalStore passed as the fourth constructor argument, the parameter named session.
     */
    public final LocalStore dataSource;
    public final ContentRepository feedRepository;
    public final CourseRepository cache;

    @Inject
    public FeedItemFactory(LocalDataSource localSource, RealmRepository settings, PreferencesStore repository, LocalStore session, ContentRepository feedRepository, CourseRepository cacheRepository) {
        this.localSource = localSource;
        this.settings = settings;
        this.feedRepository = feedRepository;
        this.session = repository;
        this.dataSource = session;
        this.cache = cacheRepository;
    }

    /**
     * Removes, in place, every entry that is neither a TaskEntry nor a SortableEntry, going
     * through the iterator so the list can change during the walk; the list must be modifiable and
     * hold only BaseEntry values.
     */
    public static void retainFeedItems(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BaseEntry baseEntry = (BaseEntry) it.next();
            if (!(baseEntry instanceof TaskEntry) && !(baseEntry instanceof SortableEntry)) {
                it.remove();
            }
        }
    }

    /**
     * Snapshot of one feed screen: its entries, title, subtitle and active journey filter; the
     * list is kept as passed, not copied.
     */
    public static final class FeedState {
        public final List<BaseEntry> items;
        public final String title;
        public final String subtitle;
        public final JourneyFilter journey;

        public FeedState(JourneyFilter journeyFilter, String title, String subtitle, List items) {
            this.items = items;
            this.title = title;
            this.subtitle = subtitle;
            this.journey = journeyFilter;
        }
    }

    public final io.reactivex.Observable<Boolean> hasUnread(String subId) {
        ContentRepository repo = this.feedRepository;
        // zip pairs the n-th user emission with the n-th subscription emission that passes the
        // filter, so it emits only as often as the shorter stream and ends when either ends;
        // RxFunctions(12) turns each pair into the Boolean.
        return io.reactivex.Observable.zip(repo.fetchUser(), repo.fetchUserSubscription(subId).filter(new RxFunctions(11)).map(new DataMapper(17)), new RxFunctions(12));
    }

    public final TaskEntry toFeedItem(Post post, boolean isPinned) {
        TaskEntry entry = new TaskEntry();
        entry.website = post.getType();
        // The three media types put the content in iconUrl; any other type, null included, puts it
        // in imageName.
        if ("photo".equals(post.getType()) || "post_image".equals(post.getType()) || "post_video".equals(post.getType())) {
            entry.iconUrl = post.getContent();
        } else {
            entry.imageName = post.getContent();
        }
        entry.code = post.getCode();
        entry.notes = post.getNotes();
        entry.subtitle = post.getSubtitle();
        entry.address = post.realmGet$chapterId();
        entry.phone = post.realmGet$userId();
        entry.email = post.realmGet$actionId();
        entry.title = StringUtils.courseIdOf(post.getCourseKey());
        entry.category = StringUtils.companyIdOf(post.getCourseKey());
        // archived marks posts written by the current user; equals is called on the stored id, so
        // the current user id must be non-null.
        entry.archived = session.getUserId().equals(post.realmGet$userId());
        entry.pinned = isPinned;
        entry.endTime = post.getTimestamp();
        entry.enabled = false;
        entry.reactionCount = post.getReactionCount();
        entry.status = post.getStatus();
        entry.commentCount = post.getCommentCount();
        entry.shareCount = post.getShareCount();
        entry.userFullName = post.realmGet$userFullName();
        entry.userInitials = StringUtils.toInitials(post.realmGet$userFullName());
        // lastName and ownerName copy the full name and initials just set, so both field pairs
        // hold the same author.
        entry.lastName = entry.userFullName;
        entry.ownerName = entry.userInitials;
        entry.createdAt = post.getCreatedAt();
        // visible is true once the post was seen at or after its creation, e.g. createdAt 100 with
        // seenAt 150 gives true, seenAt 90 gives false.
        entry.visible = post.getCreatedAt() <= post.getSeenAt();
        entry.flagged = post.isFlagged();
        entry.level = post.getLevel();
        entry.priority = post.getPriority();
        entry.startTime = post.getStartTime();
        return entry;
    }

    /**
     * The journey row of a post the server has just announced (JourneyEventDispatcher, post
     * created): the post is read from the fragment as the Realm write of the same event reads it
     * (CallbackDispatcher case 25), without storing it, and is not pinned.
     */
    public final TaskEntry entityTaskEntry(PostFragment postFragment) {
        return toFeedItem(postOf(postFragment), false);
    }

    /** The post a post-created event announces (here and JourneyResultHandler), read from the fragment, not stored. */
    public static Post postOf(PostFragment postFragment) {
        Post post = new Post();
        post.setPostId(postFragment.id);
        post.realmSet$chapterId(postFragment.chapterId);
        post.realmSet$actionId(postFragment.actionId);
        // The subscription id joins the company id and then the course id, in that order.
        post.setSubscriptionId(StringUtils.join(postFragment.companyId, postFragment.courseId));
        post.realmSet$userId(postFragment.userId);
        post.setAnswer(postFragment.answer);
        post.setComment(postFragment.comment);
        post.setThumbnail(postFragment.thumbnail);
        post.setTime((long) postFragment.createdAt);
        post.setContentType(postFragment.contentType);
        post.setCommentsCount(postFragment.commentsCount);
        post.setLikeCount(postFragment.likesCount);
        post.setLikedByMe(postFragment.likedByMe);
        // A missing last-comment time or comments-seen time becomes 0 instead of staying null.
        post.setLastCommentAt(postFragment.lastCommentAt != null ? postFragment.lastCommentAt.longValue() : 0L);
        post.setCommentsLastSeenAt(postFragment.commentsLastSeenAt != null ? postFragment.commentsLastSeenAt.longValue() : 0L);
        post.setSecondsUsed((long) postFragment.secondsUsed);
        post.setActionTitle(postFragment.action != null ? postFragment.action.title : null);
        // Without an action, the title and user action are null but the description is an empty
        // string; without a chapter, the order is 0 and the title null.
        post.setActionDescription(postFragment.action != null ? postFragment.action.description : "");
        post.setUserAction(postFragment.action != null ? postFragment.action.userAction : null);
        post.setChapterOrder(postFragment.chapter != null ? postFragment.chapter.order : 0);
        post.setChapterTitle(postFragment.chapter != null ? postFragment.chapter.title : null);
        // Without a user the name falls back to "User" and the image to null; with a user, its
        // profile is read unchecked, so it must be present.
        post.realmSet$userFullName(postFragment.user != null ? postFragment.user.profile.fullName : "User");
        post.setUserImageUrl(postFragment.user != null ? postFragment.user.profile.imageUrl : null);
        return post;
    }
}
