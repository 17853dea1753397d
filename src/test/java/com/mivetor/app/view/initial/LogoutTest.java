package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.view.dialog.ThemedDialog;
import x7.HomeMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer's log-out, here and everywhere, ends the session and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void logOutHereEndsOnlyThisSession() throws Exception {
        assertEquals("[other-device]", sessionsLeftAfterLogOut(true));
    }

    @Test
    public void logOutEverywhereEndsEverySession() throws Exception {
        assertEquals("[]", sessionsLeftAfterLogOut(false));
    }

    // u1, also signed in on another device, logs in from the launcher and out through the drawer's
    // row: which of the two sessions are still open.
    private static String sessionsLeftAfterLogOut(boolean here) throws Exception {
        Map<String, Object> other = new HashMap<>();
        other.put("userId", "u1");
        other.put("access_token", "other-device");
        Accounts.server.store.put("Session", other);
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        String own = ((Mivetor) RuntimeEnvironment.getApplication()).component.sessionManager().session.getAccessToken();
        Accounts.drawerRow(home, HomeMenuItem.SIGN_OUT);
        ThemedDialog choice = Accounts.dialog();
        // "log out?" comes first only while changes still wait in the task queue (timing): yes.
        if (!home.getString(com.mivetor.app.R.string.log_out_everywhere_text).equals(choice.message)) {
            choice.positiveButton.performClick();
            choice = Accounts.dialog();
        }
        (here ? choice.positiveButton : choice.negativeButton).performClick();

        assertEquals(LoginActivity.class, Accounts.appOpens());
        assertFalse(((Mivetor) RuntimeEnvironment.getApplication()).component.sessionManager().isLoggedIn());
        List<String> left = new ArrayList<>();
        for (String token : List.of(own, "other-device")) {
            if (!Accounts.server.store.find("Session", Collections.singletonMap("access_token", token)).isEmpty()) {
                left.add(token);
            }
        }
        Accounts.server.store.remove("Session", other.get("id"));
        return left.toString();
    }
}
