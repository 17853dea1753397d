package ui.tutorial;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listens for the view to layout once, then removes itself from the layout listeners
 * and performs the action
 */
public final class LayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final ViewTreeObserver treeObserver;
  public final View view;
  public final Runnable action;

  public LayoutOnceListener(ViewTreeObserver treeObserver, View view, Runnable action) {
    this.treeObserver = treeObserver;
    this.view = view;
    this.action = action;
  }

  @Override
  public final void onGlobalLayout() {
    // The stored observer may no longer be alive; fall back to the view's current one
    ViewTreeObserver observer = this.treeObserver;
    // Removing from a dead observer would throw, so the view's current observer is used instead.
    observer = !observer.isAlive() ? view.getViewTreeObserver() : observer;
    // Removed before running the action so it fires once even if the action triggers another
    // layout.
    observer.removeOnGlobalLayoutListener(this);
    action.run();
  }
}
