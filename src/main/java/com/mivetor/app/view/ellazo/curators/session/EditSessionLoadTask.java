/*
 * Runs one of two chapter actions selected by index: 0 hands the presenter a deeplink built from
 * the chapter and course ids, and any other value deletes the chapter through a GraphQL mutation.
 * The delete sends the Apollo mutate call on the repository's own executor and maps each response
 * through StringActionHandler. The stream is then wrapped with the presenter's scheduler, and its
 * subscription is added to the presenter's disposables.
 */
package com.mivetor.app.view.ellazo.curators.session;

import app.adapters.CourseRepository;
import app.adapters.StringActionHandler;

import com.mivetor.app.view.gcm.DeeplinkData;

import app.curator.PresenterCallback;
import app.curator.SessionEventTracker;
import app.curator.SessionPresenter;
import app.curator.ViewRefresher;

import app.dispatch.ObservableUtils;

import com.apollographql.apollo.rx2.Rx2Apollo;

import app.graphql.DeleteChapterMutation;

import com.apollographql.apollo.api.internal.Utils;

import io.reactivex.Observable;

public final class EditSessionLoadTask implements Runnable {

    public final String chapterId;

    public final String courseId;

    public final EditSessionActivity activity;

    public final int index;

    public EditSessionLoadTask(EditSessionActivity activity, String chapterId,
                                        String courseId, int index) {
        this.index = index;
        this.activity = activity;
        this.chapterId = chapterId;
        this.courseId = courseId;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                activity.presenter.handleDeeplink(new DeeplinkData(3, null,
                    null, null, chapterId, courseId));
                break;
            }
            default: {
                SessionPresenter presenter = activity.presenter;
                CourseRepository repository = presenter.chapterRepository.dispatcher;
                DeleteChapterMutation.Builder builder = new DeleteChapterMutation.Builder();
                builder.chapterId = chapterId;
                builder.courseId = courseId;
                // A null chapterId or courseId throws here, before any mutation object is created
                // or any request is sent.
                Utils.checkNotNull(chapterId, "chapterId == null");
                Utils.checkNotNull(builder.courseId, "courseId == null");
                DeleteChapterMutation mutation = new DeleteChapterMutation(builder.chapterId, builder.courseId);
                // subscribeOn runs the Apollo call and the flatMap on a scheduler backed by the
                // repository's executor rather than on the calling thread.
                Observable observable = Rx2Apollo.from(repository.apiClient.mutate(mutation))
                        .flatMap(new StringActionHandler(repository, chapterId, 10))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor));
                // ViewRefresher runs when the delete is subscribed, and PresenterCallback runs on
                // completion or error. Each result passes through SessionEventTracker before
                // reaching deleteHandler, and failures go to errorHandler.
                presenter.disposables.add(ObservableUtils.applyScheduler(presenter.scheduler, observable)
                        .doOnNext(new SessionEventTracker(presenter, chapterId, 1))
                        .doOnSubscribe(new ViewRefresher(presenter, 0)).doOnTerminate(new PresenterCallback(presenter, 8))
                        .subscribe(presenter.deleteHandler, presenter.errorHandler));
            }
        }
    }
}
