/*
 * Groups ten injected dependencies for the explore feature and defines SearchFilters, a value type
 * for one search request. The constructor is marked for injection, so the container supplies all
 * ten arguments. SearchFilters compares and hashes all eight of its fields, so two filters built
 * from the same query, ids and flags work as interchangeable map or set keys.
 */
package app.feed;

import app.config.ContentRepository;
import app.config.RealmRepository;
import app.adapters.CourseRepository;
import app.chapter.UserSearch;
import app.download.DeviceInfoProvider;
import app.dispatch.AssessmentManager;
import app.forms.AccountSwitcher;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.util.ActivityRouter;

import com.mivetor.app.repository.app.PreferencesStore;

import java.util.Objects;

import javax.inject.Inject;

public final class ExploreUseCases
{
	public final RealmRepository exploreRepository;
	public final AccountSwitcher bookmarkRepository;
	public final PreferencesStore appRepository;
	public final LocalStore subscriptionRepository;
	public final DeviceInfoProvider profileRepository;
	public final AssessmentManager sessionManager;
	public final NotesRenderer cacheRepository;
	public final UserSearch analyticsTracker;
	public final ContentRepository userRepository;
	public final CourseRepository preferenceStore;

	/**
	 * Parameter order differs from field order: preferenceStore comes ninth and user tenth, and
	 * user is stored as userRepository.
	 */
	@Inject
	public ExploreUseCases(final RealmRepository realmRepository, final AccountSwitcher firebaseRemoteConfigRepository, final PreferencesStore appRepository, final LocalStore subscriptionRepository, final DeviceInfoProvider profileRepository, final AssessmentManager sessionManager, final NotesRenderer cacheRepository, final UserSearch analyticsTracker, final CourseRepository preferenceStore, final ContentRepository user) {
		this.exploreRepository = realmRepository;
		this.bookmarkRepository = firebaseRemoteConfigRepository;
		this.appRepository = appRepository;
		this.subscriptionRepository = subscriptionRepository;
		this.profileRepository = profileRepository;
		this.sessionManager = sessionManager;
		this.cacheRepository = cacheRepository;
		this.analyticsTracker = analyticsTracker;
		this.userRepository = user;
		this.preferenceStore = preferenceStore;
	}

	public static final class SearchFilters
	{
		public final String query;
		public final String companyId;
		public final String courseId;
		public final boolean flagOne;
		public final boolean flagTwo;
		public final boolean flagOnline;
		public final boolean flagUnread;
		public final boolean flagResults;

		/**
		 * flagResults comes before flagUnread here, the reverse of their field declarations, so
		 * callers must pass values in this parameter order.
		 */
		public SearchFilters(String query, String companyId, String courseId, boolean flagOne, boolean flagTwo, boolean flagOnline, boolean flagResults, boolean flagUnread) {
			this.query = query;
			this.companyId = companyId;
			this.courseId = courseId;
			this.flagOne = flagOne;
			this.flagTwo = flagTwo;
			this.flagOnline = flagOnline;
			this.flagUnread = flagUnread;
			this.flagResults = flagResults;
		}

		@Override
		public final boolean equals(Object obj) {
			boolean result = true;
			if (this == obj) {
				return true;
			}
			else if (!(obj instanceof ExploreUseCases.SearchFilters)) {
				return false;
			}
			else {
				final SearchFilters filters = (SearchFilters)obj;
				// The three strings are compared through ActivityRouter.objectsEqual and the five
				// flags by value; any difference makes the filters unequal.
				if (!ActivityRouter.objectsEqual(this.query, filters.query)
						|| !ActivityRouter.objectsEqual(this.companyId, filters.companyId)
						|| !ActivityRouter.objectsEqual(this.courseId, filters.courseId)
						|| flagOne != filters.flagOne
						|| flagTwo != filters.flagTwo
						|| flagOnline != filters.flagOnline
						|| flagResults != filters.flagResults
						|| flagUnread != filters.flagUnread) {
					result = false;
				}
				return result;
			}
		}

		@Override
		public final int hashCode() {
			// Hashes the same eight fields that equals compares, so filters that are equal always
			// share a hash code.
			return Objects.hash(this.query, this.companyId, this.courseId, this.flagOne, this.flagTwo, this.flagOnline, this.flagResults, this.flagUnread);
		}
	}

}
