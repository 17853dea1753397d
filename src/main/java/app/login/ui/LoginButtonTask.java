package app.login.ui;

import com.facebook.login.widget.LoginButton;

import events.EventTask;

public final class LoginButtonTask extends EventTask {
   public final LoginButton button;

   public LoginButtonTask(LoginButton button) {
      super();
      this.button = button;
   }

   /**
    * Calls n() and then l() on the captured button, in that order.
    */
   @Override
   public final void run() {
      LoginButton button = this.button;
      button.n();
      button.l();
   }
}
