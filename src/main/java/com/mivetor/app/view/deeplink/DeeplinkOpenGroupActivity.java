/*
 * Parses a group activity link. The second-to-last and last path segments are taken as course id
 * and activity id and joined by StringUtils.buildId into the key. The result is DeeplinkData with
 * destination 12 and the full URL; the method returns null unless the intent is a VIEW with data.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.gcm.DeeplinkData;

import app.course.ContentUtils;

import java.util.List;

import app.util.StringUtils;

public class DeeplinkOpenGroupActivity extends BaseDeeplinkActivity {
    @Override
    public final DeeplinkData parseDeeplink(Intent intent) {
        String intentAction = intent.getAction();
        Uri deeplink = intent.getData();

        if (Intent.ACTION_VIEW.equals(intentAction) && deeplink != null) {
            List<String> path = deeplink.getPathSegments();

            // Positions are counted from the end of the path, so leading segments before the two
            // ids do not change the result.
            String deeplinkCourseId = ContentUtils.listElementFromEnd(path, 2);
            String deeplinkActivityId = ContentUtils.listElementFromEnd(path, 1);

            String deeplinkType = StringUtils.buildId(deeplinkCourseId, deeplinkActivityId);

            // The key goes in the fifth argument, and course and activity ids in the sixth and
            // seventh.
            DeeplinkData deeplinkData = new DeeplinkData(12,
                    null, null, null, deeplinkType, deeplinkCourseId,
                    deeplinkActivityId, null, null, null, null,
                    null, deeplink.toString());
            deeplinkData.setFromClosed(true);

            return deeplinkData;
        }

        return null;
    }
}
