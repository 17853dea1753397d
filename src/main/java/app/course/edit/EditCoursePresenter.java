/*
 * Drives the course edit screen. loadCourse loads a course view model and keeps a set of live
 * streams (session state, online status, mentor chat, form changes, subscription name) whose
 * results go to courseView. saveCourse uploads whichever pictures and SCORM bundle changed, then
 * dispatches the save. Form inputs arrive through eleven BehaviorSubjects that loadCourse
 * combines, and each Uri pair holds the loaded value next to the current one, so saveCourse can
 * tell removal, change and no change apart. attachView must come first.
 */
package app.course.edit;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.CourseRepository;
import app.adapters.MultiFunctionAdapter;
import app.config.ContentRepository;
import app.course.ContentSource;
import app.course.ContentUtils;
import app.course.Course2;
import app.course.PeerInvitationMode;
import app.di2.UploadManager;
import app.dispatch.DispatchingMapper;
import app.dispatch.ObservableUtils;
import app.dispatch.SubscriptionChanger;
import app.events4.TaskDispatcher;
import app.flow.FlowableTransforms;
import app.forms.AccountSwitcher;
import app.forms.ClientDataLoader;
import app.functions.PairCombiner;

import events2.Logger2;
import app.presenter.BaseEditPresenter;
import app.progress.ProgressConsumer;
import app.reactive.ValueHolder;
import app.tasks.SwitchCallable;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.presentation.main.ProgramViewModel;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;
import com.mivetor.app.view.ellazo.curators.session.SessionCallableTask;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import java.io.File;
import java.util.HashMap;
import javax.inject.Inject;

public final class EditCoursePresenter extends BaseEditPresenter<EditCoursePresenter.EditCourseView> {
    /**
     * The same object as the base view, set by attachView. onError is the only handler here that
     * checks it for null, so the others expect an attached view when they fire.
     */
    @Nullable public EditCourseView courseView;
    /**
     * saveCourse builds its upload keys from this value's program id, and trackButtonClick records
     * nothing while it is null.
     */
    public String courseId;
    public String courseTitle;
    /**
     * Each current Uri is paired with the one that was loaded. saveCourse compares them by
     * reference, not equals, so a distinct Uri object with an equal value still counts as a
     * change.
     */
    public Uri thumbnailUri;
    public Uri originalThumbnailUri;
    public Uri logoUri;
    public Uri originalLogoUri;
    public Uri scormUri;
    public Uri originalScormUri;

    @NonNull public final Course2.CourseBuilder formState = new Course2.CourseBuilder();

    /**
     * These subjects are created empty. formSource's combineLatest needs a value from every one of
     * the eleven before it emits, so the form's saving flag stays silent until each has been
     * pushed at least once.
     */
    public final BehaviorSubject<Boolean> firstSwitch = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> secondSwitch = BehaviorSubject.create();
    public final BehaviorSubject<ValueHolder<String>> descriptionSubject = BehaviorSubject.create();
    public final BehaviorSubject<ValueHolder<String>> taglineSubject = BehaviorSubject.create();
    public final BehaviorSubject<ValueHolder<String>> thirdOptionalText = BehaviorSubject.create();
    public final BehaviorSubject<ValueHolder<String>> fourthOptionalText = BehaviorSubject.create();
    public final BehaviorSubject<ValueHolder<String>> fifthOptionalText = BehaviorSubject.create();
    public final BehaviorSubject<String> plainText = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> thirdSwitch = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> fourthSwitch = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> fifthSwitch = BehaviorSubject.create();
    // Whether the program picture, the curator photo and the SCORM zip differ from what was loaded:
    // the form's third, fourth and fifth switches (loadCourse), under the names the screen uses.
    public final BehaviorSubject<Boolean> thumbnailChangedSubject = thirdSwitch;
    /**
     * These are aliases, not copies, so a value pushed under either name reaches formSource.
     */
    public final BehaviorSubject<Boolean> logoChangedSubject = fourthSwitch;
    public final BehaviorSubject<Boolean> zipChangedSubject = fifthSwitch;
    // The organization the program was opened from (the editor's launch extra).
    public String organizationId;
    // Results of the editor's option flows, handed to the dialogs and screens that follow them.
    public final Consumer<String> duplicateDialogConsumer = new Consumer<String>() {
        @Override public final void accept(final String courseName) throws Exception {
            EditCoursePresenter.this.courseView.showImageUrl(courseName);
        }
    };
    public final Consumer<String> removeDialogConsumer = new Consumer<String>() {
        @Override public final void accept(final String companyAndCourseId) throws Exception {
            EditCoursePresenter.this.courseView.showBannerUrl(companyAndCourseId);
        }
    };
    public final Consumer<String> duplicatedConsumer = new Consumer<String>() {
        @Override public final void accept(final String courseKey) throws Exception {
            EditCoursePresenter.this.courseView.showBannerError(courseKey);
        }
    };
    // The program's stored resources (goodiebag) id: its resources open, or with none yet the screen
    // that creates them.
    public final Consumer<ValueHolder> createResourcesConsumer = new Consumer<ValueHolder>() {
        @Override public final void accept(final ValueHolder goodiebagId) throws Exception {
            // A null value hides the resources entry; any other value must be a String or the cast
            // throws.
            if (goodiebagId.value == null) {
                EditCoursePresenter.this.courseView.hideDuplicateSource();
                return;
            }
            EditCoursePresenter.this.courseView.showDuplicateSource((String) goodiebagId.value);
        }
    };

    // Holds the subscriptions of the latest load; cleared whenever a course is loaded again
    public final CompositeDisposable loadDisposables = new CompositeDisposable();

    /**
     * Success consumer of loadCourse's view-model stream. EditViewModelHandler objects with other
     * modes serve elsewhere in this class as combiners, flatMap functions and terminate actions.
     */
    public final EditViewModelHandler onViewModelLoaded = new EditViewModelHandler(this, 2);

    /**
     * Error consumer shared by most streams here. It logs first, then shows an edit-style dialog
     * only if a view is attached.
     */
    public final Consumer<Throwable> onError = new Consumer<Throwable>() {
        @Override public final void accept(@NonNull final Throwable t) throws Exception {

            // A Throwable with no message is logged as Error happened null.
            Logger2.log(String.format("Error happened %s", t.getMessage()));

            final EditCourseView view = EditCoursePresenter.this.courseView;
            if (null != view)
                view.showError(t, ThemedDialog.DialogStyle.EDIT_DIALOG);
        }
    };

    /**
     * Receives formSource's combined result, so EditViewModelHandler mode 0 must yield a Boolean
     * as that stream's combiner.
     */
    public final Consumer<Boolean> onFormChanged = new Consumer<Boolean>() {
        @Override public final void accept(final Boolean isChanged) throws Exception {
            EditCoursePresenter.this.courseView.setSaving(isChanged);
        }
    };

    /**
     * Receives the value that PairCombiner 29 builds from the two SessionCallableTask flows in
     * loadCourse.
     */
    public final EditViewModelHandler onSessionStateLoaded = new EditViewModelHandler(this, 3);

    public final Consumer<Boolean> onOnlineChanged = new Consumer<Boolean>() {
        @Override public final void accept(final Boolean isOnline) throws Exception {
            EditCoursePresenter.this.courseView.setOnline(isOnline);
        }
    };

    /**
     * Fed by the user's subscription for the current client name, mapped to its curator chat flag.
     */
    public final Consumer<Boolean> onMentorConversationChanged = new Consumer<Boolean>() {
        @Override public final void accept(final Boolean isMentorConversationOn) throws Exception {
            EditCoursePresenter.this.courseView.setMentorConversationOn(isMentorConversationOn);
        }
    };

    /**
     * Success consumer of saveCourse's combined upload-and-save stream.
     */
    public final EditViewModelHandler onSaved = new EditViewModelHandler(this, 4);

    public final Consumer<String> onSubscriptionNameChanged = new Consumer<String>() {
        @Override public final void accept(final String value) throws Exception {
            // TextUtils.isEmpty treats both null and "" as empty, so a null name also shows the
            // empty state.
            final boolean empty = TextUtils.isEmpty(value);
            if (!empty) EditCoursePresenter.this.courseView.showFilledState();
            else EditCoursePresenter.this.courseView.showEmptyState();
        }
    };

    public final Consumer<ValueHolder> onImageChanged = new Consumer<ValueHolder>() {
        @Override public final void accept(@NonNull final ValueHolder data) throws Exception {
            // A null URL clears the image; a non-null one must be a String.
            final Object imageUrl = data.value;
            if (null != imageUrl) EditCoursePresenter.this.courseView.showImage((String) imageUrl);
            else EditCoursePresenter.this.courseView.clearImage();
        }
    };

    public final Consumer<String> onTitleChanged = new Consumer<String>() {
        @Override public final void accept(final String courseTitle) throws Exception {
            EditCoursePresenter.this.courseView.showTitle(courseTitle);
        }
    };

    public final Consumer<Object> onUpdated = new Consumer<Object>() {
        // The emitted value is ignored; any item triggers onUpdated.
        @Override public final void accept(final Object value) {
            EditCoursePresenter.this.courseView.onUpdated();
        }
    };

    /**
     * Roles of the dependencies: curatorSession supplies the session and online streams,
     * courseRepository the user subscription per client name, programRepository the picture and
     * SCORM uploads, and userRepository the client name and subscription names.
     */
    @NonNull public final SubscriptionChanger sessionStore;
    @NonNull public final AccountSwitcher userRepository;
    @NonNull public final SessionStateManager curatorSession;
    @NonNull public final ContentRepository courseRepository;
    @NonNull public final CourseRepository mediaRepository;
    @NonNull public final UploadManager programRepository;
    @NonNull public final AnalyticsTracker analyticsTracker;

    @SuppressWarnings("WeakerAccess")
    @Inject public EditCoursePresenter(@NonNull final SubscriptionChanger sts,
                                       @NonNull final AccountSwitcher userRepository,
                                       @NonNull final SessionStateManager courseSession,
                                       @NonNull final ContentRepository cr, @NonNull final CourseRepository mr,
                                       @NonNull final UploadManager pr, @NonNull final AnalyticsTracker at,
                                       @NonNull final CompositeDisposable disposables,
                                       @NonNull final Scheduler scheduler) {
        // disposables and scheduler are base-class fields; every subscription here goes into
        // disposables, either directly or through loadDisposables.
        this.sessionStore = sts;
        this.userRepository = userRepository;
        this.curatorSession = courseSession;
        this.courseRepository = cr;
        this.mediaRepository = mr;
        this.programRepository = pr;
        this.analyticsTracker = at;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /**
     * Flattens a user subscription and its user into the program view model the screen shows.
     * courseId.value is used only to mark whether this subscription is the current one, by equals
     * against the subscription id, so a null value gives false.
     */
    public static ProgramViewModel toCourseViewModel(@NonNull final ValueHolder                                    courseId,
                                                     @NonNull final UserSubscriptionData                           subscription,
                                                     @NonNull final User                                           user) {
        user.getFeatureTags().contains("course-from_ppt");
        // Derived flags: passed is passingGrade <= assessmentGrade (70 against 85 gives true, 90
        // against 85 false). SCORM is set when the course type maps to ContentSource.SCORM. An
        // empty bundle-id list becomes null. Admin is set when the user administers the
        // subscription's company or organization. Peer invitations are open unless the mode is
        // CLOSED or $UNKNOWN. Publisher is set when the roles contain publisher.
        return new ProgramViewModel(
                                              user.realmGet$userId(),
                                              subscription.getOrganizationId(),
                                              subscription.getSubscriptionId(),
                                              subscription.getTitle(),
                                              subscription.getTagline(),
                                              subscription.realmGet$imageUrl(),
                                              subscription.getInteractionTime(),
                                              subscription.getChaptersCount(),
                                              subscription.getActionsCount(),
                                              subscription.getDescription(),
                                              subscription.getCuratorName(),
                                              subscription.getCuratorTitle(),
                                              subscription.getCuratorBio(),
                                              subscription.getCuratorPhotoUrl(),
                                              subscription.getSubscriptionId()
                                                          .equals(courseId.value),
                                              subscription.getName(),
                                              subscription.getCompletion(),
                                              subscription.isCompleted(),
                                              user.getSubscriptions().size(),
                                              subscription.isCuratorChatEnabled(),
                                              subscription.isCuratorSignatureDisabled(),
                                              subscription.isAssessmentsCompleted(),
                                              subscription.getAssessmentGradeValue(),
                                              subscription.getPassingGradeValue(),
                                              subscription.getPassingGradeValue() <= subscription.getAssessmentGradeValue(),
                                              subscription.isShowActionAssessmentsResultsPerAction(),
                                              ObservableUtils.statusCode(subscription.getScormStatus()),
                                              ContentSource.fromValue(subscription.getCourseType()) == ContentSource.SCORM,
                                              subscription.getFormattedExpiryDate(),
                                              subscription.isExpired(),
                                              subscription.isTestCompanyOrFalse(),
                                              subscription.isLockedOrFalse(),
                                              subscription.getMivetorLearnBundleIds()
                                                          .isEmpty()
                                              ? null : subscription.getMivetorLearnBundleIds(),
                                              false, true,
                                              false,
                                              user.hasEditorCourse(subscription.realmGet$courseId()),
                                              user.getStarredSubscriptionIds()
                                                  .contains(subscription.getSubscriptionId()),
                                              user.getAdminCompanyIds()
                                                  .contains(subscription.realmGet$companyId()) ||
                                              user.getAdminOrganizationIds().contains(subscription.getOrganizationId()),
                                              PeerInvitationMode.fromValue(
                                              subscription.getPeerInvitationMode())
                                                              != PeerInvitationMode.CLOSED &&
                                              PeerInvitationMode.fromValue(
                                              subscription.getPeerInvitationMode())
                                                              != PeerInvitationMode.$UNKNOWN,
                                              user.getRoles().contains("publisher"));
    }

    @MainThread @Override public final void attachView(@NonNull final BaseEditView baseView) {
        // The cast throws for a view that is not an EditCourseView; both view fields then hold the
        // same object.
        final EditCourseView editView = (EditCourseView) baseView;
        this.view = editView;
        this.courseView = editView;
    }

    public final void loadCourse(final String id) {

        final CompositeDisposable loadDisposables = this.loadDisposables;
        // clear disposes the previous load's subscriptions but, unlike dispose, leaves the
        // container usable, so the adds below still take effect.
        loadDisposables.clear();

        // An empty or null id takes the TaskDispatcher 5 source; any other id takes the
        // SwitchCallable source for that id. Both are deferred, so nothing runs before
        // subscription, and each item passes EditViewModelHandler mode 0 before it reaches
        // onViewModelLoaded.
        final Observable viewModelSource =
                                               (TextUtils.isEmpty(id)
                                                ? Observable.defer(new TaskDispatcher(5, this))
                                                : Observable.defer(new SwitchCallable(this, 5, id)))
                                      .doOnNext(new EditViewModelHandler(this, 0));

        loadDisposables.add(ObservableUtils.applySchedulers(this.scheduler, viewModelSource)
                                           .subscribe(this.onViewModelLoaded, this.onError));

        // Session state, online status and mentor conversation also go into loadDisposables, so
        // the clear above removes the set from a previous load before another call adds a new
        // one.
        final io.reactivex.Flowable sessionSource = io.reactivex.Flowable.combineLatest(
                io.reactivex.Flowable.defer(new SessionCallableTask(this.curatorSession, this.scheduler, 0)),
                io.reactivex.Flowable.defer(new SessionCallableTask(this.curatorSession, this.scheduler, 1)),
                new PairCombiner(29));

        // combineLatest over the two session flows emits only after both have produced a value,
        // then again on each later change.
        loadDisposables.add(FlowableTransforms.applySchedulers(sessionSource, 7, this.scheduler)
                                               .subscribe(this.onSessionStateLoaded, this.onError));

        loadDisposables.add(FlowableTransforms.applySchedulers(this.curatorSession.observeOnline(), 7, this.scheduler)
                                         .subscribe(this.onOnlineChanged, this.onError));

        // The cast to UserSubscriptionData relies on MultiFunctionAdapter 1 passing only holders
        // that carry such a value. LATEST backpressure keeps only the newest flag when the
        // subscriber falls behind.
        loadDisposables.add(FlowableTransforms.applySchedulers(this.courseRepository.fetchUserSubscription(this.userRepository.getClientName()).filter(new MultiFunctionAdapter(1)).map(holder -> ((UserSubscriptionData) ((ValueHolder) holder).value).isCuratorChatEnabled()).toFlowable(io.reactivex.BackpressureStrategy.LATEST), 7, this.scheduler)
                                         .subscribe(this.onMentorConversationChanged, this.onError));

        final String clientName = this.userRepository.getClientName();

        // RxJava's fixed-arity combineLatest takes at most nine sources. Six of the fourteen
        // inputs are therefore combined first by EditViewModelHandler mode 5 and enter the outer
        // call as one source. Mode 0 then merges all eight into the value that onFormChanged
        // passes to setSaving.
        final Observable formSource =
                   Observable.combineLatest(
                           ContentUtils.transform(16, this.courseRepository.fetchUserSubscription(clientName)
                                                                        .filter(new MultiFunctionAdapter(1)))
                                       .filter(new MultiFunctionAdapter(2)),
                           Observable.combineLatest(
                                   ContentUtils.transform(25, this.courseRepository
                                                                  .fetchUserSubscription(this.userRepository.getClientName())
                                                                  .filter(new MultiFunctionAdapter(7)))
                                               .filter(new MultiFunctionAdapter(8)),
                                   this.firstSwitch, this.secondSwitch, this.thirdOptionalText,
                                   this.fourthOptionalText, this.fifthOptionalText,
                                   new EditViewModelHandler(this, 5)),
                           this.descriptionSubject, this.taglineSubject, this.plainText,
                           this.thirdSwitch, this.fourthSwitch, this.fifthSwitch,
                           new EditViewModelHandler(this, 0));

        loadDisposables.add(ObservableUtils.applySchedulers(this.scheduler, formSource)
                                           .subscribe(this.onFormChanged, this.onError));
        // Adding the container to the presenter's disposables ties every load subscription to the
        // presenter's lifetime, including the name stream added after this line.
        this.disposables.add(loadDisposables);

        // Errors on the name stream go to EditViewModelHandler mode 1 instead of onError.
        final Observable nameSource = this.userRepository.getSubscriptionNames()
                                                         .flatMap(new EditViewModelHandler(this, 0));
        loadDisposables.add(ObservableUtils.applySchedulers(this.scheduler, nameSource)
                                            .subscribe(this.onSubscriptionNameChanged,
                                                    new EditViewModelHandler(this, 1)));
    }

    /**
     * Combines the subscription-name stream with one client-data value (fromCallable emits once),
     * merged by EditDataTask 0 with the email and the obj flag. Each result goes to an
     * EditViewModelConsumer bound to subscriptionHandle. The subscription goes into disposables,
     * not loadDisposables, so a later loadCourse does not cancel it.
     */
    public final void checkCourseTitle(final int subscriptionHandle, final String email, final boolean obj) {

        final Observable titleSource = Observable.combineLatest(
                this.userRepository.getSubscriptionNames(),
                Observable.fromCallable(new ClientDataLoader(this.userRepository, 2))
                          .map(new EditViewModelHandler(this, 2)),
                new EditDataTask(0, email, "", obj));

        this.disposables.add(ObservableUtils.applySchedulers(this.scheduler, titleSource)
                .subscribe(new EditViewModelConsumer(this,
                        subscriptionHandle),
                        this.onError));
    }

    public final void saveCourse(final BaseEditPresenter.SaveIntent intent) {

        final ActionPresenter.ImageChange removed = ActionPresenter.ImageChange.REMOVED;
        final ActionPresenter.ImageChange noChange = ActionPresenter.ImageChange.NO_CHANGE;
        final ActionPresenter.ImageChange added = ActionPresenter.ImageChange.ADDED;

        // Reference comparison: the same Uri object gives NO_CHANGE, a null current Uri gives
        // REMOVED, and anything else gives ADDED. Only the ordinal is kept for the branch below.
        final int imageChange = (this.thumbnailUri == this.originalThumbnailUri ? noChange :
                                 this.thumbnailUri == null ? removed : added).ordinal();

        // Ordinal 1 uploads the picture under course:<program id>:public and maps the upload
        // through ContentUtils.transform 26. Ordinal 2 emits a holder of "" and any other ordinal
        // a holder of null, in both cases at once as a single item.
        final Observable uploadImageSource =
                            imageChange != 1
                            ? Observable.just(imageChange != 2 ? new ValueHolder<String>(null) : new ValueHolder<String>(""))
                            : ContentUtils.transform(26, this.programRepository.uploadPicturePath(this.thumbnailUri,
                            String.format("course:%s:public", StringUtils.toProgramId(this.courseId))));

        final int mobileImageChange = (this.logoUri == this.originalLogoUri ? noChange :
                                       this.logoUri == null ? removed : added).ordinal();

        // Same three-way choice for the logo: it is uploaded under the same key but mapped through
        // transform 23.
        final Observable uploadImageMobSource =
                            mobileImageChange != 1
                            ? Observable.just(mobileImageChange != 2 ? new ValueHolder<String>(null) : new ValueHolder<String>(""))
                            : ContentUtils.transform(23, this.programRepository.uploadPicturePath(this.logoUri,
                            String.format("course:%s:public", StringUtils.toProgramId(this.courseId))));

        final int bundleChange = (this.scormUri == this.originalScormUri ? noChange :
                                  this.scormUri == null ? removed : added).ordinal();

        // The bundle uses uploadScorm with the key course:<program id>, without the :public
        // suffix, and transform 22. Whichever branch is taken then goes through
        // EditViewModelHandler mode 3.
        final Observable uploadBundleSource =
                            (bundleChange != 1
                             ? Observable.just(bundleChange != 2 ? new ValueHolder<String>(null) : new ValueHolder<String>(""))
                             : ContentUtils.transform(22, this.programRepository.uploadScorm(this.scormUri,
                             String.format("course:%s", StringUtils.toProgramId(this.courseId)))))
                                         .flatMap(new EditViewModelHandler(this, 3));

        // Compares the enum itself rather than its ordinal. It is true only when scormUri is
        // non-null and a different object from originalScormUri, and it is handed to
        // ProgressConsumer below.
        final boolean isBundleAdded = (this.scormUri == this.originalScormUri ? noChange :
                                       this.scormUri == null ? removed : added) == added;

        // zip combines the first item of each of the three sources, so the save waits for every
        // upload; if any source completes without an item, nothing is saved. The combined result
        // and the save intent then go to DispatchingMapper 28.
        final Observable saveSource = Observable.zip(uploadImageSource, uploadImageMobSource, uploadBundleSource,
                new MultiFunctionAdapter(3))
                           .flatMap(new DispatchingMapper(this, 28, intent));

        // ProgressConsumer 3 runs on subscribe. EditViewModelHandler mode 1 runs as an Action on
        // both completion and error, before onError receives an error.
        this.disposables.add(ObservableUtils.applySchedulers(this.scheduler, saveSource)
                           .doOnSubscribe(new ProgressConsumer(3, this, isBundleAdded))
                           .doOnTerminate(new EditViewModelHandler(this, 1))
                           .subscribe(this.onSaved, this.onError));
    }

    /**
     * Does nothing while courseId is null. Otherwise it sends Button Clicked with the group id,
     * the entries ContentUtils.putEncodedEntry puts from courseId and the button name under
     * programId and button, and onScreen set to edit_course.
     */
    public final void trackButtonClick(final String buttonName) {
        if (null != this.courseId) {
            final HashMap<String, Object> properties = new HashMap<>();
            properties.put("groupId", StringUtils.toGroupId(this.courseId));
            ContentUtils.putEncodedEntry(this.courseId, properties, "programId", "button", buttonName);
            properties.put("onScreen", "edit_course");
            this.analyticsTracker.trackWithProperties("Button Clicked", properties);
        }
    }

    /**
     * The screen side of this presenter; every handler in this class reaches it through
     * courseView.
     */
    @SuppressWarnings("WeakerAccess")public interface EditCourseView extends BaseEditView {
        void showImage(String imagePath);
        void showFilledState();
        void setMentorConversationOn(boolean isMentorConversationOn);
        void setOnline(boolean isOnline);
        void hideProgress();
        void onUpdated();
        void clearImage();
        void showEmptyState();
        void showError(Throwable e, ThemedDialog.DialogStyle style);
        void showCourse(ProgramViewModel courseDetailsModel);
        void showTitle(String courseTitle);
        // What the presenter's handlers and the edit screen's own clicks ask of the view.
        void setSaving(boolean saving);
        void setLoading(boolean loading);
        void setVisibilityFlags(boolean published, boolean draft);
        void navigateBack();
        void showCourseDetails(String courseId);
        void showCourseSaved(String courseId);
        void showCourseSaved(String courseId, String originalCourseId);
        void showCourseData(int code, EditViewModel model);
        void showLogoUrl(String courseId);
        void showTitleError(String courseId);
        void flipToCourse(String courseId);
        void showCourseList();
        void uploadImage(File file, boolean hasAi, boolean removeImage);
        // The option dialogs of the program editor: duplicate (asks with the program's name), remove,
        // open the copy once made, and open the program's resources.
        void showImageUrl(String courseName);
        void showBannerUrl(String companyAndCourseId);
        void showBannerError(String courseId);
        void showDuplicateSource(String courseId);
        void hideDuplicateSource();
    }
}
