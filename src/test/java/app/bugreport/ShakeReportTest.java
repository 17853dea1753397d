/*
 * Drives the app through a shake-triggered report from start to finish, running on Robolectric
 * with the harness, backend server and activity helpers inherited from SdkReportingRun. Each test
 * registers a shadow accelerometer and starts the logged-in home through startShakeable. It then
 * fires one strong sensor event through shakeAndChoose, which opens the prompt, taps one of its
 * options and builds the report screen from the intent that follows. The tests then work the form
 * and read back what the backend stored. shakeAndChoose reads the accelerometer field that
 * startShakeable sets, so startShakeable must run first in every test.
 */
package app.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import annotation.AnnotationFragment;
import app.bugreport.ui.AttachmentsRefreshReceiver;
import app.control.AddFileAttachmentTask;
import attachments.Attachment;
import chat.QuestionReportingView;

import com.instabug.bug.BugContext;
import com.instabug.bug.R;
import com.instabug.bug.invocation.invocationdialog.InvocationDialog;
import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.bug.view.reporting.ReportingFragment;
import com.mivetor.app.view.initial.Learner;

import features.FeatureFlags;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Shake from the app's start: the prompt, the report screens, attachments, repro steps and the thanks screen. */
@RunWith(RobolectricTestRunner.class)
public class ShakeReportTest extends SdkReportingRun {
    /**
     * Set by startShakeable and used by shakeAndChoose as the source of the shake event; it stays
     * null until startShakeable runs.
     */
    private Sensor accelerometer;

    @After
    public void end() {
        Learner.end();
        // The files added for reports stay with the SDK; a later run starts without them.
        FeatureFlags.getExtraAttachmentFiles().clear();
    }

    /**
     * Adds a file before home opens, records one tap as a repro step, and opens a bug report by
     * shaking. It annotates the screenshot and sends, then checks the stored bug, its steps and
     * both attachments in order.
     */
    @Test
    public void shakeOnHomeSendsAnnotatedReportWithFileAndSteps() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The file is written to the cache and handed to AddFileAttachmentTask before home starts,
        // so the later bug report lists it next to the screenshot: two attachments at the count
        // check.
        File notes = new File(app.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "lesson 3 log".getBytes());
        new AddFileAttachmentTask(Uri.fromFile(notes), "notes.txt").run();
        Activity home = startShakeable();
        // Serves as the down time of every synthetic touch event in this test.
        long t = SystemClock.uptimeMillis();
        // A tap on home's first category title (y 117-158 on this screen), where nothing opens: the step is the tap itself.
        home.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 130, 0));
        // The SDK times a press by the wall clock: one held past the long-press timeout is a tap however slow the machine.
        Thread.sleep(ViewConfiguration.getLongPressTimeout() + 100);
        home.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 60, 130, 0));

        // Option 0 of the prompt is the bug report.
        ReportingContainerActivity screen = shakeAndChoose(home, 0);
        FragmentManager fragments = screen.getSupportFragmentManager();
        ReportingFragment form = (ReportingFragment) fragments.findFragmentByTag("report");
        assertTrue(form instanceof BugReportView);
        // Two items: the notes.txt file added above and the screenshot taken on the shake.
        assertEquals(2, form.attachmentsList.getChildCount());
        // The screenshot opens for annotation; a drag marks it and save writes it back.
        Attachment shot = BugContext.getInstance().report.getAttachments().stream()
                .filter(a -> a.type == Attachment.Type.MAIN_SCREENSHOT).findFirst().get();
        // Zeroing the timestamp first means the later lastModified() > 0 check can only pass if
        // saving the annotation rewrote the file.
        new File(shot.path).setLastModified(0);
        form.attachmentsList.findViewById(R.id.instabug_attachment_img_item).performClick();
        // Advances the main looper 300 ms so the posted work that shows the annotation fragment
        // runs before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AnnotationFragment annotation = (AnnotationFragment) fragments.findFragmentByTag("annotation");
        // A down at (5,5) and an up at (60,60) with no move events between them make a single
        // drag, which is why exactly one shape is expected.
        annotation.image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        annotation.image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 60, 0));
        ((ViewGroup) annotation.getView()).getChildAt(2).performClick();
        // Runs the work the save click posted, so the history and the file are updated before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // (Robolectric's bitmaps keep no pixels: the mark is seen in the annotation's history, the rewrite on disk.)
        assertEquals(1, annotation.history.shapes.size());
        assertTrue(new File(shot.path).lastModified() > 0);

        form.descriptionField.setText("Lesson 3 freezes after the quiz");
        form.emailField.setText("ana@example.com");
        form.sendButton.performClick();
        // Sending a valid report starts the thanks screen next.
        assertEquals(InstabugThanksActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The stored bug is found by a title equal to the description text, so the description
        // serves as the bug's title.
        Map<String, Object> bug = server.store.find("SdkBug", Collections.singletonMap("title", "Lesson 3 freezes after the quiz")).get(0);
        String steps = (String) bug.get("repro_steps");
        // Home runs in DrawerActivity, and the step log names that activity.
        assertTrue(steps, steps.contains("In activity com.mivetor.app.view.home.DrawerActivity: fragment"));
        assertTrue(steps, steps.contains("\"type\":\"TAP\""));
        // The attachment rows are read in stored order: the added file first, then the screenshot.
        List<Map<String, Object>> files = server.store.find("SdkBugAttachment", Collections.singletonMap("bug", bug.get("id")));
        assertEquals(Arrays.asList("ATTACHMENT_FILE", "MAIN_SCREENSHOT"), Arrays.asList(files.get(0).get("metadata[file_type]"), files.get(1).get("metadata[file_type]")));
        assertEquals("notes.txt", files.get(0).get("file"));
        // The uploaded size must match the screenshot as rewritten by the annotation save, not as
        // first captured.
        assertEquals(new File(shot.path).length(), ((Number) files.get(1).get("size")).longValue());
    }

    @Test
    public void suggestionIsRefusedWithoutTextAndQuestionOpens() throws Exception {
        ReportingContainerActivity screen = shakeAndChoose(startShakeable(), 1);
        ReportingFragment form = (ReportingFragment) screen.getSupportFragmentManager().findFragmentByTag("report");
        assertEquals("app.feedback.SuggestionReportingView", form.getClass().getName());
        // An empty description must leave an error on the field and keep the send button enabled,
        // with nothing sent.
        form.sendButton.performClick();
        assertNotNull(form.descriptionField.getError());
        assertTrue(form.sendButton.isEnabled());
        form.descriptionField.setText("Add offline lessons");
        form.sendButton.performClick();
        assertEquals(InstabugThanksActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // Exactly one bug is stored under the suggestion text, so the refused first attempt left
        // no row.
        assertEquals(1, server.store.find("SdkBug", Collections.singletonMap("title", "Add offline lessons")).size());

        // Home is paused and resumed before the second shake, which picks option 2, the question.
        home.pause().resume();
        screen = shakeAndChoose(home.get(), 2);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("report") instanceof QuestionReportingView);
    }

    @Test
    public void attachmentsRefreshListsAFileAddedWhileTheReportIsOpen() throws Exception {
        ReportingContainerActivity screen = shakeAndChoose(startShakeable(), 0);
        ReportingFragment form = (ReportingFragment) screen.getSupportFragmentManager().findFragmentByTag("report");
        // A baseline count taken first, so the check below depends only on the one file added
        // afterwards.
        int shown = form.attachmentsList.getChildCount();
        File notes = new File(screen.getCacheDir(), "steps.txt");
        Files.write(notes.toPath(), "opened lesson 4".getBytes());
        // The file goes straight into the open report, bypassing the form, so only the refresh can
        // make it show.
        BugContext.getInstance().report.addAttachment(Uri.fromFile(notes), Attachment.Type.ATTACHMENT_FILE, false);
        // The receiver is called directly with an empty intent instead of a broadcast; its
        // onReceive must rebuild the list from the report's attachments.
        new AttachmentsRefreshReceiver(form).onReceive(screen, new Intent());
        assertEquals(shown + 1, form.attachmentsList.getChildCount());
    }

    /** The device has an accelerometer; the app starts logged in on home. */
    private Activity startShakeable() throws InterruptedException {
        // The accelerometer is added to the shadow sensor manager before the app starts, so a
        // shake listener registered at startup finds a sensor.
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        return startLoggedIn();
    }

    /** Shakes the device over the activity and picks the prompt's option (0 bug, 1 suggestion, 2 question). */
    private ReportingContainerActivity shakeAndChoose(Activity activity, int option) throws InterruptedException {
        // Sleeps 1.1 s of real time before sending, so a second shake in the same test comes well
        // after the first. The event is stamped with the elapsed-realtime clock.
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Thread.sleep(1100);
        // Each axis reads 30, a magnitude of about 52 m/s² (sqrt(3 × 900)), over five times
        // gravity's 9.81.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[]{30f, 30f, 30f}).build());
        // The shake starts the prompt activity, which is built from that intent and set up so its
        // option views exist.
        Intent prompt = nextStarted(activity);
        InvocationDialog dialog = Robolectric.buildActivity(InvocationDialog.class, prompt).setup().get();
        ((ViewGroup) dialog.findViewById(R.id.instabug_main_prompt_container)).getChildAt(option).performClick();
        // The report screen is built from the intent the chosen option started.
        return Robolectric.buildActivity(ReportingContainerActivity.class, nextStarted(dialog)).setup().get();
    }
}
