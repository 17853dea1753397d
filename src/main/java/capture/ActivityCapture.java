/*
 * Emits one bitmap copy of the activity's window, or an error. The subscribe method checks that
 * the decor view has a size, allocates a bitmap of that size and asks PixelCopy to fill it. The
 * listener runs on a Handler for the main looper and ends the Single with either the bitmap or an
 * error carrying the PixelCopy result code.
 */
package capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Copies the pixels of an activity's window into a bitmap (PixelCopy, Android 8 and later); the
 * copy's result arrives on the main thread.
 */
public final class ActivityCapture implements SingleOnSubscribe<Bitmap> {
    public final Activity activity;

    public ActivityCapture(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(final SingleEmitter<Bitmap> emitter) {
        View decorView = this.activity.getWindow().getDecorView();
        // A width or height of zero means the window is not laid out yet, and createBitmap would
        // throw on it, so the Single fails first.
        if (decorView.getWidth() <= 0 || decorView.getHeight() <= 0) {
            emitter.onError(new IllegalStateException("The activity's window is not laid out yet"));
            return;
        }
        // Four bytes per pixel: a 1080 by 2400 window needs about 10 MB.
        final Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(this.activity.getWindow(), bitmap, result -> {
            if (result == PixelCopy.SUCCESS) {
                emitter.onSuccess(bitmap);
            } else {
                emitter.onError(new IllegalStateException("Copying the window's pixels failed (" + result + ")"));
            }
        }, new Handler(Looper.getMainLooper()));
    }
}
