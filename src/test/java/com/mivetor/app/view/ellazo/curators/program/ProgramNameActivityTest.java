package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.home.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import templates.ProgramTemplate;

@RunWith(RobolectricTestRunner.class)
public class ProgramNameActivityTest extends CuratorSession {

    /**
     * Naming a program made from the empty template creates it on the backend, with a first session; the app
     * then makes it the user's current program (in its test group) and opens it in the program editor.
     */
    @Test
    public void nextCreatesTheNamedProgram() throws Exception {
        selectProgram("c1-p1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProgramNameActivity.class)
                .putExtra("expand_template", new ProgramTemplate(ProgramTemplateType.EMPTY, null, null, null, null, null, null, null, 1022));
        ProgramNameActivity screen = Robolectric.buildActivity(ProgramNameActivity.class, intent).setup().get();
        screen.initialProgramTitle.setText("Forklift basics");
        assertEquals(true, screen.nextBtn.isEnabled());
        screen.footerParent.performClick();

        // The stand-in stores the program first and gives it its test group last: read once the group is there.
        List<Map<String, Object>> created = await(() -> server.store.find("Course", where("title", "Forklift basics")).stream()
                .filter(c -> c.get("testCompanyId") != null).collect(java.util.stream.Collectors.toList()));
        assertEquals(1, created.size());
        assertEquals(true, created.get(0).get("createFirstChapter"));
        String key = created.get(0).get("testCompanyId") + "-" + created.get(0).get("id");
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(EditProgramActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getStringExtra("companyIdcourseId"));
        assertEquals(key, ((Map<?, ?>) server.store.get("User", "u1").get("profile")).get("currentSubscription"));

        // The new program's editor loads it: its title and its one session.
        EditProgramActivity editor = Robolectric.buildActivity(EditProgramActivity.class, next).setup().get();
        await(() -> editor.courseTitle.getText().length() == 0 ? List.of() : List.of(1));
        assertEquals("Forklift basics", editor.courseTitle.getText().toString());
        assertEquals("1", editor.courseSessions.getText().toString());
    }

    /** With a blank name a tap on the footer creates nothing, as Next does not: nothing is stored and the screen stays. */
    @Test
    public void blankNameFooterCreatesNothing() throws Exception {
        selectProgram("c1-p1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProgramNameActivity.class)
                .putExtra("expand_template", new ProgramTemplate(ProgramTemplateType.EMPTY, null, null, null, null, null, null, null, 1022));
        ProgramNameActivity screen = Robolectric.buildActivity(ProgramNameActivity.class, intent).setup().get();
        screen.initialProgramTitle.setText("   ");
        // A finger on the footer (a touch, which a disabled view ignores).
        long now = android.os.SystemClock.uptimeMillis();
        screen.footerParent.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        screen.footerParent.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        for (int i = 0; i < 40 && server.store.find("Course", where("title", "")).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(0, server.store.find("Course", where("title", "")).size());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /** The screen opened and the name never typed: a finger on Next and on the footer creates nothing and the screen stays. */
    @Test
    public void untouchedNameCreatesNothing() throws Exception {
        selectProgram("c1-p1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProgramNameActivity.class)
                .putExtra("expand_template", new ProgramTemplate(ProgramTemplateType.EMPTY, null, null, null, null, null, null, null, 1022));
        ProgramNameActivity screen = Robolectric.buildActivity(ProgramNameActivity.class, intent).setup().get();
        long now = android.os.SystemClock.uptimeMillis();
        for (android.view.View view : List.of(screen.nextBtn, screen.footerParent)) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        }
        // The taps run; then the store is watched without the main thread (a nameless program keeps it busy for good).
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 40 && server.store.find("Course", where("title", "")).isEmpty(); i++) {
            Thread.sleep(150);
        }
        assertEquals(0, server.store.find("Course", where("title", "")).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /** Home offers "create program" to a user who may create programs (the seeded curator u1); it opens the templates. */
    @Test
    public void homeOffersCreateProgram() throws Exception {
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DrawerActivity.class)).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        List<MenuItem> shown = await(() -> {
            MenuItem item = toolbar.getMenu().findItem(R.id.action_create_program);
            return item != null && item.isVisible() ? List.of(item) : List.of();
        });
        assertFalse(shown.isEmpty());
        home.onOptionsItemSelected(shown.get(0));
        assertEquals(ProgramSelectTemplateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
