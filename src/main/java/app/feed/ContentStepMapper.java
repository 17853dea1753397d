/*
 * Applies one java.util.function.Function whose behaviour is chosen by kind. The context, chapter
 * and extra slots are untyped and are cast differently for each kind, while the apply argument is
 * the item being mapped. Kind 0 builds an explore GroupRow, kind 1 builds a ProgressActionItem
 * from progress data, kind 2 delegates to RealmModelMapper, and every other kind writes a company
 * category into Realm. A slot holding the wrong type fails with ClassCastException only when apply
 * runs, not at construction.
 */
package app.feed;

import android.text.TextUtils;

import com.mivetor.app.R;

import app.model.GroupRow;
import app.model2.CourseCategory;
import app.content.types.ProjectItem;
import app.graphql2.GetExploreCourseDataQuery;
import app.item.ProgressActionItem;
import app.fragments.ExploreCategoryFragment;
import app.fragments.HomeScreenFragment;
import app.fragments.HomescreenChangesFragment;
import app.util.ActionValidator;
import app.util.ActionErrorCode;
import app.util.StringUtils;
import app.presentation.progress.ProgressPresenter;
import app.presentation.progress.UserStudyActionFilter;
import app.adapters.ModelMappers;
import app.dispatch.StringMatchPredicate;
import app.apollo.retry.SyncPredicate;
import app.config.RealmModelMapper;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.HomeCompanyCategory;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.realm.Realm;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

/**
 * Step-mapper Function whose kind selects the mapping.
 * <p>
 * Kind 0: explore category → GroupRow, using the bundle and the computed
 * {@link ContentDependencies.BundleResult} as context.
 * <p>
 * Kind 1: chapter Action → ProgressActionItem.
 * <p>
 * Kind 2: home-screen course category fragment → result of RealmModelMapper.
 * <p>
 * Kind 3: stores an updated company category in Realm and adds it to the home screen data when missing.
 */
public final class ContentStepMapper implements Function {
    /**
     * Fixed for each instance. Values 0, 1 and 2 pick their own branch, and any other value takes
     * the Realm write branch.
     */
    public final int kind;
    public final Object context;
    public final Object chapter;
    public final Object extra;

    /**
     * Slot contents by kind are as follows. Kind 0 takes ContentDependencies, a Bundles and a
     * BundleResult. Kind 1 takes ProgressPresenter, a Chapter and ProgressData. Kind 2 takes
     * RealmModelMapper, a Realm and a String. Other kinds take a String used in the compound id,
     * HomeScreenData and a Realm.
     */
    public ContentStepMapper(int kind, Object context, Object chapter, Object extra) {
        this.kind = kind;
        this.context = context;
        this.chapter = chapter;
        this.extra = extra;
    }

    @Override
    public Object apply(Object category) {
        switch (kind) {
            case 0:
                ContentDependencies deps = (ContentDependencies) context;
                GetExploreCourseDataQuery.Bundles categoryBundle = (GetExploreCourseDataQuery.Bundles) chapter;
                ContentDependencies.BundleResult bundleResult = (ContentDependencies.BundleResult) extra;
                final GetExploreCourseDataQuery.Category category2 = (GetExploreCourseDataQuery.Category) category;
                ExploreCategoryFragment matchedCategory = category2.fragments.exploreCategoryFragment;
                int titleRes;
                String bundleId = categoryBundle.bundleId;
                String categoryId = matchedCategory.id;
                // Two ids are special-cased and every other id is looked up in COURSE_CATEGORIES.
                // For example, id "CS" gives course_category_cs_title without any lookup.
                if ("#all_programs".equals(categoryId)) {
                    titleRes = R.string.home_tab_programs;
                } else if ("CS".equals(categoryId)) {
                    titleRes = R.string.course_category_cs_title;
                } else {
                    // The first category whose code equals the id wins. With no match, an
                    // uncategorized CourseCategory is used, so titleRes is always set. The
                    // fallback is built even when a match exists, because orElse evaluates its
                    // argument eagerly.
                    CourseCategory categoryTitle = ActionErrorCode.COURSE_CATEGORIES.stream().filter(c -> c.code.equals(categoryId)).findFirst().orElse(new CourseCategory("", R.string.home_category_uncategorized, 0));
                    titleRes = categoryTitle.titleRes;
                }
                final String title = matchedCategory.title;
                final String id = matchedCategory.id;
                // Each subscription becomes a row through ExploreResultMapper, using the shared
                // category name lists. The stream stays lazy until the collect below.
                Stream map = matchedCategory.subscriptions.stream().map(new ExploreResultMapper(deps, 1, bundleResult.categories));
                ProjectItem projectItem = new ProjectItem(matchedCategory.id, categoryBundle.bundleId);
                // ProjectItem always goes last, so the list has one more entry than the category
                // has subscriptions. A category without subscriptions gives a single-item list.
                List list = (List) Stream.concat(map, Stream.of(projectItem)).collect(Collectors.toList());
                return new GroupRow(titleRes, bundleId, title, id, list);
            case 1:
                ProgressPresenter progressPresenter = (ProgressPresenter) context;
                Chapter calendarChapter = (Chapter) chapter;
                ProgressPresenter.ProgressData epoch = (ProgressPresenter.ProgressData) extra;
                Action action = (Action) category;
                // Takes the first study accepted by UserStudyActionFilter for this action. It is
                // null when none matches, and the later steps treat null as "no study".
                Optional userStudyOptional = epoch.studies.stream()
                  .filter(new UserStudyActionFilter(action, 1))
                  .findFirst();
                UserStudy study = (UserStudy) userStudyOptional.orElse(null);
                final ProgressActionItem item = new ProgressActionItem();
                final UserSubscriptionData subscription = epoch.subscription;
                // The company and course ids come from the subscription; the chapter and action
                // ids come from the action.
                item.companyId = subscription.realmGet$companyId();
                item.courseId = subscription.realmGet$courseId();
                item.chapterId = action.realmGet$chapterId();
                item.actionId = action.realmGet$actionId();
                // Values read here without being kept.
                action.getContentType();
                item.title = action.getTitle();
                action.getSubtitle();
                action.getDescription();
                action.getImageUrl();
                item.summary = action.getSummary();
                action.getVideoUrl();
                action.getAudioUrl();
                action.getPlaceholder();
                action.getHint();
                action.getOptions();
                action.getOrder();
                action.getDuration();
                action.isMandatory();
                action.getRating();
                subscription.getLeaderboardEnabled().booleanValue();
                subscription.getCertificateEnabled().booleanValue();

                // True only when three conditions all hold: assessments are completed remotely or
                // locally, the subscription hides completed assessments, and this action's content
                // type is exactly "assessment".
                item.assessment = (subscription.isAssessmentsCompleted()
                  || subscription.isAssessmentsCompletedLocally())
                  && subscription.isHideAssessmentsAfterCompleted()
                  && "assessment".equals(action.getContentType());
                 // The thumbnail candidate is the first matching task's image URI, or its video
                 // URI when the image URI is null. It stays null when no task matches.
                 Task firstTask = (Task) epoch.tasks.stream().filter(new TaskActionFilter(action, calendarChapter, 1)).findFirst().orElse(null);
                    String thumbUrl = null;
                    if (firstTask != null) {
                        if (firstTask.getImageUri() != null) {
                            thumbUrl = firstTask.getImageUri();
                        } else {
                            thumbUrl = firstTask.getVideoUri();
                        }
                    }
                    // isEmpty covers both null and "", so the study's trimmed answer is also used
                    // when the task gave an empty URI.
                    if (TextUtils.isEmpty(thumbUrl) && study != null) {
                        thumbUrl = study.getTrimmedAnswer();
                    }
                    item.locked = !item.satisfied && !item.reminderDue && calendarChapter.isSequential();
                    // The reminder is due only while a study exists with a reminder whose due time
                    // is still ahead of the device clock, compared in epoch milliseconds.
                    item.reminderDue = study != null && study.getReminder() != null && System.currentTimeMillis() < study.getReminder().getDueAt();
                    // ActionValidator decides satisfaction from the action, the possibly null
                    // study and the thumbnail candidate.
                    item.satisfied = ActionValidator.isActionSatisfied(action, study, thumbUrl);
                    // This line needs satisfied and reminderDue to be set already, so it must stay
                    // after both. For example, a sequential chapter with an unsatisfied action
                    // whose reminder has passed gives locked true.
                    item.locked = !item.satisfied && !item.reminderDue && calendarChapter.isSequential();
                    return item;
            case 2:
                RealmModelMapper mapper = (RealmModelMapper) context;
                final Realm realm2 = (Realm) chapter;
                final String readStateLabel = (String) extra;
                HomeScreenFragment.CourseCategory agChapter2 = (HomeScreenFragment.CourseCategory) category;
                // The Realm and the read-state label are passed through unchanged, and the mapper
                // performs the conversion.
                return mapper.toHomeCourseCategory(realm2, readStateLabel, agChapter2.fragments.homescreenCourseCategoryFragment);
            default:
                String str2 = (String) context;
                HomeScreenData dashboardData = (HomeScreenData) chapter;
                Realm category3 = (Realm) extra;
                HomescreenChangesFragment.UpdatedCompanyCategory updatedCompanyCategory = (HomescreenChangesFragment.UpdatedCompanyCategory) category;
                // A new unmanaged object is filled first and is only then copied into Realm.
                HomeCompanyCategory homeCompanyCategory = new HomeCompanyCategory();

                String str3 = updatedCompanyCategory.id;
                // The compound id joins the String slot with the category id, while id holds the
                // category id alone.
                homeCompanyCategory.setCompoundId(StringUtils.join(str2, str3));
                homeCompanyCategory.realmSet$id(str3);
                homeCompanyCategory.setTitle(updatedCompanyCategory.title);
                homeCompanyCategory.setOrder(updatedCompanyCategory.order);
                List list2 = (List) updatedCompanyCategory.companies.stream().map(new ModelMappers(19)).collect(Collectors.toList());
                // The courses are cleared before adding, so the list holds exactly the mapped
                // companies, in their stream order.
                homeCompanyCategory.getCourses().clear();
                homeCompanyCategory.getCourses().addAll(list2);
                // SyncPredicate decides whether the home screen data already lists this category.
                // The managed copy is appended only when nothing matches, so the list gets no
                // duplicate entry.
                if (dashboardData.getCompanyCategories().stream().noneMatch(new SyncPredicate(12, homeCompanyCategory))) {
                    // copyToRealmOrUpdate must run inside a Realm write transaction. It returns
                    // the managed object, and that managed object is what the list stores.
                    HomeCompanyCategory homeCompanyCategory2 = category3.copyToRealmOrUpdate(homeCompanyCategory);
                    dashboardData.getCompanyCategories().add(homeCompanyCategory2);
                } else {
                    // For an existing entry, the stored category is updated by primary key and the
                    // list is left unchanged.
                    category3.copyToRealmOrUpdate(homeCompanyCategory);
                }
                // The returned Object carries no data; this branch acts only through its Realm
                // writes.
                return new Object();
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
