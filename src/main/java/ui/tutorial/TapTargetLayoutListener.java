/*
 * Recomputes TapTargetView's layout on every global layout pass by writing straight into the
 * view's fields, which the view itself then reads. It first rebuilds the title and description
 * StaticLayouts for the current width. It then hands the geometry work to target.whenLaidOut,
 * because the target's bounds exist only after that call. The callback moves the target bounds
 * into view-local coordinates, finds the visible vertical band, caches a tinted icon bitmap, and
 * computes the text bounds, outer circle center and maximum radius. Because every pass repeats
 * this, revealStarted keeps the reveal animator from being started more than once.
 */
package ui.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Performs layout operations when the layout changes.
 * This includes things like the title/description layout, {@link Rect} bounds, and drawables
 */
public final class TapTargetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final TapTargetView targetView;
  public final TapTarget target;
  public final ViewGroup parent;
  public final Context context;
  /**
   * When set, the visible band is clamped to the range from 0 to the screen height.
   */
  public final boolean clipToScreen;
  /**
   * When set, the visible band's top becomes the parent's top as reported by getLocationInWindow.
   */
  public final boolean clipTopToParent;
  public final boolean clipBottomToParent;

  public TapTargetLayoutListener(TapTargetView targetView, TapTarget target, ViewGroup parent,
                          Context context, boolean clipTopToParent, boolean clipBottomToParent,
                          boolean clipToScreen) {
    this.targetView = targetView;
    this.target = target;
    this.parent = parent;
    this.context = context;
    this.clipTopToParent = clipTopToParent;
    this.clipBottomToParent = clipBottomToParent;
    this.clipToScreen = clipToScreen;
  }

  @Override
  public final void onGlobalLayout() {
    final TapTargetView view = targetView;
    // Once dismissed, the whole pass is skipped, including the whenLaidOut request.
    if (view.dismissed) return;
    int currentWidth = view.getWidth();
    // Text wraps inside the capped width minus padding on both sides. For example, width 1080,
    // maxWidth 900 and textPadding 40 give 820. At zero or negative width, such as an unmeasured
    // view, the previous layouts are kept.
    final int adjustedWidth = Math.min(currentWidth, view.maxWidth);
    final int textWidth = adjustedWidth - view.textPadding * 2;
    if (textWidth > 0) {
      // Create the dynamic text layouts
      view.titleLayout = new StaticLayout(
              view.title,
              view.titlePaint,
              textWidth,
              Layout.Alignment.ALIGN_NORMAL,
              1f,
              0f,
              false);

      // Reset before rebuilding, so a description that is now null leaves no stale layout behind.
      view.descLayout = null;
      if (view.description != null) {
        view.descLayout = new StaticLayout(
                view.description,
                view.descPaint,
                textWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false);
      }
    }

    // Next, we'll setup our calculations to be run after the
    // target's bounds are calculated
    target.whenLaidOut(new Runnable() {
      @Override
      public void run() {
        int[] loc = new int[2];

        final Rect bounds = view.bounds;
        final Rect targetBounds = target.bounds;
        // whenLaidOut is expected to set the target's bounds before it runs this callback; a
        // target that hasn't done so fails loudly here instead of drawing at a wrong place.
        if (targetBounds == null) {
          throw new IllegalStateException("Requesting bounds that are not set! "
                  + "Make sure your target is ready");
        }
        bounds.set(targetBounds);

        view.getLocationOnScreen(loc);

        // Moves the screen coordinates into the view's own space. For example, target top 500 with
        // the view at screen y 72 gives a local top of 428.
        bounds.offset(-loc[0], -loc[1]);

        // With no parent, visibleTop and visibleBottom keep their values from an earlier pass.
        if (parent != null) {
          WindowManager windowManager = (WindowManager) context
                  .getSystemService(Context.WINDOW_SERVICE);
          DisplayMetrics metrics = new DisplayMetrics();
          windowManager.getDefaultDisplay().getMetrics(metrics);

          Rect visibleWindow = new Rect();
          parent.getWindowVisibleDisplayFrame(visibleWindow);
          int[] parentLoc = new int[2];
          parent.getLocationInWindow(parentLoc);

          if (clipTopToParent) {
            visibleWindow.top = parentLoc[1];
          }
          if (clipBottomToParent) {
            visibleWindow.bottom = parentLoc[1] + parent.getHeight();
          }

          if (clipToScreen) {
            view.visibleTop = Math.max(0, visibleWindow.top);
            // For example, a visible bottom of 2000 on a 1920 pixel tall screen is clamped to
            // 1920, and a negative top becomes 0.
            view.visibleBottom = Math.min(visibleWindow.bottom, metrics.heightPixels);
          } else {
            view.visibleTop = visibleWindow.top;
            view.visibleBottom = visibleWindow.bottom;
          }
        }

        // Generate the bitmap which we'll be using for our tap target icon
        Drawable d = view.tapTarget.icon;
        if (view.drawIcon && d != null) {
          // The bitmap is built once and reused on later passes. The tint is applied only while
          // drawing into it and then cleared, so the drawable itself stays untinted.
          if (view.iconBitmap == null) {
            view.iconBitmap = Bitmap.createBitmap(d.getIntrinsicWidth(),
                    d.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(view.iconBitmap);
            d.setColorFilter(
                    new PorterDuffColorFilter(view.themeContext.getColor(), PorterDuff.Mode.SRC_ATOP));
            d.draw(canvas);
            d.setColorFilter(null);
          }
        } else {
          // Clearing the cached bitmap when icon drawing is off, or there is no icon, leaves no
          // stale icon on screen.
          view.iconBitmap = null;
        }

        view.requestFocus();

        // Calculate text bounds
        view.textBounds = view.getTextBounds();

        // Get center points of circle
        final int[] outerCircleCenter = view.getOuterCircleCenterPoint();
        view.outerCircleCenter = outerCircleCenter;
        final int cx = outerCircleCenter[0];
        final int cy = outerCircleCenter[1];
        // Holds the text bounds just computed, which are measured against the circle center below.
        final Rect tapTargetBounds = view.textBounds;
        // Calculate radius
        final Rect b = view.bounds;
        final int centerX = b.centerX();
        final int centerY = b.centerY();
        // Reaches 10% beyond the outer circle radius, truncated to int. For example, radius 100
        // gives 110, a 220 pixel square centered on the target.
        final int expandedOffset = (int) (view.outerCircleRadius * 1.1f);

        final Rect tapTargetOffsetSquareAlignedWithTapTarget = new Rect(
                centerX, centerY, centerX, centerY);
        // Negative insets grow the zero-size rect outward by expandedOffset on every side.
        tapTargetOffsetSquareAlignedWithTapTarget.inset(-expandedOffset, -expandedOffset);

        final int possibleMaxRadiusFromTapTarget = TapTargetView.calculateMaxRadius(
                cx, cy, tapTargetBounds);
        final int possibleMaxRadiusFromTapTargetOffset = TapTargetView.calculateMaxRadius(
                cx, cy, tapTargetOffsetSquareAlignedWithTapTarget);

        // Takes the larger of the two calculateMaxRadius results and adds outerCirclePadding. For
        // example, 350 and 280 with padding 40 give 390.
        view.maxRadius = view.outerCirclePadding + Math.max(
                possibleMaxRadiusFromTapTarget, possibleMaxRadiusFromTapTargetOffset);

        //start revealing whatever requested the tap target to be displayed
        if (!view.revealStarted) {
          // dismissing is cleared before the animator starts, and revealStarted is set afterwards,
          // so later layout passes recompute geometry without restarting the reveal.
          view.dismissing = false;
          view.revealAnimator.start();
          view.revealStarted = true;
        }
      }
    });
  }
}
