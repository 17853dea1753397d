package steps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import views.ViewCollector;

/**
 * R8 merged-lambda group (activity, kind, ids) of the screenshot steps. Kind 18 runs on the main
 * thread after the window's pixels were copied: when one of the SDK's own views (the ids) shows,
 * the activity is drawn again into the bitmap with those views hidden.
 */
public final class ActivityIdsStep implements Function<Bitmap, SingleSource<Bitmap>> {
    public final Activity activity;
    public final int kind;
    public final int[] ids;

    public ActivityIdsStep(Activity activity, int kind, int[] ids) {
        this.activity = activity;
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public SingleSource<Bitmap> apply(Bitmap bitmap) {
        View root = this.activity.getWindow().getDecorView();
        if (this.ids != null) {
            for (int id : this.ids) {
                View view = root.findViewById(id);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    ViewCollector.drawWithout(root, bitmap, this.ids);
                    break;
                }
            }
        }
        return Single.just(bitmap);
    }
}
