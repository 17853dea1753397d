/*
 * Samples device state (battery, network, memory, orientation and storage) into sample objects for
 * the session profiler. Android services are obtained through Kotlin lazy values, each built on
 * first use by a provider class that first reads the shared appContext lazy. When the context is
 * null, the providers throw ContextUnavailableException through rethrow, and every collect method
 * declares it. This lets callers tell a missing context apart from a failed reading, which instead
 * yields -1 or default values.
 */
package app.session3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.json.NamedSample;
import app.json.PluggedSample;
import app.json.StringSample;
import app.json.TotalSample;
import app.support.InstabugLogger;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DeviceStateCollector {

    public static final Marker Companion = new Marker(0);
    /**
     * Every other lazy value reads this one first. A null context makes their providers throw
     * instead of returning a service.
     */
    public final Lazy appContext = LazyKt.lazy(DefaultProvider.INSTANCE);
    public final Lazy externalCacheDir = LazyKt.lazy(new ExternalCacheDirProvider());
    public final Lazy telephonyManager = LazyKt.lazy(new TelephonyManagerProvider());
    public final Lazy connectivityManager = LazyKt.lazy(new ConnectivityManagerProvider());
    public final Lazy activityManager = LazyKt.lazy(new ActivityManagerProvider());

    /**
     * Turns the level and scale extras into a percentage. Level 45 and scale 100 give 0.45 × 100 =
     * 45.0. The level is cast to float before dividing, so the quotient is not truncated. An
     * exception inside the try logs and yields -1.
     */
    public static float batteryLevel(Intent intent) {
        float level;
        try {
            level = (float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1);
        } catch (Exception e) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Got error while obtaining battery level", e);
            return -1.0F;
        }
        return level * 100;
    }

    public DeviceStateCollector() {
    }

    /**
     * Reads the sticky battery-changed broadcast: registerReceiver with a null receiver returns
     * the last such intent without registering anything. A null intent or any other failure gives
     * level -1 and charging true, and only a missing context escapes, as
     * ContextUnavailableException.
     */
    public final PluggedSample collectBatteryState() throws ContextUnavailableException {
        try {
            IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Context context = (Context) this.appContext.getValue();
            if (context == null) {
                throw new ContextUnavailableException();
            }
            Intent intent = context.registerReceiver(null, filter);
            if (intent == null) {
                InstabugLogger.logVerbose("IBG-Core", "Couldn't obtain battery status");
                return new PluggedSample(-1.0F, true);
            }
            float level = batteryLevel(intent);
            boolean charging;
            try {
                int status = intent.getIntExtra("status", -1);
                // 2 is charging, 5 is full
                charging = status == 2 || status == 5;
            } catch (Exception e) {
                InstabugLogger.logErrorWithThrowable("IBG-Core", "Got error while obtaining battery state", e);
                // A failed status read keeps the level already computed and reports charging true.
                charging = true;
            }
            return new PluggedSample(level, charging);
        } catch (ContextUnavailableException e) {
            throw e;
        } catch (Exception e) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Got error while obtaining battery status", e);
            return new PluggedSample(-1.0F, true);
        }
    }

    /**
     * The value starts as "no_connection" and stays so when there is no connectivity service, no
     * active network or no recognised transport. From API 29, NetworkCapabilities transports are
     * checked (0 cellular, 1 WiFi). Older releases use NetworkInfo types, where a mobile network
     * also fills name with the operator name and uses the subtype name as the value.
     */
    public final NamedSample collectNetworkState() throws ContextUnavailableException {
        NamedSample namedSample = new NamedSample();
        String connectionType = "no_connection";
        namedSample.value = "no_connection";
        // getValue can throw ContextUnavailableException out of the provider, which is why this
        // method declares it.
        ConnectivityManager connectivity = (ConnectivityManager) this.connectivityManager.getValue();
        if (connectivity != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(0)) {
                        connectionType = "Cellular";
                    } else if (networkCapabilities.hasTransport(1)) {
                        connectionType = "WiFi";
                    }
                    namedSample.value = connectionType;
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    int type = activeNetworkInfo.getType();
                    if (type != 0) {
                        if (type == 1) {
                            connectionType = "WiFi";
                        }
                    } else {
                        Object result;
                        // Any throwable here, including a missing context raised by the telephony
                        // provider, becomes a failure result that is mapped to "unknown" below.
                        try {
                            TelephonyManager telephony = (TelephonyManager) this.telephonyManager.getValue();
                            if (telephony != null) {
                                result = telephony.getNetworkOperatorName();
                            } else {
                                result = null;
                            }
                        } catch (Throwable throwable) {
                            result = kotlin.ResultKt.createFailure(throwable);
                        }
                        String operatorName = (String) (result instanceof kotlin.Result.Failure ? "unknown" : result);
                        namedSample.name = operatorName != null ? operatorName : "unknown";
                        connectionType = activeNetworkInfo.getSubtypeName();
                    }
                    namedSample.value = connectionType;
                }
            }
        }
        return namedSample;
    }

    /**
     * Returns -1 for both used and total memory when no activity service is available.
     */
    public final TotalSample collectMemoryState() throws ContextUnavailableException {
        Object totalSample;
        ActivityManager activity = (ActivityManager) this.activityManager.getValue();
        if (activity != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activity.getMemoryInfo(memoryInfo);
            // Used memory is total minus available. For example, totalMem 4294967296 and availMem
            // 1073741824 give 3072 MB used of 4096 MB.
            long used = memoryInfo.totalMem - memoryInfo.availMem;
            // Bytes to megabytes
            totalSample = new TotalSample(used / 1048576, memoryInfo.totalMem / 1048576);
        } else {
            totalSample = new TotalSample(-1L, -1L);
        }
        return (TotalSample) totalSample;
    }

    /**
     * Configuration orientation 2 is landscape. Every other value, including undefined, reports
     * portrait.
     */
    public final StringSample collectOrientation() throws ContextUnavailableException {
        Context context = (Context) this.appContext.getValue();
        if (context == null) {
            throw new ContextUnavailableException();
        }
        context = context.getResources().getConfiguration().orientation == 2 ? context : null;
        return context != null ? new StringSample("landscape") : new StringSample("portrait");
    }

    /**
     * Reports space used on the volume holding the external cache directory, computed as total
     * minus free and divided by 1048576 to give megabytes. A null or non-existent directory gives
     * -1.
     */
    public final TotalSample collectStorageState() throws ContextUnavailableException {
        File file = (File) this.externalCacheDir.getValue();
        if (file != null) {
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                long totalSpace = file.getTotalSpace() - file.getFreeSpace();
                return new TotalSample(totalSpace / 1048576);
            }
        }
        return new TotalSample(-1L);
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * The instanceof check yields null when the service is missing or of another type. The
     * connectivity and telephony providers below follow the same pattern.
     */
    private final class ActivityManagerProvider extends Lambda implements Function0 {

        ActivityManagerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = (Context) appContext.getValue();
            if (context == null) {
                throw rethrow(new ContextUnavailableException());
            }
            Object systemService = context.getSystemService("activity");
            return systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        }
    }

    private final class ExternalCacheDirProvider extends Lambda implements Function0 {

        ExternalCacheDirProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = (Context) appContext.getValue();
            if (context == null) {
                throw rethrow(new ContextUnavailableException());
            }
            return context.getExternalCacheDir();
        }
    }

    private final class ConnectivityManagerProvider extends Lambda implements Function0 {

        ConnectivityManagerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = (Context) appContext.getValue();
            if (context == null) {
                throw rethrow(new ContextUnavailableException());
            }
            Object systemService = context.getSystemService("connectivity");
            return systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        }
    }

    private final class TelephonyManagerProvider extends Lambda implements Function0 {

        TelephonyManagerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = (Context) appContext.getValue();
            if (context == null) {
                throw rethrow(new ContextUnavailableException());
            }
            Object systemService = context.getSystemService("phone");
            return systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
        }
    }

    public static final class Marker {

        public Marker(int ignored) {
            this();
        }

        private Marker() {
        }
    }

    /**
     * Checked exception without a message, thrown whenever the application context is null.
     */
    public static final class ContextUnavailableException extends Exception {
    }
}
