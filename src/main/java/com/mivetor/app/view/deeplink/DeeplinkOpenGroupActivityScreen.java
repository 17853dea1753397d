/*
 * Parses group activity screen links exactly as DeeplinkOpenGroupActivity does. The second-to-last
 * and last path segments become course id and activity id, and StringUtils.buildId joins them into
 * the key. The returned DeeplinkData carries destination 15 and the full URL, or null is returned
 * for a non-VIEW intent or missing data.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.gcm.DeeplinkData;

import app.course.ContentUtils;

import java.util.List;

import app.util.StringUtils;

public class DeeplinkOpenGroupActivityScreen extends BaseDeeplinkActivity {
    @Override
    public final DeeplinkData parseDeeplink(Intent intent) {
        String intentAction = intent.getAction();
        Uri deeplink = intent.getData();

        if (Intent.ACTION_VIEW.equals(intentAction) && deeplink != null) {
            List<String> path = deeplink.getPathSegments();

            String deeplinkCourseId = ContentUtils.listElementFromEnd(path, 2);
            String deeplinkActivityId = ContentUtils.listElementFromEnd(path, 1);

            String deeplinkType = StringUtils.buildId(deeplinkCourseId, deeplinkActivityId);

            // Only the destination code differs from DeeplinkOpenGroupActivity; the key and the
            // two ids sit in the same fifth, sixth and seventh arguments.
            DeeplinkData deeplinkData = new DeeplinkData(15,
                    null, null, null, deeplinkType, deeplinkCourseId,
                    deeplinkActivityId, null, null, null, null,
                    null, deeplink.toString());
            deeplinkData.setFromClosed(true);

            return deeplinkData;
        }

        return null;
    }
}
