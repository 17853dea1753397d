/*
 * Sorts the device into a performance class (0 LOW, 1 AVERAGE, 2 HIGH, -1 for none) and turns that
 * class into the scale stored on SdkSettings, which the log line reports as the share of logs
 * kept. classifyDevicePerformance drives the flow. When the feature is off, it wipes all stored
 * data. Otherwise, a stored override list that names this device wins, else DeviceInfo computes
 * the class. applyTrimmingPercentage then picks the matching percentage.
 */
package app.device;

import android.content.Context;

import app.control.ContextProvider;
import app.course.ContentUtils;
import app.prefs.Preference;
import app.prefs.PreferenceFactory;
import app.settings5.PrefsEditor;
import app.settings5.SdkSettings;
import app.support.InstabugLogger;

import kotlin.collections.EmptySet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.json.JSONArray;
import org.json.JSONException;

import kotlin.reflect.KProperty;
import views.ViewInflater;

public final class DevicePerformanceManager {
    /**
     * Property references passed as keys to Preference getValue/setValue: index 0 is the stored
     * class, 1 and 2 the low and average percentages, and 3 and 4 the override-list references
     * used by the setter and the getter.
     */
    public static final KProperty[] properties;
    public static final DevicePerformanceManager INSTANCE;
    /**
     * The default of -1 is the value the rest of the class treats as unclassified.
     */
    public static final Preference performanceClassSetting;
    public static final Preference lowTrimmingPercentage;
    public static final Preference averageTrimmingPercentage;

    static {
        PropertyReference1Impl storedClassProperty = new PropertyReference1Impl(DevicePerformanceManager.class, "storedDevicePerformanceClass", "getStoredDevicePerformanceClass()I", 0);
        properties = new KProperty[]{storedClassProperty, new PropertyReference1Impl(DevicePerformanceManager.class, "lowDevicesTrimmingPercentage", "getLowDevicesTrimmingPercentage()F", 0),
                new PropertyReference1Impl(DevicePerformanceManager.class, "averageDevicesTrimmingPercentage", "getAverageDevicesTrimmingPercentage()F", 0),
                new MutablePropertyReference1Impl(DevicePerformanceManager.class, "presidedDevices", "<v#0>", 0), new MutablePropertyReference1Impl(kotlin.jvm.internal.CallableReference.NO_RECEIVER, DevicePerformanceManager.class, "presidedDevices", "<v#1>", 0)};
        INSTANCE = new DevicePerformanceManager();
        performanceClassSetting = PreferenceFactory.create("ibg_device_performance_class_value", -1);
        // Both percentages default to 1.0, so a class whose percentage was never stored keeps a
        // scale of 1.0 (100%).
        lowTrimmingPercentage = PreferenceFactory.create("ibg_low_trimming_percentage", Float.valueOf(1.0f));
        averageTrimmingPercentage = PreferenceFactory.create("ibg_average_trimming_percentage", Float.valueOf(1.0f));
    }

    /**
     * The preference is rebuilt on each call for the given key, with an empty set as its default
     * argument.
     */
    public static Set getDevicesOverrideList(String str) {
        return (Set) PreferenceFactory.create(str, EmptySet.INSTANCE).getValue(properties[4]);
    }

    public static void setDevicesOverrideList(String str, Set set) {
        Intrinsics.checkNotNullParameter(set, "devicesOverrideList");
        PreferenceFactory.create(str, EmptySet.INSTANCE).setValue(properties[3], set);
    }

    /**
     * Copies JSON ints into an insertion-ordered set, so [3, 1, 3] gives {3, 1} and an empty array
     * gives an empty set; a non-integer entry makes getInt throw JSONException.
     */
    public static LinkedHashSet parseIntSet(JSONArray jsonArray) throws JSONException {
        LinkedHashSet set = new LinkedHashSet();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            set.add(Integer.valueOf(jsonArray.getInt(i)));
        }
        return set;
    }

    public final void classifyDevicePerformance() {
        // Disabled when ContentUtils.resolveInstance() is null or the DEVICE_PERFORMANCE_CLASS
        // flag is false (also when it is absent); the class is then reset to -1 and the scale to
        // 1.0.
        if (ContentUtils.resolveInstance() == null || !PrefsEditor.getInstance().getBoolean("DEVICE_PERFORMANCE_CLASS", false)) {
            clearDevicePerformanceData();
            return;
        }
        // Writing the existing class back also copies it into SdkSettings.index when an activity
        // is current, a side effect of the setter.
        if (getStoredDevicePerformanceClass() > -1) {
            setStoredDevicePerformanceClass(getStoredDevicePerformanceClass());
        }
        // An override match takes priority; DeviceInfo computes the class only when no list
        // matches and a Context exists. With neither, the previously stored class, possibly -1, is
        // kept.
        if (!applyOverriddenDeviceClass() && ContextProvider.getContext() != null) {
            Context context = ContextProvider.getContext();
            Intrinsics.checkNotNull(context);
            INSTANCE.setStoredDevicePerformanceClass(new DeviceInfo(context).getPerformanceClass());
        }
        applyTrimmingPercentage(getStoredDevicePerformanceClass(), ((Number) lowTrimmingPercentage.getValue(properties[1])).floatValue(), ((Number) averageTrimmingPercentage.getValue(properties[2])).floatValue());
    }

    public final void applyTrimmingPercentage(int i, float f, float f2) {
        float f3;
        // Class 0 takes the low percentage, class 1 the average one, and any other class 1.0.
        // Example: class 0 with low 0.5 sets the scale to 0.5 and logs 50%.
        if (i != 0) {
            f3 = i != 1 ? 1.0f : f2;
        } else {
            f3 = f;
        }
        SdkSettings.getInstance().scale = f3;
        int storedDevicePerformanceClass = getStoredDevicePerformanceClass();
        // The logged percentage is f3 * 100, truncated by the int cast.
        InstabugLogger.logWarning("IBG-Core", ViewInflater.buildString("Device has been classified as ", storedDevicePerformanceClass != 0 ? storedDevicePerformanceClass != 1 ? storedDevicePerformanceClass != 2 ? "UNDEFINED" : "HIGH" : "AVERAGE" : "LOW", ", ").append((int) (f3 * 100)).append("% of logs are being saved.").toString());
    }

    /**
     * Removes the stored class, both percentages and the three override lists, and sets the scale
     * back to 1.0. Each removal fetches PrefsEditor again and skips the step when it is null.
     */
    public final void clearDevicePerformanceData() {
        setStoredDevicePerformanceClass(-1);
        PrefsEditor prefsEditor = PrefsEditor.getInstance();
        if (prefsEditor != null) {
            prefsEditor.remove("ibg_device_performance_class_value");
        }
        PrefsEditor prefsEditor2 = PrefsEditor.getInstance();
        if (prefsEditor2 != null) {
            prefsEditor2.remove("ibg_low_devices_performance_class");
        }
        PrefsEditor prefsEditor3 = PrefsEditor.getInstance();
        if (prefsEditor3 != null) {
            prefsEditor3.remove("ibg_average_devices_performance_class");
        }
        PrefsEditor prefsEditor4 = PrefsEditor.getInstance();
        if (prefsEditor4 != null) {
            prefsEditor4.remove("ibg_high_devices_performance_class");
        }
        PrefsEditor prefsEditor5 = PrefsEditor.getInstance();
        if (prefsEditor5 != null) {
            prefsEditor5.remove("ibg_low_trimming_percentage");
        }
        PrefsEditor prefsEditor6 = PrefsEditor.getInstance();
        if (prefsEditor6 != null) {
            prefsEditor6.remove("ibg_average_trimming_percentage");
        }
        SdkSettings.getInstance().scale = 1.0f;
        PrefsEditor prefsEditor7 = PrefsEditor.getInstance();
        if (prefsEditor7 != null) {
            prefsEditor7.removePercentage("DEVICE_PERFORMANCE_CLASS");
        }
    }

    /**
     * SdkSettings.index changes only while a current activity exists, but the preference is
     * written in every case.
     */
    public final void setStoredDevicePerformanceClass(int i) {
        if (ViewInflater.getCurrentActivity() != null) {
            SdkSettings.getInstance().index = i;
        }
        performanceClassSetting.setValue(properties[0], Integer.valueOf(i));
    }

    public final int getStoredDevicePerformanceClass() {
        return ((Number) performanceClassSetting.getValue(properties[0])).intValue();
    }

    /**
     * Checks the low, average and high lists in that order, so a device in several lists takes the
     * first match. It stores the class and returns true on a match, and returns false, leaving the
     * stored class alone, without a Context or a match.
     */
    public final boolean applyOverriddenDeviceClass() {
        int i;
        if (ContextProvider.getContext() != null) {
            Context context = ContextProvider.getContext();
            Intrinsics.checkNotNull(context);
            DeviceInfo deviceInfo = new DeviceInfo(context);
            if (deviceInfo.isDeviceListed(getDevicesOverrideList("ibg_low_devices_performance_class"))) {
                i = 0;
            } else if (deviceInfo.isDeviceListed(getDevicesOverrideList("ibg_average_devices_performance_class"))) {
                i = 1;
            } else {
                i = deviceInfo.isDeviceListed(getDevicesOverrideList("ibg_high_devices_performance_class")) ? 2 : -1;
            }
        } else {
            i = -1;
        }
        if (i <= -1) {
            return false;
        }
        setStoredDevicePerformanceClass(i);
        InstabugLogger.logDebug("IBG-Core", "Device class value has been overridden, Device class: ".concat(i != 0 ? i != 1 ? i != 2 ? "UNDEFINED" : "HIGH" : "AVERAGE" : "LOW"));
        return true;
    }

    private DevicePerformanceManager() {}
}
