/*
 * Callbacks a BasePresenter drives. It reads getRequestParams to build the reward query and calls
 * hideLoading before re-selecting rewards. It shows a reward through showRatingDialog or
 * showInAppReward and passes stream results to showRewardResult.
 */
package com.mivetor.app.presentation.base;

import com.mivetor.app.models.viewmodels.RewardViewModel;

import java.util.HashMap;

import app.feed.RewardStore;
import app.feed.RewardTracker;

import app.view.dialog.ThemedDialog;

public interface BaseView {
  
  void fetchData(String first, String second, ThemedDialog.DialogStyle style);
  
  HashMap getRequestParams();
  
  void hideLoading();
  
  void loadItem(int position, ThemedDialog.DialogStyle style);
  
  void refreshView();
  
  void showException(Throwable error, ThemedDialog.DialogStyle style);

  void showInAppReward(RewardViewModel reward);
  
  void showMessage(int code, String message);
  
  void showRatingDialog(RewardViewModel reward, boolean shouldFade);

  void showRewardResult(RewardStore.Entry rewardError, RewardTracker.Status screen);
}
