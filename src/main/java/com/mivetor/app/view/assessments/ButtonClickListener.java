/*
 * Handles a dialog button by the action index fixed at construction, not by which button was
 * pressed: indices 0 through 6 dismiss the dialog, and any other index, such as 7, cancels it.
 */
package com.mivetor.app.view.assessments;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

  public final int actionIndex;

  public ButtonClickListener(int actionIndex) {
    this.actionIndex = actionIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (actionIndex) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
      case 2:
        dialog.dismiss();
        break;
      case 3:
      case 4:
        dialog.dismiss();
        break;
      case 5:
        dialog.dismiss();
        break;
      case 6:
        dialog.dismiss();
        break;
      default:
        dialog.cancel();
    }
  }
}
