/*
 * Turns stored posts into journey entries and supplies the data stream they are built from.
 * loadPosts pairs the current user with the stats for one action. mapPost fills a TaskEntry from a
 * Post and the stored user id, and removeUnsupported prunes a mixed entry list in place. ItemGroup
 * holds a titled list of entries together with the filter it belongs to.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.adapters.ResultMapper;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;
import app.forms.LocalStore;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.repository.app.PreferencesStore;
import app.util.StringUtils;
import app.view.entries.BaseEntry;
import app.view.entries.SortableEntry;
import app.view.entries.TaskEntry;
import com.mivetor.app.view.journey.JourneyFilter;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class PostMapper2 {
	public final PreferencesStore userRepository;
	public final AccountSwitcher gateway;
	public final LocalStore store;
	public final RealmRepository dataSource;
	public final CourseRepository apiClient;

	@Inject
	public PostMapper2(AccountSwitcher gateway, RealmRepository dataSource, PreferencesStore userRepository, LocalStore store,
												 CourseRepository prefs) {
		this.gateway = gateway;
		this.dataSource = dataSource;
		this.userRepository = userRepository;
		this.store = store;
		this.apiClient = prefs;
	}

	/**
	 * zip pairs the n-th emission of each source, so a result appears only once both streams have
	 * produced a value.
	 */
	public static Flowable loadPosts(final PostMapper2 mapper, Scheduler prefillMessage, final String actionId) {
		return Flowable.zip(mapper.dataSource.observeCurrentUser(prefillMessage),
				mapper.dataSource.observeMcStats(prefillMessage, actionId), new ResultMapper(20));
	}

	// Keeps only task and sortable entries.
	public static void removeUnsupported(PostMapper2 mapper, List<BaseEntry> items) {
		// Removal goes through the iterator so the list can shrink during the loop without a
		// ConcurrentModificationException. The list must therefore support remove.
		for (Iterator<BaseEntry> iterator = items.iterator(); iterator.hasNext();) {
			BaseEntry item = iterator.next();
			if (!(item instanceof TaskEntry) && !(item instanceof SortableEntry)) {
				iterator.remove();
			}
		}
	}

	/**
	 * Builds a fresh entry on each call, with isExpanded false and the pinned flag taken from the
	 * caller rather than the post.
	 */
	public static TaskEntry mapPost(PostMapper2 mapper, Post post, boolean isPinned) {
		TaskEntry item = new TaskEntry();
		item.contentType = post.getContentType();
		// Image and video post types put the answer in mediaUrl and leave text unset. Every other
		// type, including a null content type, puts it in text.
		if ("photo".equals(post.getContentType()) || "post_image".equals(post.getContentType())
				|| "post_video".equals(post.getContentType())) {
			item.mediaUrl = post.getAnswer();
		} else {
			item.text = post.getAnswer();
		}
		item.postId = post.getPostId();
		item.comment = post.getComment();
		item.thumbnail = post.getThumbnail();
		item.chapterId = post.realmGet$chapterId();
		item.userId = post.realmGet$userId();
		item.actionId = post.realmGet$actionId();
		// The course id and the company id are both split out of the post's subscription id.
		item.courseId = StringUtils.courseIdOf(post.getSubscriptionId());
		item.companyId = StringUtils.companyIdOf(post.getSubscriptionId());
		// equals is called on the stored user id, so it must not be null here.
		item.isOwn = mapper.userRepository.getUserId().equals(post.realmGet$userId());
		item.isPinned = isPinned;
		item.time = post.getTime();
		item.isExpanded = false;
		item.chapterTitle = post.getChapterTitle();
		item.chapterOrder = post.getChapterOrder();
		item.userImageUrl = post.getUserImageUrl();
		item.actionTitle = post.getActionTitle();
		item.userFullName = post.realmGet$userFullName();
		item.userInitials = StringUtils.initialsOf(post.realmGet$userFullName());
		item.lastCommentAt = post.getLastCommentAt();
		item.likedByMe = post.isLikedByMe();
		item.likeCount = post.getLikeCount();
		item.commentsCount = post.getCommentsCount();
		// The copies below read back the fields assigned above, so any new source field has to be
		// set before them or its copy keeps the entry's default.
		item.secondsUsed = post.getSecondsUsed();
		// The fields the post rows read (PostViewHolder, PostDescriptionViewHolder,
		// ImageJourneyViewHolder), as FeedItemFactory.toFeedItem fills them for the journey: the
		// content (image rows by iconUrl), the author's name, initials and photo, the date, the
		// counts and the own/pinned flags.
		item.website = item.contentType;
		item.iconUrl = item.mediaUrl;
		item.imageName = item.text;
		item.notes = item.comment;
		item.lastName = item.userFullName;
		item.ownerName = item.userInitials;
		item.firstName = item.userImageUrl;
		item.createdAt = item.time;
		item.priority = item.commentsCount;
		item.level = item.likeCount;
		item.flagged = item.likedByMe;
		item.archived = item.isOwn;
		item.pinned = item.isPinned;
		// The ids the row's taps (CallbackDispatcher, e.g. the heart) and JourneySyncConsumer read.
		item.code = item.postId;
		item.category = item.companyId;
		item.title = item.courseId;
		item.address = item.chapterId;
		item.phone = item.userId;
		item.email = item.actionId;
		return item;
	}

	public static final class ItemGroup {

		public final List<BaseEntry> items;
		public final String title;
		public final String id;
		public final JourneyFilter source;

		/**
		 * The parameter order (source, title, id, items) differs from the field order.
		 */
		public ItemGroup(JourneyFilter source, String title, String id, List items) {
			this.items = items;
			this.title = title;
			this.id = id;
			this.source = source;
		}
	}
}
