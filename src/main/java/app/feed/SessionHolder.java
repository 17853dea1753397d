/*
 * Holds the repositories that the home screen's streams read and defines the immutable value
 * classes that the home presenters receive. The constructor takes one RealmRepository and stores
 * it in two fields. loadGroup and loadFeatures both read the signed-in user through
 * bookmarkRepository.session. loadGroup defers its reads until a subscriber arrives and runs them
 * on the scheduler it is given. mapOrganization is static and builds one drawer row from a user,
 * an organization and the current workspace key.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;
import app.data.LocalDataSource;
import app.forms.LocalStore;

import com.mivetor.app.repository.app.PreferencesStore;

import java.util.List;

import app.course.ActivityCode;
import app.session.SessionHelpers;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.user.ClientData;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import x7.WorkspaceItem;

import javax.inject.Inject;

import x7.HomeListItem;
import x7.HomeMenuItem;

/**
 * The home screen's session: the repositories its streams read, and the states the home
 * presenters show.
 */
public final class SessionHolder {

    /** What the user's course list holds; the order is read by ordinal (welcome, features, home). */
    public enum ContentState {
        /**
         * Readers pick a screen by ordinal, so the declared order is the contract: EMPTY is 0,
         * ONLY_ARCHIVED is 1 and NON_EMPTY is 2. Inserting or reordering constants changes which
         * screen is shown.
         */
        EMPTY,
        ONLY_ARCHIVED,
        NON_EMPTY
    }

    /** The same three cases for the archive. */
    public enum ArchiveState {
        /**
         * These constants have the same names and order as ContentState, so ordinal 1 is
         * ONLY_ARCHIVED in both enums.
         */
        EMPTY,
        ONLY_ARCHIVED,
        NON_EMPTY
    }

    /**
     * A plain record of profile values: each field is final and is assigned only in the
     * constructor.
     */
    public static final class UserDetails {
        public final String name;
        public final String email;
        public final String avatarUrl;
        public final String companyName;
        public final String jobTitle;
        public final String location;
        /**
         * The counts and rank are unchecked ints, so the constructor accepts negative values as
         * they come.
         */
        public final int startedCount;
        public final int completedCount;
        public final int sessionCount;
        public final int actionCount;
        public final int certificateCount;
        public final int rank;
        public final boolean verified;
        public final boolean publicProfile;
        public final String language;
        public final long joinedAt;
        public final boolean premium;

        /**
         * Takes seventeen arguments in field order: six Strings, six ints, two booleans, a String,
         * a long and a boolean. Swapping two neighbours of the same type still compiles, so check
         * the order at each call site.
         */
        public UserDetails(String name, String email, String avatarUrl, String companyName, String jobTitle,
                String location, int startedCount, int completedCount, int sessionCount, int actionCount,
                int certificateCount, int rank, boolean verified, boolean publicProfile, String language,
                long joinedAt, boolean premium) {
            this.name = name;
            this.email = email;
            this.avatarUrl = avatarUrl;
            this.companyName = companyName;
            this.jobTitle = jobTitle;
            this.location = location;
            this.startedCount = startedCount;
            this.completedCount = completedCount;
            this.sessionCount = sessionCount;
            this.actionCount = actionCount;
            this.certificateCount = certificateCount;
            this.rank = rank;
            this.verified = verified;
            this.publicProfile = publicProfile;
            this.language = language;
            this.joinedAt = joinedAt;
            this.premium = premium;
        }
    }

    public static final class GroupDetails {
        /**
         * In loadGroup this field receives the workspace id from the client data, not a display
         * title.
         */
        public final String title;
        /**
         * In loadGroup this field receives the subscription id; like title, it is null when the
         * session has no client data.
         */
        public final String groupId;
        /**
         * Set from the user's creator organizations and, for admin, from the managed organization
         * ids, each tested against the workspace id.
         */
        public final boolean owner;
        public final boolean admin;

        public GroupDetails(String title, String groupId, boolean owner, boolean admin) {
            this.title = title;
            this.groupId = groupId;
            this.owner = owner;
            this.admin = admin;
        }
    }

    public static final class GroupResult {
        /**
         * loadGroup sets this from whether the user's workspace list is non-empty, independent of
         * the ids in details.
         */
        public final boolean promptNeeded;
        public final GroupDetails details;

        public GroupResult(boolean promptNeeded, GroupDetails details) {
            this.promptNeeded = promptNeeded;
            this.details = details;
        }
    }

    public static final class ProfileState {
        public final String userName;
        public final String email;
        public final boolean verified;
        public final boolean premium;
        public final String avatarUrl;
        public final List<HomeMenuItem> menuItems;
        public final List<HomeListItem> workspaces;
        public final boolean canCreateWorkspace;

        public ProfileState(String userName, String email, boolean verified, boolean premium, String avatarUrl,
                List<HomeMenuItem> menuItems, List<HomeListItem> workspaces, boolean canCreateWorkspace) {
            this.userName = userName;
            this.email = email;
            this.verified = verified;
            this.premium = premium;
            this.avatarUrl = avatarUrl;
            this.menuItems = menuItems;
            this.workspaces = workspaces;
            this.canCreateWorkspace = canCreateWorkspace;
        }
    }

    public static final class WorkspaceState {
        public final String imageUrl;
        public final String displayName;
        public final String roleName;
        public final boolean canManage;
        public final boolean hasWorkspaces;
        /**
         * Raw lists: this class fixes no element type, so whoever fills them decides what the rows
         * are.
         */
        public final List items;
        public final List sections;
        public final boolean showMarketing;

        public WorkspaceState(String imageUrl, String displayName, String roleName, boolean canManage,
                boolean hasWorkspaces, List items, List sections, boolean showMarketing) {
            this.imageUrl = imageUrl;
            this.displayName = displayName;
            this.roleName = roleName;
            this.canManage = canManage;
            this.hasWorkspaces = hasWorkspaces;
            this.items = items;
            this.sections = sections;
            this.showMarketing = showMarketing;
        }
    }

    /**
     * The constructor stores its one RealmRepository argument in both fields, so they always refer
     * to the same object.
     */
    public final RealmRepository realmRepository;
    public final RealmRepository repository;
    public final PreferencesStore preferencesStore;
    public final AccountSwitcher bookmarkRepository;
    public final LocalStore subscriptionLoader;
    public final LocalDataSource contentSource;
    public final CourseRepository courseRepository;

    @Inject
    public SessionHolder(RealmRepository realmRepository, PreferencesStore preferencesStore, AccountSwitcher bookmarkRepository,
            LocalStore subscriptionLoader, LocalDataSource contentSource, CourseRepository courseRepository) {
        this.realmRepository = realmRepository;
        this.repository = realmRepository;
        this.preferencesStore = preferencesStore;
        this.bookmarkRepository = bookmarkRepository;
        this.subscriptionLoader = subscriptionLoader;
        this.contentSource = contentSource;
        this.courseRepository = courseRepository;
    }

    /**
     * A workspace row of the home drawer (OrganizationMapper): the plan is the product's name
     * resource, as the analytics properties name it; a free-trial (FT) product counts as trial;
     * the row is selected when it is the current workspace (key).
     */
    public static WorkspaceItem mapOrganization(User user, UserOrganization organization, String key) {
        // The organization id serves three purposes: the row's id, the admin lookup and the
        // comparison with key that marks the current workspace.
        String id = organization.realmGet$id();
        ActivityCode product = ActivityCode.fromValue(organization.getOrganizationProduct());
        // Only the FT product counts as trial; every other product, including one fromValue does
        // not recognise, gives false.
        boolean trial = product == ActivityCode.FT;
        boolean admin = user.getManagedOrganizationIds().contains(id);
        // Last argument is trial || admin. For example, a managed non-FT workspace whose id equals
        // key gives trial false, admin true, selected true and last flag true. An FT workspace the
        // user does not manage gives trial true, admin false and last flag true.
        return new WorkspaceItem(id, organization.getName(), organization.getLogoUrl(), trial, admin,
                SessionHelpers.getProductNameRes(product), organization.getUsedLicences(), id.equals(key), trial || admin);
    }

    /**
     * The current workspace and subscription of the stored user, for the home prompt
     * (MainPresenter.refreshWorkspaces): the prompt is wanted when the user has workspaces.
     */
    public Single<GroupResult> loadGroup(Scheduler scheduler) {
        // fromCallable runs nothing until subscription, and subscribeOn moves the reads of the
        // session's user and client data onto the given scheduler.
        return Single.fromCallable(() -> {
            User user = bookmarkRepository.session.getCurrentUser();
            ClientData data = bookmarkRepository.session.getClientData();
            // Without client data both ids are null, and GroupDetails is built with null title and
            // groupId.
            String workspaceId = data != null ? data.getWorkspaceId() : null;
            String subscriptionId = data != null ? data.getSubscriptionId() : null;
            // Ownership comes from getCreatorOrganizations and admin from
            // getManagedOrganizationIds, each looked up with the same workspace id.
            GroupDetails details = new GroupDetails(workspaceId, subscriptionId,
                    user.getCreatorOrganizations().contains(workspaceId), user.getManagedOrganizationIds().contains(workspaceId));
            return new GroupResult(!user.getWorkspaces().isEmpty(), details);
        }).subscribeOn(scheduler);
    }

    /**
     * The feature flags stored on the signed-in user (FeatureSeenMapper's second kind).
     */
    public Observable<List<String>> loadFeatures(String userId) {
        // Each user that fetchUser emits is mapped to its feature list with an unchecked cast, so
        // a list holding non-String elements fails only where an element is read as a String.
        return bookmarkRepository.session.fetchUser().map(user -> (List<String>) user.getFeatures());
    }
}
