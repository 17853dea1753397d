/*
 * Starts a logged-in app through the shared reporting base, creates the messaging service and
 * calls onNewToken on it directly. It then checks that ProcessInfo holds the token and polls the
 * backend store until exactly one SdkPushToken record carries that token.
 */
package com.mivetor.app.view.gcm;

import static org.junit.Assert.assertEquals;

import app.bugreport.SdkReportingRun;
import app.settings5.ProcessInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new push token the device gets reaches the reporting SDK and its backend. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenToSdkTest extends SdkReportingRun {
    @Test
    public void newTokenIsKeptAndSent() throws Exception {
        startLoggedIn();
        Robolectric.buildService(MivetorFirebaseMessagingService.class).create().get().onNewToken("fcm-token-7");
        assertEquals("fcm-token-7", ProcessInfo.getPushNotificationToken());
        List<Map<String, Object>> sent = await(() -> server.store.find("SdkPushToken", Collections.singletonMap("push_token", "fcm-token-7")));
        assertEquals(1, sent.size());
    }
}
