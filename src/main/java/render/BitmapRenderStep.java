package render;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

import views.ViewCollector;

/**
 * R8 merged-lambda group (kind, bitmap, excluded ids, activity) of the screenshot steps. Kind 5
 * draws the collected root views into the bitmap, the SDK's own views (the excluded ids) hidden.
 */
public final class BitmapRenderStep implements Function<ArrayList<View>, Bitmap> {
    public final int kind;
    public final Bitmap bitmap;
    public final int[] excludedIds;
    public final Activity activity;

    public BitmapRenderStep(int kind, Bitmap bitmap, int[] excludedIds, Activity activity) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.excludedIds = excludedIds;
        this.activity = activity;
    }

    @Override
    public Bitmap apply(ArrayList<View> views) {
        for (View root : views) {
            ViewCollector.drawWithout(root, this.bitmap, this.excludedIds);
        }
        return this.bitmap;
    }
}
