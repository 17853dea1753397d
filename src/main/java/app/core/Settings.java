/*
 * Static facade over SdkState. It reads status, unread count, flags and items with fallback
 * values, and writes per-type counts and report-type toggles. init replaces the Settings singleton
 * and also initializes PreferencesStore with the given context. Settings instances hold no state
 * of their own; every method is static.
 */
package app.core;

import android.content.Context;

import app.control.FeatureState;

import java.util.ArrayList;

public final class Settings {

    public static Settings instance;

    public static void init(Context context) {
        instance = new Settings();
        PreferencesStore.init(context);
    }

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    public static boolean isEnabled() {
        SdkState sdkState = SdkState.getInstance();
        return sdkState != null && sdkState.featureState == FeatureState.ENABLED;
    }

    // Maps the stored status to 0, 1, or 2 for any other value.
    public static int getStatus() {
        int status = SdkState.getInstance().status;
        if (status == 0) {
            return 0;
        }
        if (status == 1) {
            return 1;
        }
        return 2;
    }

    /**
     * A zero unread count is reported as 1, so this never returns 0; other values pass through,
     * for example 0 gives 1, 3 gives 3 and -2 gives -2.
     */
    public static int getCount() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) {
            return 1;
        }
        int unreadCount = sdkState.unreadCount;
        if (unreadCount == 0) {
            return 1;
        }
        return unreadCount;
    }

    /**
     * Returns the FlagSet object held by SdkState itself, so a caller changing its fields changes
     * the shared state.
     */
    public static FlagSet getFlags() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) {
            return new FlagSet();
        }
        return sdkState.flags;
    }

    /**
     * Likewise returns the shared list, not a new one, unless SdkState is null.
     */
    public static ArrayList getItems() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) {
            return new ArrayList();
        }
        return sdkState.items;
    }

    /**
     * The count comes first and the type key second; a repeated key overwrites the earlier count.
     */
    public static void putInt(int i, String str) {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState != null) {
            sdkState.typeCounts.put(str, Integer.valueOf(i));
        }
    }

    /**
     * Writes into the shared ReportTypeRegistry map; a name not yet present is added as a new
     * entry.
     */
    public static void putBoolean(String str, boolean z) {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState != null) {
            sdkState.reportTypes.typeMap.put(str, Boolean.valueOf(z));
        }
    }

    private Settings() {}
}
