/*
 * Builds the host app's version label from the package manager, falling back to a fixed text when
 * the package lookup fails.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The host app's version as the SDK reports it: "versionName (versionCode)".
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // With versionName "2.1" and versionCode 45 this returns "2.1 (45)"; a null
            // versionName prints as "null".
            return info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", "failed to get app version", e);
            return "Not Available";
        }
    }
}
