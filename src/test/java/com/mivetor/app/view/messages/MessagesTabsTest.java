/*
 * Walks from the home drawer to the messages screen against a backend started once for the class
 * and stopped after it. The test logs in, taps the messages row, and takes the next started
 * activity as the messages screen. It waits until the tab count matches the Tab enum. Every tab
 * must then carry a custom view holding the menu text view.
 */
package com.mivetor.app.view.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;

import x7.HomeMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's messages row opens the messages screen with a tab per conversation kind. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabsTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @Test
    public void messagesOpenWithTheirTabs() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        Accounts.drawerRow(home, HomeMenuItem.MESSAGES);
        MessagesActivity messages = (MessagesActivity) Accounts.next(home);
        // The tabs may be added only after the screen opens, so the count is waited for before it
        // is asserted.
        Learner.waitFor(() -> messages.tabLayout.getTabCount() == MessagesPagerAdapter.Tab.values().length);
        assertEquals(MessagesPagerAdapter.Tab.values().length, messages.tabLayout.getTabCount());
        for (int i = 0; i < messages.tabLayout.getTabCount(); i++) {
            // getCustomView would be null for a tab built without a custom layout, which would
            // fail here as an exception rather than an assertion.
            assertNotNull(messages.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.menuText));
        }
    }
}
