/*
 * Exercises the touchable image view under Robolectric with a bare Application. A single tap must
 * notify the listener once after the double-tap window has passed. The snap-back listener must
 * return a translated image to the top-left corner. Fitting to the screen must raise the zoom only
 * when the fit scale is above the requested one. Each test builds its own view on the application
 * context.
 */
package com.mivetor.app.view.views.images;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.test.core.app.ApplicationProvider;

import app.imageview.SnapBackListener;

import com.mivetor.app.view.misc.VolumeListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageViewTouchTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aSingleTapTellsTheOverlayToZoomBack() {
        ImageViewTouch view = new ImageViewTouch(context);
        // A one-element array lets the anonymous listener count calls, because locals captured by
        // the listener must be effectively final.
        int[] finished = {0};
        view.setListener(new VolumeListener() {
            @Override public void onFinished() { finished[0]++; }
            @Override public void setVolume(float level) { }
        });
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // A single tap is confirmed only after the double-tap timeout passes with no second tap.
        // Idling the main looper for that timeout plus 50 ms lets the delayed callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        assertEquals(1, finished[0]);
    }

    @Test
    public void snapBackMovesTheImageToTheTopLeftCorner() {
        ImageViewTouch view = new ImageViewTouch(context);
        view.setImageDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        // The first assertion shows the image has moved off the origin, so the later check that it
        // is back at 0,0 is meaningful.
        view.translateBy(-15, -5);
        RectF moved = view.getDisplayRect(view.displayMatrix);
        assertEquals(15f, moved.left, 0.01f);

        // Calling onAnimationEnd directly with a null animator runs the snap-back step without
        // playing any animation.
        new SnapBackListener(view).onAnimationEnd(null);
        RectF rect = view.getDisplayRect(view.displayMatrix);
        assertEquals(0f, rect.left, 0.01f);
        assertEquals(0f, rect.top, 0.01f);
    }

    @Test
    public void fittingToTheScreenKeepsOnlyALargerZoom() {
        ImageViewTouch view = new ImageViewTouch(context);
        view.layout(0, 0, 200, 200);
        view.setImageDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));

        // The view is 200 by 200 and the bitmap is 40 by 20, so the fit scale is min(200/40,
        // 200/20) = 5. The requested 1 is below that, so the scale becomes 5. The later request of
        // 8 is above 5, so the scale stays 8.
        view.setScaleFitToScreen(1f);
        assertEquals(5f, view.getScale(), 0.01f);

        view.setScaleFitToScreen(8f);
        assertEquals(8f, view.getScale(), 0.01f);
    }
}
