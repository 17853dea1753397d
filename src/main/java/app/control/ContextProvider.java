package app.control;

import android.content.Context;

import java.util.Locale;

import features.FeatureFlags;

/**
 * Holds the application context the SDK was started with and whether the SDK is on. The SDK's
 * start (SdkStarter) sets it; before that every reader sees no context and a disabled SDK.
 */
public final class ContextProvider {
    public static volatile Context appContext;
    public static volatile boolean enabled;

    private ContextProvider() {
    }

    private static final ContextProvider instance = new ContextProvider();

    /** The provider once the SDK was started with a context, else null. */
    public static ContextProvider getInstance() {
        return appContext != null ? instance : null;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        enabled = true;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context current() {
        return appContext;
    }

    public static Context getCurrent() {
        return appContext;
    }

    public static Locale getLocale(Context context) {
        return FeatureFlags.getLocale(context);
    }

    public static ColorTheme getColorTheme() {
        return FeatureFlags.getColorTheme();
    }

    public static boolean hasContext() {
        return appContext != null;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static boolean isEnabled() {
        return enabled && appContext != null;
    }

    public static boolean isSdkEnabled() {
        return isEnabled();
    }

    public static boolean isReady() {
        return isEnabled();
    }

    public static void disable() {
        enabled = false;
    }
}
