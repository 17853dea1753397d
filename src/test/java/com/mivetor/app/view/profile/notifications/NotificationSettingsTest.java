package com.mivetor.app.view.profile.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CompoundButton;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.profile.notifications.viewholders.PushNotificationViewHolder;

import app.listitems.CardItem;
import app.listitems.SpacerItem;
import app.settings2.PushSetting;
import x7.HomeMenuItem;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 23: home -> settings -> notifications lists the settings, and a switch turned off reaches the backend.
 * Issue 32: the section headers show their names.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @Test
    public void theSectionHeadersShowTheirNames() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        Accounts.drawerRow(home, HomeMenuItem.SETTINGS);
        Activity settings = Accounts.next(home);
        settings.findViewById(R.id.settingsNotifications).performClick();
        NotificationSettingsActivity screen = (NotificationSettingsActivity) Accounts.next(settings);
        for (int i = 0; i < 100 && screen.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        screen.recyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 20000);
        java.util.List<String> headers = new java.util.ArrayList<>();
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            android.widget.TextView header = screen.recyclerView.getChildAt(i).findViewById(R.id.header);
            if (header != null) {
                headers.add(header.getText().toString());
            }
        }
        assertEquals(java.util.List.of("Newsletter", "Push notifications", "Email notifications", "Daily program messages"), headers);
    }

    @Test
    public void aSwitchTurnedOffReachesTheBackend() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        Accounts.drawerRow(home, HomeMenuItem.SETTINGS);
        Activity settings = Accounts.next(home);
        settings.findViewById(R.id.settingsNotifications).performClick();
        NotificationSettingsActivity screen = (NotificationSettingsActivity) Accounts.next(settings);
        for (int i = 0; i < 100 && screen.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(screen.adapter.items.get(0) instanceof SpacerItem);
        int row = 0;
        while (!(screen.adapter.items.get(row) instanceof CardItem)) {
            row++;
        }
        assertEquals(PushSetting.PUSH_PRIVATE_MSGS, ((CardItem) screen.adapter.items.get(row)).model);
        int card = row;
        Learner.waitFor(() -> screen.recyclerView.findViewHolderForAdapterPosition(card) != null);
        CompoundButton toggle = ((PushNotificationViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(row))
                .itemView.findViewById(R.id.notification_switch);
        toggle.setChecked(true);
        toggle.setPressed(true); // as a finger on the switch
        toggle.performClick();
        Learner.waitFor(() -> !Accounts.server.store.find("REST /api/v1/user/disabled_notifications", Collections.emptyMap()).isEmpty());
        assertEquals(Collections.singletonMap("PUSH_PRIVATE_MSGS", true), Accounts.server.store
                .find("REST /api/v1/user/disabled_notifications", Collections.emptyMap()).get(0).get("global"));
    }
}
