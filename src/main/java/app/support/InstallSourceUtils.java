package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stateless utility for retrieving the installing package name of an app.
 */
public final class InstallSourceUtils {
    public static final InstallSourceUtils INSTANCE = new InstallSourceUtils();

    private InstallSourceUtils() {
    }

    /**
     * Returns the package name of the app <i>that installed</i> the current app.
     * On API 30+ the install source info is queried first; if that fails the
     * legacy installer lookup is used.
     *
     * @param context the application's context
     * @return The <i>installing</i> package name, or {@code null} if the context
     * or its package manager is missing or no installer is known.
     */
    @SuppressLint("NewApi")
    public static String getInstallerPackageName(Context context) {
        // Returns early so the package manager is never used while missing.
        if (context == null || context.getPackageManager() == null) return null;
        String installerPackageName = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            PackageManager packageManager = context.getPackageManager();
            // getInstallSourceInfo can throw, for example when the package is not found, so any
            // Throwable falls back to the legacy lookup.
            try {
                installerPackageName = packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } catch (Throwable error) {
                installerPackageName = packageManager.getInstallerPackageName(context.getApplicationContext().getPackageName());
            }

        } else {
            PackageManager packageManager = context.getPackageManager();
            installerPackageName = packageManager.getInstallerPackageName(context.getApplicationContext().getPackageName());
        }
        // Either branch can return null when no installer is recorded, so the empty initial value
        // never reaches the caller.
        return installerPackageName;
    }

}
