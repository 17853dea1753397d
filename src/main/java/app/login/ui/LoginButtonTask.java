/*
 * Runnable that holds one LoginButton and, when run, refreshes that button's text and then its
 * icon.
 */
package app.login.ui;

import com.facebook.login.widget.LoginButton;


public final class LoginButtonTask implements Runnable {
   public final LoginButton button;

   public LoginButtonTask(LoginButton button) {
      super();
      this.button = button;
   }

   @Override
   public final void run() {
      LoginButton button = this.button;
      button.setButtonText();
      button.setButtonIcon();
   }
}
