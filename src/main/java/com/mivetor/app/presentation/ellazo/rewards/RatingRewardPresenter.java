/*
 * Drives the star rating reward editor: it offers a fixed list of four rating options, loads the
 * action's rating reward into RatingRewardView, and saves the chosen option and title. refresh
 * feeds the loaded reward to ratingLoadHandler, observeFormValid hands the rewards, title and
 * selected index to RatingSubmitCheck, and saveRating chains the reload into RewardSaveFunction.
 * RewardEventConsumer and RatingSubmitCheck show and hide loading around the save. attachView must
 * come first, because the handlers write to ratingView.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import app.reactive.ValueHolder;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.course.edit.RewardMapper;


import app.model2.Score;

import app.dispatch.ConstantFlagFunction;

import app.scheduling.ScheduleHelper;

public final class RatingRewardPresenter extends BaseRewardPresenter {
   public RatingRewardPresenter.RatingRewardView ratingView;
   public final AnalyticsTracker analytics;
   /**
    * Order matters: indices into this list are what the view shows and what saveRating and
    * RatingSubmitCheck look up, and each option's label is the id compared with a reward's rating
    * option id. The third option passes 0 as its second resource.
    */
   public final List<Score> ratingOptions = Arrays.asList(new Score[]{new Score(R.string.reward_happiness,
         R.string.reward_ideas_happiness, "8dhsmJGD8362qlsdk"),
         new Score(R.string.reward_effectiveness, R.string.reward_ideas_effectiveness, "k3mJD39LATRyz9lB4"),
         new Score(R.string.reward_quality, 0, "4jdnLc1d9np7Fa1jp"),
         new Score(R.string.reward_various, R.string.reward_ideas_various, "hJ65dmQlPaksjw37j")});
   /**
    * Has no initial value, so observeFormValid emits nothing until an index is pushed into it.
    */
   public final BehaviorSubject<Integer> ratingSubject = BehaviorSubject.create();
   // Shows the loaded reward with its option selected, or the first option when there is none
   public final Consumer ratingLoadHandler = new Consumer() {
      @Override
      public final void accept(Object o) throws Exception {
         ValueHolder holder = (ValueHolder) o;
         RatingRewardPresenter presenter = RatingRewardPresenter.this;
         RatingRewardPresenter.RatingRewardView view = presenter.ratingView;
         Object reward = holder.value;
         List<Score> options = presenter.ratingOptions;
         // Falls back to the first option when there is no reward or no label matches; for
         // example, an id equal to the third option's label gives 2.
         int selected = 0;
         if (reward != null) {
            String ratingOptionId = ((RewardViewModel) reward).getRatingOptionId();
            for (int index = 0; index < options.size(); index++) {
               if (options.get(index).label.equals(ratingOptionId)) {
                  selected = index;
                  break;
               }
            }
         }
         Object current = holder.value;
         view.showRating(selected, current != null ? ((RewardViewModel) current).getTitle() : null, options);
      }
   };
   
   @Inject
   public RatingRewardPresenter(AnalyticsTracker analytics, CompositeDisposable disposables, Scheduler scheduler) {
      this.analytics = analytics;
      this.disposables = disposables;
      this.scheduler = scheduler;
   }
   
   @Override
   public final void attachView(BaseEditView view) {
      // Throws ClassCastException for any view that is not a RatingRewardView.
      RatingRewardPresenter.RatingRewardView ratingView = (RatingRewardPresenter.RatingRewardView) view;
      this.baseView = ratingView;
      this.ratingView = ratingView;
   }
   
   @Override
   public final void refresh() {
      super.refresh();
      CompositeDisposable disposables = this.disposables;
      // RewardMapper turns the action's rewards into the ValueHolder that ratingLoadHandler reads;
      // this load shows no loading state.
      Flowable reward = this.repository.loadRewards(this.actionModel.getActionId()).flatMap(new RewardMapper(26));
      disposables.add(ScheduleHelper.applyScheduler(reward, 7, this.scheduler).subscribe(this.ratingLoadHandler, this.errorHandler));
   }
   
   @Override
   public final Observable<Boolean> observeFormValid() {
      Flowable rewards = this.repository.loadRewards(this.actionModel.getActionId());
      Observable rewardsObservable = Observable.fromPublisher(rewards);
      RatingSubmitCheck check = new RatingSubmitCheck(this);
      return Observable.combineLatest(rewardsObservable, this.titleSubject, this.ratingSubject, check);
   }
   
   public final void saveRating(int ratingIndex, String title, boolean sendNow) {
      CompositeDisposable disposables = this.disposables;
      Flowable save = this.repository.loadRewards(this.actionModel.getActionId()).flatMap(new RewardMapper(27)).flatMap(new RewardSaveFunction(this, ratingIndex, title, sendNow));
      // ratingIndex must lie within ratingOptions or RewardSaveFunction throws. Loading is shown
      // on subscribe by RewardEventConsumer kind 0 and hidden on terminate by
      // RatingSubmitCheck.run, and ConstantFlagFunction maps the result before saveHandler
      // receives it.
      disposables.add(ScheduleHelper.applyScheduler(save, 7, this.scheduler).doOnSubscribe(new RewardEventConsumer(this, 0)).doOnTerminate(new RatingSubmitCheck(this)).map(new ConstantFlagFunction(12, sendNow)).subscribe(this.saveHandler, this.errorHandler));
   }
   
   public interface RatingRewardView extends BaseRewardPresenter.BaseRewardView {
      void selectRatingOption(int index);
      
      void showRating(int selected, String title, List options);
   }
}
