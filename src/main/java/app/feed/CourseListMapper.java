/*
 * Converts Realm subscription data into the row models of the home, programs and summary lists,
 * and sends enrollment updates for a subscription. Static helpers derive single values: a
 * subscription's status tag, whether it is downloaded, and the largest users count among matching
 * subscriptions. The row builders read per-pass data from a MappingContext. The group builders
 * take the header fields from the group's first subscription and make one lesson per subscription,
 * while toCourseModel makes a one-lesson row. Only the enrollment and summary methods touch the
 * injected stores, for the user id and stored preferences.
 */
package app.feed;

import android.text.TextUtils;

import com.mivetor.app.R;
import app.adapters.CourseRepository;
import app.config.RealmRepository;
import app.course.PeerInvitationMode;
import app.download.CourseCacheStore;
import app.di2.IntegrationsStore;
import app.forms.AccountSwitcher;
import app.model.ActiveProgramRow;
import app.model.ArchivedProgramRow;
import app.model.ProgramRow;
import app.model.Row;
import app.model.SummaryRow;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.presentation.main.HomeSection;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import app.util.ActivityRouter;
import app.util.StringUtils;

import java.util.stream.Collectors;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class CourseListMapper {

	/**
	 * Sends the enrollment updates in setProgramLiked and fetchCompanyCourses.
	 */
	public final CourseRepository prefs;
	/**
	 * Supplies the current user id and the stored preferences read in toListItem.
	 */
	public final PreferencesStore repository;
	public final AccountSwitcher gateway;
	public final RealmRepository dataSource;
	public final IntegrationsStore planner;
	public final CourseCacheStore cache;

	@Inject
	public CourseListMapper(AccountSwitcher gateway, RealmRepository dataSource, CourseCacheStore cache,
                           CourseRepository prefs, IntegrationsStore planner, PreferencesStore repository) {
		this.gateway = gateway;
		this.dataSource = dataSource;
		this.cache = cache;
		this.prefs = prefs;
		this.planner = planner;
		this.repository = repository;
	}

	/** Likes or unlikes a program for the signed-in user (the same enrollment update as the program screen's like). */
	public final Observable<Object> setProgramLiked(String subscriptionId, boolean liked) {
		// The subscription id is split into its group and program parts, and the stored user id is
		// added.
		return prefs.updateUserEnrollment(StringUtils.getGroupId(subscriptionId), StringUtils.getProgramId(subscriptionId), repository.getUserId(), liked);
	}

	/**
	 * Returns the largest users count among subscriptions with this display name and organization,
	 * counting a null count as 0; an empty list or no match gives 0. Example: matching counts 3,
	 * null and 7 give 7. displayName must not be null, since equals is called on it.
	 */
	public static int maxOrderFor(String organizationId, String displayName, List<SubscriptionItem> subscriptions) {
		int maxUsersCount = 0;
		for (SubscriptionItem item : subscriptions) {
			if (displayName.equals(item.subscription.getDisplayName())
					&& item.subscription.getOrganizationId().equals(organizationId)) {
				maxUsersCount = Math.max(maxUsersCount,
						item.subscription.getUsersCount() != null ? item.subscription.getUsersCount() : 0);
			}
		}
		return maxUsersCount;
	}

	public static ActiveProgramRow toCourseModel(SubscriptionItem item, MappingContext context,
														  HomeSection sectionType) {

		UserSubscriptionData subscription = item.subscription;
		String organizationId = subscription.getOrganizationId();
		String organizationImageUrl = subscription.realmGet$imageUrl();
		String companyName = subscription.getTitle();
		Boolean active = subscription.getSubscriptionId().equals(context.companyId);

		String associatedCourseId = subscription.realmGet$courseId();
		String displayTitle = subscription.getName() + " - " + subscription.getTitle();

		// This is the number of starred subscriptions the user has, so every row in one pass gets
		// the same value.
		int courseLocation = context.user.getStarredSubscriptionIds().size();

		String code = subscription.getCategory();

		String description = subscription.getCategoryText();

		boolean isStarred = context.user.getStarredSubscriptionIds().contains(subscription.getSubscriptionId());
		boolean isPinned = context.user.getPinnedSubscriptionIds().contains(subscription.getSubscriptionId());
		long lastActiveAt = subscription.getLastActiveAt();

		boolean isLocked = subscription.isLockedOrFalse();

		boolean lockedBinge = subscription.isMivetorLearnEnabled();
		long bingeAt = subscription.getMivetorLearnAvailableAtMillis();

		// This depends only on the user and user id in the context, not on this subscription.
		boolean isAdmin = context.user.getAdminIds().contains(context.userId);

		boolean isExpired = subscription.isExpired();
		String expiryRaw = subscription.getFormattedExpiryDate();
		long dueAt = subscription.getDueDate();
		boolean isOverdue = subscription.isDeadlinePassed();

		boolean managesLocally = context.user.hasEditorCourse(subscription.realmGet$courseId());

		String details = subscription.realmGet$companyId();
		String slug = subscription.realmGet$courseId();
		// An empty or null group name falls back to the subscription name.
		String title = !TextUtils.isEmpty(subscription.getGroupName())
				? subscription.getGroupName() : subscription.getName();
		CourseTag sectionType2 = statusOf(subscription);


		boolean downloaded = isDownloaded(subscription.getSubscriptionId(), context.downloadStates);
		int percentage = subscription.getCompletion();
		boolean completed = subscription.isCompleted();

		boolean isAcademy = context.user.getAcademyCompanyIds().contains(subscription.realmGet$companyId())
				|| context.user.getAcademyOrganizationIds().contains(subscription.getOrganizationId());
		// Peers can be invited unless the mode is CLOSED or $UNKNOWN.
		boolean group = PeerInvitationMode.fromValue(subscription.getPeerInvitationMode())
				!= PeerInvitationMode.CLOSED
				&& PeerInvitationMode.fromValue(subscription.getPeerInvitationMode())
				!= PeerInvitationMode.$UNKNOWN;
		boolean checkboxVisible = subscription.isTestCompanyOrFalse();
		// A single subscription becomes a row with exactly one lesson, built from that same
		// subscription's company and course ids.
		List<ProgramRow.Lesson> allCourses = Collections.singletonList(new ProgramRow.Lesson(details, slug, title,
				sectionType2, downloaded, percentage, completed, isAcademy, group, checkboxVisible));

		return new ActiveProgramRow(courseLocation, lastActiveAt, bingeAt, dueAt, sectionType, active,
				organizationId, organizationImageUrl, companyName, associatedCourseId, displayTitle, code,
				description, expiryRaw, allCourses, isStarred, isPinned, isAdmin, isLocked, lockedBinge,
				isExpired, isOverdue, managesLocally);

	}


	/**
	 * Picks the first tag that applies, in a fixed priority: expired, redo assessment, assessment
	 * failed, feedback, new, updated, completed, and otherwise NONE. Example: course created at
	 * 200, progress updated at 100 and started at 150 gives NEW, since 200 > max(100, 150), unless
	 * an earlier check matched.
	 */
	public static CourseTag statusOf(UserSubscriptionData data) {
		// Without a start time, MAX_VALUE makes every "newer than" check below false, so no NEW or UPDATED tag.
		long startedAt = data.getStartedAt() != null ? data.getStartedAt() : Long.MAX_VALUE;

		if (data.isExpired()) {
			return CourseTag.EXPIRED;
		}

		// When assessments are done with a grade below passing, this check and the next split on
		// retakes. Retakes allowed with used retakes below the maximum gives REDO_ASSESSMENT;
		// anything else gives ASSESSMENT_FAILED. Example: maximum 2 and used 2 gives
		// ASSESSMENT_FAILED.
		if (data.isAssessmentsCompleted()
				&& data.getAssessmentGradeValue() < data.getPassingGradeValue()
				&& data.isRetakeActionAssessmentsAllowed()
				&& data.getAssessmentsRetakeNumOrZero() < data.getMaxActionAssessmentsRetakesOrZero()) {
			return CourseTag.REDO_ASSESSMENT;
		}

		if (data.isAssessmentsCompleted()
				&& data.getAssessmentGradeValue() < data.getPassingGradeValue()
				&& (!data.isRetakeActionAssessmentsAllowed()
				|| data.getAssessmentsRetakeNumOrZero() >= data.getMaxActionAssessmentsRetakesOrZero())) {
			return CourseTag.ASSESSMENT_FAILED;
		}

		// A review creation time later than its update time, on the subscription or on its tree,
		// counts as pending feedback.
		if (data.getReviewCreatedAt() > data.getReviewUpdatedAt()
				|| data.getReviewCreatedAtTree() > data.getReviewUpdatedAtTree()) {
			return CourseTag.FEEDBACK;
		}

		if (data.getCourseCreatedAt() > Math.max(data.getProgressUpdatedAt(), startedAt)) {
			return CourseTag.NEW;
		}

		// The tree's creation and update times are compared against tree progress, while the NEW
		// check above compares course creation against plain progress.
		if (data.getCourseCreatedAtTree() > Math.max(data.getProgressUpdatedAtTree(), startedAt)) {
			return CourseTag.UPDATED;
		}

		if (data.getCourseUpdatedAtTree() > Math.max(data.getProgressUpdatedAtTree(), startedAt)) {
			return CourseTag.UPDATED;
		}

		// This is reached only when no expiry, assessment, feedback or newer content applies, so a
		// completed program with newer content shows NEW or UPDATED instead.
		if (data.isCompleted()) {
			return CourseTag.COMPLETED;
		}

		return CourseTag.NONE;
	}

	/**
	 * Uses the first state whose subscription id matches, so a later duplicate is never read. No
	 * match, including empty results, gives false.
	 */
	public static boolean isDownloaded(String subscriptionId, io.realm.RealmResults<DownloadProgramState> downloads) {
		for (DownloadProgramState download : downloads) {
			if (download.getSubscriptionId().equals(subscriptionId)) {
				return download.isDownloaded();
			}
		}
		return false;
	}

	/**
	 * Creates one item per subscription, in the context's result order; an empty result gives an
	 * empty list.
	 */
	public static ArrayList<SubscriptionItem> buildSubscriptions(MappingContext context) {
		ArrayList<SubscriptionItem> subscriptions = new ArrayList<>();

		for (UserSubscriptionData subscription : context.subscriptions) {
			subscriptions.add(new SubscriptionItem(subscription, context.downloadStates));
		}

		return subscriptions;
	}

	/**
	 * Builds a summary row for one subscription, filling the last three fields from the first
	 * landing-page setting that SubscriptionPredicate accepts for it.
	 */
	public final SummaryRow toListItem(User currentUser, SubscriptionItem item,
											 io.realm.RealmResults<LandingPageSettings> landingPageSettings,
											 List<Row> details, String companyName) {
		UserSubscriptionData subscription = item.subscription;
		// Null settings, or no accepted entry, leave matched null, which makes the last three
		// arguments null, false and null.
		LandingPageSettings matched = landingPageSettings != null ? (LandingPageSettings) landingPageSettings.stream()
				.filter(new SubscriptionPredicate(subscription, 1))
				.findFirst().orElse(null) : null;

		// The first display-name flag needs a non-empty companyName that differs from the display
		// name, while the second needs only equality. Both are therefore false when companyName is
		// null. The display name itself must not be null.
		return new SummaryRow(subscription.getOrganizationId(), subscription.realmGet$companyId(), subscription.realmGet$courseId(),
				subscription.realmGet$organizationName(), subscription.getName(), subscription.getGroupName(),
				currentUser.getAcademyCompanyIds().contains(subscription.realmGet$companyId())
						|| currentUser.getAcademyOrganizationIds().contains(subscription.getOrganizationId()),
				PeerInvitationMode.fromValue(subscription.getPeerInvitationMode())
						!= PeerInvitationMode.CLOSED
						&& PeerInvitationMode.fromValue(subscription.getPeerInvitationMode())
						!= PeerInvitationMode.$UNKNOWN,
				details,
				subscription.getUsersCount() != null ? subscription.getUsersCount() : 0,
				!TextUtils.isEmpty(companyName) && !subscription.getDisplayName().equals(companyName),
				subscription.getDisplayName().equals(companyName),
				currentUser.getManagerCompanyIds().contains(subscription.realmGet$companyId()),
				matched != null
						? String.format("%s?token_type=Bearer&access_token=%s",
						matched.getCompanyName(),
						repository.preferences.getString("accessTokenValue", ""))
						: null,
				matched != null && matched.isCompanyVerified(),
				matched != null ? matched.getCompanyAddress() : null);
	}

	/**
	 * Builds a home-section row for a group. Header fields come from the first subscription, and
	 * each subscription becomes one lesson in group order, mapped by SubscriptionDetailsMapper
	 * kind 1.
	 */
	public final ActiveProgramRow toHomeModel(SubscriptionGroup group, MappingContext context) {
		List<UserSubscriptionData> items = group.subscriptions;
		// An empty group throws IndexOutOfBoundsException here.
		UserSubscriptionData first = items.get(0);

		String organizationId = first.getOrganizationId();
		String organizationImageUrl = first.realmGet$imageUrl();
		String companyName = first.getTitle();
		Boolean active = first.getSubscriptionId().equals(context.companyId);

		String associatedCourseId = first.realmGet$courseId();
		String displayTitle = first.getName() + " - " + first.getTitle();

		int courseLocation = context.user.getStarredSubscriptionIds().size();

		String code = first.getCategory();

		String description = first.getCategoryText();

		boolean isStarred = context.user.getStarredSubscriptionIds().contains(first.getSubscriptionId());
		boolean isPinned = context.user.getPinnedSubscriptionIds().contains(first.getSubscriptionId());
		long lastActiveAt = first.getLastActiveAt();

		boolean isLocked = first.isLockedOrFalse();

		boolean lockedBinge = first.isMivetorLearnEnabled();
		long bingeAt = first.getMivetorLearnAvailableAtMillis();

		boolean isAdmin = context.user.getAdminIds().contains(context.userId);

		boolean isExpired = first.isExpired();
		String expiryRaw = first.getFormattedExpiryDate();
		long dueAt = first.getDueDate();
		boolean isOverdue = first.isDeadlinePassed();

		boolean managesLocally = context.user.hasEditorCourse(first.realmGet$courseId());

		HomeSection sectionType = HomeSection.HOME;
		List<ProgramRow.Lesson> allCourses = (List) items.stream()
				.map(new SubscriptionDetailsMapper(this, context, first, 1))
				.collect(Collectors.toList());

		return new ActiveProgramRow(
				courseLocation, lastActiveAt, bingeAt, dueAt, sectionType,
				active, organizationId, organizationImageUrl, companyName,
				associatedCourseId, displayTitle, code, description, expiryRaw,
				allCourses, isStarred, isPinned, isAdmin, isLocked, lockedBinge,
				isExpired, isOverdue, managesLocally);
	}

	/**
	 * Takes the same header fields as toHomeModel but returns an ArchivedProgramRow in the
	 * PROGRAMS section, with lessons mapped by SubscriptionDetailsMapper kind 0. The group must
	 * not be empty.
	 */
	public final ArchivedProgramRow toProgramModel(SubscriptionGroup group, MappingContext context) {
		UserSubscriptionData first = group.subscriptions.get(0);

		String organizationId = first.getOrganizationId();
		String organizationImageUrl = first.realmGet$imageUrl();
		String companyName = first.getTitle();
		Boolean active = first.getSubscriptionId().equals(context.companyId);

		String associatedCourseId = first.realmGet$courseId();
		String displayTitle = first.getName() + " - " + first.getTitle();

		int courseLocation = context.user.getStarredSubscriptionIds().size();

		String code = first.getCategory();

		String description = first.getCategoryText();

		boolean isStarred = context.user.getStarredSubscriptionIds().contains(first.getSubscriptionId());
		boolean isPinned = context.user.getPinnedSubscriptionIds().contains(first.getSubscriptionId());
		boolean isAdmin = context.user.getAdminIds().contains(context.userId);

		long lastActiveAt = first.getLastActiveAt();

		boolean isLocked = first.isLockedOrFalse();

		boolean lockedBinge = first.isMivetorLearnEnabled();
		long bingeAt = first.getMivetorLearnAvailableAtMillis();

		boolean isExpired = first.isExpired();
		String expiryRaw = first.getFormattedExpiryDate();
		long dueAt = first.getDueDate();
		boolean isOverdue = first.isDeadlinePassed();

		boolean managesLocally = context.user.hasEditorCourse(first.realmGet$courseId());

		HomeSection sectionType = HomeSection.PROGRAMS;
		List<ProgramRow.Lesson> allCourses = (List) group.subscriptions.stream()
				.map(new SubscriptionDetailsMapper(this, context, first, 0))
				.collect(Collectors.toList());

		return new ArchivedProgramRow(
				courseLocation, lastActiveAt, bingeAt, dueAt, sectionType,
				active, organizationId, organizationImageUrl, companyName,
				associatedCourseId, displayTitle, code, description, expiryRaw,
				allCourses, isStarred, isPinned, isAdmin, isLocked, lockedBinge,
				isExpired, isOverdue, managesLocally);
	}

	/**
	 * Uses the same enrollment call as setProgramLiked, but splits the id with companyIdOf and
	 * courseIdOf and passes syncFromRemote as its boolean argument.
	 */
	public final Observable<Object> fetchCompanyCourses(String companyId, boolean syncFromRemote) {
		return prefs.updateUserEnrollment(StringUtils.companyIdOf(companyId), StringUtils.courseIdOf(companyId),
				repository.getUserId(), syncFromRemote);
	}

	/**
	 * Each constant carries a string resource id for its label.
	 */
	public enum HomeCategoryType {
		RECENT(R.string.home_category_company_recent),
		UNKNOWN(0);

		public final int stringRes;

		HomeCategoryType(int stringRes) {
			this.stringRes = stringRes;
		}
	}

	/**
	 * Holds the data shared by one mapping pass: the signed-in user, the company id a row is
	 * matched against to be marked active, the user id for the admin check, and the Realm results
	 * for landing settings, subscriptions and download states.
	 */
	public static final class MappingContext {
		public final User user;
		public final String companyId;
		public final String userId;
		public final io.realm.RealmResults<LandingPageSettings> landingSettings;
		public final io.realm.RealmResults<UserSubscriptionData> subscriptions;
		public final io.realm.RealmResults<DownloadProgramState> downloadStates;

		public MappingContext(User user, String companyId, String userId,
									io.realm.RealmResults<LandingPageSettings> landingSettings,
									io.realm.RealmResults<UserSubscriptionData> subscriptions,
									io.realm.RealmResults<DownloadProgramState> downloadStates) {
			this.user = user;
			this.companyId = companyId;
			this.userId = userId;
			this.landingSettings = landingSettings;
			this.subscriptions = subscriptions;
			this.downloadStates = downloadStates;
		}
	}

	/**
	 * Identifies a course by company id and course id. The selected and source fields ride along
	 * but take no part in ordering, equality or hashing.
	 */
	public static final class CourseKey implements Comparable<CourseKey> {
		public final String companyId;
		public final String courseId;
		public final boolean selected;
		public final SubscriptionItem source;

		public CourseKey(String companyId, String courseId, boolean selected, SubscriptionItem source) {
			this.companyId = companyId;
			this.courseId = courseId;
			this.selected = selected;
			this.source = source;
		}

		/**
		 * Orders by courseId alone, while equality also needs companyId, so keys from two
		 * companies with the same course id sort as equal but are not equal.
		 */
		@Override
		public int compareTo(CourseKey other) {
			return courseId.compareTo(other.courseId);
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null || getClass() != obj.getClass()) {
				return false;
			}
			CourseKey that = (CourseKey) obj;
			return ActivityRouter.objectsEqual(companyId, that.companyId)
					&& ActivityRouter.objectsEqual(courseId, that.courseId);
		}

		/**
		 * Combines the two ids as 31 × company hash + course hash, with a null id contributing 0,
		 * which matches equals.
		 */
		@Override
		public int hashCode() {
			int hash = companyId != null ? companyId.hashCode() : 0;
			hash = 31 * hash + (courseId != null ? courseId.hashCode() : 0);
			return hash;
		}
	}

	public static final class SubscriptionItem {
		public final UserSubscriptionData subscription;
		public List<DownloadProgramState> downloads;

		public SubscriptionItem(UserSubscriptionData subscription,
												 io.realm.RealmResults downloads) {
			this.subscription = subscription;
		}
	}

	/**
	 * Holds the subscriptions shown as one row; toHomeModel and toProgramModel require at least
	 * one.
	 */
	public static final class SubscriptionGroup {
		public final List<UserSubscriptionData> subscriptions;
		public List<DownloadProgramState> downloads;

		public SubscriptionGroup(List subscriptions,
												io.realm.RealmResults downloads) {
			this.subscriptions = subscriptions;
		}
	}

	public static final class CategorizedCourses {
		public final List<Row> recent;
		public final List<Row> popular;
		public final List<Row> others;

		public CategorizedCourses(List<Row> recent, List<Row> popular, List<Row> others) {
			this.recent = recent;
			this.popular = popular;
			this.others = others;
		}
	}
}
