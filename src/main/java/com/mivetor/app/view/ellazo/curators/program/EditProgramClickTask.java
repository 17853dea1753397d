/*
 * Runs one edit-screen action chosen by an integer code, working through the EditProgramActivity
 * it holds and that activity's EditCoursePresenter. Codes 0, 9 and 10 ask the presenter to save
 * with the BACK, NEXT or VIEW intent. Codes 1, 7 and 11 call the presenter's view directly, and 2,
 * 4 and 6 pass a fixed pricing URL to IntentUtils.openUrl. Codes 3 and 5 make the program
 * non-public and 8 picks a zip file. Any other code refetches the course key through the
 * presenter's own scheduler, handlers and disposables.
 */
package com.mivetor.app.view.ellazo.curators.program;

import app.config.RealmQueryScheduler;
import app.dispatch.ObservableUtils;
import app.dispatch.ResponseHandler;
import app.dispatch.SubscriptionChanger;
import io.reactivex.disposables.CompositeDisposable;
import app.presenter.BaseEditPresenter;
import app.course.edit.EditCoursePresenter;
import app.course.edit.EditViewModelHandler;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.util.IntentUtils;
import app.util.PermissionManager;

import java.util.Objects;

public final class EditProgramClickTask implements Runnable {
    /**
     * Selects the branch in run: each value from 0 to 11 has its own case, and every other value
     * falls to the default branch.
     */
    public final int actionId;
    public final EditProgramActivity activity;

    public EditProgramClickTask(EditProgramActivity editProgramActivity, int actionId) {
        this.actionId = actionId;
        this.activity = editProgramActivity;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        EditProgramActivity activity = this.activity;
        switch (actionId) {
            case 0:
                activity.presenter.saveCourse(BaseEditPresenter.SaveIntent.BACK);
                return;
            case 1:
                activity.presenter.view.showCourseList();
                return;
            case 2:
                int defaultCode = EditProgramActivity.DEFAULT_CODE;
                activity.getClass();
                // Codes 2 and 4 pass the same URL, which carries the edit medium.
                IntentUtils.openUrl(activity, "https://www.learning-app.example/pricing?utm_source=android&utm_medium=edit&utm_campaign=levelup");
                return;
            case 3:
                int defaultCode1 = EditProgramActivity.DEFAULT_CODE;
                // Codes 3 and 5 both call setPublic(false), so they have the same effect.
                activity.setPublic(false);
                return;
            case 4:
                int defaultCode2 = EditProgramActivity.DEFAULT_CODE;
                activity.getClass();
                IntentUtils.openUrl(activity, "https://www.learning-app.example/pricing?utm_source=android&utm_medium=edit&utm_campaign=levelup");
                return;
            case 5:
                int defaultCode3 = EditProgramActivity.DEFAULT_CODE;
                activity.setPublic(false);
                return;
            case 6:
                int defaultCode4 = EditProgramActivity.DEFAULT_CODE;
                activity.getClass();
                // Differs from codes 2 and 4 only in carrying the share medium instead of the edit
                // medium.
                IntentUtils.openUrl(activity, "https://www.learning-app.example/pricing?utm_source=android&utm_medium=share&utm_campaign=levelup");
                return;
            case 7:
                int defaultCode5 = EditProgramActivity.DEFAULT_CODE;
                EditCoursePresenter editCoursePresenter = activity.presenter;
                editCoursePresenter.view.showCourseSaved(editCoursePresenter.courseId, editCoursePresenter.organizationId);
                return;
            case 8:
                int defaultCode6 = EditProgramActivity.DEFAULT_CODE;
                activity.getClass();
                // The zip picker opens only when storage permission is already held; otherwise
                // this code does nothing, and no permission request is made here.
                if (PermissionManager.hasStoragePermissions(activity)) {
                    activity.pickZipFile();
                }
                return;
            case 9:
                activity.presenter.saveCourse(BaseEditPresenter.SaveIntent.NEXT);
                return;
            case 10:
                activity.presenter.saveCourse(BaseEditPresenter.SaveIntent.VIEW);
                return;
            case 11:
                EditCoursePresenter editCoursePresenter2 = activity.presenter;
                editCoursePresenter2.view.flipToCourse(editCoursePresenter2.courseId);
                return;
            // Reached by any code outside 0 to 11, including negative ones.
            default:
                EditCoursePresenter editCoursePresenter3 = activity.presenter;
                CompositeDisposable disposables = editCoursePresenter3.disposables;
                Observable media = editCoursePresenter3.mediaRepository.fetchCourseKey(editCoursePresenter3.courseId);
                SubscriptionChanger subscriptionChanger = editCoursePresenter3.sessionStore;
                // Fails with NullPointerException before the stream is built if the presenter has
                // no session store.
                Objects.requireNonNull(subscriptionChanger);
                // Each fetched key goes to a ResponseHandler built around the session store before
                // it reaches the presenter's onUpdated consumer.
                Observable doOnNext = media.doOnNext(new ResponseHandler(subscriptionChanger, 1));
                Scheduler scheduler = editCoursePresenter3.scheduler;
                RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
                // Results arrive on the presenter's scheduler. The handlers built with 7 and 4 run
                // when the subscription starts and when the stream completes or errors, and the
                // subscription is added to the presenter's disposables.
                disposables.add(ObservableUtils.observeOnScheduler(scheduler, doOnNext).doOnSubscribe(new EditViewModelHandler(editCoursePresenter3, 7)).doOnTerminate(new EditViewModelHandler(editCoursePresenter3, 4)).subscribe(editCoursePresenter3.onUpdated, editCoursePresenter3.onError));
                return;
        }
    }
}
