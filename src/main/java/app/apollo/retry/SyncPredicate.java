/*
 * Packs many unrelated boolean tests into one java.util.function.Predicate. The int type chooses
 * which test runs, and target holds the object the tested value is compared against. Many cases
 * compare an id or key from target with one from the tested value. Case 1 is a search filter that
 * creates a case-2 instance for its bundle check. The combination methods keep the interface
 * defaults, so composed predicates still dispatch through test.
 */
package app.apollo.retry;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.api.ConnectUrlResponse;
import com.mivetor.app.models.notifications.Notification;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Company;
import com.mivetor.app.models.realm.HomeCompanyCategory;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.view.ellazo.curators.adapters.CreateActionTypeAdapter;
import com.mivetor.app.view.home.HomePagerAdapter;
import com.mivetor.app.view.profile.settings.BaseSettingsActivity;

import account.LanguageCatalog;
import app.adapters.ModelMappers;
import app.dispatch.StringMatchPredicate;
import app.feed.CourseListMapper;
import app.feed.SearchStreamFactory;
import app.fragments.CourseFragment;
import app.fragments.UserSubscription;
import app.item.ContentItem;
import app.mentions.SessionPresenter;
import app.model.ArchivedProgramRow;
import app.model.ProgramRow;
import app.model2.ProgramIdHolder;
import app.presentation.progress.UserStudyActionFilter;
import app.util.OnboardingTourHelper;
import app.util.StringUtils;
import content.Block;
import content.MultiBlock;
import ui.tutorial.TapTarget;

import java.util.function.Predicate;

import java.util.List;

public final class SyncPredicate implements Predicate {
    /**
     * Values 0 to 17 have their own case in test; any other value runs the language check in the
     * default branch.
     */
    public final int type;
    /**
     * Cast in each case to the type that case expects, so a mismatched target throws
     * ClassCastException when test runs.
     */
    public final Object target;

    public SyncPredicate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * and, or and negate all defer to the interface defaults, so a composed predicate calls back
     * into this instance's test with its type unchanged.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        Predicate predicate;
        // Every variant uses the default negation
        switch (this.type) {
            case 0:
                predicate = Predicate.super.negate();
                break;
            case 1:
                predicate = Predicate.super.negate();
                break;
            case 2:
                predicate = Predicate.super.negate();
                break;
            case 3:
                predicate = Predicate.super.negate();
                break;
            case 4:
                predicate = Predicate.super.negate();
                break;
            case 5:
                predicate = Predicate.super.negate();
                break;
            case 6:
                predicate = Predicate.super.negate();
                break;
            case 7:
                predicate = Predicate.super.negate();
                break;
            case 8:
                predicate = Predicate.super.negate();
                break;
            case 9:
                predicate = Predicate.super.negate();
                break;
            case 10:
                predicate = Predicate.super.negate();
                break;
            case 11:
                predicate = Predicate.super.negate();
                break;
            case 12:
                predicate = Predicate.super.negate();
                break;
            case 13:
                predicate = Predicate.super.negate();
                break;
            case 14:
                predicate = Predicate.super.negate();
                break;
            case 15:
                predicate = Predicate.super.negate();
                break;
            case 16:
                predicate = Predicate.super.negate();
                break;
            case 17:
                predicate = Predicate.super.negate();
                break;
            default:
                predicate = Predicate.super.negate();
                break;
        }
        return predicate;
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                // True when the tested string is a member of the target list.
                return ((List) this.target).contains((String) obj);
            case 1:
                {
                    SearchStreamFactory.SearchQuery query = (SearchStreamFactory.SearchQuery) this.target;
                    UserSubscription userSubscription = (UserSubscription) obj;
                    CourseFragment courseFragment = userSubscription.course.fragments.courseFragment;
                    // Both sides are lower-cased with the default locale, so the match ignores
                    // case. An empty query text matches every title, because every string contains
                    // the empty string.
                    if (courseFragment.title.toLowerCase().contains(query.text.toLowerCase())) {
                        List<String> bundleIds = query.ids;
                        // An empty bundle-id list skips the bundle check. Otherwise at least one
                        // query id must be among the subscription's own bundle ids, which a case-2
                        // predicate targeting this subscription tests.
                        if (bundleIds.isEmpty()
                                || bundleIds.stream().anyMatch(new SyncPredicate(2, userSubscription))) {
                            List<String> categories = query.tags;
                            // An empty tag list, or one in which every tag passes the
                            // StringMatchPredicate built from "#all_programs", accepts the course
                            // without looking at its category.
                            if (categories.isEmpty() || categories.stream()
                                    .allMatch(new StringMatchPredicate("#all_programs", 9))) {
                                return true;
                            }
                            String category = courseFragment.category;
                            // A null or empty category is replaced by "", so such a course passes
                            // only when the tags contain the empty string. For example, tags
                            // ["design"] reject a course with no category.
                            if (categories.contains(!TextUtils.isEmpty(category) ? category : "")) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            case 2:
                {
                    UserSubscription userSubscription = (UserSubscription) this.target;
                    String bundleId = (String) obj;
                    List<String> bundleIds = userSubscription.mivetorLearnBundleIds;
                    // A subscription without a bundle-id list matches no bundle.
                    return bundleIds != null && bundleIds.contains(bundleId);
                }
            case 3:
                {
                    Boolean exploreEnabled = (Boolean) this.target;
                    // Only the EXPLORE tab can fail, and only when exploreEnabled is false. For
                    // any other tab the && short-circuits, so the Boolean is never unboxed.
                    return !((HomePagerAdapter.HomeTab) obj == HomePagerAdapter.HomeTab.EXPLORE && !exploreEnabled.booleanValue());
                }
            case 4:
                {
                    ProgramRow programRow = (ArchivedProgramRow) this.target;
                    String courseId = ((ProgramIdHolder) obj).courseId;
                    String id = programRow.programId;
                    // A missing programId counts as "", so a holder whose courseId is "" matches a
                    // row with no program id.
                    return courseId.equals(id != null ? id : "");
                }
            case 5:
                return ((String) obj).equals(((CourseListMapper.CourseKey) this.target).courseId);
            case 6:
                {
                    Company company = (Company) this.target;
                    return ((LandingPageSettings) obj).realmGet$companyId().equals(company.realmGet$id());
                }
            case 7:
                return ConnectUrlResponse.matchesMode((ConnectUrlResponse) this.target, (ConnectUrlResponse.AuthFlowOpenMode) obj);
            case 8:
                {
                    Pair pair = (Pair) this.target;
                    // pair.first is a composite id; only its company part is compared with the
                    // settings' company id.
                    return ((LandingPageSettings) obj).realmGet$companyId().equals(StringUtils.companyIdOf((String) pair.first));
                }
            case 9:
                return ((Chapter) this.target).realmGet$chapterId().equals(((UserEngagement) obj).realmGet$chapterId());
            case 10:
                {
                    ContentItem contentItem = (ContentItem) this.target;
                    Action action = (Action) obj;
                    // The Action is not read, so every action gets the same answer. The result is
                    // true only when the content item is neither locked, completed nor hidden.
                    return !(contentItem.locked || contentItem.completed || contentItem.hidden);
                }
            case 11:
                {
                    SessionPresenter sessionPresenter = (SessionPresenter) this.target;
                    Block block = (Block) obj;
                    // Only MultiBlocks can match. They must be interactive, and their summary must
                    // equal the label of the presenter's pending selection.
                    if (block instanceof MultiBlock) {
                        MultiBlock multiBlock = (MultiBlock) block;
                        return multiBlock.summary.equals(sessionPresenter.pendingSelection.label) && multiBlock.interactive;
                    }
                    return false;
                }
            case 12:
                return ((HomeCompanyCategory) this.target).realmGet$id().equals(((HomeCompanyCategory) obj).realmGet$id());
            case 13:
                {
                    io.realm.RealmResults actions = (io.realm.RealmResults) this.target;
                    Action action = (Action) obj;
                    // The first target action that passes UserStudyActionFilter for this action is
                    // mapped to a Boolean by ModelMappers. When none passes, orElse gives FALSE.
                    return (Boolean) actions.stream().filter(new UserStudyActionFilter(action, 4))
                            .map(new ModelMappers(20)).findFirst().orElse(Boolean.FALSE);
                }
            case 14:
                {
                    Task task = (Task) this.target;
                    Notification notification = (Notification) obj;
                    // The notification's company and course ids are joined into a composite id and
                    // compared with the task's subscription id.
                    return StringUtils.buildCompositeId(notification.getPayload().getCompanyId(),
                            notification.getPayload().getCourseId()).equals(task.getSubscriptionId());
                }
            case 15:
                {
                    TapTarget tapTarget = (TapTarget) this.target;
                    OnboardingTourHelper.TourTarget tourTarget = (OnboardingTourHelper.TourTarget) obj;
                    // The tour stage's ordinal must equal the tap target id, and the tour target
                    // must have a dismiss action.
                    return tourTarget.stage.ordinal() == tapTarget.id && tourTarget.dismissAction != null;
                }
            case 16:
                // True when the resolved activity's package equals the target context's own
                // package name.
                return ((ResolveInfo) obj).activityInfo.packageName.equals(((Context) this.target).getPackageName());
            case 17:
                {
                    CreateActionTypeAdapter adapter = (CreateActionTypeAdapter) this.target;
                    String actionType = (String) obj;
                    // Only "word_puzzle" can be rejected, and only when the adapter lacks premium
                    // access; every other action type passes.
                    return !(actionType.equals("word_puzzle") && !adapter.hasPremiumAccess);
                }
            default:
                // Any type beyond 17 delegates to BaseSettingsActivity.isCurrentLanguage with the
                // target activity.
                return BaseSettingsActivity.isCurrentLanguage((BaseSettingsActivity) this.target, (LanguageCatalog.Language) obj);
        }
    }
}
