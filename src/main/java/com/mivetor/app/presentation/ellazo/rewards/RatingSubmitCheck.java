/*
 * Serves the rating form twice: as the combineLatest function that decides whether it may be
 * saved, and as the action that hides loading when a save ends.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import android.text.TextUtils;

import com.mivetor.app.models.viewmodels.RewardViewModel;

import app.reactive.ValueHolder;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function3;

import java.util.Iterator;
import java.util.List;

import app.util.ActivityRouter;

public final class RatingSubmitCheck implements Function3, Action {
   public final RatingRewardPresenter presenter;
   
   public RatingSubmitCheck(RatingRewardPresenter presenter) {
      this.presenter = presenter;
   }
   
   // A title is required; an existing rating reward must also differ in title or option
   @Override
   public final Object apply(Object rewards, Object titleHolder, Object optionIndex) {
      List list = (List) rewards;
      ValueHolder holder = (ValueHolder) titleHolder;
      Integer index = (Integer) optionIndex;
      RatingRewardPresenter presenter = this.presenter;
      Iterator iterator = list.iterator();
      // Only the first reward on the rating channel is compared; with none, a non-empty title is
      // enough.
      while (iterator.hasNext()) {
         RewardViewModel model = (RewardViewModel) iterator.next();
         if (model.getChannel().equals("rating")) {
            boolean invalid = TextUtils.isEmpty((CharSequence) holder.value)
                  || java.util.Objects.equals(model.getTitle(), holder.value) && presenter.ratingOptions.get(index.intValue()).label.equals(model.getRatingOptionId());
            return !invalid;
         }
      }
      return !TextUtils.isEmpty((CharSequence) holder.value);
   }
   
   @Override
   public final void run() {
      this.presenter.ratingView.hideLoading();
   }
}
