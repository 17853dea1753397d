package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The host app's package as the SDK reads it.
 */
public final class SdkInfo {

    private SdkInfo() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's package info; an empty one when the package manager does not know the app. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(getPackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }
}
