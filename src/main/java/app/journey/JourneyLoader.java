/*
 * Builds, on demand, one of the two streams the presenter subscribes to in setup, where it is
 * passed to Flowable.defer so nothing is built before subscription. Type 0 opens a live
 * post-changes subscription for the current action and chapter with share mode ALL, retried
 * through RetryingStream, with each event handed to ActionHandler. Any other type returns the
 * course stats keyed by company and course. Both read presenter.action at call time, so the action
 * must be assigned first, as setup does.
 */
package app.journey;

import app.adapters.CourseRepository;
import app.adapters.ActionHandler;

import app.course.ShareMode;

import java.util.Collections;
import java.util.concurrent.Callable;

import app.apollo.retry.RetryingStream;

import app.subscriptions.PostsChangesSubscription;

import app.dispatch.ObservableUtils;

import util.StringUtils;

/**
 * Supplies the streams of {@link JourneyPresenter}: the post changes subscription for type 0,
 * otherwise the course stats.
 */
public final class JourneyLoader implements Callable {

  public final JourneyPresenter presenter;
  public final int type;

  public JourneyLoader(JourneyPresenter presenter, int type) {
    this.presenter = presenter;
    this.type = type;
  }

  @Override
  public final Object call() {
    switch (type) {
      case 0: {
        String companyId = presenter.action.getCompanyId();
        String courseId = presenter.action.getCourseId();
        String chapterId = presenter.action.getChapterId();
        String actionId = presenter.action.getActionId();
        CourseRepository repository = presenter.changesRepo;
        PostsChangesSubscription.Builder builder = new PostsChangesSubscription.Builder();
        builder.companyId = companyId;
        builder.courseId = courseId;
        builder.type = com.apollographql.apollo.api.Input.fromNullable(ShareMode.ALL);
        // Singleton lists narrow the subscription to exactly this one action and this one chapter.
        builder.actionIds = com.apollographql.apollo.api.Input.fromNullable(Collections.singletonList(actionId));
        builder.chapterIds = com.apollographql.apollo.api.Input.fromNullable(Collections.singletonList(chapterId));
        PostsChangesSubscription subscription = builder.build();
        com.apollographql.apollo.internal.RealApolloSubscriptionCall call = (com.apollographql.apollo.internal.RealApolloSubscriptionCall) repository.apiClient.subscribe(subscription);
        io.reactivex.Observable changes = new RetryingStream<>(call, "PostsChanges").load();
        // With LATEST, only the newest undelivered change is kept when the consumer lags, so a
        // burst of edits can collapse into one event.
        return ObservableUtils.wrap(27, changes.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor))
                .doOnNext(new ActionHandler(repository, 1)))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      }
      default: {
        String categoryIdentifier =
            StringUtils.courseKey(presenter.action.getCompanyId(),
                presenter.action.getCourseId());
        return presenter.chatLoader.observeMcStats(presenter.scheduler, categoryIdentifier);
      }
    }
  }
}
