/*
 * Looks up this app's own ApplicationInfo once, at construction, and turns it into a display name;
 * if the lookup fails, the info stays null and the name falls back to a fixed placeholder.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppInfo {
    public final PackageManager packageManager;
    public ApplicationInfo applicationInfo;

    public AppInfo(Context context) {
        this.packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            this.applicationInfo = packageManager.getApplicationInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            // The error is logged rather than rethrown, so construction still completes and
            // getAppName later returns "(unknown)".
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while getting application info", e);
        }
    }

    public final String getAppName() {
        ApplicationInfo applicationInfo = this.applicationInfo;
        if (applicationInfo != null) {
            return (String) this.packageManager.getApplicationLabel(applicationInfo);
        }
        return "(unknown)";
    }
}
