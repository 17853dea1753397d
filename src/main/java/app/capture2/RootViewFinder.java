package app.capture2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the root views of the windows this process shows (the activity's window, its dialogs,
 * popups), read from the framework's window manager, each with its window's layout parameters.
 */
public final class RootViewFinder {

    private RootViewFinder() {
    }

    /**
     * The shown root views of the process's windows (the activity's own window has type
     * TYPE_BASE_APPLICATION). Without access to the window list only the activity's decor view is
     * returned. decorViewIds is kept for the caller's signature.
     */
    public static ArrayList findRoots(Activity activity, int[] decorViewIds) {
        ArrayList roots = new ArrayList();
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            Field paramsField = globalClass.getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List views = (List) viewsField.get(global);
            List params = (List) paramsField.get(global);
            for (int index = 0; index < views.size() && index < params.size(); index++) {
                View view = (View) views.get(index);
                if (view.isShown()) {
                    roots.add(locate(view, (WindowManager.LayoutParams) params.get(index)));
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            roots.clear();
            if (activity.getWindow() != null && activity.getWindow().peekDecorView() != null) {
                View decor = activity.getWindow().peekDecorView();
                roots.add(locate(decor, activity.getWindow().getAttributes()));
            }
        }
        return roots;
    }

    private static ViewLocation locate(View view, WindowManager.LayoutParams layoutParams) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return new ViewLocation(view, bounds, layoutParams);
    }
}
