/*
 * Handles links to the global activity screen. Any VIEW intent with data becomes DeeplinkData with
 * destination 14 and only the URL; the path is not read. The main-screen route opens UserActivity
 * through a new TaskStackBuilder stack and then closes this screen with the slide-out finish.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.activity.UserActivity;
import com.mivetor.app.view.gcm.DeeplinkData;

import androidx.core.app.TaskStackBuilder;

public class DeeplinkOpenGlobalActivityScreen extends BaseDeeplinkActivity {
    @Override
    public final DeeplinkData parseDeeplink(Intent intent) {
        String intentAction = intent.getAction();
        Uri deeplink = intent.getData();

        if (Intent.ACTION_VIEW.equals(intentAction) && deeplink != null) {
            DeeplinkData deeplinkData = new DeeplinkData(
                    14,
                    null, null, null, null, null,
                    null, null, null, null, null, null, deeplink.toString());

            deeplinkData.setFromClosed(true);

            return deeplinkData;
        }

        return null;
    }

    @Override
    public final void openMainScreen(DeeplinkData deeplinkData) {
        Intent installIntent = new Intent(getApplicationContext(), UserActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a UserActivity already at the top of the stack instead
        // of stacking a second copy.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The stack holds just this one intent, and startActivities launches it.
        stackBuilder.addNextIntent(installIntent);
        stackBuilder.startActivities();

        finishWithSlideOut();
    }
}
