/*
 * Turns each Post into a stream of its share channel's data. Company and course ids are split out
 * of the post's subscription id and combined with its chapter, action and user ids to name the
 * channel. The fetch result is turned into a Flowable keeping only the latest value, and each
 * value goes through ActionHandler type 17 with the post, so results stay tied to it.
 */
package app.journey;

import app.changes.ActionHandler;

import com.mivetor.app.models.realm.Post;

import app.util.ChannelNames;
import util.StringUtils;

/**
 * Maps each {@link Post} to a stream built from the data of its share channel.
 */

public final class PostChangeMapper implements io.reactivex.functions.Function {

  public final JourneyPresenter presenter;

  public PostChangeMapper(JourneyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object param) throws Exception {
    Post post = (Post) param;
    return presenter.postDataSource
        .fetchData(ChannelNames.shareChannelName(
            StringUtils.companyIdOf(post.getSubscriptionId()),
            StringUtils.courseIdOf(post.getSubscriptionId()),
            post.realmGet$chapterId(),
            post.realmGet$actionId(),
            post.realmGet$userId()))
        .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        .flatMap(new ActionHandler(17, post));
  }
}
