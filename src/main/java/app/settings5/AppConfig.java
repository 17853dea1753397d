/*
 * Reads the application token from the app manifest meta-data and keeps one shared instance per
 * process. getInstance creates it lazily with double-checked locking on the volatile instance
 * field, always from the application context, and the constructor logs and swallows read errors so
 * metaData and token are just null when unavailable.
 */
package app.settings5;

import android.content.Context;
import android.os.Bundle;

import logging.InstabugSdk;

import kotlin.jvm.internal.Intrinsics;
public final class AppConfig {
    public static volatile AppConfig instance;
    public static final Companion companion = new Companion(0);
    public final Bundle metaData;
    public final String token;

    public AppConfig(Context context) {
        Bundle bundle;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle is not
            // filled in.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (Exception e) {
            InstabugSdk.logError("Error while reading Android manifest config", "IBG-Core", e);
            bundle = null;
        }
        this.metaData = bundle;
        String string = null;
        if (bundle != null) {
            try {
                string = bundle.getString("com.instabug.library.application_token");
            } catch (Exception e2) {
                InstabugSdk.logError("Error while reading token from Android Manifest", "IBG-Core", e2);
            }
        }
        this.token = string;
    }

    public static final AppConfig getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppConfig appConfig = instance;
        if (appConfig == null) {
            synchronized (AppConfig.class) {
                appConfig = instance;
                if (appConfig == null) {
                    // The application context is used rather than the caller's, so a passed
                    // Activity is not kept alive by the singleton.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    appConfig = new AppConfig(applicationContext);
                    instance = appConfig;
                }
            }
        }
        return appConfig;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(int i) {
            this();
        }
    }
}
