/*
 * Runs one of two side effects for a rating save, chosen by kind: 0 shows loading on the rating
 * view, and any other kind logs a Star Rating Created analytics event.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class RewardEventConsumer implements Consumer {
   public final int kind;
   public final RatingRewardPresenter presenter;
   
   public RewardEventConsumer(RatingRewardPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object o) {
      int kind = this.kind;
      RatingRewardPresenter presenter = this.presenter;
      switch (kind) {
         case 0:
            presenter.ratingView.showLoading();
            return;
         default:
            String courseId = presenter.actionModel.getCourseId();
            String actionId = presenter.actionModel.getActionId();
            // The properties carry the course id under programId, together with the action id.
            HashMap<String, Object> map = new HashMap<>();
            map.put("programId", courseId);
            map.put("actionId", actionId);
            presenter.analytics.trackWithProperties("Star Rating Created", map);
            return;
      }
   }
}
