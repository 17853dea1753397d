/*
 * Serves as the RxJava callbacks of EditCoursePresenter. `action` picks the branch in `accept`,
 * the one-argument `apply` and `run`. The three-, six- and eight-argument applies ignore `action`.
 * The six- and eight-argument applies write only changed fields into the presenter's shared
 * `formState` and report whether anything changed. `accept` copies results into presenter fields
 * and the view, and the one-argument `apply` turns ids into repository streams. Action 6 must run
 * before upload (action 3) and any post-save reload, since both read `viewModel.courseId`.
 */
package app.course.edit;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import app.adapters.MultiFunctionAdapter;
import app.config.ClientDataLoader;
import app.config.ContentRepository;
import app.course.ContentUtils;
import app.dispatch.CallbackDispatcher;
import app.members.companymembers.MultiActionFunction;
import app.presenter.BaseEditPresenter;
import app.reactive.ValueHolder;
import app.text.HtmlTextUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.ProgramViewModel;

import io.reactivex.Flowable;

import io.reactivex.Observable;
public final class EditViewModelHandler implements   io.reactivex.functions.Consumer, io.reactivex.functions.Function,
                                        io.reactivex.functions.Action, io.reactivex.functions.Function3, io.reactivex.functions.Function6, io.reactivex.functions.Function8 {

    /**
     * Selects the case in `accept`, `run` and the one-argument `apply`, so each instance plays one
     * role.
     */
    public final int action;
    public final EditCoursePresenter viewModel;

    public EditViewModelHandler(EditCoursePresenter viewModel, int action){
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * The program form (EditCoursePresenter's form stream): the title, tagline and description
     * that differ from the stored subscription are set on the form, as the curator part (t2, the
     * six-value form above) sets its own; the form has changes when either part has. The three
     * switches (t6-t8) have no stored value to compare with and are not read.
     */
    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6, Object t7, Object t8) {
        UserSubscriptionData subscription = (UserSubscriptionData) t1;
        Boolean curatorChanged = (Boolean) t2;
        String description = (String) ((ValueHolder) t3).value;
        String tagline = (String) ((ValueHolder) t4).value;
        String title = (String) t5;
        app.course.Course2.CourseBuilder builder = viewModel.formState;
        // `Input.fromNullable(null)` leaves the field unset, and TextUtils.equals treats two nulls
        // as equal. For example, a stored title "A" with form "A" gives no value, while form "B"
        // sets "B".
        builder.description = com.apollographql.apollo.api.Input.fromNullable(TextUtils.equals(subscription.getDescription(), description) ? null : description);
        builder.tagline = com.apollographql.apollo.api.Input.fromNullable(TextUtils.equals(subscription.getTagline(), tagline) ? null : tagline);
        builder.title = com.apollographql.apollo.api.Input.fromNullable(TextUtils.equals(subscription.getTitle(), title) ? null : title);
        // Unboxes `curatorChanged`, so the curator stream must emit a non-null Boolean.
        return curatorChanged || builder.description.value != null || builder.tagline.value != null || builder.title.value != null;
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
        UserSubscriptionData subscription = (UserSubscriptionData) t1;
        Boolean disableSignature = (Boolean) t2;
        Boolean enableChat = (Boolean) t3;
        ValueHolder bio = (ValueHolder) t4;
        ValueHolder title = (ValueHolder) t5;
        ValueHolder name = (ValueHolder) t6;

        // Only values that differ from the stored subscription are set
        Boolean chatChange = subscription.isChatEnabled() == enableChat.booleanValue() ? null : enableChat;
        app.course.Course2.CourseBuilder builder = viewModel.formState;
        builder.curatorChatEnabled = com.apollographql.apollo.api.Input.fromNullable(chatChange);
        builder.curatorSignatureDisabled = com.apollographql.apollo.api.Input.fromNullable(subscription.isSignatureDisabled() == disableSignature.booleanValue() ? null : disableSignature);
        // Since && binds tighter than ||, the bio counts as unchanged when both texts are empty
        // after HtmlTextUtils.toPlainText, or when the raw strings are equal. Only then is it
        // null; otherwise the form's bio is set.
        builder.curatorBio = com.apollographql.apollo.api.Input.fromNullable(TextUtils.isEmpty(HtmlTextUtils.toPlainText(subscription.getBio())) && TextUtils.isEmpty(HtmlTextUtils.toPlainText((String) bio.value))
                || Intrinsics.areEqual(subscription.getBio(), bio.value) ? null : (String) bio.value);
        builder.curatorTitle = com.apollographql.apollo.api.Input.fromNullable(Intrinsics.areEqual(subscription.getCuratorTitle(), title.value) ? null : (String) title.value);
        // Uses the same equality rule as the title, with the ternary branches written the other
        // way round.
        builder.curatorName = com.apollographql.apollo.api.Input.fromNullable(!Intrinsics.areEqual(subscription.getCuratorName(), name.value) ? (String) name.value : null);
        app.course.Course2 input = builder.build();
        // True when any of the five curator fields carries a value after the build.
        return input.curatorChatEnabled.value != null || input.curatorSignatureDisabled.value != null || input.curatorBio.value != null
                || input.curatorTitle.value != null || input.curatorName.value != null;
    }

    @Override
    public void accept(Object obj) {
        switch (action){
            case 0:
                // Loading the program resets image state. Current and original URIs get the same
                // value, so later comparisons see no change. An empty or null URL becomes a null
                // URI.
                ProgramViewModel form = (ProgramViewModel) obj;
                Uri pictureUri;
                if (!TextUtils.isEmpty(form.pictureUrl)) {
                    pictureUri = Uri.parse(form.pictureUrl);
                } else {
                    pictureUri = null;
                }
                viewModel.thumbnailUri = pictureUri;
                viewModel.originalThumbnailUri = pictureUri;
                // The same FALSE value is sent on the thumbnail, logo and zip subjects, and the
                // SCORM URIs are cleared.
                Boolean unchanged = Boolean.FALSE;
                viewModel.thumbnailChangedSubject.onNext(unchanged);
                String coverUrl = form.coverUrl;
                Uri coverUri;
                if (!TextUtils.isEmpty(coverUrl)) {
                    coverUri = Uri.parse(coverUrl);
                } else {
                    coverUri = null;
                }
                viewModel.logoUri = coverUri;
                viewModel.originalLogoUri = coverUri;
                viewModel.logoChangedSubject.onNext(unchanged);
                viewModel.scormUri = null;
                viewModel.originalScormUri = null;
                viewModel.zipChangedSubject.onNext(unchanged);
                break;
            case 1:
                Throwable throwable = (Throwable) obj;
                viewModel.courseView.showError(throwable, app.view.dialog.ThemedDialog.DialogStyle.EDIT_DIALOG);
                break;
            case 2:
                ProgramViewModel program = (ProgramViewModel) obj;
                viewModel.courseView.showCourse(program);
                break;
            case 3:
                Pair<Boolean, Boolean> result = (Pair<Boolean, Boolean>) obj;
                Boolean isSubscribed = result.first;
                Boolean isCurator = result.second;
                viewModel.courseView.setVisibilityFlags(isSubscribed, isCurator);
                break;
            case 4:
                BaseEditPresenter.SaveIntent outcome = (BaseEditPresenter.SaveIntent) obj;
                // The saving indicator is turned off before any navigation. The branch uses the
                // SaveIntent ordinal, so reordering that enum changes what each save does. Ordinal
                // 0 goes back, 1 opens details, 2 reloads and shows the saved message, and 3 or 4
                // only reload.
                viewModel.courseView.setSaving(false);
                switch (outcome.ordinal()) {
                    case 0:
                        viewModel.courseView.navigateBack();
                        break;
                    case 1:
                        viewModel.courseView.showCourseDetails(viewModel.courseId);
                        break;
                    case 2:
                        viewModel.loadCourse(viewModel.courseId);
                        viewModel.courseView.showCourseSaved(viewModel.courseId);

                        break;
                    case 3:
                        viewModel.loadCourse(viewModel.courseId);

                        break;
                    case 4:
                        viewModel.loadCourse(viewModel.courseId);
                        break;
                }
                break;
            case 5:
                // Case 5 and the default both only hide the loading state; the Disposable is not
                // read.
                io.reactivex.disposables.Disposable data = (io.reactivex.disposables.Disposable) obj;
                viewModel.courseView.setLoading(false);
                break;
            case 6:
                ValueHolder courseId = (ValueHolder) obj;
                // Stores the course id that the banner upload and the post-save reloads read.
                viewModel.courseId = (String) courseId.value;
                break;
            default:
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                viewModel.courseView.setLoading(false);
        }
    }

    @Override
    public Object apply(Object obj) {

        switch (action){
            case 0:
                ValueHolder holder = (ValueHolder) obj;
                String subscriptionId = (String) holder.value;
                // Observes the user subscription through the repository, keeps items that pass
                // MultiFunctionAdapter(1), then applies ContentUtils transforms 14 and 15.
                return ContentUtils.transform(15, ContentUtils.transform(14,
                        viewModel.courseRepository.observeUserSubscription(subscriptionId).filter(new MultiFunctionAdapter(1))));
            case 1:
                ValueHolder thumb = (ValueHolder) obj;
                String sanitizedId = StringUtils.getProgramId((String) thumb.value);
                ContentRepository repository = viewModel.courseRepository;
                // Wrapping the loader in fromCallable delays the repository read until
                // subscription, and it runs again on each subscription.
                io.reactivex.Flowable source = io.reactivex.Flowable.fromCallable(new ClientDataLoader(repository, sanitizedId, 6));
                return io.reactivex.Observable.fromPublisher(source).map(new MultiActionFunction(24));
            case 2:
                ValueHolder courseHolder = (ValueHolder) obj;
                return viewModel.courseRepository.getUserOrganization((String) courseHolder.value);
            case 3:
                ValueHolder banner = (ValueHolder) obj;
                Object bannerPath = banner.value;
                io.reactivex.Observable upload;
                // A null banner path emits "" instead of uploading, so the downstream chain still
                // gets one value.
                if (bannerPath == null) {
                    upload = io.reactivex.Observable.just("");
                } else {
                    upload = viewModel.mediaRepository.uploadCourseFile((String) bannerPath, viewModel.courseId);
                }
                return upload;
            default: ValueHolder view = (ValueHolder) obj;
                ContentRepository contentRepository = viewModel.courseRepository;
                // combineLatest emits only after both the subscription and the user have emitted,
                // then again on each later change of either.
                return io.reactivex.Observable.combineLatest(
                        ContentUtils.transform(27, contentRepository.observeUserSubscription((String) view.value).filter(new MultiFunctionAdapter(1))),
                        contentRepository.observeUser(),
                        new CallbackDispatcher(viewModel, 18, view));
        }
    }

    @Override
    public void run() {
        // Every action hides progress; the cases only differ in label.
        switch (action){
            case 1:
                viewModel.courseView.hideProgress();
                break;
            case 2:
                viewModel.courseView.hideProgress();
                break;
            default:
                viewModel.courseView.hideProgress();
        }
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3) {
        ValueHolder t1Holder = (ValueHolder) t1;
        UserSubscriptionData t2Subscription = (UserSubscriptionData) t2;
        User t3User = (User) t3;

        // Delegates to the presenter's static builder with the id holder, subscription and user in
        // that order.
        return EditCoursePresenter.toCourseViewModel(t1Holder, t2Subscription, t3User);
    }
}
