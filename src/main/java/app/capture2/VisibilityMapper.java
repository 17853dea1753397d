/*
 * An RxJava mapping step. It takes a map from view to visibility value, sets each view back to its
 * recorded visibility, and emits the bitmap held since construction in place of its input.
 */
package app.capture2;

import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class VisibilityMapper implements io.reactivex.rxjava3.functions.Function {
    public final Bitmap bitmap;

    public VisibilityMapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object obj) {
        // The input must be a HashMap of View to Integer, or this cast throws ClassCastException.
        HashMap<View, Integer> visibilities = (HashMap<View, Integer>) obj;

        // restore the visibility each view had before
        for (Map.Entry<View, Integer> entry : visibilities.entrySet()) {
            View view = entry.getKey();
            int visibility = entry.getValue();
            view.setVisibility(visibility);
        }

        return bitmap;
    }
}
