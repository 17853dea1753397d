package com.mivetor.app.view.ellazo.curators.program;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.ellazo.curators.CuratorSession;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProgramSearchTemplateActivityTest extends CuratorSession {

    /** A tapped template card makes a program from it, with its sessions. */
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

        Map<String, Object> course = await(() -> server.store.find("Course", where("title", "Warehouse safety")).stream()
                .filter(c -> c.get("template") == null).collect(java.util.stream.Collectors.toList())).get(0);
        assertEquals(1, server.store.find("Chapter", where("courseId", course.get("id"))).size());
        Thread.sleep(4000); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (UserSubscriptionData d : Realm.getDefaultInstance().where(UserSubscriptionData.class).findAll()) System.out.println("DBG sub " + d.getSubscriptionId());
        android.app.Dialog dd = org.robolectric.shadows.ShadowDialog.getLatestDialog(); if (dd != null) dump(dd.getWindow().getDecorView());
        // The app read the answer: the new program is stored locally under its test group's key.
        String key = course.get("testCompanyId") + "-" + course.get("id");
        assertEquals(1, await(() -> Realm.getDefaultInstance().where(UserSubscriptionData.class)
                .equalTo("subscriptionId", key).findAll()).size());
    }

    static void dump(android.view.View v) {
        if (v instanceof TextView) System.out.println("DBG text=" + ((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
    }
}
