/*
 * Shows a full-screen dialog, which the back button cannot cancel, where the user rates a reward
 * and then taps a "next" image to confirm. The constructor inflates the layout, binds its views
 * and sets the title from the view model. It starts the rating at 0 and wires two listeners:
 * choosing a rating calls showNextButton, and tapping next calls submitRating. submitRating reads
 * the chosen rating and passes it to the host's presenter, along with the reward model and a flag
 * taken from the callback.
 */
package com.mivetor.app.view.views.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.CancelDelegate;
import com.mivetor.app.view.base.RewardFragment;

import androidx.core.content.ContextCompat;

import io.techery.properratingbar.ProperRatingBar;

import app.course.edit.EditDataTask;

public class RewardRatingDialog {

  public interface Callback {}

  @BindView(R.id.tv_rate_title) TextView rateTitle;
  @BindView(R.id.rating) ProperRatingBar rating;
  @BindView(R.id.next) ImageView next;

  public final AlertDialog dialog;
  public final Callback callback;

  public RewardRatingDialog(
      Context context,
      RewardViewModel rewardViewModel,
      Callback callback,
      CancelDelegate cancelDelegate) {
    this.callback = callback;
    AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    builder.setCancelable(false);
    LayoutInflater inflater = LayoutInflater.from(context);
    View rootView = inflater.inflate(R.layout.dialog_rating, null, false);
    // This binding must run before any of the bound fields below are used, or they would still be
    // null.
    ButterKnife.bind(this, rootView);
    rateTitle.setText(rewardViewModel.getTitle());
    rateTitle.setTextColor(ContextCompat.getColor(context, R.color.capture_violet));
    rateTitle.setLineSpacing(1.1f, 1.5f);
    next.setOnClickListener(
        v -> submitRating(this)
    );
    // Starts at 0, so any nonzero value read later comes from the user's choice; the listener
    // below fires on each selection.
    rating.setRating(0);
    rating.setListener(selectedValue -> {
      showNextButton(this);
    });
    dialog = builder.setView(rootView)
        .setOnCancelListener(cancelDelegate)
        .create();
    // Copying the window's current attributes and overriding only the width and height makes the
    // dialog fill the screen while keeping its other window settings.
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    layoutParams.copyFrom(window.getAttributes());
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(layoutParams);
  }

  public static void submitRating(RewardRatingDialog rewardRatingDialog) {
    Callback callback = rewardRatingDialog.callback;
    // With a null callback, tapping next has no effect.
    if (callback != null) {
      int rating = rewardRatingDialog.rating.getRating();
      // Callers must pass an EditDataTask; its kind chooses the host type, payload is the reward
      // model, target is the host, and favorite is passed on as the flag.
      EditDataTask ratingCallback = (EditDataTask) callback;
      int variant = ratingCallback.kind;
      boolean flag = ratingCallback.favorite;
      Object model = ratingCallback.payload;
      Object host = ratingCallback.target;
      // The callback is hosted either by an activity or by a fragment
      switch (variant) {
        // Kind 5 means the host is a BaseActivity, and every other kind is treated as a
        // RewardFragment; both call their presenter's rateReward with the same three arguments.
        case 5:
          {
            BaseActivity activity = (BaseActivity) host;
            RewardViewModel rewardViewModel = (RewardViewModel) model;
            activity.presenter.rateReward(rating, rewardViewModel, flag);
            break;
          }
        default:
          {
            RewardFragment fragment = (RewardFragment) host;
            RewardViewModel rewardViewModel = (RewardViewModel) model;
            fragment.presenter.rateReward(rating, rewardViewModel, flag);
            break;
          }
      }
    }
  }

  /**
   * Called on each rating selection; it only shows the button and never hides it again.
   */
  public static void showNextButton(RewardRatingDialog rewardRatingDialog) {
    rewardRatingDialog.next.setVisibility(View.VISIBLE);
  }
}
