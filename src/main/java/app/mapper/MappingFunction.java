/*
 * Turns one input object into another, using whichever of twelve mappings the constructor's kind
 * selects, each with its own meaning for captured. Kinds 0–7 and the default build view models,
 * tour targets, subscriptions, URLs or counts, and all values needed come from captured and the
 * argument. Kinds 8–10 instead notify a fragment and return a placeholder. The instance is
 * immutable, so one object can be reused for any number of apply() calls.
 */
package app.mapper;

import ui.tutorial.ViewTapTarget;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.presentation.main.MainPresenter;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.ResultListener;
import com.mivetor.app.presentation.main.ItemListener;
import com.mivetor.app.view.ellazo.curators.program.ManageProgramSettingsActivity;
import com.mivetor.app.view.ellazo.curators.program.CuratorEmailItem;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.main.ProgramShareMetadata;
import com.mivetor.app.view.main.ProgramFilterListener;
import com.mivetor.app.view.main.viewholders.ProgramNameViewHolder;

import app.dispatch.ObservableUtils;

import app.model.ProgramRow;

import io.realm.RealmResults;

import java.util.function.Function;

import java.util.List;

import app.landing.LandingPagePresenter;

import app.util.OnboardingTourHelper;
import app.util.CurrencyFormatter;

import app.feed.BillingPlanLabels;

import item.SubscriptionItem;
import app.view.item.CourseItem;
import app.view.item.EventItem;
import item.GooglePlayItem;
import item.SkillsFutureItem;
import app.view.item.PremiumItem;

import app.course.edit.EditCoursePresenter2;

import app.presentation.progress.ActionIndexMapper;

import app.chat.ChatMessageOptionUtil;

import app.fragments.UserSubscription;
import app.fragments.ProgressFragment;
import app.fragments.TimestampsFragment;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;

import app.subscription.UserSubscriptionFactory;

import app.text.HtmlTextUtils;

public final class MappingFunction implements Function {
    // Selects which mapping apply() performs on the captured object.
    public final int kind;
    /**
     * Its runtime type must match kind: for example kind 3 needs a LandingPagePresenter and kind 5
     * a RealmResults. A mismatched pair fails with ClassCastException only when apply() runs,
     * because the constructor checks nothing.
     */
    public final Object captured;

    public MappingFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Delegates to the interface default, so the given function runs on the result of apply().
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        int kind = this.kind;
        return Function.super.andThen(function);
    }

    /**
     * The argument's type is also fixed by kind, such as ProgramListStore.Item for kind 0 or
     * UserPurchase for kind 1. A kind outside 0–10 falls to the lesson mapping in the default
     * branch.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Reset on every call; only kind 7 assigns it, and it stays null when the setting has no
        // description resource.
        String description = null;
        String str = "";

        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            // Builds a curator email row, whose flag is true when the signed-in user id equals the
            // item's ownerId.
            case 0:
                ProgramListStore store2 = (ProgramListStore) captured;
                ProgramListStore.Item it = (ProgramListStore.Item) obj;
                // getClass() throws NullPointerException if captured is null, so a missing store
                // fails before any field is read.
                store2.getClass();
                return new CuratorEmailItem(it.name, it.subtitle, store2.repository.getUserId().equals(it.ownerId));
            case 1:
                BillingPlanLabels billingPlanLabels = (BillingPlanLabels) captured;
                UserPurchase purchase = (UserPurchase) obj;
                billingPlanLabels.getClass();
                // Only purchases whose parsed status is 2 become priced items, and the payment
                // type's ordinal picks which item class is built.
                if (ObservableUtils.parseStatus(purchase.realmGet$status()) == 2) {
                    int ordinal = ChatMessageOptionUtil.ordinal(ObservableUtils.parsePaymentType(purchase.getPaymentType()));
                    // Ordinal 0 builds a CourseItem. The price is turned into a string with
                    // String.valueOf before formatting with its currency.
                    if (ordinal == 0) {
                        return new CourseItem(purchase.getName(), purchase.getSubscriptionId(), BillingPlanLabels.getBillingLabelResId(purchase.getBillingCycle()), CurrencyFormatter.formatCurrency(purchase.getPriceCurrency(), String.valueOf(purchase.getPrice())), purchase.getNextPaymentAt(), purchase.getTrialExpiresAtOrZero());
                    }
                    // Ordinal 1 skips to the final return, the only item that also carries the raw
                    // status string.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            purchase.getInappProductId();
                            return new SubscriptionItem(purchase.getName(), purchase.getSubscriptionId(), BillingPlanLabels.getBillingLabelResId(purchase.getBillingCycle()), CurrencyFormatter.formatCurrency(purchase.getPriceCurrency(), String.valueOf(purchase.getPrice())), purchase.getNextPaymentAt(), purchase.getTrialExpiresAtOrZero());
                        }
                        // Any ordinal other than 0–3 becomes a PremiumItem holding just the
                        // payment type's name.
                        if (ordinal != 3) {
                            return new PremiumItem(ObservableUtils.paymentTypeName(ObservableUtils.parsePaymentType(purchase.getPaymentType())));
                        }
                        // Ordinal 3 is the only priced item that receives the in-app product id.
                        return new GooglePlayItem(purchase.getName(), purchase.getSubscriptionId(), purchase.getInappProductId(), BillingPlanLabels.getBillingLabelResId(purchase.getBillingCycle()), CurrencyFormatter.formatCurrency(purchase.getPriceCurrency(), String.valueOf(purchase.getPrice())), purchase.getNextPaymentAt(), purchase.getTrialExpiresAtOrZero());
                    }
                    return new SkillsFutureItem(purchase.getName(), purchase.getSubscriptionId(), purchase.realmGet$status(), BillingPlanLabels.getBillingLabelResId(purchase.getBillingCycle()), CurrencyFormatter.formatCurrency(purchase.getPriceCurrency(), String.valueOf(purchase.getPrice())), purchase.getNextPaymentAt(), purchase.getTrialExpiresAtOrZero());
                } else if (ObservableUtils.parseStatus(purchase.realmGet$status()) != 3 || purchase.getExpiresAtOrZero() <= System.currentTimeMillis()) {
                    return null;
                } else {
                    // Callers of this mapping must accept null results for every purchase that is
                    // not kept.
                    return new EventItem(purchase.getBundleId(), purchase.getSubscriptionId(), purchase.getExpiresAtOrZero(), purchase.getPaymentType());
                }
            // Flattens the nested subscription response into the arguments UserSubscriptionFactory
            // expects.
            case 2:
                EditCoursePresenter2 presenter = (EditCoursePresenter2) captured;
                UserSubscription subscription = (UserSubscription) obj;


                // Each fragment is null when its wrapper is null. The nested timestamps fields are
                // read without checks, so a present fragment must carry non-null timestamps.
                UserSubscription.Company2 company = subscription.company;
                TimestampsFragment activityTimestamps = null;
                CompanyFragment companyFragment = (company != null) ? company.fragments.companyFragment : null;
                UserSubscription.Course course = subscription.course;
                CourseFragment courseFragment = (course != null) ? course.fragments.courseFragment : null;
                UserSubscription.Progress progress = subscription.progress;
                ProgressFragment progressFragment = (progress != null) ? progress.fragments.progressFragment : null;
                TimestampsFragment courseTimestamps = (courseFragment != null) ? courseFragment.timestamps.fragments.timestampsFragment : null;
                TimestampsFragment progressTimestamps = (progressFragment != null) ? progressFragment.timestamps.fragments.timestampsFragment : null;
                // Review timestamps exist only under a progress fragment; without one,
                // activityTimestamps stays null.
                if (progressFragment != null) {
                    activityTimestamps = progressFragment.reviewTimestamps.fragments.timestampsFragment;
                }
                String companyId = subscription.companyId;
                String courseId = subscription.courseId;
                boolean isArchived = subscription.isArchived;
                boolean isMivetorLearn = subscription.isMivetorLearn;
                boolean isLocked = subscription.isLocked;
                Double mivetorLearnAvailableAt = subscription.mivetorLearnAvailableAt;
                List<String> mivetorLearnBundleIds = subscription.mivetorLearnBundleIds;

                presenter.getClass();
                return UserSubscriptionFactory.buildUserSubscription(companyId, courseId, isArchived, isMivetorLearn, isLocked, mivetorLearnAvailableAt, mivetorLearnBundleIds, companyFragment, courseFragment, progressFragment, courseTimestamps, progressTimestamps, activityTimestamps);
            // Turns a URL into one that also carries the session token as query parameters.
            case 3:
                LandingPagePresenter landingPagePresenter = (LandingPagePresenter) captured;
                String url = (String) obj;
                landingPagePresenter.getClass();
                // The token comes from preferences under accessTokenValue. When it is missing, the
                // fallback is str, which is still empty here, so the parameter is added with an
                // empty value.
                return Uri.parse(url).buildUpon().appendQueryParameter("hideLogout", "true").appendQueryParameter("token_type", "Bearer").appendQueryParameter("access_token", landingPagePresenter.sessionRepository.preferences.getString("accessTokenValue", str)).build().toString();
            // Same flattening as kind 2; here the null check falls on the presenter's resultStore
            // instead of on captured.
            case 4:
                MainPresenter mainPresenter = (MainPresenter) captured;
                UserSubscription subscription2 = (UserSubscription) obj;


                UserSubscription.Company2 company2 = subscription2.company;
                TimestampsFragment activityTimestamps2 = null;
                CompanyFragment companyFragment2 = (company2 != null) ? company2.fragments.companyFragment : null;
                UserSubscription.Course course2 = subscription2.course;
                CourseFragment courseFragment2 = (course2 != null) ? course2.fragments.courseFragment : null;
                UserSubscription.Progress progress2 = subscription2.progress;
                ProgressFragment progressFragment2 = (progress2 != null) ? progress2.fragments.progressFragment : null;
                TimestampsFragment courseTimestamps2 = (courseFragment2 != null) ? courseFragment2.timestamps.fragments.timestampsFragment : null;
                TimestampsFragment progressTimestamps2 = (progressFragment2 != null) ? progressFragment2.timestamps.fragments.timestampsFragment : null;
                if (progressFragment2 != null) {
                    activityTimestamps2 = progressFragment2.reviewTimestamps.fragments.timestampsFragment;
                }
                String companyId2 = subscription2.companyId;
                String courseId2 = subscription2.courseId;
                boolean isArchived2 = subscription2.isArchived;
                boolean isMivetorLearn2 = subscription2.isMivetorLearn;
                boolean isLocked2 = subscription2.isLocked;
                Double mivetorLearnAvailableAt2 = subscription2.mivetorLearnAvailableAt;
                List<String> mivetorLearnBundleIds2 = subscription2.mivetorLearnBundleIds;
                mainPresenter.resultStore.getClass();
                return UserSubscriptionFactory.buildUserSubscription(companyId2, courseId2, isArchived2, isMivetorLearn2, isLocked2, mivetorLearnAvailableAt2, mivetorLearnBundleIds2, companyFragment2, courseFragment2, progressFragment2, courseTimestamps2, progressTimestamps2, activityTimestamps2);
            // Totals, for one chapter, the integers ActionIndexMapper gives for the actions that
            // ItemFilter(10) keeps, with captured passed to the mapper. No actions, or none kept,
            // gives Integer 0.
            case 5:
                RealmResults realm = (RealmResults) captured;
                return Integer.valueOf((((Chapter) obj).getActions()).stream().filter(new app.home.ItemFilter(10)).mapToInt(new ActionIndexMapper(0, realm)).sum());
            // Builds one styled tap target for a single onboarding tour step, anchored on that
            // step's view.
            case 6:
                OnboardingTourHelper onboardingTourHelper = (OnboardingTourHelper) captured;
                OnboardingTourHelper.TourTarget tour = (OnboardingTourHelper.TourTarget) obj;
                onboardingTourHelper.getClass();
                View anchorView = tour.anchorView;
                OnboardingTourHelper.TourStage tourStage = tour.stage;
                int textRes = tourStage.textRes;

                // Text is formatted only when the stage has a text resource. With a title
                // resource, the app name fills the format argument; without one, the step's order
                // number does.
                if (textRes > 0) {
                    if (tourStage.titleRes > 0) {
                        str = anchorView.getContext().getString(textRes, tour.anchorView.getContext().getString(R.string.app_name));
                    } else {
                        str = anchorView.getContext().getString(textRes, Integer.valueOf(tour.order));
                    }
                }
                // When textRes is 0 or less, str is still empty and the target gets parsed empty
                // text.
                ViewTapTarget viewTapTarget = new ViewTapTarget(anchorView, HtmlTextUtils.parseHtmlTrimmed(str));
                // The show action is handed to whenLaidOut rather than run at once.
                if (tour.showAction != null) {
                    Runnable runnable = tour.showAction;
                    viewTapTarget.whenLaidOut(runnable);
                }
                viewTapTarget.titleTextSize = 15;
                viewTapTarget.descriptionTextSize = 12;
                viewTapTarget.targetCircleColorRes = tourStage.colorRes;
                viewTapTarget.outerCircleAlpha = 0.95f;
                viewTapTarget.outerCircleColorRes = R.color.listen_blue;
                // Uses the stage's enum ordinal as the target id, so each stage gets its own id.
                viewTapTarget.id = tourStage.ordinal();
                viewTapTarget.cancelable = tourStage.cancelable;
                viewTapTarget.titleTextColorRes = R.color.white;
                viewTapTarget.descriptionTextColorRes = R.color.deep_gray;
                return viewTapTarget;
            // Resolves a setting definition's string resources into a displayable item through the
            // activity.
            case 7:
                ManageProgramSettingsActivity activity = (ManageProgramSettingsActivity) captured;
                app.model2.SettingDefinition item = (app.model2.SettingDefinition) obj;
                int defaultValue = ManageProgramSettingsActivity.DEFAULT_VALUE;
                activity.getClass();
                String id = item.id;
                String string = activity.getString(item.titleRes);
                int descriptionRes = item.descriptionRes;
                // A descriptionRes of 0 or less means no description, and the item receives null.
                if (descriptionRes > 0) {
                    description = activity.getString(descriptionRes);
                }
                return new app.model2.SettingItem(id, string, description);
            // The fragment must implement ProgramFilterListener, or the cast throws
            // ClassCastException.
            case 8:
                ProgramFilter filter = (ProgramFilter) captured;
                Fragment fragment = (Fragment) obj;
                int DEFAULT_ZERO = com.mivetor.app.view.home.DrawerActivity.DEFAULT_ZERO;
                ((ProgramFilterListener) fragment).onFilterSelected(filter);
                // The returned Object carries no data; the listener call is the only effect of
                // this kind.
                return new Object();
            // Same as kind 8, but delivers a program sort option to an ItemListener fragment.
            case 9:
                ProgramSortOption programSortOption = (ProgramSortOption) captured;
                Fragment fragment2 = (Fragment) obj;
                int DEFAULT_ZERO2 = com.mivetor.app.view.home.DrawerActivity.DEFAULT_ZERO;
                ((ItemListener) fragment2).onItemSelected(programSortOption);
                return new Object();
            // Same as kind 8, but delivers a group sort option to a ResultListener fragment.
            case 10:
                GroupSortOption groupSortOption = (GroupSortOption) captured;
                Fragment fragment3 = (Fragment) obj;
                int DEFAULT_ZERO3 = com.mivetor.app.view.home.DrawerActivity.DEFAULT_ZERO;
                ((ResultListener) fragment3).onResult(groupSortOption);
                return new Object();
            // Combines the lesson's fields with the holder's program thumbnail URL into share
            // metadata.
            default:
                ProgramNameViewHolder holder = (ProgramNameViewHolder) captured;
                ProgramRow.Lesson lesson = (ProgramRow.Lesson) obj;
                int defaultInt = ProgramNameViewHolder.DEFAULT_INT;
                holder.getClass();
                String lessonId = lesson.lessonId;
                String thumbnailUrl = holder.program.thumbnailUrl;
                String slug = lesson.slug;
                boolean required = lesson.required;
                boolean previewable = lesson.previewable;
                boolean visible = lesson.lessonVisible;
                // The final argument is always false for this mapping.
                return new ProgramShareMetadata(lessonId, thumbnailUrl, slug, required, previewable, visible, false);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        int kind = this.kind;
        return Function.super.compose(function);
    }
}
