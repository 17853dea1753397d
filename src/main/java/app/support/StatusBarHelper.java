/*
 * Sets an activity window's status bar color and its system UI visibility flags. The color comes
 * from a given value, from SDK settings, or is transparent. Each method adds the window flag
 * Integer.MIN_VALUE before calling setStatusBarColor. Two methods change visibility only on API
 * level 23 and above; makeStatusBarTransparent changes it with no version check.
 */
package app.support;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.instabug.library.R;

import androidx.core.content.ContextCompat;
import app.control.ColorTheme;
import features.FeatureFlags;
import app.settings5.ProcessInfo;
import app.settings5.SdkSettings;

public final class StatusBarHelper {

    public static void applyStatusBarColor(Activity activity, int colorRes){

        int statusBarColor;
        // Light theme darkens the passed color by scaling its HSV value by 0.8, so a value of 1.0
        // becomes 0.8. Other themes darken the dark toolbar color resource the same way and ignore
        // the argument.
        if (FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
            float[] hsv = new float[3];
            Color.colorToHSV(colorRes, hsv);
            hsv[2] *= 0.8f;
            statusBarColor = Color.HSVToColor(hsv);
        } else {
            int colorDarkRes = ContextCompat.getColor(activity, R.color.instabug_toolbar_color_dark);
            float[] hsv = new float[3];
            Color.colorToHSV(colorDarkRes, hsv);
            hsv[2] = hsv[2] * 0.8f;
            statusBarColor = Color.HSVToColor(hsv);
        }

        int apiVersion = Build.VERSION.SDK_INT;

        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        //noinspection deprecation
        window.setStatusBarColor(statusBarColor);

        // Visibility 0 clears every system UI flag previously set on the decor view.
        if (apiVersion >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    public static void applyThemeStatusBar(Activity activity) {

        int apiVersion = Build.VERSION.SDK_INT;

        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        ProcessInfo.getInstance();
        //noinspection deprecation
        window.setStatusBarColor(SdkSettings.getInstance().secondaryColor);

        if (apiVersion >= 23) {
            int visibility = 0;
            // Only the light theme sets flag 8192; other themes reset visibility to 0.
            if (SdkSettings.getInstance().colorTheme == ColorTheme.InstabugColorThemeLight) {
                visibility = 8192;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(visibility);
        }
    }

    public static void resetStatusBar(Activity activity) {

        // Returns without changes when there is no activity or window, whereas the other methods
        // dereference both directly.
        if (activity == null || activity.getWindow() == null) {
            return;
        }

        activity.getWindow().addFlags(Integer.MIN_VALUE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //noinspection deprecation
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        //noinspection deprecation
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));

        View decor = activity.getWindow().getDecorView();
        // The bitwise OR keeps the flags already set on the decor view and adds immersive sticky
        // mode.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
