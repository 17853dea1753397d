/*
 * Handles the buttons of a program's detail screen in CourseActivity; one listener class serves
 * all of them, and action picks the branch. Each branch reads the ProgramViewModel captured at
 * construction and then starts another activity, shows a dialog or fragment, or asks the
 * activity's MainPresenter to do work. The two reactive branches add their subscriptions to the
 * presenter's CompositeDisposable and send errors to its viewErrorHandler. Program ids travel as
 * one combined companyIdCourseId string, which StringUtils splits into company and course parts
 * wherever a screen needs them separately.
 */
package com.mivetor.app.view.main;

import android.content.Intent;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.MainTransformer;
import com.mivetor.app.presentation.main.MainPresenter;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.presentation.main.MainEventHandler;
import com.mivetor.app.presentation.main.ProgramMenuItem;
import com.mivetor.app.presentation.main.ProgramOptionsData;
import com.mivetor.app.presentation.main.ProgramViewModel;
import com.mivetor.app.view.assessments.AssessmentFailedActivity;
import com.mivetor.app.view.assessments.AssessmentPassedActivity;
import com.mivetor.app.view.assessments.AssessmentResultsActivity;
import com.mivetor.app.view.billing.InAppPurchaseActivity;
import com.mivetor.app.view.chat.ChatActivity;

import app.config.DeferredTransformer;
import app.view.dialog.ThemedDialog;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LambdaDispatcher;
import filters.ResponseFilter;
import app.graphql.StartExploreCourseMutation;
import app.model.ProgramRow;
import app.adapters.CourseRepository;
import app.video.ViewInflater;
import app.util.ActionRunnable;
import app.util.DialogBuilder;
import app.util.StringUtils;
import app.util.ViewAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CourseOptionsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 10 falls to the subscribe and purchase
     * branch.
     */
    public final int action;
    public final CourseActivity activity;
    public final ProgramViewModel program;

    public CourseOptionsClickListener(CourseActivity activity, ProgramViewModel program, int action) {
        this.action = action;
        this.activity = activity;
        this.program = program;
    }

    @Override
    public final void onClick(View v) {
        CourseActivity activity = this.activity;
        ProgramViewModel program = this.program;
        switch (action) {
            case 0:
                // Loads the program image into the zoomed view, then runs the zoom animation
                // starting from the small course image.
                com.bumptech.glide.Glide.with(activity).load(program.imageUrl).into(activity.imageViewZoomedImage);
                ViewAnimations.zoomToImage(activity.courseImage, activity.layoutZoomedImage, activity);
                break;
            case 1: {
                Intent chatIntent = new Intent(activity, ChatActivity.class);
                chatIntent.putExtra("type", "talktoeditor");
                // The combined key is split so the chat screen receives the company id and the
                // course id as separate extras.
                chatIntent.putExtra("companyId", StringUtils.getCompanyId(program.companyIdCourseId));
                chatIntent.putExtra("courseId", StringUtils.getCourseId(program.companyIdCourseId));
                chatIntent.putExtra("userId", program.userId);
                activity.startActivityWithAnimation(chatIntent);
                break;
            }
            case 2: {
                // The expiry dialog does not end this branch: the assessment screen below is still
                // started after it.
                if (program.expired) {
                    String message = activity.getString(R.string.course_expired_text, program.expiryDate);
                    activity.showErrorDialog(message);
                }
                Intent assessIntent;
                // showResults picks the full results screen over the passed or failed screen; only
                // the failed path also sends the passing grade.
                if (program.assessmentPassed) {
                    Class<?> activityClass = !program.showResults ? AssessmentPassedActivity.class : AssessmentResultsActivity.class;

                    assessIntent = new Intent(activity, activityClass);
                    assessIntent.putExtra("companyId", StringUtils.getCompanyId(program.companyIdCourseId));
                    assessIntent.putExtra("courseId", StringUtils.getCourseId(program.companyIdCourseId));
                    assessIntent.putExtra("assessmentGrade", program.assessmentGrade);
                } else {
                    Class<?> activityClass = !program.showResults ? AssessmentFailedActivity.class : AssessmentResultsActivity.class;

                    assessIntent = new Intent(activity, activityClass);
                    assessIntent.putExtra("companyId", StringUtils.getCompanyId(program.companyIdCourseId));
                    assessIntent.putExtra("courseId", StringUtils.getCourseId(program.companyIdCourseId));
                    assessIntent.putExtra("assessmentGrade", program.assessmentGrade);
                    assessIntent.putExtra("assessmentPassingGrade", program.assessmentPassingGrade);
                }
                activity.startActivityWithAnimation(assessIntent);
                break;
            }
            case 3: {
                MainPresenter presenter = activity.presenter;
                // The id compared inside the subscription comes from this intent extra, not from
                // the program model.
                String stringExtra = activity.getIntent().getStringExtra("companyIdcourseId");
                String name = program.name;
                io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                io.reactivex.Observable tokenObservable = presenter.dataSource.getSubscriptionNames();
                io.reactivex.Scheduler scheduler = presenter.workScheduler;
                // Reads the program the user is in: this one is edited at once; another one first
                // asks to switch to this program (whose yes then edits it).
                disposables.add(tokenObservable.compose(new DeferredTransformer(scheduler))
                        .subscribe(current -> { if (android.text.TextUtils.equals(stringExtra, (String) ((app.reactive.ValueHolder) current).value)) presenter.mainView.hideProgress(); else presenter.mainView.showGroupAndProgram(stringExtra, name); }, presenter.viewErrorHandler));
                // Tracking runs right after subscribing, without waiting for the subscription's
                // answer.
                activity.presenter.trackDetailsButtonClick(program.companyIdCourseId, "edit_course");
                break;
            }
            case 4: {
                activity.presenter.trackDetailsButtonClick(program.companyIdCourseId, "three_dots");
                List<ProgramMenuItem> menu = new ArrayList<>();
                // The menu order is MANAGE when allowed, then ARCHIVE always, then FAVORITED or
                // FAVORITE. For example, canManage false and favorited true gives [ARCHIVE,
                // FAVORITED].
                if (program.canManage)
                    menu.add(ProgramMenuItem.MANAGE);

                menu.add(ProgramMenuItem.ARCHIVE);

                menu.add(program.favorited ? ProgramMenuItem.FAVORITED : ProgramMenuItem.FAVORITE);

                // The options dialog receives a one-item lesson list built from this program and
                // tagged CourseTag.NONE.
                ProgramOptionsData item = new ProgramOptionsData(
                        program.name,
                        program.title,
                        menu,
                        program.canEdit,
                        Collections.singletonList(new ProgramRow.Lesson(
                                StringUtils.getCompanyId(program.companyIdCourseId),
                                StringUtils.getCourseId(program.companyIdCourseId),
                                program.courseTitle,
                                CourseTag.NONE,
                                true,
                                program.progress,
                                program.completed,
                                program.isPrivate,
                                program.hasCertificate,
                                program.isNew
                        ))
                );
                ProgramOptionsDialogFragment frag2 = ProgramOptionsDialogFragment.newInstance(item);
                frag2.show(activity.getSupportFragmentManager(), "ProgramOptionsDialogFragment");
                break;
            }
            case 5:
                // The last argument is true when the share button carries any tag.
                activity.openShareProgram(program.companyIdCourseId, program.title, program.isPrivate, program.canManage, activity.shareProgram.getTag() != null);
                break;
            case 6: {
                MainPresenter presenter = activity.presenter;
                String courseId = StringUtils.getCourseId(program.companyIdCourseId);
                HashMap<String, Object> map = new HashMap<>();
                // Only the course part of the combined key is sent as programId.
                map.put("programId", courseId);
                map.put("onScreen", "Details");
                presenter.analyticsTracker.trackWithProperties("Continue Learning", map);
                String key = program.companyIdCourseId;
                // A started program opens directly and this screen closes; a preview passes a null
                // key instead of its id.
                if (program.started) {
                    activity.navigateToCourse(!program.isPreview ? key : null, false);
                    activity.finishWithSlideOut();
                } else {
                    MainPresenter coursePresenter = activity.presenter;
                    io.reactivex.disposables.CompositeDisposable disposables = coursePresenter.disposables;
                    String exploreCourseId = StringUtils.getCourseId(key);
                    String exploreCompanyId = StringUtils.getCompanyId(key);
                    String userId = coursePresenter.userIdProvider.getUserId();
                    CourseRepository repository = coursePresenter.course_repository;
                    StartExploreCourseMutation.Builder builder = new StartExploreCourseMutation.Builder();
                    List bundleIds = builder.bundleIds = program.bundleIds;
                    builder.companyId = exploreCompanyId;
                    builder.courseId = exploreCourseId;
                    builder.userId = userId;
                    // Each check throws with the given message when its value is null, so a
                    // program without bundleIds, or a missing user id, stops here before any
                    // request is built.
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(bundleIds, "bundleIds == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.courseId, "courseId == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.companyId, "companyId == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.userId, "userId == null");
                    StartExploreCourseMutation mutation = new StartExploreCourseMutation(
                            builder.courseId, builder.companyId, builder.userId, builder.bundleIds);
                    // The mutation runs on the repository's executor and passes through
                    // MainTransformer and ResponseFilter; distinctUntilChanged then drops any
                    // value equal to the one just before it.
                    io.reactivex.Observable observable = ViewInflater.mapWithIndex(17, com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.mutate(mutation)))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor))
                            .flatMap(new MainTransformer(coursePresenter, key, 2)).filter(new ResponseFilter(28))
                            .distinctUntilChanged();
                    // Each value that gets through shows the title for this program's key. The
                    // MainEventHandler hooks run when the subscription starts and when it ends by
                    // completion or error.
                    disposables.add(observable.compose(new DeferredTransformer(coursePresenter.workScheduler))
                            .doOnSubscribe(new MainEventHandler(coursePresenter, 7))
                            .doOnTerminate(new MainEventHandler(coursePresenter, 0))
                            .subscribe(started -> coursePresenter.mainView.showTitle(key), coursePresenter.viewErrorHandler));
                }
                break;
            }
            case 7: {
                // Shows only the expiry message, whereas action 2 goes on to open an assessment
                // screen.
                String message = activity.getString(R.string.course_expired_text, program.expiryDate);
                activity.showErrorDialog(message);
                break;
            }
            case 8: {
                Intent intent = new Intent(activity, CourseSessionsActivity.class);
                intent.putExtra("companyIdcourseId", program.companyIdCourseId);
                intent.putExtra("expired", program.expired);
                // bundleIds is copied into a new ArrayList so the extra is passed as a
                // Serializable list type.
                intent.putExtra("extra_bundle_id", new ArrayList(program.bundleIds));
                intent.putExtra("locked", program.locked);
                activity.startActivityWithAnimation(intent);
                break;
            }
            case 9: {
                int programCount = program.programCount;
                ThemedDialog.DialogStyle style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
                // With programCount 2 or more, a yes/no dialog appears whose yes runs
                // ActionRunnable action 2 for this program and whose no does nothing. With 1 or
                // less, only the archive-not-allowed notice is shown.
                if (programCount > 1) {
                    String title = activity.getString(R.string.left_archive_title);
                    String message2 = activity.getString(R.string.left_archive_message, activity.getString(R.string.app_name));
                    DialogBuilder.createTextYesNoDialog(
                            activity,
                            title,
                            message2,
                            new ActionRunnable(2, activity, program.companyIdCourseId, program.isPreview),
                            null,
                            style
                    ).show();
                } else {
                    activity.showDialog2(activity.getString(R.string.archive), activity.getString(R.string.archive_not_allowed), null, style);
                }
                break;
            }
            case 10:
                // Unarchiving is handed to the presenter with the full combined key.
                activity.presenter.unarchiveProgram(program.companyIdCourseId);
                break;

            default: {
                // Every unlisted action value lands here: it tracks a subscribe click and opens
                // the purchase screen for the program's bundles.
                activity.presenter.trackDetailsButtonClick(program.companyIdCourseId, "subscribe");
                Intent in = new Intent(activity, InAppPurchaseActivity.class);
                in.putExtra("extra_bundle_id", new ArrayList(program.bundleIds));
                activity.startActivityWithAnimation(in);
                break;
            }
        }
    }
}
