/*
 * Checks and requests Android runtime permissions, logging each outcome under the "IBG-Core" tag.
 * The check picks its API by SDK level, and the request is sent only when that check reports the
 * permission as missing.
 */
package bugreporting;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.support.InstabugLogger;

public abstract class PermissionUtils {
   /**
    * Any exception during the check returns true, so callers then treat the permission as granted.
    */
   public static boolean isPermissionGranted(Context context, String permission) {
      try {
         int sdkInt = Build.VERSION.SDK_INT;
         String negation = "NOT ";
         // From API 23 the check goes through ContextCompat.checkSelfPermission, while older
         // levels use checkCallingOrSelfPermission; in both a result of 0 is
         // PackageManager.PERMISSION_GRANTED.
         if (sdkInt >= 23) {
            boolean granted;
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
               granted = true;
            } else {
               granted = false;
            }
            // For a denied camera permission this logs "Permission android.permission.CAMERA state
            // is NOT granted".
            InstabugLogger.logDebug("IBG-Core",
                    new StringBuilder().append(String.format("Permission %1$s ", permission)).append("state is ")
                    .append(granted ? "" : negation).append("granted").toString());
            return granted;
         }

         boolean granted;
         if (context.checkCallingOrSelfPermission(permission) == 0) {
            granted = true;
         } else {
            granted = false;
         }
         InstabugLogger.logDebug("IBG-Core",
                 new StringBuilder().append(String.format("Permission %1$s ", permission)).append("state is ")
                 .append(granted ? "" : negation).append("granted").toString());
         return granted;
      } catch (Exception e) {
         return true;
      }
   }

   public static void requestPermission(Activity activity, String permission) {
      if (!isPermissionGranted(activity, permission)) {
         ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
         InstabugLogger.logVerbose("IBG-Core", String.format("Permission %1$s ", permission) + "not granted, requesting it");
         // Request code 1 is what the activity receives back in its permission result callback.
         ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
      } else {
         InstabugLogger.logVerbose("IBG-Core", String.format("Permission %1$s ", permission) + "already granted, running after permission granted runnable");
      }
   }
}
