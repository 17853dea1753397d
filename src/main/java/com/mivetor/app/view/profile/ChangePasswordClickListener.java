/*
 * Handles clicks on the password-change screen, choosing its behaviour by the actionId fixed at
 * construction. Action 0 reads the trimmed new password and shows a yes/no confirmation dialog
 * whose yes callback is an ActionRunnable2 carrying that password. Every other id closes the
 * activity with a slide-out.
 */
package com.mivetor.app.view.profile;

import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionRunnable2;

import app.util.DialogBuilder;

import app.view.dialog.ThemedDialog;

public final class ChangePasswordClickListener implements View.OnClickListener {

  public final int actionId;
  public final ChangePasswordActivity activity;

  public ChangePasswordClickListener(ChangePasswordActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (actionId) {
      case 0: {
        int defaultIndex = ChangePasswordActivity.DEFAULT_INDEX;
        View view = this.activity.getCurrentFocus();
        // getCurrentFocus returns null when nothing is focused, hence the check before clearing.
        if (view != null) view.clearFocus();
        // Surrounding whitespace is dropped, so "  abc " is passed on as "abc".
        String newPassword = this.activity.new_password.getText().toString().trim();
        DialogBuilder.createTextYesNoDialog(this.activity, null,
            this.activity.getString(R.string.change_password_are_you_sure),
            new ActionRunnable2(this.activity, 19, newPassword),
            () -> {}, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
        break;
      }

      default: {
        int defaultIndex = ChangePasswordActivity.DEFAULT_INDEX;
        this.activity.finishWithSlideOut();
        break;
      }

    }
  }
}
