/*
 * Maps one model object to a derived value, with the mapping picked by kind. Most branches cast
 * the input and read one field or getter; a few build rows or list items. Kinds 1 and 2 share
 * code, as do kinds 22 and 23, and any kind below 0 or above 28 falls to the default organization
 * branch. Input of the wrong type for the kind throws ClassCastException. Instances hold no other
 * state, so one instance can be reused across streams.
 */
package app.feed;

import android.text.TextUtils;

import app.fragments.ProfileFragment2;
import app.fragments.CourseCategoryFragment;
import app.graphql2.BundleIdAndFreeTrialAllowedQuery;
import app.graphql2.CompanyUsersCompletionQuery;
import app.graphql2.CourseCategoriesQuery;
import app.graphql2.GetCourseEditorsQuery;
import app.graphql2.GetUsersLinkedToOrganizationsQuery;
import app.graphql2.OrganizationsPublishIdsQuery;
import app.graphql.StartChapterAssessmentsMutation;
import app.model.ProgramRow;
import app.model.TextRow;
import app.model2.Triple;
import content.Block;
import content.TemplateBlock;
import app.course.Feature2;
import app.listitems.AiTextItem;
import app.user.role.UserRole;
import app.util.OnboardingTourHelper;
import app.mapper.ProgramListStore;
import app.course.edit.EditCoursePresenter2;
import app.view.rows.NameRow;
import account.LanguageCatalog;

import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.function.Function;
import java.util.stream.Stream;

import java.util.List;

/**
 * Model-conversion Function: casts the input to its runtime type and maps it
 * to a derived value, selected by the kind.
 */
public final class ModelConverter implements Function {
    /**
     * Discriminator that selects the conversion branch:
     *   0 → stream of a List
     *   1 → CourseKey.courseId
     *   2 → CourseKey.courseId  (alias)
     *   3 → SubscriptionItem.subscription.getDisplayName()
     *   4 → BundleIdAndFreeTrialAllowedQuery.Bundle.bundleId
     *   5 → Feature2 with the given label, $UNKNOWN if none matches
     *   6 → String.format("@%s", model)
     *   7 → ChatMember.getFullName()
     *   8 → NameRow from a company user completion
     *   9 → UserSubscriptionData.getSubscriptionId()
     *  10 → ProgramList.Program from an organization's id and name
     *  11 → Triple from a CourseCategoryFragment
     *  12 → Lesson.getDisplayName()
     *  13 → TextRow from a String
     *  14 → LandingPageSettings.getCompanyName()
     *  15 → Lesson.position
     *  16 → Language.name
     *  17 → AiTextItem.courseId.toUpperCase()
     *  18 → UserStudy.getTrimmedAnswer()
     *  19 → TemplateBlock.showFooter
     *  20 → UserRole.id
     *  21 → UserSubscriptionData.realmGet$companyId()
     *  22 → TourStage.name()
     *  23 → TourStage.name()  (alias)
     *  24 → chapter assessment fragment of an assessment
     *  25 → course category fragment of a course category
     *  26 → GetCourseEditorsQuery.Editor email
     *  27 → ProgramListStore.Item from an editor's email, profile name and id
     *  28 → ProgramListStore.Item from an invited editor, named "User" when it has no name
     *  other → organization fragment of an organization
     */
    public final int kind;

    /**
     * Kind is fixed for the instance. Values 0 to 28 pick a case, and every other value uses the
     * default branch.
     */
    public ModelConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object model) {
        switch (kind) {
            case 0: {
                // Returns the list's stream without consuming it, so it can be flattened further
                // on. A null list throws NullPointerException.
                Stream stream = ((List) model).stream();
                return stream;
            }
            // Kinds 1 and 2 both return the course id of a CourseKey.
            case 1:
            case 2: {
                String courseId = ((CourseListMapper.CourseKey) model).courseId;
                return courseId;
            }
            case 3: {
                String displayName = ((CourseListMapper.SubscriptionItem) model).subscription.getDisplayName();
                return displayName;
            }
            case 4: {
                String bundleId = ((BundleIdAndFreeTrialAllowedQuery.Bundle) model).bundleId;
                return bundleId;
            }
            // Scans the Feature2 values in declaration order and returns the first one whose label
            // equals the input. If none matches, the result stays $UNKNOWN.
            case 5: {
                String str = (String) model;
                Feature2 appFeature = Feature2.$UNKNOWN;
                for (Feature2 item : Feature2.values()) {
                    if (item.label.equals(str)) {
                        appFeature = item;
                        return appFeature;
                    }
                }
                return appFeature;
            }
            case 6: {
                // Prefixes the input with @, so "team" gives "@team". A null input gives "@null",
                // because format prints null as text.
                return String.format("@%s", (String) model);
            }
            case 7: {
                String fullName = ((ChatMember) model).getFullName();
                return fullName;
            }
            case 8: {
                CompanyUsersCompletionQuery.GetTopCompanyUsersBasic completion = (CompanyUsersCompletionQuery.GetTopCompanyUsersBasic) model;
                String userId = completion.userId;
                ProfileFragment2 profile = completion.user.profile.fragments.profileFragment;
                String firstName = profile.firstName;
                int completedCount = completion.completion;
                String lastName = profile.lastName;
                // The NameRow arguments are id, first name, completion count and last name, in
                // that order. The whole user, profile and fragment chain must be non-null.
                NameRow userRow = new NameRow(userId, firstName, completedCount, lastName);
                return userRow;
            }
            case 9: {
              String id = ((UserSubscriptionData) model).getSubscriptionId();
                return id;
            }
            case 10: {
                GetUsersLinkedToOrganizationsQuery.Organization organization = (GetUsersLinkedToOrganizationsQuery.Organization) model;
                String organizationId = organization.id;
                String name = organization.name;
                // Builds an EditCoursePresenter2.Program from the organization id and name, with
                // the constant trailing arguments 0 and 1.
                return new EditCoursePresenter2.Program(organizationId, name, 0, 1);
            }
            case 11: {
                CourseCategoryFragment categoryFragment = (CourseCategoryFragment) model;
                Triple categoryTriple = new Triple(categoryFragment.id, categoryFragment.title, categoryFragment.description);
                return categoryTriple;
            }
            case 12: {
                String lesson = ((ProgramRow.Lesson) model).getDisplayName();
                return lesson;
            }
            case 13: {
                String text = (String) model;
                TextRow row = new TextRow(text);
                return row;
            }
            case 14: {
                LandingPageSettings landingPageSettings = (LandingPageSettings) model;
                String companyName = landingPageSettings.getCompanyName();
                return companyName;
            }
            case 15: {
                // The int position is returned boxed as an Object.
                return ((ProgramRow.Lesson) model).position;
            }
            case 16: {
                String language = ((LanguageCatalog.Language) model).name;
                return language;
            }
            case 17: {
                String aiTextItem = ((AiTextItem) model).courseId;
                // toUpperCase without a Locale uses the device's default locale. A null course id
                // throws NullPointerException.
                return aiTextItem.toUpperCase();
            }
            case 18: {
                String userStudy = ((UserStudy) model).getTrimmedAnswer();
                return userStudy;
            }
            case 19: {
                // The input must be a TemplateBlock; any other Block fails the second cast.
                return ((TemplateBlock) (Block) model).showFooter;
            }
            case 20: {
                // Returns the role's value field.
                return ((UserRole) model).value;
            }
            case 21: {
                String companyId = ((UserSubscriptionData) model).realmGet$companyId();
                return companyId;
            }
            // Kinds 22 and 23 both return the declared name of the enum constant.
            case 22:
            case 23: {
                OnboardingTourHelper.TourStage tourStage = (OnboardingTourHelper.TourStage) model;
                String tourStageToShow = tourStage.name();
                return tourStageToShow;
            }
            case 24: {
                StartChapterAssessmentsMutation.StartChapterAssessment assessment = (StartChapterAssessmentsMutation.StartChapterAssessment) model;
                // Unwraps the generated fragment from the mutation result. Case 25 and the default
                // branch do the same for their own query types.
                return assessment.fragments.actionFragment;
            }
            case 25: {
                CourseCategoriesQuery.CourseCategory courseCategory = (CourseCategoriesQuery.CourseCategory) model;
                return courseCategory.fragments.courseCategoryFragment;
            }
            case 26: {
                GetCourseEditorsQuery.User2 editorData = (GetCourseEditorsQuery.User2) model;
                String email = editorData.email;
                return email;
            }
            case 27: {
                GetCourseEditorsQuery.User2 editorData = (GetCourseEditorsQuery.User2) model;
                String email = editorData.email;
                // An editor row carries the email, the full profile name and the id. A null
                // profile throws NullPointerException.
                String profileName = editorData.profile.fullName;
                String editorId = editorData.id;
                ProgramListStore.Item listItem = new ProgramListStore.Item(email, profileName, editorId);
                return listItem;
            }
            case 28: {
                GetCourseEditorsQuery.InvitedUser invitedEditor = (GetCourseEditorsQuery.InvitedUser) model;
                String email = invitedEditor.email;
                String firstName = invitedEditor.firstName;
                String lastName = invitedEditor.lastName;
                // "User" is used only when both names are null or empty. Otherwise a missing part
                // becomes an empty string, so first name "A" with no last name gives "A " with a
                // trailing space.
                String name = TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)
                        ? "User" : String.format("%s %s", firstName == null ? "" : firstName, lastName == null ? "" : lastName);
                // Invited editors get a null id, unlike kind 27, where the editor id is passed.
                ProgramListStore.Item listItem = new ProgramListStore.Item(email, name, null);
                return listItem;
            }
            default: {
                // Handles every kind not listed above by unwrapping the fragment of an
                // organizations-allowed-to-publish result.
                return ((OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) model).fragments.organizationAllowedToPublishIdsFragment;
            }
        }
    }

    /**
     * Both overrides only forward to the Function defaults.
     */
    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
