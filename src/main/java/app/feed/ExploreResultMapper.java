/*
 * Maps one input to a feed value, casting the owner, the extra value and the input to types fixed
 * by kind. Kind 0 expands an explore bundle into a stream made of a bundle header and its category
 * rows. Kinds 1 and 2 rebuild UserSubscriptionData through UserSubscriptionFactory from
 * subscription fragments. Kind 1 wraps it as an ActiveProgramRow for the explore section, and kind
 * 2 as an ArchivedProgramRow for search. Kinds 3 and 4 derive header rows from an
 * ArchivedProgramRow, kind 5 builds a grouping key, and every other kind stores the subscription
 * in a Realm and syncs its reviewers and reviews.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.model2.CourseCategory;
import app.config.RealmModelMapper;
import app.content.types.SubscriptionItem;
import app.util.ActionErrorCode;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.ExploreCategoryFragment;
import app.fragments.HomescreenCourseCategoryFragment;
import app.fragments.ProgressFragment;
import app.fragments.ProgressReviewFragment;
import app.fragments.TimestampsFragment;
import app.fragments.UserSubscription;
import app.graphql2.GetExploreCourseDataQuery;
import app.model.ActiveProgramRow;
import app.model.ArchivedProgramRow;
import app.model.IdListItem;
import app.model.NoteRow;
import app.model.ProgramRow;
import app.model.Row;
import app.subscription.UserSubscriptionFactory;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.HomeSection;

import java.util.function.Function;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ExploreResultMapper implements Function {
	/**
	 * Selects the branch in apply; each branch casts first, second and the input to its own types,
	 * so a mismatched kind fails with ClassCastException.
	 */
	public final int kind;
	/**
	 * The owner whose dependencies the branch uses: ContentDependencies, SearchStreamFactory,
	 * CourseListMapper, a GroupSortOption or RealmModelMapper, depending on kind.
	 */
	public final Object first;
	/**
	 * Per-kind context: a BundleResult, CategoryNameLists, Pair, Context, course id string,
	 * MappingContext or Realm.
	 */
	public final Object second;

	public ExploreResultMapper(Object owner, int kind, Object extra) {
		this.kind = kind;
		this.first = owner;
		this.second = extra;
	}

	/**
	 * Delegates to the interface default for every kind: the returned function applies this
	 * mapper, then the given one.
	 */
	@Override
	public final Function andThen(Function then) {
		int i = this.kind;
		return Function.super.andThen(then);
	}

	@Override
	public final Object apply(Object candidate) {
		TimestampsFragment timestamps;
		TimestampsFragment timestamps2;
		TimestampsFragment timestamps3;
		String companyId;
		String courseId;
		boolean archived;
		boolean mivetorLearn;
		boolean locked;
		Double mivetorLearnAvailable;
		List<String> bundleIds;
		// Every lesson built in kinds 1 and 2 carries this tag.
		final CourseTag empty = CourseTag.NONE;
		final int taskType = this.kind;
		final Object owner = this.first;
		final Object extra = this.second;
		switch(taskType) {
		case 0: {
			final ContentDependencies feedMapper = (ContentDependencies)owner;
			final ContentDependencies.BundleResult bundleResult = (ContentDependencies.BundleResult)extra;
			final GetExploreCourseDataQuery.Bundles other = (GetExploreCourseDataQuery.Bundles)candidate;
			feedMapper.getClass();
			final int bundleOrder = (int)other.order;
			final String bundleId = other.bundleId;
			final String bundleTitle = other.bundleTitle;
			// Example: if the titles list holds "b1", bundle "b1" gets allowWebsite true;
			// membership in the tags list sets premium the same way.
			final boolean allowWebsite = bundleResult.categories.titles.contains(bundleId);
			final boolean premium = bundleResult.categories.tags.contains(other.bundleId);
			// The header row receives the number of categories in this bundle, and
			// freeTrialAllowed straight from the bundle.
			final SubscriptionItem bundleItem = new SubscriptionItem(bundleId, bundleTitle, other.categories.size(), allowWebsite, premium, other.freeTrialAllowed);
			final Stream of = Stream.of(bundleItem);
			final Stream stream = other.categories.stream();
			// ContentStepMapper kind 0 gets the bundle and the result holder, so each category row
			// is built with its parent bundle in view.
			final ContentStepMapper callback = new ContentStepMapper(0, feedMapper, other, bundleResult);
			final Stream<Row> rows = stream.map(callback);
			// Header first, then one row per category; Stream.map is lazy, so rows are built only
			// when the caller consumes the stream, as the flatMap in BundlesMapper does.
			final Stream<Row> tabs = Stream.concat(of, rows);
			return tabs;
		}
		case 1: {
			final ContentDependencies feedMapper2 = (ContentDependencies)owner;
			final ContentDependencies.CategoryNameLists names = (ContentDependencies.CategoryNameLists)extra;
			final ExploreCategoryFragment.Subscription subscription = (ExploreCategoryFragment.Subscription)candidate;
			feedMapper2.getClass();
			// The subscription arrives wrapped in Subscription.fragments; its company, course and
			// progress parts are optional, and each becomes a null fragment when absent.
			final UserSubscription fragment = subscription.fragments.userSubscriptionFragment;
			final UserSubscription.Company2 company = fragment.company;
			final CompanyFragment company2 = company != null ? company.fragments.companyFragment : null;
			final UserSubscription.Course course = fragment.course;
			final CourseFragment existingSubscription = course != null ? course.fragments.courseFragment : null;
			final UserSubscription.Progress progress = fragment.progress;
			final ProgressFragment progress2 = progress != null ? progress.fragments.progressFragment : null;
			// A non-null course fragment must carry timestamps with a fragment, or this
			// dereference throws NullPointerException; the same holds for the progress and review
			// timestamps below.
			if (existingSubscription != null) {
				timestamps = existingSubscription.timestamps.fragments.timestampsFragment;
			} else {
				timestamps = null;
			}
			if (progress2 != null) {
				timestamps2 = progress2.timestamps.fragments.timestampsFragment;
			} else {
				timestamps2 = null;
			}
			if (progress2 != null) {
				timestamps3 = progress2.reviewTimestamps.fragments.timestampsFragment;
			} else {
				timestamps3 = null;
			}
			companyId = fragment.companyId;
			courseId = fragment.courseId;
			archived = fragment.isArchived;
			mivetorLearn = fragment.isMivetorLearn;
			locked = fragment.isLocked;
			mivetorLearnAvailable = fragment.mivetorLearnAvailableAt;
			bundleIds = fragment.mivetorLearnBundleIds;
			// Throws NullPointerException before any subscription is built if the owner's
			// cacheStore is null.
			Objects.requireNonNull(feedMapper2.cacheStore);
			// Argument order matters: seven scalar fields, then the company, course and progress
			// fragments, then the course, progress and review timestamps.
			final UserSubscriptionData subscriptionData3 = UserSubscriptionFactory.buildUserSubscription(companyId, courseId, archived, mivetorLearn, locked, mivetorLearnAvailable, bundleIds, company2, existingSubscription, progress2, timestamps, timestamps2, timestamps3);
			String organizationId = subscriptionData3.getOrganizationId();
			String coverImageUrl = subscriptionData3.realmGet$imageUrl();
			String educatorDisplayName = subscriptionData3.getTitle();
			Boolean httpAllowed = Boolean.FALSE;
			String courseId2 = subscriptionData3.realmGet$courseId();
			// Example: name "Algebra" and title "Basics" give "Algebra - Basics".
			String courseTitle = subscriptionData3.getName() + " - " + subscriptionData3.getTitle();
			// Every row built from one CategoryNameLists gets the same count, the size of
			// names.ids.
			int categoryFilterResultLength = names.ids.size();
			String timestampText = subscriptionData3.getCategory();
			String resultName = subscriptionData3.getCategoryText();
			String imageUrl = subscriptionData3.getSubscriptionId();
			// allowWebsite is true when the subscription id is in names.ids, and premium when it
			// is in names.labels.
			boolean allowWebsite = names.ids.contains(imageUrl);
			imageUrl = subscriptionData3.getSubscriptionId();
			boolean premium = names.labels.contains(imageUrl);
			long updateTimestamp = subscriptionData3.getLastActiveAt();
			boolean locked2 = subscriptionData3.isLockedOrFalse();
			boolean mivetorLearn2 = subscriptionData3.isMivetorLearnEnabled();
			long mivetorAvailableAt = subscriptionData3.getMivetorLearnAvailableAtMillis();
			String tag2 = "publisher";
			// Service status does not depend on the subscription: it is true for every row
			// whenever names.names contains "publisher".
			boolean isService = names.names.contains(tag2);
			boolean showWatermark = subscriptionData3.isExpired();
			String expiryDate = subscriptionData3.getFormattedExpiryDate();
			long remainingDays = subscriptionData3.getDueDate();
			boolean isCompleted = subscriptionData3.isDeadlinePassed();
			HomeSection homeSection3 = HomeSection.EXPLORE;
			String companyId2 = subscriptionData3.realmGet$companyId();
			String courseId3 = subscriptionData3.realmGet$courseId();
			// fall back to the course name when there is no group name
			String name2 = TextUtils.isEmpty(subscriptionData3.getGroupName()) ? subscriptionData3.getName() : subscriptionData3.getGroupName();
			int progress5 = subscriptionData3.getCompletion();
			boolean isSecurityLocked = subscriptionData3.isCompleted();
			boolean filterValue = subscriptionData3.isTestCompanyOrFalse();
			boolean long1 = false;
			boolean forced3 = false;
			// Each row holds exactly one lesson built from the same subscription, with
			// CourseTag.NONE and three false flags; getCompletion() supplies its progress and
			// isCompleted() the flag after it.
			final ProgramRow.Lesson lesson4 = new ProgramRow.Lesson(companyId2, courseId3, name2, empty, long1, progress5, isSecurityLocked, forced3, forced3, filterValue);
			final List<ProgramRow.Lesson> singlePosition = Collections.singletonList(lesson4);
			// Tagged HomeSection.EXPLORE with httpAllowed false; the last argument is false.
			return new ActiveProgramRow(categoryFilterResultLength, updateTimestamp, mivetorAvailableAt, remainingDays, homeSection3, httpAllowed, organizationId, coverImageUrl, educatorDisplayName, courseId2, courseTitle, timestampText, resultName, expiryDate, singlePosition, allowWebsite, premium, isService, locked2, mivetorLearn2, showWatermark, isCompleted, false);
		}
		case 2: {
			// Same construction as kind 1, but the input is a bare UserSubscription and the lists
			// come from the SearchTerms in pair.second.
			final SearchStreamFactory taskDefinitionMapper = (SearchStreamFactory)owner;
			final Pair pair = (Pair)extra;
			final UserSubscription userSubscription = (UserSubscription) candidate;
			taskDefinitionMapper.getClass();
			final UserSubscription.Company2 company4 = userSubscription.company;
			final CompanyFragment companyInProgress2 = company4 != null ? company4.fragments.companyFragment : null;
			final UserSubscription.Course pendingSubscription = userSubscription.course;
			final CourseFragment pendingSubscription2 = pendingSubscription != null ? pendingSubscription.fragments.courseFragment : null;
			final UserSubscription.Progress complete = userSubscription.progress;
			final ProgressFragment completed2 = complete != null ? complete.fragments.progressFragment : null;
			if (pendingSubscription2 != null) {
				timestamps = pendingSubscription2.timestamps.fragments.timestampsFragment;
			} else {
				timestamps = null;
			}
			if (completed2 != null) {
				timestamps2 = completed2.timestamps.fragments.timestampsFragment;
			} else {
				timestamps2 = null;
			}
			if (completed2 != null) {
				timestamps3 = completed2.reviewTimestamps.fragments.timestampsFragment;
			} else {
				timestamps3 = null;
			}
			companyId = userSubscription.companyId;
			courseId = userSubscription.courseId;
			archived = userSubscription.isArchived;
			mivetorLearn = userSubscription.isMivetorLearn;
			locked = userSubscription.isLocked;
			mivetorLearnAvailable = userSubscription.mivetorLearnAvailableAt;
			bundleIds = userSubscription.mivetorLearnBundleIds;
			// Throws NullPointerException early if the owner's filterStore is null.
			Objects.requireNonNull(taskDefinitionMapper.filterStore);
			final UserSubscriptionData subscriptionData2 = UserSubscriptionFactory.buildUserSubscription(companyId, courseId, archived, mivetorLearn, locked, mivetorLearnAvailable, bundleIds, companyInProgress2, pendingSubscription2, completed2, timestamps, timestamps2, timestamps3);
			// pair.second must be a SearchTerms, or this cast throws ClassCastException.
			final SearchStreamFactory.SearchTerms searchTerms = (SearchStreamFactory.SearchTerms)pair.second;
			String organizationId = subscriptionData2.getOrganizationId();
			String coverImageUrl = subscriptionData2.realmGet$imageUrl();
			String educatorDisplayName = subscriptionData2.getTitle();
			Boolean httpAllowed = Boolean.FALSE;
			String courseId2 = subscriptionData2.realmGet$courseId();
			String courseTitle = subscriptionData2.getName() + " - " + subscriptionData2.getTitle();
			int categoryFilterResultLength = searchTerms.ids.size();
			String timestampText = subscriptionData2.getCategory();
			String resultName = subscriptionData2.getCategoryText();
			String value = subscriptionData2.getSubscriptionId();
			// The lists play different roles than in kind 1: allowWebsite checks ids, premium
			// checks names, and the publisher test checks tags.
			boolean allowWebsite = searchTerms.ids.contains(value);
			String imageUrl = subscriptionData2.getSubscriptionId();
			boolean premium = searchTerms.names.contains(imageUrl);
			String tag2 = "publisher";
			boolean isService = searchTerms.tags.contains(tag2);
			long updateTimestamp = subscriptionData2.getLastActiveAt();
			boolean locked2 = subscriptionData2.isLockedOrFalse();
			boolean mivetorLearn2 = subscriptionData2.isMivetorLearnEnabled();
			long mivetorAvailableAt = subscriptionData2.getMivetorLearnAvailableAtMillis();
			boolean showWatermark = subscriptionData2.isExpired();
			String expiryDate = subscriptionData2.getFormattedExpiryDate();
			long remainingDays = subscriptionData2.getDueDate();
			boolean isCompleted = subscriptionData2.isDeadlinePassed();
			// Search rows use HomeSection.SEARCH and are ArchivedProgramRow rather than
			// ActiveProgramRow, with the same argument order.
			HomeSection homeSection3 = HomeSection.SEARCH;
			String companyId2 = subscriptionData2.realmGet$companyId();
			String courseId3 = subscriptionData2.realmGet$courseId();
			// As in case 1, fall back to the course name when there is no group name.
			String name2 = TextUtils.isEmpty(subscriptionData2.getGroupName()) ? subscriptionData2.getName() : subscriptionData2.getGroupName();
			int progress5 = subscriptionData2.getCompletion();
			boolean isSecurityLocked = subscriptionData2.isCompleted();
			boolean filterValue = subscriptionData2.isTestCompanyOrFalse();
			boolean long1 = false;
			boolean forced3 = false;
			final ProgramRow.Lesson lesson4 = new ProgramRow.Lesson(companyId2, courseId3, name2, empty, long1, progress5, isSecurityLocked, forced3, forced3, filterValue);
			final List<ProgramRow.Lesson> lessons2 = Collections.singletonList(lesson4);
			return new ArchivedProgramRow(categoryFilterResultLength, updateTimestamp, mivetorAvailableAt, remainingDays, homeSection3, httpAllowed, organizationId, coverImageUrl, educatorDisplayName, courseId2, courseTitle, timestampText, resultName, expiryDate, lessons2, allowWebsite, premium, isService, locked2, mivetorLearn2, showWatermark, isCompleted, false);
		}
		case 3: {
			final CourseListMapper courseListMapper = (CourseListMapper)owner;
			final Context ctx = (Context)extra;
			final ArchivedProgramRow archivedProgram = (ArchivedProgramRow)candidate;
			courseListMapper.getClass();
			final String categoryCode = archivedProgram.color;
			String label;
			// "CS" rows carry their own category name, the others use a predefined category title
			if (!"CS".equals(categoryCode == null ? "" : categoryCode)) {
				// Uses the title resource of the first course category whose code equals this one;
				// orElse takes a ready value, so the uncategorized fallback object is built on
				// every call.
				label = ctx.getString(ActionErrorCode.COURSE_CATEGORIES.stream()
					.filter(c -> c.code.equals(categoryCode))
					.findFirst()
					.orElse(new CourseCategory("", R.string.home_category_uncategorized, 0)).titleRes);
			}
			else {
				// Example: code "CS" with language "Biology" gives "Biology"; with a null or empty
				// language it gives the uncategorized string.
				label = archivedProgram.language;
				if (TextUtils.isEmpty(label)) {
					label = ctx.getString(R.string.home_category_uncategorized);
				}
			}
			return new NoteRow(label);
		}
		case 4: {
			final CourseListMapper courseListMapper5 = (CourseListMapper)owner;
			final String courseId3 = (String)extra;
			final ArchivedProgramRow archivedProgram2 = (ArchivedProgramRow)candidate;
			courseListMapper5.getClass();
			// Example: with extra "c1", a row whose programId is "c1" gets the active-workspace
			// header and any other row the inactive one; a null programId throws
			// NullPointerException.
			return new IdListItem(archivedProgram2.programId.equals(courseId3) ? R.string.search_header_active_workspace : R.string.search_header_inactive_workspaces);
		}
		case 5: {
			final GroupSortOption sortOption = (GroupSortOption)owner;
			final CourseListMapper.MappingContext mappingContext = (CourseListMapper.MappingContext)extra;
			final CourseListMapper.SubscriptionItem item = (CourseListMapper.SubscriptionItem)candidate;
			CourseListMapper.CourseKey courseKey = null;
			// Branches on the declaration order of GroupSortOption, so reordering its constants
			// changes which key is built.
			final int id2 = sortOption.ordinal();
			switch (id2) {
			case 0: {
				// Ordinal 0 groups by company id and display name.
				final String id = item.subscription.realmGet$companyId();
				final String subscriptionName2 = item.subscription.getDisplayName();
				final boolean isSubscribed = mappingContext.user.getCompanyIds().contains(item.subscription.realmGet$companyId());
				courseKey = new CourseListMapper.CourseKey(id, subscriptionName2, isSubscribed, item);
				break;
			}
			case 1: {
				// Ordinal 1 groups by organization id and organization name; as in ordinal 0,
				// isSubscribed comes from whether the user's company ids hold the subscription's
				// company id.
				final String id = item.subscription.getOrganizationId();
				final String groupName = item.subscription.realmGet$organizationName();
				final boolean isSubscribed = mappingContext.user.getCompanyIds().contains(item.subscription.realmGet$companyId());
				courseKey = new CourseListMapper.CourseKey(id, groupName, isSubscribed, item);
				break;
			}
			// Any other sort option leaves the key null.
			default:
				break;
			}
			return courseKey;
		}
		default: {
			final RealmModelMapper subscriptionMapper1 = (RealmModelMapper)owner;
			final io.realm.Realm realm = (io.realm.Realm)extra;
			final HomescreenCourseCategoryFragment.Subscription subscription3 = (HomescreenCourseCategoryFragment.Subscription)candidate;
			subscriptionMapper1.getClass();
			// Same fragment unpacking as kind 1, plus the optional review fragment, whose
			// reviewers and reviews are synced after the save.
			final UserSubscription userSubscription4 = subscription3.fragments.userSubscriptionFragment;
			final UserSubscription.Company2 course2 = userSubscription4.company;
			final CompanyFragment course21 = course2 != null ? course2.fragments.companyFragment : null;
			final UserSubscription.Course company5 = userSubscription4.course;
			final CourseFragment company6 = company5 != null ? company5.fragments.courseFragment : null;
			final UserSubscription.Progress reviewTimestamps = userSubscription4.progress;
			final ProgressFragment reviewTimestamps2 = reviewTimestamps != null ? reviewTimestamps.fragments.progressFragment : null;
			ProgressFragment.Review review3;
			ProgressReviewFragment progressReview;
			if (company6 != null) {
				timestamps = company6.timestamps.fragments.timestampsFragment;
			}
			else {
				timestamps = null;
			}
			if (reviewTimestamps2 != null) {
				timestamps2 = reviewTimestamps2.timestamps.fragments.timestampsFragment;
			}
			else {
				timestamps2 = null;
			}
			// The review is read only when both progress and its review exist; otherwise
			// progressReview stays null.
			if (reviewTimestamps2 != null && (review3 = reviewTimestamps2.review) != null) {
				progressReview = review3.fragments.progressReviewFragment;
			}
			else {
				progressReview = null;
			}
			if (reviewTimestamps2 != null) {
				timestamps3 = reviewTimestamps2.reviewTimestamps.fragments.timestampsFragment;
			}
			else {
				timestamps3 = null;
			}
			companyId = userSubscription4.companyId;
			courseId = userSubscription4.courseId;
			archived = userSubscription4.isArchived;
			mivetorLearn = userSubscription4.isMivetorLearn;
			locked = userSubscription4.isLocked;
			mivetorLearnAvailable = userSubscription4.mivetorLearnAvailableAt;
			bundleIds = userSubscription4.mivetorLearnBundleIds;
			Objects.requireNonNull(subscriptionMapper1.helper);
			final UserSubscriptionData subscriptionData = UserSubscriptionFactory.buildUserSubscription(companyId, courseId, archived, mivetorLearn, locked, mivetorLearnAvailable, bundleIds, course21, company6, reviewTimestamps2, timestamps, timestamps2, timestamps3);
			// copyToRealmOrUpdate must run inside a Realm write transaction; the managed object it
			// returns, not the input, is what gets synced and returned.
			final UserSubscriptionData managedSubscription = realm.copyToRealmOrUpdate(subscriptionData);
			// When there is no review, the sync receives empty lists, never null.
			RealmModelMapper.syncFeedbackAndReviewers(realm, managedSubscription,
				progressReview != null ? progressReview.reviewers : new ArrayList<>(),
				progressReview != null ? progressReview.reviews : new ArrayList<>());
			return managedSubscription;
		}
		}
	}

	/**
	 * Like andThen, delegates to the interface default: the given function runs first, then this
	 * mapper.
	 */
	@Override
	public final Function compose(Function belowFunction) {
		int i = this.kind;
		return Function.super.compose(belowFunction);
	}
}
