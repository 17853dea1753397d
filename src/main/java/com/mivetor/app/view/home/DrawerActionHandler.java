package com.mivetor.app.view.home;

import android.content.Intent;

import app.animation.FlipAnimationHelper;

import com.baoyz.widget.PullRefreshLayout;
import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;

import app.view.dialog.ThemedDialog;

import androidx.core.app.TaskStackBuilder;

/**
 * Handles the drawer activity's pull-to-refresh and the end of the flip animation.
 */
public final class DrawerActionHandler implements PullRefreshLayout.OnRefreshListener, FlipAnimationHelper.FlipListener {

  public final DrawerActivity activity;

  public DrawerActionHandler(DrawerActivity activity) {
    this.activity = activity;
  }

  /**
   * Called when a swipe gesture triggers a refresh.
   * Asks the user to confirm the refresh of the home screen.
   */
  @Override
  public void onRefresh() {
    int defaultZero = DrawerActivity.DEFAULT_ZERO;
    DrawerActivity drawerActivity = this.activity;
    // Create callbacks for dialog buttons: positive, negative, and dismiss.
    DrawerActionRunnable runnable = new DrawerActionRunnable(drawerActivity, 0);
    DrawerActionRunnable runnable2 = new DrawerActionRunnable(drawerActivity, 1);
    DrawerActionRunnable runnable3 = new DrawerActionRunnable(drawerActivity, 2);

    // Create a themed dialog with appropriate title, message, and actions.
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(drawerActivity);
    builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
    builder.titleResId = R.string.home_refresh_title;
    builder.messageResId = R.string.home_refresh_message;
    builder.positiveTextResId = android.R.string.yes;
    builder.positiveAction = runnable;
    builder.negativeTextResId = android.R.string.no;
    builder.negativeAction = runnable2;
    // Dismissing the dialog has its own action, separate from Yes and No.
    builder.dismissAction = runnable3;
    builder.show();
  }

  /**
   * Executed when the flip animation finishes.
   * Navigates to the EditProgramActivity for the current program.
   */
  @Override
  public void onFlipEnd() {
    int defaultZero = DrawerActivity.DEFAULT_ZERO;
    DrawerActivity drawerActivity = this.activity;
    // Prepare intent to open EditProgramActivity
    Intent intent = new Intent(drawerActivity.getApplicationContext(), EditProgramActivity.class);
    // Both ids are passed on as given, and the flip_animation flag goes with them.
    intent.putExtra("companyIdcourseId", drawerActivity.getIntent().getStringExtra("companyIdcourseId"));
    intent.putExtra("organizationId", drawerActivity.getIntent().getStringExtra("organizationId"));
    intent.putExtra("flip_animation", true);
    // Reuse an existing instance and skip the system transition animation
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    // Add intent to a back stack and start it with custom transition
    TaskStackBuilder builder = TaskStackBuilder.create(drawerActivity);
    builder.addNextIntent(intent);
    builder.startActivities();
    // A zero enter and exit transition, together with FLAG_ACTIVITY_NO_ANIMATION, lets the flip
    // animation stand in for the system transition.
    drawerActivity.overridePendingTransition(0, 0);
  }
}
