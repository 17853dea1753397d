/*
 * Renders a drawable into a PNG file in the app's cache and records that file's path on a
 * screenshot entry. The work runs inside a FutureTask that is run at once on the calling thread,
 * so the returned future is already complete. `instance` holds one shared describer, created on
 * first use.
 */
package reporting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.reporting.ScreenshotEntry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Describes a user step on an icon-only view by the icon itself: the drawable is drawn into a PNG
 * (in the app's cache, folder "repro-icons") whose path goes into the step's entry.
 */
public final class DrawableDescriber {
    public static final Companion Companion = new Companion();
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still build only one
     * describer.
     */
    public static final Lazy instance = LazyKt.lazy(new Function0<DrawableDescriber>() {
        @Override
        public DrawableDescriber invoke() {
            return new DrawableDescriber();
        }
    });

    /**
     * get() on the result never blocks. An IOException thrown while writing is kept in the future
     * and rethrown by get() as an ExecutionException.
     */
    public Future captureIcon(final ScreenshotEntry entry, final View view, final Drawable drawable) {
        FutureTask<ScreenshotEntry> task = new FutureTask<>(new Callable<ScreenshotEntry>() {
            @Override
            public ScreenshotEntry call() throws IOException {
                // Uses the intrinsic size when it is positive and the view's size otherwise, and
                // never less than 1 because createBitmap rejects zero. For example, an intrinsic
                // width of -1 with a view width of 0 gives 1.
                int width = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : view.getWidth());
                int height = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : view.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Draws a mutated copy from the constant state, so setBounds does not move the
                // on-screen drawable. Without a constant state, the original's bounds are changed.
                Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
                copy.setBounds(0, 0, width, height);
                copy.draw(new Canvas(bitmap));
                File directory = new File(view.getContext().getCacheDir(), "repro-icons");
                // Checks exists first because mkdirs also returns false for a folder that is
                // already there.
                if (!directory.exists() && !directory.mkdirs()) {
                    throw new IOException("cannot create " + directory);
                }
                File file = new File(directory, "icon-" + System.currentTimeMillis() + "-" + view.hashCode() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so Android ignores the quality value.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // The path is set only after the file is fully written, so a failed capture leaves
                // the entry's path untouched.
                entry.path = file.getPath();
                return entry;
            }
        });
        task.run();
        return task;
    }

    public static final class Companion {
    }
}
