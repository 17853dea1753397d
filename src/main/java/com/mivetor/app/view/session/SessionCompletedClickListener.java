/*
 * Handles one button of the session-completed dialog, chosen by option. Option 0 only dismisses, 1
 * calls onRetry, 2 calls onReviewAnswers, and any other value calls onFinish. The listener is
 * always called before dismiss.
 */
package com.mivetor.app.view.session;

import android.view.View;

public final class SessionCompletedClickListener implements View.OnClickListener {
  public final int option;
  public final SessionCompletedDialogFragment dialog;

  public SessionCompletedClickListener(SessionCompletedDialogFragment dialog, int option) {
    this.option = option;
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    int option = this.option;
    SessionCompletedDialogFragment dialog = this.dialog;

    if (option == 0) {
      dialog.dismiss();
      return;
    } else if (option == 1) {
      dialog.listener.onRetry();
      dialog.dismiss();
      return;
    } else if (option == 2) {
      dialog.listener.onReviewAnswers();
      dialog.dismiss();
      return;
    }

    dialog.listener.onFinish();
    dialog.dismiss();
  }
}
