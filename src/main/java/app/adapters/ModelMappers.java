/*
 * Maps one object to another for stream and reactive pipelines, with the mapping fixed by the
 * integer kind given at construction. Most kinds unwrap a GraphQL data or fragment wrapper to the
 * fragment it carries, read a single field, or convert enums to and from ordinals or names. Kind
 * 16 copies a course category fragment into a new Realm CourseCategory, and kinds 18 and 19 copy a
 * company fragment into a new Realm Company. Kind 28 turns a home tab into a new screen fragment,
 * and any kind outside 0 to 28 falls to the default.
 */
package app.adapters;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Company;
import com.mivetor.app.models.realm.CourseCategory;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.companymembers.MemberAction;
import com.mivetor.app.view.companymembers.MemberDialogOption;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.explore.main.ExploreFragment;
import com.mivetor.app.view.home.HomePagerAdapter;
import com.mivetor.app.view.home.fragments.HomeFragment;
import com.mivetor.app.view.home.fragments.ProgramsGroupFragment;
import com.mivetor.app.view.home.fragments.ProgramsNameFragment;

import app.model.Row;
import app.model.SummaryRow;

import app.subscriptions.UserSubscriptionsChangesSubscription;

import io.realm.internal.RealmObjectProxy;

import java.util.function.Function;

import app.course.Feature2;
import app.course.GroupFeature;

import app.fragments.CompanyFragment;
import app.fragments.CourseCategoryFragment;
import app.fragments.HomeScreenFragment;
import app.fragments.HomescreenChangesFragment;

import app.graphql2.GetCompaniesAllowedToDistributeToQuery;
import app.graphql2.CourseCategoriesQuery;
import app.graphql2.GetPublishOrganizationsQuery;
import app.graphql2.UserSubscriptionsChangesQuery;
import app.graphql2.GetUserOrganizationsQuery;
import app.graphql2.UserSubscriptionsQuery;
import app.graphql2.ExploreSearchDataQuery;

import events.ActionEvent;

/** Small mapping functions; {@code kind} selects which one runs. */
public final class ModelMappers implements Function {

    /**
     * Set once per instance; apply switches on it on every call, so one instance always runs the
     * same mapping.
     */
    public final int kind;

    public ModelMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts its input, so an input of another type throws ClassCastException;
        // callers must pair each kind with the element type it expects.
        switch (kind) {
            case 0: return ((GetCompaniesAllowedToDistributeToQuery.Company2) obj).fragments.companyDistributeFragment;
            case 1: return ((ExploreSearchDataQuery.Subscription) obj).fragments.userSubscriptionFragment;
            case 2: return ((GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) obj).fragments.organizationAllowedToPublishFragment;
            case 3: return ((CourseCategoriesQuery.CourseCategory) obj).fragments.courseCategoryFragment;
            case 4: return ((GetUserOrganizationsQuery.Organization) obj).fragments.userOrganizationFragment;
            case 5: return ((GroupFeature) obj).value;
            // Kinds 6 to 8 unbox a deadline to a primitive long, so a null field throws
            // NullPointerException; the Object return boxes the value back to Long.
            case 6: return ((CompanyFragment.SubsDistributionParam) obj).absoluteDeadline.longValue();
            case 7: return ((CompanyFragment.SubsDistributionParam) obj).relativeDeadline.longValue();
            case 8: return ((CompanyFragment.SubsDistributionParam) obj).dueDate.longValue();
            case 9: return ((UserSubscriptionData) obj).getSubscriptionId();
            case 10: return ((UserSubscriptionsQuery.Company2) obj).fragments.companyFragment;
            case 11: return ((UserSubscriptionsQuery.Course) obj).fragments.courseFragment;
            case 12: return ((UserSubscriptionsChangesSubscription.Company2) obj).fragments.companyFragment;
            case 13: return ((UserSubscriptionsChangesSubscription.Course) obj).fragments.courseFragment;
            case 14: return ((UserSubscriptionsChangesQuery.Company2) obj).fragments.companyFragment;
            case 15: return ((UserSubscriptionsChangesQuery.Course) obj).fragments.courseFragment;
            case 16: {
                final CourseCategoryFragment fragment = (CourseCategoryFragment) obj;
                final String id = fragment.id;
                // The check below injects an object context only when the new instance is a
                // RealmObjectProxy, and does so before any field is set.
                final CourseCategory category = new CourseCategory(0);
                if (category instanceof RealmObjectProxy) {
                    ((RealmObjectProxy) category).realm$injectObjectContext();
                }
                // The id and image URL go through realmSet$ directly while the rest use setters;
                // the fragment's title fills both the name and the title.
                category.realmSet$id(id);
                category.setName(fragment.title);
                category.setTitle(fragment.title);
                category.realmSet$imageUrl(fragment.imageUrl);
                category.setColor(fragment.color);
                return category;
            }
            case 17: return ((Feature2) obj).label;
            case 18: {
                final CompanyFragment fragment = ((HomeScreenFragment.Company2) obj).fragments.companyFragment;
                // Kinds 18 and 19 differ only in the wrapper class the fragment is read from; the
                // copied fields and their order are the same, so a change to one belongs in both.
                final Company company = new Company();
                company.realmSet$id(fragment.id);
                company.realmSet$organizationName(fragment.organizationName);
                company.setName(fragment.name);
                company.setGroupName(fragment.groupName);
                company.setUsersCount(fragment.usersCount);
                company.setOrganizationId(fragment.organizationId);
                // Fails when the invitation mode is null, since its label is read directly.
                company.setPeerInvitationMode(fragment.peerInvitationMode.label);
                company.replaceSubscriptions(fragment.subscriptions);
                return company;
            }
            case 19: {
                final CompanyFragment fragment = ((HomescreenChangesFragment.Company2) obj).fragments.companyFragment;
                final Company company = new Company();
                company.realmSet$id(fragment.id);
                company.realmSet$organizationName(fragment.organizationName);
                company.setName(fragment.name);
                company.setGroupName(fragment.groupName);
                company.setUsersCount(fragment.usersCount);
                company.setOrganizationId(fragment.organizationId);
                company.setPeerInvitationMode(fragment.peerInvitationMode.label);
                company.replaceSubscriptions(fragment.subscriptions);
                return company;
            }
            // TextUtils.isEmpty is true for both null and a zero-length string, so this yields
            // false in either case and true otherwise.
            case 20: return !TextUtils.isEmpty(((UserStudy) obj).getTrimmedAnswer());
            case 21: return ((String) obj).length();
            // Kinds 22 and 24 undo kinds 23 and 25: a stored Integer ordinal maps back through
            // values(), so 2 gives the third constant; an index outside the enum throws
            // ArrayIndexOutOfBoundsException, and reordering the constants changes what stored
            // ordinals mean.
            case 22: return MemberDialogOption.values()[((Integer) obj).intValue()];
            case 23: return ((MemberDialogOption) obj).ordinal();
            case 24: return MemberAction.values()[((Integer) obj).intValue()];
            case 25: return ((MemberAction) obj).ordinal();
            // Kinds 26 and 27 round-trip an ActionEvent through its constant name; valueOf throws
            // IllegalArgumentException for a name with no matching constant.
            case 26: return ((ActionEvent) obj).name();
            case 27: return ActionEvent.valueOf((String) obj);
            case 28: {
                // Each call creates a new fragment: ordinal 0 gives HomeFragment, 1
                // ProgramsNameFragment, 2 ProgramsGroupFragment and 3 ExploreFragment; a higher
                // ordinal throws, so a new HomeTab constant needs its own branch here.
                final int ordinal = ((HomePagerAdapter.HomeTab) obj).ordinal();
                final RewardFragment fragment;
                if (ordinal == 0) {
                    fragment = new HomeFragment();
                } else if (ordinal == 1) {
                    fragment = new ProgramsNameFragment();
                } else if (ordinal == 2) {
                    fragment = new ProgramsGroupFragment();
                } else if (ordinal == 3) {
                    fragment = new ExploreFragment();
                } else {
                    throw new RuntimeException("Unknown fragment type!");
                }
                return fragment;
            }


            // Every kind not listed above, negative ones included, reads the name of a SummaryRow;
            // a row of another subtype fails the cast.
            default: return ((SummaryRow) (Row) obj).name;
        }
    }

}
