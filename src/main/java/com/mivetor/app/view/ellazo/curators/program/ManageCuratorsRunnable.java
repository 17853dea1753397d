/*
 * Deferred action on the manage-curators screen for one string, chosen by the type given at
 * construction. Type 0 adds that person as a curator of the current course through the presenter's
 * reactive chain. Type 1 and every other type both invite a co-curator and differ only in the
 * boolean passed. The course id is read from the activity when the action runs, not when it is
 * built, and a null id becomes an empty string.
 */
package com.mivetor.app.view.ellazo.curators.program;

import app.config.RealmQueryScheduler;
import app.dispatch.ObservableUtils;
import dispatch.RequestDispatcher;
import app.mapper.ProgramListStore;
import app.course.edit.CoCuratorCallback;
import app.course.edit.CoCuratorEventTracker;
import app.course.edit.CoCuratorPresenter;
import util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class ManageCuratorsRunnable implements Runnable {
    public final int type;
    public final String name;
    public final ManageCuratorsActivity activity;

    public ManageCuratorsRunnable(ManageCuratorsActivity manageCuratorsActivity, String str, int type) {
        this.type = type;
        this.activity = manageCuratorsActivity;
        this.name = str;
    }

    @Override
    public final void run() {
        int type = this.type;
        String str = this.name;
        ManageCuratorsActivity manageCuratorsActivity = this.activity;
        switch (type) {
            case 0:
                CoCuratorPresenter coCuratorPresenter = manageCuratorsActivity.presenter;
                String courseId = StringUtils.orEmpty(manageCuratorsActivity.companyCourseId);
                CompositeDisposable compositeDisposable = coCuratorPresenter.disposables;
                ProgramListStore programListStore = coCuratorPresenter.curatorApi;
                // toggleCourseFollow is called with true then false, and a RequestDispatcher on
                // the store runs for each emitted item, bound to this string.
                Observable<ProgramListStore.Item> addCurator = programListStore.userSession.toggleCourseFollow(str, courseId, true, false).doOnNext(new RequestDispatcher(programListStore, 2, str));
                Scheduler scheduler = coCuratorPresenter.scheduler;
                RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
                // The presenter's scheduler is applied before the event tracker runs on each item.
                // Callbacks 2 and 1 bracket the request on subscribe and terminate, 3 takes each
                // result and 4 takes errors. The subscription joins the presenter's disposables,
                // so disposing that composite cancels the request.
                compositeDisposable.add(ObservableUtils.applyScheduler(scheduler, addCurator).doOnNext(new CoCuratorEventTracker(coCuratorPresenter, str, courseId, 0)).doOnSubscribe(new CoCuratorCallback(coCuratorPresenter, 2)).doOnTerminate(new CoCuratorCallback(coCuratorPresenter, 1)).subscribe(new CoCuratorCallback(coCuratorPresenter, 3), new CoCuratorCallback(coCuratorPresenter, 4)));
                return;
            case 1:
                manageCuratorsActivity.presenter.inviteCoCurator(str, StringUtils.orEmpty(manageCuratorsActivity.companyCourseId), false);
                return;
            default:
                manageCuratorsActivity.presenter.inviteCoCurator(str, StringUtils.orEmpty(manageCuratorsActivity.companyCourseId), true);
                return;
        }
    }
}
