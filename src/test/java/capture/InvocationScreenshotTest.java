package capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import attachments.Attachment;
import backend.BackendServer;

import com.instabug.bug.BugContext;
import com.instabug.bug.BugReporting;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.mivetor.app.view.initial.SplashScreen;

import java.io.File;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Shaking the device over an app screen opens the report screen with a screenshot of that screen in the new report. */
@RunWith(RobolectricTestRunner.class)
public class InvocationScreenshotTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void shakeAttachesTheScreenAsMainScreenshot() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        BugReporting.setInvocationEvents(InstabugInvocationEvent.SHAKE);

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(1L).setValues(new float[]{30f, 20f, 9.8f}).build());
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (ReportingContainerActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened = next;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the report screen opened", opened);
        List<Attachment> attachments = BugContext.getInstance().report.getAttachments();
        assertEquals(1, attachments.size());
        assertEquals(Attachment.Type.MAIN_SCREENSHOT, attachments.get(0).type);
        assertTrue(new File(attachments.get(0).path).length() > 0);
    }
}
