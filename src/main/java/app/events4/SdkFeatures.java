package app.events4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The events SDK's switches, read once from the application's manifest meta-data: automatic event
 * logging (also gates crash reports) and automatic start. Each switch is on unless the manifest
 * turns it off; before a context is known the defaults hold.
 */
public final class SdkFeatures {

    public static final String TAG = SdkFeatures.class.getCanonicalName();
    public static final SdkFeatures INSTANCE = new SdkFeatures();

    public static final Gate autoLogGate = new Gate("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    public static final Gate autoInitGate = new Gate("com.facebook.sdk.AutoInitEnabled", true);

    private static volatile boolean loaded;

    private SdkFeatures() {
    }

    /** Reads the switches from the manifest the first time a context is known. */
    public void ensureLoaded() {
        if (loaded) {
            return;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        synchronized (SdkFeatures.class) {
            if (loaded) {
                return;
            }
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                autoLogGate.load(metaData);
                autoInitGate.load(metaData);
            } catch (PackageManager.NameNotFoundException e) {
                // No meta-data: the defaults stay.
            }
            loaded = true;
        }
    }

    public static boolean isEnabled() {
        INSTANCE.ensureLoaded();
        return autoLogGate.isEnabled();
    }

    public static boolean isReportingEnabled() {
        return isEnabled();
    }

    /** One switch: its meta-data key and the value it has when the manifest does not set it. */
    public static final class Gate {
        public final String key;
        public final boolean defaultValue;
        private volatile Boolean value;

        public Gate(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        void load(Bundle metaData) {
            if (metaData != null && metaData.containsKey(key)) {
                value = metaData.getBoolean(key, defaultValue);
            }
        }

        public boolean isEnabled() {
            Boolean current = value;
            return current != null ? current : defaultValue;
        }
    }
}
