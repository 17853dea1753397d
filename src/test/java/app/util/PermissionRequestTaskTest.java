/*
 * Runs PermissionRequestTask on a Robolectric activity and reads the last permission request from
 * the activity's shadow, to check which request code each task type uses.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTaskTest {

    @Test
    public void typeZeroAsksWithCodeThreeAndOtherTypesWithCodeTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        // Type 0: the request carries code 3 and the permissions in the order given.
        new PermissionRequestTask(activity, Arrays.asList(asked), 0).run();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(asked, request.requestedPermissions);

        // Any type other than 0, here 5, uses code 2; the same activity is reused, so the shadow's
        // last request is the new one.
        new PermissionRequestTask(activity, Arrays.asList(asked), 5).run();
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
