/*
 * java.util.function.Predicate bound to one user, whose variant selects the test. Variants 0–4
 * test UserOrganization objects against the user's organization or member lists, and any other
 * variant tests NameRow titles against the user id. and, negate and or defer to the interface
 * defaults, whatever the variant.
 */
package app.feed;

import app.course.ActivityCode;
import app.view.rows.NameRow;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;

import java.util.function.Predicate;

public final class OrganizationFilter implements Predicate {
    public final int variant;
    public final User user;

    public OrganizationFilter(User user, int variant) {
        this.variant = variant;
        this.user = user;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int variant = this.variant;
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        // Every case, the fall-through from 0 and any other variant included, reaches the same
        // default negate.
        switch (this.variant) {
            case 5: {
                return Predicate.super.negate();
            }
            case 4: {
                return Predicate.super.negate();
            }
            case 3: {
                return Predicate.super.negate();
            }
            case 2: {
                return Predicate.super.negate();
            }
            case 1: {
                return Predicate.super.negate();
            }
            case 0: 
        }
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int variant = this.variant;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object object) {
        int variant = this.variant;
        User user = this.user;
        switch (variant) {
            case 0: {
                UserOrganization organization = (UserOrganization) object;
                // Variant 0 uses getOrganizationIds, not the member list, and also requires the
                // type to parse to ActivityCode.FT.
                return user.getOrganizationIds().contains(organization.realmGet$id())
                        && ActivityCode.fromValue(organization.getType()) == ActivityCode.FT;
            }
            case 1: {
                // Variants 1 and 2 are identical: they keep only organizations whose id is in the
                // user's member list.
                UserOrganization organization = (UserOrganization) object;
                return user.getMemberOrganizationIds().contains(organization.realmGet$id());
            }
            case 2: {
                UserOrganization organization = (UserOrganization) object;
                return user.getMemberOrganizationIds().contains(organization.realmGet$id());
            }
            case 3: {
                UserOrganization organization = (UserOrganization) object;
                // Variant 3 keeps an organization that is open or one the user belongs to.
                return organization.isOpen() || user.getMemberOrganizationIds().contains(organization.realmGet$id());
            }
            case 4: {
                UserOrganization organization = (UserOrganization) object;
                // Variant 4 is the exact complement of variant 3. A closed organization the user
                // is not in passes 4 and fails 3; an open one passes 3 and fails 4.
                return !organization.isOpen() && !user.getMemberOrganizationIds().contains(organization.realmGet$id());
            }
            default:
                // Any other variant expects NameRow objects and keeps every row whose title
                // differs from the user's id.
                return !((NameRow) object).title.equals(user.realmGet$userId());
        }
    }
}
