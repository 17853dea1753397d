package views;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * The root views a screenshot of an activity is drawn from: its window's decor view.
 */
public final class ViewCollector {
    private ViewCollector() {
    }

    public static ArrayList<View> collect(Activity activity, int[] excludedIds) {
        ArrayList<View> views = new ArrayList<>();
        if (activity.getWindow() != null) {
            views.add(activity.getWindow().getDecorView());
        }
        return views;
    }

    /** Draws root onto the bitmap with the views of the excluded ids hidden for the drawing. */
    public static void drawWithout(View root, android.graphics.Bitmap bitmap, int[] excludedIds) {
        ArrayList<View> hidden = new ArrayList<>();
        if (excludedIds != null) {
            for (int id : excludedIds) {
                View view = root.findViewById(id);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                    hidden.add(view);
                }
            }
        }
        try {
            root.draw(new android.graphics.Canvas(bitmap));
        } finally {
            for (View view : hidden) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
