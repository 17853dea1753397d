package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProgramSearchTemplateActivityTest extends CuratorSession {

    /** A tapped template card makes a program from it, with its sessions, and opens it in the program editor. */
    @Test
    public void tappedTemplateBecomesAProgram() throws Exception {
        selectProgram("c1-p1");
        ProgramSearchTemplateActivity screen = Robolectric.buildActivity(ProgramSearchTemplateActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ProgramSearchTemplateActivity.class)).setup().get();
        await(() -> screen.adapter.getValue().items);
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 800, 1200);
        TextView title = screen.binding.recyclerView.findViewById(R.id.title);
        assertEquals("Warehouse safety", title.getText().toString());
        ((android.view.View) title.getParent().getParent().getParent()).performClick();

        // The stand-in stores the copy first, then its sessions and last its test group: read once the group is there.
        Map<String, Object> course = await(() -> server.store.find("Course", where("title", "Warehouse safety")).stream()
                .filter(c -> c.get("template") == null && c.get("testCompanyId") != null).collect(java.util.stream.Collectors.toList())).get(0);
        assertEquals(1, server.store.find("Chapter", where("courseId", course.get("id"))).size());
        // The app read the answer: the new program, under its test group's key, is the user's current one.
        String key = course.get("testCompanyId") + "-" + course.get("id");
        assertEquals(key, await(() -> {
            User user = Realm.getDefaultInstance().where(User.class).findFirst();
            return user.getSubscriptionIds().contains(key) ? List.of(user.getProfile().getCurrentSubscriptionId()) : List.<String>of();
        }).get(0));
        // Then the new program opens in the program editor.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(EditProgramActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getStringExtra("companyIdcourseId"));
    }
}
