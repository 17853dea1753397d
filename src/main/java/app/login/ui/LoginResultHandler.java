/*
 * Casts each received result to SettingsConstants.Setting, so a value of another type throws
 * ClassCastException.
 */
package app.login.ui;

import com.facebook.login.widget.LoginButton;

import app.events4.SettingsConstants;

public final class LoginResultHandler implements c.b_2 {
   @Override
   public final void a(Object result) {
      SettingsConstants.Setting setting = (SettingsConstants.Setting) result;
      String value = LoginButton.J;
   }
}
