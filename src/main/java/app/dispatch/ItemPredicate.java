/*
 * Groups many small filters behind one java.util.function.Predicate, and the kind chosen at
 * construction selects which test runs. The tests check realm models for content type, purchase
 * status, organization or anonymity flags, view rows for visibility, chat items for their concrete
 * type, and fixed strings. Kind 1 nests another ItemPredicate to scan a chapter's actions. and,
 * negate and or defer to the interface defaults.
 */
package app.dispatch;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.models.realm.UserStudy;

import x7.HomeListItem;
import x7.HomeMenuItem;
import x7.WorkspaceItem;
import app.model.Row;
import app.model.SummaryRow;
import app.model.ToggleRow;
import app.graphql2.BundleIdAndFreeTrialAllowedQuery;
import app.user.role.UserRole;
import app.util.ActionErrorCode;
import chatlist.ChatListItem;
import chatlist.ChatMessage2;

import java.util.function.Predicate;

public final class ItemPredicate implements Predicate {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((HomeCourseCategory) obj).realmGet$id().equals("recent");
            case 1:
                return (((Chapter) obj).getActions()).stream().anyMatch(new ItemPredicate(2));
            case 2:
                // Putting the literal first makes a null content type simply fail instead of
                // throwing; kinds 3, 9 and 10 use the same test.
                return "certificate".equals(((Action) obj).getContentType());
            case 3:
                return "certificate".equals(((Action) obj).getContentType());
            case 4:
                UserPurchase userPurchase = (UserPurchase) obj;
                // A purchase passes when its status code is 2, or when the code is 3 and its
                // expiry lies after now. For example, code 3 with an expiry of 0 fails, as does
                // any other code. Kind 11 repeats this test.
                if (ObservableUtils.statusCode(userPurchase.realmGet$status()) != 2) {
                    if (ObservableUtils.statusCode(userPurchase.realmGet$status()) != 3 || userPurchase.getExpiresAtOrZero() <= System.currentTimeMillis()) {
                        return false;
                    }
                }
                return true;
            case 5:
                // Only status code 1 passes; kind 28 uses the same test.
                return ObservableUtils.statusCode(((UserPurchase) obj).realmGet$status()) != 1 ? false : true;
            case 6:
                return ((UserOrganization) obj).isExemptOrganization();
            case 7:
                return ((UserOrganization) obj).isExemptOrganization();
            case 8:
                HomeMenuItem homeMenuItem = (HomeMenuItem) obj;
                // Accepts every item after the cast, but a value that is not a HomeMenuItem still
                // throws ClassCastException.
                return true;
            case 9:
                return "certificate".equals(((Action) obj).getContentType());
            case 10:
                return "certificate".equals(((UserStudy) obj).getContentType());
            case 11:
                UserPurchase userPurchase2 = (UserPurchase) obj;
                if (ObservableUtils.statusCode(userPurchase2.realmGet$status()) != 2) {
                    if (ObservableUtils.statusCode(userPurchase2.realmGet$status()) != 3 || userPurchase2.getExpiresAtOrZero() <= System.currentTimeMillis()) {
                        return false;
                    }
                }
                return true;
            case 12:
                // Passes hidden summary rows and fails every other row type. Kinds 14 and 15 are
                // identical.
                if (((Row) obj) instanceof SummaryRow) {
                    return ((SummaryRow) ((Row) obj)).hidden;
                }
                return false;
            case 13:
                Row row = (Row) obj;
                // Passes toggle rows and visible summary rows, so among summary rows it is the
                // complement of kind 12. A row of any other type fails both tests. Kind 16 is
                // identical.
                if (row instanceof ToggleRow) {
                    return true;
                }
                if (row instanceof SummaryRow) {
                    return !((SummaryRow) row).hidden;
                }
                return false;
            case 14:
                if (((Row) obj) instanceof SummaryRow) {
                    return ((SummaryRow) ((Row) obj)).hidden;
                }
                return false;
            case 15:
                if (((Row) obj) instanceof SummaryRow) {
                    return ((SummaryRow) ((Row) obj)).hidden;
                }
                return false;
            case 16:
                Row row2 = (Row) obj;
                if (row2 instanceof ToggleRow) {
                    return true;
                }
                if (row2 instanceof SummaryRow) {
                    return !((SummaryRow) row2).hidden;
                }
                return false;
            case 17:
                if (((Row) obj) instanceof SummaryRow) {
                    return ((SummaryRow) ((Row) obj)).featured;
                }
                return false;
            case 18:
                return ((BundleIdAndFreeTrialAllowedQuery.Bundle) obj).freeTrialAllowed;
            case 19:
                // An action passes only when its content type is outside
                // ActionErrorCode.EXCLUDED_TYPES and it is not marked invisible.
                if (!ActionErrorCode.EXCLUDED_TYPES.contains(((Action) obj).getContentType())) {
                    return !((Action) obj).isInvisible();
                }
                return false;
            case 20:
                return ((UserRole) obj) != null;
            case 21:
                // instanceof is false for null, so a null item fails rather than throwing; kinds
                // 22 and 23 repeat this test.
                return ((ChatListItem) obj) instanceof ChatMessage2;
            case 22:
                return ((ChatListItem) obj) instanceof ChatMessage2;
            case 23:
                return ((ChatListItem) obj) instanceof ChatMessage2;
            case 24:
                return ((UserAnonymitySetting) obj).isLeaderboardsVisible();
            case 25:
                return ((UserAnonymitySetting) obj).isMembersListVisible();
            case 26:
                // Exact matches on fixed setting keys; a null string throws NullPointerException.
                return ((String) obj).equals("group_members_list");
            case 27:
                return ((String) obj).equals("group_leaderboards");
            case 28:
                return ObservableUtils.statusCode(((UserPurchase) obj).realmGet$status()) != 1 ? false : true;
            default:
                // Any kind outside 0 to 28 keeps only workspace items that are selected; other
                // home list items fail.
                if (((HomeListItem) obj) instanceof WorkspaceItem) {
                    return ((WorkspaceItem) ((HomeListItem) obj)).selected;
                }
                return false;
        }
    }
}
