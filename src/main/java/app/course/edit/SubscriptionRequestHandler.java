/*
 * Turns the editor's inputs into change flags and drives the view for EditCoursePresenter2. The
 * multi-argument apply methods compare each edited value with the stored UserSubscriptionData and
 * write only the differing values into the presenter's shared Course2.CourseBuilder,
 * categoryFilter. Each returns whether any of its own fields changed. Each method overwrites just
 * its own builder fields, so values set by another method stay there until that method runs again.
 * The one-argument apply feeds ContentLoader's streams, accept and run update the view, and the
 * four-argument apply hands a combined snapshot to toCourseSnapshot.
 */
package app.course.edit;

import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.ProgramViewModel;

import app.course.Course2;
import app.course.CourseLevel;
import app.course.TypedId;
import app.feed.NonEmptyListEmitter;
import app.reactive.ValueHolder;
import app.cache.ItemListCache;

import java.util.List;

// Shared callbacks of EditCoursePresenter2; caseIndex selects the behaviour of each entry point.
public final class SubscriptionRequestHandler implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.functions.Action, io.reactivex.functions.Function4, io.reactivex.functions.Function6, io.reactivex.functions.Function3, io.reactivex.functions.Function5 {
    public final int caseIndex;
    public final EditCoursePresenter2 viewModel;

    public SubscriptionRequestHandler(EditCoursePresenter2 editCoursePresenter2, int i) {
        this.caseIndex = i;
        this.viewModel = editCoursePresenter2;
    }

    // Stores the changed assessment settings and reports whether any of them differ from the subscription.
    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Arguments follow the Function6 order: subscription data, then manual reviews, passing
        // grade, per-action results, retake permission and retake limit. The three values compared
        // with == are unboxed, so they must be non-null.
        UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj;
        Boolean manualReviews = (Boolean) obj2;
        Integer passingGrade = (Integer) obj3;
        Boolean showResultsPerAction = (Boolean) obj4;
        Boolean canRetake = (Boolean) obj5;
        Integer maxRetakes = (Integer) obj6;
        EditCoursePresenter2 editCoursePresenter2 = this.viewModel;
        // Each field follows one rule: null when the edited value equals the stored one, otherwise
        // the edited value. Input.fromNullable(null) still marks the field as present, with a null
        // value that this method reads as unchanged. Example: stored passing grade 70 and edited
        // 70 give null, while edited 80 gives 80 and makes the result true.
        Boolean changedManualReviews = userSubscriptionData.isManualReviewsEnabled() == manualReviews.booleanValue() ? null : manualReviews;
        Course2.CourseBuilder builder = editCoursePresenter2.categoryFilter;
        builder.manualReviews = com.apollographql.apollo.api.Input.fromNullable(changedManualReviews);
        builder.passingGrade = com.apollographql.apollo.api.Input.fromNullable(userSubscriptionData.getPassingGradeValue() == passingGrade.intValue() ? null : passingGrade);
        builder.showActionAssessmentsResultsPerAction = com.apollographql.apollo.api.Input.fromNullable(userSubscriptionData.isShowActionAssessmentsResultsPerAction() == showResultsPerAction.booleanValue() ? null : showResultsPerAction);
        builder.canRetakeActionAssessments = com.apollographql.apollo.api.Input.fromNullable(userSubscriptionData.getCanRetakeActionAssessments().equals(canRetake) ? null : canRetake);
        builder.maxActionAssessmentsRetakes = com.apollographql.apollo.api.Input.fromNullable(maxRetakes.equals(userSubscriptionData.getMaxActionAssessmentsRetakes()) ? null : maxRetakes);
        Course2 build = builder.build();
        // Only the five assessment fields are checked, so a pending language or owner change left
        // in the shared builder by another handler does not make this true.
        return build.manualReviews.value != null || build.canRetakeActionAssessments.value != null || build.maxActionAssessmentsRetakes.value != null
                || build.passingGrade.value != null || build.showActionAssessmentsResultsPerAction.value != null;
    }

    @Override
    public void accept(Object obj) {
        EditCoursePresenter2 editCoursePresenter2 = this.viewModel;
        // Case 0 expects a Pair of ProgramViewModel and Boolean. Case 1 sets the import toggle
        // before calling loadCourse, so the view already holds it when loading begins. Case 4
        // hides the loading indicator, and every other index shows progress.
        switch (this.caseIndex) {
            case 0: {
                Pair pair = (Pair) obj;
                editCoursePresenter2.view.showCourseState((ProgramViewModel) pair.first, (Boolean) pair.second);
                return;
            }
            case 1:
                editCoursePresenter2.view.setPptImportEnabled((Boolean) obj);
                editCoursePresenter2.loadCourse(editCoursePresenter2.courseId);
                return;
            case 2:
                editCoursePresenter2.view.showProgress();
                return;
            case 3:
                editCoursePresenter2.view.showProgress();
                return;
            case 4:
                editCoursePresenter2.view.hideLoading();
                return;
            case 5:
                editCoursePresenter2.view.showProgress();
                return;
            case 6:
                editCoursePresenter2.view.showProgress();
                return;
            default:
                editCoursePresenter2.view.showProgress();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        EditCoursePresenter2 editCoursePresenter2 = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                ProgramViewModel programViewModel = (ProgramViewModel) obj;
                // The three sources come in the order imageUrl, thumbnailUrl, current user, which
                // UserProfileUpdater reads as its first, second and third arguments; it writes the
                // results back into this same ProgramViewModel.
                return io.reactivex.Flowable.combineLatest(editCoursePresenter2.tracker.resolve(programViewModel.imageUrl, programViewModel.companyIdCourseId, null, editCoursePresenter2.view.getContext(), editCoursePresenter2.scheduler), editCoursePresenter2.tracker.resolve(programViewModel.thumbnailUrl, programViewModel.companyIdCourseId, null, editCoursePresenter2.view.getContext(), editCoursePresenter2.scheduler), editCoursePresenter2.subscriptionRepository.observeCurrentUser(editCoursePresenter2.scheduler), new UserProfileUpdater(programViewModel, 0));
            }
            default: {
                // ContentLoader reaches this branch through index 1 inside items.flatMap, so it
                // must return an Observable either way.
                List list = (List) obj;
                io.reactivex.Observable result;
                // An empty cached list is reloaded and written back to the cache.
                if (list.isEmpty()) {
                    String userId = editCoursePresenter2.userIdProvider.getUserId();
                    io.reactivex.Observable loaded = editCoursePresenter2.editCourseUseCase.loadForUser(userId);
                    ItemListCache updateCourseUseCase = editCoursePresenter2.updateCourseUseCase;
                    result = loaded.doOnNext(new NonEmptyListEmitter(updateCourseUseCase, 2));
                } else {
                    // A non-empty list passes through unchanged as a single-item Observable, with
                    // no reload.
                    result = io.reactivex.Observable.just(list);
                }
                return result;
            }
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive in ContentLoader's combineLatest source order: chapter string,
        // subscription data, a ValueHolder and the current user. caseIndex is not read here, so
        // handlers 3 and 7 behave the same as combiners.
        return EditCoursePresenter2.toCourseSnapshot(this.viewModel, (String) obj, (UserSubscriptionData) obj2, (ValueHolder) obj3, (User) obj4);
    }

    // Stores the changed sharing flags and owner and reports whether any of them differ from the subscription.
    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Arguments are the subscription data, the deny-copy flag, the media-download flag, the
        // LearnTube flag and a ValueHolder with the selected owner option, which may be empty.
        UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj;
        Boolean denyContentCopy = (Boolean) obj2;
        Boolean allowMediaDownload = (Boolean) obj3;
        Boolean sharedOnLearnTube = (Boolean) obj4;
        ValueHolder ownerHolder = (ValueHolder) obj5;
        EditCoursePresenter2 editCoursePresenter2 = this.viewModel;
        TypedId owner = null;
        Boolean changedDenyContentCopy = userSubscriptionData.isDenyContentCopy() == denyContentCopy.booleanValue() ? null : denyContentCopy;
        Course2.CourseBuilder builder = editCoursePresenter2.categoryFilter;
        builder.denyContentCopy = com.apollographql.apollo.api.Input.fromNullable(changedDenyContentCopy);
        builder.allowMediaDownload = com.apollographql.apollo.api.Input.fromNullable(userSubscriptionData.isAllowMediaDownload() == allowMediaDownload.booleanValue() ? null : allowMediaDownload);
        builder.sharedOnLearnTube = com.apollographql.apollo.api.Input.fromNullable(userSubscriptionData.getSharedOnLearnTube() == sharedOnLearnTube ? null : sharedOnLearnTube);
        // The owner is set only when an option is selected and its key differs from the stored
        // owner id; an empty holder or the same key leaves owner null. Example: stored owner id a
        // and selected key b build a TypedId with type total and id b.
        Object selectedOwner = ownerHolder.value;
        if (selectedOwner != null) {
            EditCoursePresenter2.Program ownerOption = (EditCoursePresenter2.Program) selectedOwner;
            String currentOwnerId = userSubscriptionData.getOwnerId();
            if (!ownerOption.key.equals(currentOwnerId)) {
                TypedId.TypedIdBuilder ownerBuilder = new TypedId.TypedIdBuilder();
                EditCoursePresenter2.Program newOwner = (EditCoursePresenter2.Program) ownerHolder.value;
                ownerBuilder.targetId = newOwner.key;
                ownerBuilder.targetType = newOwner.total;
                // checkNotNull throws with the given message if the option's type or key is null,
                // so an incomplete option fails here instead of producing a partial TypedId.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(ownerBuilder.targetType, "type == null");
                com.apollographql.apollo.api.internal.Utils.checkNotNull(ownerBuilder.targetId, "id == null");
                owner = new TypedId(ownerBuilder.targetType, ownerBuilder.targetId);
            }
        }
        builder.owner = com.apollographql.apollo.api.Input.fromNullable(owner);
        Course2 build = builder.build();
        // Here too, only this method's fields decide the result.
        return build.denyContentCopy.value != null || build.allowMediaDownload.value != null || build.sharedOnLearnTube.value != null
                || build.owner.value != null;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        EditCoursePresenter2 editCoursePresenter2 = this.viewModel;
        switch (this.caseIndex) {
            case 6: {
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj;
                String str = (String) obj2;
                String str2 = (String) obj3;
                // Language is null when unchanged. Example: stored de, edited de, and an English
                // title equal to the stored one leave both fields null, so the result is false.
                String language = userSubscriptionData.getLanguage().equals(str) ? null : str;
                Course2.CourseBuilder builder = editCoursePresenter2.categoryFilter;
                builder.language = com.apollographql.apollo.api.Input.fromNullable(language);
                // English courses clear the separate English title.
                String titleEnglish = null;
                if ("en".equals(str)) {
                    titleEnglish = "";
                } else if (!str2.equals(userSubscriptionData.getTitleEnglish())) {
                    titleEnglish = str2;
                }
                builder.titleEnglish = com.apollographql.apollo.api.Input.fromNullable(titleEnglish);
                Course2 build = builder.build();
                // For English, the result is true only if the language itself changed. Otherwise
                // it is true if the language changed or a non-empty English title is pending.
                return build.language.value != null || (!"en".equals(str) && !TextUtils.isEmpty(build.titleEnglish.value));
            }
            default: {
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj;
                ValueHolder levelHolder = (ValueHolder) obj2;
                ValueHolder categoryHolder = (ValueHolder) obj3;
                Object level = levelHolder.value;
                // Level and category count as changed only when their holder has a value that
                // differs from the stored one, and the level label is then converted by
                // CourseLevel.fromLabel. An empty holder leaves the field null.
                CourseLevel courseLevel = level != null && !((String) level).equals(userSubscriptionData.getDifficulty()) ? CourseLevel.fromLabel((String) levelHolder.value) : null;
                Course2.CourseBuilder builder = editCoursePresenter2.categoryFilter;
                builder.difficulty = com.apollographql.apollo.api.Input.fromNullable(courseLevel);
                Object category = categoryHolder.value;
                builder.category = com.apollographql.apollo.api.Input.fromNullable(category != null && !((String) category).equals(userSubscriptionData.getCategory()) ? (String) categoryHolder.value : null);
                Course2 build = builder.build();
                return build.difficulty.value != null || build.category.value != null;
            }
        }
    }

    @Override
    public void run() {
        // Every case hides the loading indicator, so the index does not change the outcome.
        switch (this.caseIndex) {
            case 0:
                this.viewModel.view.hideLoading();
                return;
            case 1:
                this.viewModel.view.hideLoading();
                return;
            case 4:
                this.viewModel.view.hideLoading();
                return;
            default:
                this.viewModel.view.hideLoading();
                return;
        }
    }
}
