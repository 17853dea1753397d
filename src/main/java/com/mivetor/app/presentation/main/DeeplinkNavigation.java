/*
 * Runnable that opens the captured action id on the presenter's view without animation. Both
 * action codes lead to the same call: handleDeeplink builds it with 0 for type 3 and with 1 for
 * type 17.
 */
package com.mivetor.app.presentation.main;

public final class DeeplinkNavigation implements Runnable {
  public final int action;
  public final MainPresenter2 presenter;
  public final String actionId;

  public DeeplinkNavigation(MainPresenter2 presenter, String actionId, int action) {
    this.action = action;
    this.presenter = presenter;
    // The id is copied here, so it outlives the reset that clears the presenter's deeplink before
    // a dialog runs this.
    this.actionId = actionId;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0: {
        MainPresenter2 presenter = this.presenter;
        String string = this.actionId;
        presenter.mainView.openAction(string, false);
        return;
      }
      default: {
        MainPresenter2 presenter = this.presenter;
        String string = this.actionId;
        presenter.mainView.openAction(string, false);
      }
    }
  }
}
