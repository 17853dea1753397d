/*
 * Supplies many unrelated java.util.function.Predicate tests from one class. The id given at
 * construction picks the test, and test casts its argument to the type that branch expects. and,
 * or and negate ignore the id and use the interface defaults, so combining predicates works the
 * same for every id. Some ids repeat another's test: 6 and 16, 9 and 11, 18 and 20, and 22, 23 and
 * 26. An argument of the wrong type throws ClassCastException, except in the instanceof and equals
 * branches.
 */
package app.home;

import android.text.TextUtils;

import content.TemplateBlock;
import app.dispatch.ObservableUtils;
import app.graphql2.GetUserOrganizationsQuery;
import feed.LessonItem;
import app.model.LessonRow;
import app.model.ProgramRow;
import app.model.ShareRow;
import app.model.SummaryRow;
import app.util.ActionErrorCode;
import app.util.OnboardingTourHelper;

import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.presentation.main.ItemListener;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ResultListener;
import com.mivetor.app.view.home.ScrollableFragment;
import com.mivetor.app.view.main.ProgramDetailsView;
import com.mivetor.app.view.main.ProgramFilterListener;
import com.mivetor.app.view.main.ProgramShareMetadata;

import java.util.function.Predicate;

// Holds many filter predicates; switching_field selects which one test() applies.
public final class ItemFilter implements Predicate {
    /**
     * Ids 0 to 28 have their own cases. Every other value, including 29 and negatives, uses the
     * ProgramFilter.isSelected test.
     */
    public final int switching_field;

    public ItemFilter(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int i = this.switching_field;
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        // Every branch returns the same default negation, which is a predicate whose test gives
        // the opposite of this one's test for the same id.
        switch (this.switching_field) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            case 16:
                return Predicate.super.negate();
            case 17:
                return Predicate.super.negate();
            case 18:
                return Predicate.super.negate();
            case 19:
                return Predicate.super.negate();
            case 20:
                return Predicate.super.negate();
            case 21:
                return Predicate.super.negate();
            case 22:
                return Predicate.super.negate();
            case 23:
                return Predicate.super.negate();
            case 24:
                return Predicate.super.negate();
            case 25:
                return Predicate.super.negate();
            case 26:
                return Predicate.super.negate();
            case 27:
                return Predicate.super.negate();
            case 28:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int i = this.switching_field;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.switching_field;
        switch (i) {
            case 0:
                return ((ProgramRow.Lesson) obj).lessonVisible;
            case 1:
                // Passes only purchases whose status maps to code 1 through
                // ObservableUtils.statusCode.
                return ObservableUtils.statusCode(((UserPurchase) obj).realmGet$status()) == 1;
            case 2:
                return ((LessonRow) obj).selected;
            case 3:
                return ((ShareRow) obj).shared;
            case 4:
                return !((ProgramShareMetadata) obj).isTestCompany();
            case 5:
                {
                    UserPurchase userPurchase = (UserPurchase) obj;
                    // && binds tighter than ||, so status 2 passes on its own, while status 3
                    // passes only when getExpiresAtOrZero is later than now. For example, status 3
                    // with an expiry of 0 fails, because 0 is not after the current time in
                    // milliseconds.
                    return ObservableUtils.statusCode(userPurchase.realmGet$status()) == 2
                            || ObservableUtils.statusCode(userPurchase.realmGet$status()) == 3
                            && userPurchase.getExpiresAtOrZero() > System.currentTimeMillis();
                }
            case 6:
                {
                    Action action = (Action) obj;
                    // Both conditions must hold: the content type must not be in
                    // ActionErrorCode.EXCLUDED_TYPES, and the action must not be invisible.
                    return !ActionErrorCode.EXCLUDED_TYPES.contains(action.getContentType()) && !action.isInvisible();
                }
            case 7:
                {
                    UserStudy userStudy = (UserStudy) obj;
                    // TextUtils.isEmpty treats null and "" alike, so a study with no trimmed
                    // answer fails before its type is compared. "photo".equals also returns false
                    // for a null type.
                    return !TextUtils.isEmpty(userStudy.getTrimmedAnswer()) && "photo".equals(userStudy.getContentType());
                }
            case 8:
                return ((UserStudy) obj).isShared();
            case 9:
                return "certificate".equals(((Action) obj).getContentType());
            case 10:
                return !ActionErrorCode.EXCLUDED_TYPES.contains(((Action) obj).getContentType());
            case 11:
                return "certificate".equals(((Action) obj).getContentType());
            case 12:
                // An instanceof check returns false for null, so null never passes this branch or
                // the other instanceof branches.
                return obj instanceof TemplateBlock;
            case 13:
                // Reads through fragments to the organization's disabled flag, so organizations
                // marked disabled fail.
                return !((GetUserOrganizationsQuery.Organization) obj).fragments.userOrganizationFragment.disabled;
            case 14:
                return !((Notification) obj).isSeen();
            case 15:
                return ((OnboardingTourHelper.TourTarget) obj).anchorView != null;
            case 16:
                {
                    Action action = (Action) obj;
                    return !ActionErrorCode.EXCLUDED_TYPES.contains(action.getContentType()) && !action.isInvisible();
                }
            case 17:
                return obj instanceof LessonItem;
            case 18:
                // Calling equals on the literal means a null argument yields false instead of
                // throwing. Ids 18 and 20 match the same literal.
                return "independentEditor".equals(obj);
            case 19:
                return "publisher".equals(obj);
            case 20:
                return "independentEditor".equals(obj);
            case 21:
                return obj instanceof ProgramFilterListener;
            case 22:
                return obj instanceof ProgramDetailsView;
            case 23:
                return obj instanceof ProgramDetailsView;
            case 24:
                return obj instanceof ItemListener;
            case 25:
                return obj instanceof ResultListener;
            case 26:
                return obj instanceof ProgramDetailsView;
            case 27:
                return obj instanceof ScrollableFragment;
            case 28:
                // The instanceof check runs first, so the cast to SummaryRow happens only for
                // SummaryRow objects. Any other object, including null, fails.
                return obj instanceof SummaryRow && ((SummaryRow) obj).hidden;
            default:
                // Reached for every id above 28.
                return ((ProgramFilter) obj).isSelected;
        }
    }
}
