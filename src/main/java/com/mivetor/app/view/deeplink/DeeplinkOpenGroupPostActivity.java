/*
 * Parses a group post link from its last five path segments, read in the order course id, activity
 * id, a path segment, chapter id and post id. Course and activity ids also form the key through
 * StringUtils.buildId. The DeeplinkData carries destination 13 and the full URL; a non-VIEW intent
 * or missing data returns null.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.gcm.DeeplinkData;

import app.course.ContentUtils;

import java.util.List;

import app.util.StringUtils;

public class DeeplinkOpenGroupPostActivity extends BaseDeeplinkActivity {
    @Override
    public final DeeplinkData parseDeeplink(Intent intent) {
        String intentAction = intent.getAction();
        Uri deeplink = intent.getData();

        if (Intent.ACTION_VIEW.equals(intentAction) && deeplink != null) {
            List<String> path = deeplink.getPathSegments();

            // Example: "/g/c1/a2/posts/ch3/p4" yields course c1, activity a2, path "posts",
            // chapter ch3 and post p4.
            String deeplinkCourseId = ContentUtils.listElementFromEnd(path, 5);
            String deeplinkActivityId = ContentUtils.listElementFromEnd(path, 4);

            String deeplinkType = StringUtils.buildId(deeplinkCourseId, deeplinkActivityId);

            String deeplinkPath = ContentUtils.listElementFromEnd(path, 3);
            String deeplinkChapterId = ContentUtils.listElementFromEnd(path, 2);
            String deeplinkPostId = ContentUtils.listElementFromEnd(path, 1);

            // The path, chapter and post ids land in the eighth to tenth arguments, the slots
            // DeeplinkOpenChatScreen fills with reply chat, post and chat ids.
            DeeplinkData deeplinkData = new DeeplinkData(13,
                    null, null, null, deeplinkType, deeplinkCourseId,
                    deeplinkActivityId, deeplinkPath, deeplinkChapterId, deeplinkPostId, null,
                    null, deeplink.toString());
            deeplinkData.setFromClosed(true);

            return deeplinkData;
        }

        return null;
    }
}
