/*
 * Drives the notification settings screen the way a user reaches it: log in, open settings from
 * the drawer, then tap the notifications row. One test lays out the whole list and reads the
 * section headers in order. The other flips push switches, waits until the app's local Realm copy
 * of user u1 lists exactly the expected disabled types, and reopens the screen to check each
 * switch's state. The helpers locate a setting's row in the adapter, force a layout so that row's
 * view holder exists, and press its switch.
 */
package com.mivetor.app.view.profile.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.settings2.PushSetting;
import x7.HomeMenuItem;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home -> settings -> notifications lists the settings. Switches turned off stay off when the screen
 * opens again, and one turned on again is on.
 * The section headers show their names.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    /**
     * Runs after each test so the next test starts from Learner's reset state.
     */
    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void theSectionHeadersShowTheirNames() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        Accounts.drawerRow(home, HomeMenuItem.SETTINGS);
        Activity settings = Accounts.next(home);
        settings.findViewById(R.id.settingsNotifications).performClick();
        NotificationSettingsActivity screen = (NotificationSettingsActivity) Accounts.next(settings);
        // Polls for up to 100 rounds of 50 ms, about 5 seconds, running queued main-thread work
        // each round until the adapter has items. If the list is still empty, the loop simply
        // ends, and the header check fails.
        for (int i = 0; i < 100 && screen.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A 20000-pixel exact height lets the RecyclerView create a child for every row, so no
        // header stays unbound off screen.
        screen.recyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 20000);
        java.util.List<String> headers = new java.util.ArrayList<>();
        // Goes through the children from top to bottom and skips rows without a header view, so
        // only section titles are collected, in screen order.
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            android.widget.TextView header = screen.recyclerView.getChildAt(i).findViewById(R.id.header);
            if (header != null) {
                headers.add(header.getText().toString());
            }
        }
        assertEquals(java.util.List.of("Newsletter", "Push notifications", "Email notifications", "Daily program messages"), headers);
    }

    @Test
    public void switchesTurnedOffStayOffWhenTheScreenOpensAgain() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        Accounts.drawerRow(home, HomeMenuItem.SETTINGS);
        Activity settings = Accounts.next(home);
        NotificationSettingsActivity screen = notifications(settings);
        flip(screen, PushSetting.PUSH_PRIVATE_MSGS);
        flip(screen, PushSetting.PUSH_MENTIONS);
        // Waits for the local copy before checking the server, because the server list is asserted
        // in a fixed order: the order the two switches were flipped.
        Learner.waitFor(() -> appHolds("PUSH_PRIVATE_MSGS", "PUSH_MENTIONS"));
        assertEquals(java.util.List.of("PUSH_PRIVATE_MSGS", "PUSH_MENTIONS"), Accounts.server.store.get("User", "u1").get("disabledNotifications"));
        // Finishes the screen so the next click on the settings row builds a fresh one that reads
        // the stored state.
        screen.finish();
        screen = notifications(settings);
        assertFalse(toggle(screen, PushSetting.PUSH_PRIVATE_MSGS).isChecked());
        assertFalse(toggle(screen, PushSetting.PUSH_MENTIONS).isChecked());

        flip(screen, PushSetting.PUSH_PRIVATE_MSGS); // on again
        // After turning private messages back on, only mentions should remain disabled.
        Learner.waitFor(() -> appHolds("PUSH_MENTIONS"));
        screen.finish();
        screen = notifications(settings);
        assertTrue(toggle(screen, PushSetting.PUSH_PRIVATE_MSGS).isChecked());
        assertFalse(toggle(screen, PushSetting.PUSH_MENTIONS).isChecked());
    }

    /**
     * The same settings activity is reused for each reopen. The wait ensures the adapter has items
     * before any row is looked up.
     */
    private static NotificationSettingsActivity notifications(Activity settings) throws Exception {
        settings.findViewById(R.id.settingsNotifications).performClick();
        NotificationSettingsActivity screen = (NotificationSettingsActivity) Accounts.next(settings);
        Learner.waitFor(() -> screen.adapter.getItemCount() > 0);
        return screen;
    }

    /** The switch of a push setting, as the screen shows it. */
    private static CompoundButton toggle(NotificationSettingsActivity screen, PushSetting setting) throws Exception {
        // Scans the adapter's items for the card whose model is this setting. If no card matches,
        // the scan runs past the end, and get throws IndexOutOfBoundsException.
        int row = 0;
        while (!(screen.adapter.items.get(row) instanceof CardItem) || ((CardItem) screen.adapter.items.get(row)).model != setting) {
            row++;
        }
        // The same tall layout as the header test, so findViewHolderForAdapterPosition returns a
        // holder for the row found above rather than null.
        screen.recyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 20000);
        return ((PushNotificationViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(row))
                .itemView.findViewById(R.id.notification_switch);
    }

    private static void flip(NotificationSettingsActivity screen, PushSetting setting) throws Exception {
        CompoundButton toggle = toggle(screen, setting);
        // Marks the switch as pressed around the click, as a real touch would, then idles so the
        // click's handlers run before the caller checks anything.
        toggle.setPressed(true); // as a finger on the switch
        toggle.performClick();
        toggle.setPressed(false);
        Learner.idle();
    }

    /** The notifications the app's stored user has turned off. */
    private static boolean appHolds(String... names) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // Refresh brings this Realm instance up to date with writes made on other threads before
        // the query runs.
        realm.refresh();
        java.util.Set<String> off = new java.util.HashSet<>();
        for (com.mivetor.app.models.realm.UserDisabledNotification disabled
                : realm.where(com.mivetor.app.models.realm.User.class).equalTo("userId", "u1").findFirst().getDisabledNotifications()) {
            off.add(disabled.realmGet$type());
        }
        // Closes the instance opened above, so every call releases its own Realm reference.
        realm.close();
        return off.equals(java.util.Set.of(names));
    }
}
