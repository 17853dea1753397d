/*
 * Turns the loaded rating reward into the request that saves it: a create request when none
 * exists, otherwise an update of the existing reward. Both carry the title and the label of the
 * chosen rating option.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import com.mivetor.app.models.viewmodels.RewardViewModel;

import app.reactive.ValueHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import app.model2.Score;

import app.dispatch.ConstantFlagFunction;

import app.course.ContentConfig;
import app.course.NotificationEvent;

import com.apollographql.apollo.api.Input;

public final class RewardSaveFunction implements Function {
   public final RatingRewardPresenter presenter;
   public final int ratingIndex;
   public final boolean sendNow;
   public final String title;
   
   public RewardSaveFunction(RatingRewardPresenter presenter, int ratingIndex, String title, boolean sendNow) {
      this.presenter = presenter;
      this.ratingIndex = ratingIndex;
      this.title = title;
      this.sendNow = sendNow;
   }
   
   // Creates the rating reward when none exists yet, else updates it
   @Override
   public final Object apply(Object o) {
      ValueHolder holder = (ValueHolder) o;
      RatingRewardPresenter presenter = this.presenter;
      RewardViewModel reward = (RewardViewModel) holder.value;
      BackpressureStrategy strategy = BackpressureStrategy.LATEST;
      int ratingIndex = this.ratingIndex;
      String title = this.title;
      List<Score> options = presenter.ratingOptions;
      Flowable flowable;
      // Create path: a new event on channel 3 for this action, with fixed text and event name.
      if (reward == null) {
         NotificationEvent.NotificationEventBuilder builder = new NotificationEvent.NotificationEventBuilder();
         builder.channel = 3;
         builder.courseId = presenter.actionModel.getCourseId();
         // For action id a1 the name becomes Action completed - a1.
         builder.name = String.format("Action completed - %s", presenter.actionModel.getActionId());
         builder.text = "Default text";
         builder.eventName = "Action completed";
         // The option label is sent as collapseKey; a ratingIndex outside the four options throws
         // IndexOutOfBoundsException.
         builder.collapseKey = Input.optional(options.get(ratingIndex).label);
         builder.title = title;
         builder.eventData = presenter.actionModel.getActionId();
         // Only new ratings are tracked, through RewardEventConsumer kind 1, and only this path
         // maps the result with ConstantFlagFunction and sendNow.
         flowable = presenter.rewardManager.loadCourseSection(builder.build(), presenter.actionModel.getCourseId(), presenter.actionModel.getChapterId()).toFlowable(strategy)
               .doOnNext(new RewardEventConsumer(presenter, 1)).map(new ConstantFlagFunction(13, this.sendNow));
      } else {
         // Update path: the title, fixed text and option label go into the primary, secondary and
         // right labels, keyed by reward id and course id.
         String rewardId = reward.getRewardId();
         ContentConfig.ContentConfigBuilder builder = new ContentConfig.ContentConfigBuilder();
         builder.secondaryLabel = Input.optional("Default text");
         builder.primaryLabel = Input.optional(title);
         builder.rightLabel = Input.optional(options.get(ratingIndex).label);
         flowable = presenter.rewardManager.claimReward(builder.build(), rewardId, presenter.actionModel.getCourseId()).toFlowable(strategy);
      }
      return flowable;
   }
}
