package com.mivetor.app.view.ellazo.curators.actions;

import app.course.CourseDraft;
import app.dispatch.ObservableUtils;
import com.mivetor.app.presentation.ellazo.actions.ActionDispatcher;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import dy.f_2;
import xx.n_2;
import xx.v_2;

/**
 * Runs one of several edit-screen actions, chosen by index when the runnable is built; any index
 * above 3 deletes the action.
 */
public final class EditActionRunnable implements Runnable {

    public final int index;
    public final BaseEditActionActivity activity;

    public EditActionRunnable(BaseEditActionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each case reads the presenter at run time, not at construction, so a replaced presenter
        // is the one used.
        switch (index) {
            case 0: {
                ActionPresenter presenter = activity.presenter;
                n_2 changes = presenter.changesObservable();
                ActionDispatcher errorHandler = presenter.errorHandler;
                f_2 saveHandler = presenter.saveHandler;
                // Chains the pending changes when there are any, else sends the current draft
                if (changes != null) {
                    zx.a_2 disposables = presenter.disposables;
                    // Each pending change is turned into a save by flatMap, so several changes can
                    // give several save results.
                    n_2 saved = changes.flatMap(new ActionDispatcher(presenter, 1));
                    v_2 scheduler = presenter.scheduler;
                    disposables.b(ObservableUtils.applySchedulers(scheduler, saved)
                            .doOnSubscribe(new ActionDispatcher(presenter, 4))
                            .doOnTerminate(new ActionDispatcher(presenter, 3))
                            .subscribe(saveHandler, errorHandler));
                } else {
                    // With no pending changes the whole current draft is sent as one update keyed
                    // by action, chapter and course ids.
                    zx.a_2 disposables = presenter.disposables;
                    CourseDraft draft = presenter.draftStore.current();
                    String actionId = presenter.action.getActionId();
                    String chapterId = presenter.action.getChapterId();
                    String courseId = presenter.action.getCourseId();
                    n_2<Object> updated = presenter.repository.updateAction(draft, actionId, chapterId, courseId);
                    v_2 scheduler = presenter.scheduler;
                    // The two branches pass different indexes to the subscribe and terminate
                    // hooks, so their progress callbacks differ.
                    disposables.b(ObservableUtils.applySchedulers(scheduler, updated)
                            .doOnSubscribe(new ActionDispatcher(presenter, 5))
                            .doOnTerminate(new ActionDispatcher(presenter, 4))
                            .subscribe(saveHandler, errorHandler));
                }
                break;
            }
            case 1:
                activity.presenter.refresh();
                break;
            case 2:
                activity.saveChanges(true);
                break;
            case 3:
                activity.finishWithSlideOut();
                break;
            // Delete has no subscribe or terminate hooks, and its success goes to deleteHandler
            // rather than saveHandler.
            default: {
                ActionPresenter presenter = activity.presenter;
                zx.a_2 disposables = presenter.disposables;
                String actionId = presenter.action.getActionId();
                String chapterId = presenter.action.getChapterId();
                String courseId = presenter.action.getCourseId();
                n_2<Object> deleted = presenter.repository.deleteAction(actionId, chapterId, courseId);
                v_2 scheduler = presenter.scheduler;
                disposables.b(ObservableUtils.applySchedulers(scheduler, deleted)
                        .subscribe(presenter.deleteHandler, presenter.errorHandler));
                break;
            }
        }
    }
}
