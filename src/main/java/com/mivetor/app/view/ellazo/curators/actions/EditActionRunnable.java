/*
 * Runs one editing step picked by the index given at construction, acting on the activity or on
 * its presenter. Index 0 submits the current work, 1 reloads, 2 saves changes, 3 closes the
 * screen, and any other index submits the action itself to the course repository. Each repository
 * call is passed through ObservableUtils.applySchedulers with the presenter's scheduler. Its
 * subscription is added to the presenter's CompositeDisposable, so disposing that composite also
 * cancels the call.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import app.course.CourseDraft;
import app.dispatch.ObservableUtils;
import com.mivetor.app.presentation.ellazo.actions.ActionDispatcher;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class EditActionRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 to 3 have their own cases, and every other value, negative
     * ones included, falls to the default submit.
     */
    public final int index;
    public final BaseEditActionActivity activity;

    public EditActionRunnable(BaseEditActionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                ActionPresenter presenter = activity.presenter;
                // Read when run() executes rather than when this runnable is built, so the branch
                // follows the upload state at that moment.
                Observable changes = presenter.pendingImageUpload();
                ActionDispatcher errorHandler = presenter.errorHandler;
                Consumer saveHandler = presenter.resultHandler;
                // Chains the pending changes when there are any, else sends the current draft
                if (changes != null) {
                    io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                    // Each value the pending upload emits is mapped by the dispatcher to a further
                    // Observable, and flatMap merges their emissions into the one stream the save
                    // handler receives.
                    Observable saved = changes.flatMap(new ActionDispatcher(presenter, 1));
                    Scheduler scheduler = presenter.scheduler;
                    disposables.add(ObservableUtils.applySchedulers(scheduler, saved)
                            .doOnSubscribe(new ActionDispatcher(presenter, 4))
                            .doOnTerminate(new ActionDispatcher(presenter, 3))
                            .subscribe(saveHandler, errorHandler));
                } else {
                    io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                    // The draft is built at run time, so it carries the edits made before this
                    // runnable runs, not those present when it was created.
                    CourseDraft draft = presenter.draftBuilder.build();
                    String actionId = presenter.actionModel.getActionId();
                    String chapterId = presenter.actionModel.getChapterId();
                    String courseId = presenter.actionModel.getCourseId();
                    Observable<Object> updated = presenter.courseRepository.submitChapterResponse(draft, actionId, chapterId, courseId);
                    Scheduler scheduler = presenter.scheduler;
                    disposables.add(ObservableUtils.applySchedulers(scheduler, updated)
                            .doOnSubscribe(new ActionDispatcher(presenter, 5))
                            .doOnTerminate(new ActionDispatcher(presenter, 4))
                            .subscribe(saveHandler, errorHandler));
                }
                break;
            }
            case 1:
                activity.presenter.load();
                break;
            case 2:
                activity.saveChanges(true);
                break;
            case 3:
                activity.finishWithSlideOut();
                break;
            // Reached by any index other than 0 to 3; unlike index 0, the result goes to the
            // presenter's deleteHandler rather than its resultHandler.
            default: {
                ActionPresenter presenter = activity.presenter;
                io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                String actionId = presenter.actionModel.getActionId();
                String chapterId = presenter.actionModel.getChapterId();
                String courseId = presenter.actionModel.getCourseId();
                Observable<Object> deleted = presenter.courseRepository.submitAction(actionId, chapterId, courseId);
                Scheduler scheduler = presenter.scheduler;
                disposables.add(ObservableUtils.applySchedulers(scheduler, deleted)
                        .subscribe(presenter.deleteHandler, presenter.errorHandler));
                break;
            }
        }
    }
}
