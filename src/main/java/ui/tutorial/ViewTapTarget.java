package ui.tutorial;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A {@link TapTarget} which displays a tap target over a {@link View}
 */
public final class ViewTapTarget extends TapTarget {
  public final View view;

  /**
   * Creates a new {@link TapTarget} for the given view
   *
   * @param view the view to target
   * @param title the title text of the target
   */
  public ViewTapTarget(View view, Spanned title) {
    // The title goes to the superclass; this class adds only the target view.
    super(title);

    if (view == null) {
      throw new IllegalArgumentException("Given null view to target");
    }

    this.view = view;
  }

  @Override
  public final void whenLaidOut(final Runnable action) {
    // We have to wait until the view is laid out to be able to calculate its bounds
    // and capture it's drawable. Once that has finished, we can display
    Runnable task = new Runnable() {
      @Override
      public void run() {
        // Calculate bound values
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);

        // Screen coordinates, later made relative to the overlay view.
        bounds = new Rect(
          loc[0],
          loc[1],
          loc[0] + view.getWidth(),
          loc[1] + view.getHeight());

        // Get our icon from the view
        if (icon == null && view.getWidth() > 0 && view.getHeight() > 0) {
          Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
          Canvas c = new Canvas(b);
          view.draw(c);

          Resources resources = view.getContext().getResources();
          icon = new BitmapDrawable(resources, b);
          // Bounds must be set or the drawable draws nothing when drawn onto a canvas.
          icon.setBounds(0,0,icon.getIntrinsicWidth(),icon.getIntrinsicHeight());
        }

        // Now we can do the final step
        action.run();
      }
    };
    // Wait for the view to be laid out, first
    if (view.isLaidOut() && view.getWidth() > 0 && view.getHeight() > 0) {
      task.run();
    } else {
      ViewTreeObserver observer = view.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(new LayoutOnceListener(observer, view, task));
    }
  }
}
