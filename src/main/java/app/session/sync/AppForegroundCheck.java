package app.session.sync;

public interface AppForegroundCheck {

  // Returns true when no foreground process of this app is found.
  boolean isAppInForeground();
}
