package app.forms;

import app.config.RealmQueryHelper;
import app.feed.SessionHolder;
import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.user.ClientData;

import java.util.ArrayList;
import java.util.List;

import x7.HomeListItem;
import x7.HomeMenuItem;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * The non-capturing steps of the selection and content streams; kind picks the caller. As a
 * filter it lets through holders that carry a value; as a mapper it takes the value out of its
 * holder and passes any other item on as it is.
 */
public final class TransformFunction implements Function, Predicate, io.reactivex.functions.Function3 {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 10 (the home screen's pages, re-read on each change of the activity notifications):
        // every home tab, in HomeTab order.
        if (kind == 10) {
            return java.util.Arrays.asList(com.mivetor.app.view.home.HomePagerAdapter.HomeTab.values());
        }
        // Kind 3 (the explore feed's trigger): whether the holder carries a value, the flag that
        // MappingFunction 16 lets through.
        if (kind == 3) {
            return test(obj);
        }
        // Kind 8 (DrawerActivity, the activity icon): MainConsumer 2 stores the inverse of this
        // flag as "show the activity dot". A reading: a guest has no activity to see.
        if (kind == 8 && obj instanceof User) {
            return ((User) obj).isGuest();
        }
        // Kind 11 (DrawerActivity, the drawer's profile, menu and workspaces for MainConsumer 6).
        if (kind == 11 && obj instanceof User) {
            return profileState((User) obj);
        }
        // Kind 0 (AccountSwitcher.observeOrganizations): the selected chapter, the first value of
        // the zips with observeChapters (ChapterPipeline 0 and ChapterMerger fetch the chapter by it).
        if (kind == 0 && obj instanceof ClientData) {
            return new ValueHolder(((ClientData) obj).getChapterId());
        }
        // Kind 29 (PageLoader 1, the home's landing pages): the distinct company ids of the
        // workspace's programs, each fetched by HomeScreenLoader 1.
        if (kind == 29 && obj instanceof List) {
            return ((List<com.mivetor.app.models.realm.UserSubscriptionData>) obj).stream()
                    .map(com.mivetor.app.models.realm.UserSubscriptionData::realmGet$companyId).distinct().collect(java.util.stream.Collectors.toList());
        }
        return obj instanceof ValueHolder ? ((ValueHolder) obj).value : obj;
    }

    /**
     * The drawer's state for the signed-in user: the visible menu entries, and a row for each of
     * the user's stored workspaces, the one stored as selected marked (SessionHolder.mapOrganization).
     */
    public static SessionHolder.ProfileState profileState(User user) {
        ClientData data = RealmQueryHelper.findOne(realm -> realm.where(ClientData.class));
        String workspaceId = data != null ? data.getWorkspaceId() : null;
        List<HomeListItem> workspaces = new ArrayList<>();
        // The stored organizations (GetUserOrganizations, written by RealmSyncTransaction), as
        // CombineFunctions kind 9 builds the drawer's workspace sections from them.
        for (UserOrganization organization : (List<UserOrganization>) RealmQueryHelper.findAll(realm -> realm.where(UserOrganization.class))) {
            workspaces.add(SessionHolder.mapOrganization(user, organization, workspaceId));
        }
        List<HomeMenuItem> menuItems = new ArrayList<>();
        for (HomeMenuItem item : HomeMenuItem.values()) {
            if (item.show) {
                menuItems.add(item);
            }
        }
        boolean admin = !user.getManagedOrganizationIds().isEmpty();
        return new SessionHolder.ProfileState(user.getProfile().getDisplayName(), user.getEmail(), user.getAllowCourseCreation(),
                !user.getBillingManagerOrganizations().isEmpty(), user.getProfile().realmGet$imageUrl(), menuItems, workspaces, admin);
    }

    @Override
    public final boolean test(Object obj) {
        return obj instanceof ValueHolder ? ((ValueHolder) obj).value != null : obj != null;
    }

    /**
     * The login steps' zip (kinds 22 and 23): subscription check, mailing-list subscription and
     * timezone update each give a Boolean; the login is through when all three succeeded.
     */
    @Override
    public final Object apply(Object first, Object second, Object third) {
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second) && Boolean.TRUE.equals(third);
    }
}
