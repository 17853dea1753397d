/*
 * Checks and requests the camera, audio and storage runtime permissions and reports outcomes to
 * analytics. The static has*Permissions methods return true when nothing is missing. Otherwise
 * they request the missing ones (code 2 for camera, 3 for storage) or show a dialog, and return
 * false, leaving the caller to act on the later result. onPermissionsResult and
 * onStoragePermissionResult log Enabled or Disabled events and return true only for a non-empty
 * result array that passes their all-match check.
 */
package app.util;

import android.app.Activity;
import android.os.Build;

import com.mivetor.app.R;
import com.mivetor.app.repository.app.AnalyticsTracker;

import androidx.core.app.ActivityCompat;

import app.view.dialog.ThemedDialog;

import java.util.Arrays;
import java.util.OptionalInt;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class PermissionManager {
    /**
     * Despite its name this is the analytics tracker that receives the permission events.
     */
    public final AnalyticsTracker userRepository;

    @Inject
    public PermissionManager(AnalyticsTracker userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * Returns true only when every camera, audio and storage
     * permission is already granted; otherwise it starts a request or shows a dialog and returns
     * false.
     * On a device without a camera only the storage permissions are checked (request code 3).
     */
    public static boolean hasCameraPermissions(Activity activity) {
        if (activity.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            // Joins CAMERA and RECORD_AUDIO with the storage list and keeps the entries passing
            // ActivityPermissionPredicate kind 3; list2 keeps those of them that also pass kind 4.
            List list = (List) ((List) Stream.concat((Arrays.asList("android.permission.CAMERA", "android.permission.RECORD_AUDIO")).stream(), getStoragePermissions().stream()).collect(Collectors.toList())).stream().filter(new ActivityPermissionPredicate(activity, 3)).collect(Collectors.toList());
            List list2 = (List) list.stream().filter(new ActivityPermissionPredicate(activity, 4)).collect(Collectors.toList());
            if (list.isEmpty()) {
                return true;
            }
            // If no entry passes kind 4, all kept entries are requested at once with code 2;
            // otherwise the dialog gets a PermissionRequestTask holding only list2.
            if (list2.isEmpty()) {
                ActivityCompat.requestPermissions(activity, (String[]) list.toArray(new String[0]), 2);
            } else {
                DialogBuilder.createOkDialog(activity, R.string.error_title_generic, R.string.error_message_need_permissions, new PermissionRequestTask(activity, list2, 1), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
            }
            return false;
        }
        // Without a camera the callers open the image picker, which needs the storage permissions alone.
        return hasStoragePermissions(activity);
    }

    public static boolean hasStoragePermissions(Activity activity) {
        // Same two-step filter as the camera check, with ActivityPermissionPredicate kinds 0 and
        // 1, request code 3 and a storage-specific dialog message.
        List list = (List) getStoragePermissions().stream().filter(new ActivityPermissionPredicate(activity, 0)).collect(Collectors.toList());
        List list2 = (List) list.stream().filter(new ActivityPermissionPredicate(activity, 1)).collect(Collectors.toList());
        if (list.isEmpty()) {
            return true;
        }
        if (list2.isEmpty()) {
            ActivityCompat.requestPermissions(activity, (String[]) list.toArray(new String[0]), 3);
        } else {
            DialogBuilder.createOkDialog(activity, R.string.error_title_generic, R.string.error_message_need_storage_permissions, new PermissionRequestTask(activity, list2, 0), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
        }
        return false;
    }

    /**
     * API 33 and up returns the three READ_MEDIA permissions, API 29 to 32 READ_EXTERNAL_STORAGE,
     * and older versions WRITE_EXTERNAL_STORAGE. onPermissionsResult uses the size as the width of
     * the storage block.
     */
    public static List<String> getStoragePermissions() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            return Arrays.asList("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        }
        if (i >= 29) {
            return Collections.singletonList("android.permission.READ_EXTERNAL_STORAGE");
        }
        return Collections.singletonList("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public final boolean onPermissionsResult(String[] strArr, int[] iArr) {
        String str;
        // PERMISSION_GRANTED is 0, so Camera Enabled needs a CAMERA entry whose result is 0; with
        // no CAMERA entry, as in an empty array, Camera Disabled is logged.
        OptionalInt findFirst = IntStream.range(0, strArr.length).filter(new PermissionGrantedPredicate(strArr, 0)).findFirst();
        boolean isPresent = findFirst.isPresent();
        AnalyticsTracker analyticsTracker = this.userRepository;
        if (isPresent && iArr[findFirst.getAsInt()] == 0) {
            analyticsTracker.trackEvent("Camera Enabled", null, null, null);
        } else {
            analyticsTracker.trackEvent("Camera Disabled", null, null, null);
        }
        OptionalInt findFirst2 = IntStream.range(0, strArr.length).filter(new PermissionGrantedPredicate(strArr, 1)).findFirst();
        // Checks the run of results from the first storage entry, as long as the storage list and
        // clipped to iArr. Example on API 33: permissions [CAMERA, RECORD_AUDIO,
        // READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO] with results [0, 0, 0, -1, 0]
        // check indices 2 to 4, and index 3 gives Storage Disabled.
        if (findFirst2.isPresent() && IntStream.range(findFirst2.getAsInt(), Math.min(iArr.length, findFirst2.getAsInt() + getStoragePermissions().size())).allMatch(new SelectionPredicate(0, iArr))) {
            str = "Storage Enabled";
        } else {
            str = "Storage Disabled";
        }
        analyticsTracker.trackEvent(str, null, null, null);
        // An empty result array, which Android delivers when a request is interrupted, returns
        // false.
        return iArr.length > 0 && Arrays.stream(iArr).allMatch(new IntIsZeroPredicate(1));
    }

    public final boolean onStoragePermissionResult(int[] iArr) {
        boolean allMatch = true;
        // An empty result array counts as denied and logs Storage Disabled.
        if (iArr.length > 0 && Arrays.stream(iArr).allMatch(new IntIsZeroPredicate(2))) {
            String str = "Storage Enabled";
            this.userRepository.trackEvent(str, null, null, null);
            return allMatch;
        }
        String str2 = "Storage Disabled";
        this.userRepository.trackEvent(str2, null, null, null);
        allMatch = false;
        return allMatch;
    }

    /**
     * strArr must be at least as long as iArr, matched index by index. Each permission whose
     * result is not 0 is collected. The dialog appears only if one of them passes
     * ActivityPermissionPredicate kind 2, and its positive button runs DeferredAction kind 26 for
     * this activity.
     */
    public final void showPermissionsDeniedDialog(Activity activity, String[] strArr, int[] iArr) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < iArr.length; i++) {
            if (iArr[i] != 0) {
                arrayList.add(strArr[i]);
            }
        }
        if (arrayList.stream().anyMatch(new ActivityPermissionPredicate(activity, 2))) {
            DialogBuilder.createCustomDialog(activity, activity.getString(R.string.permissions_denied_title), activity.getString(R.string.permissions_denied_message, activity.getString(R.string.app_name)), activity.getString(R.string.permissions_denied_dialog_positive_button), activity.getString(R.string.cancel), new androidx.activity.DeferredAction(this, 26, activity), null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
        }
    }
}
