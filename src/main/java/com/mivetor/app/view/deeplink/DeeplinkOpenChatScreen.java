/*
 * Turns a VIEW intent for a chat link into DeeplinkData. The last path segment is split on
 * hyphens. The first keyword it contains, tested in the order chapter, share, private,
 * talktoeditor, picks a destination code and decides which hyphen-separated pieces become the
 * target, parameter, reply chat, post and chat ids. A path with no segments or exactly two
 * segments gets destination 11 with only the URL, and a segment matching no keyword gets
 * destination 0. Every returned result has setFromClosed(true); an intent that is not a VIEW, or
 * has no data, yields null.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.gcm.DeeplinkData;

import app.course.ContentUtils;

import java.util.List;

import app.util.StringUtils;

public class DeeplinkOpenChatScreen extends BaseDeeplinkActivity {
    @Override
    public final DeeplinkData parseDeeplink(Intent intent) {
        String intentAction = intent.getAction();
        Uri deeplink = intent.getData();

        if (Intent.ACTION_VIEW.equals(intentAction) && deeplink != null) {
            List<String> path = deeplink.getPathSegments();

            DeeplinkData deeplinkData;
            // Example: "/private-u1-u2" has one segment and is parsed below, while
            // "/chat/private-u1-u2" has exactly two segments and falls to the destination 11
            // branch.
            if (!path.isEmpty() && path.size() != 2) {
                // Only the last segment is read, whatever the path length.
                String deeplinkPath = ContentUtils.listElementFromEnd(path, 1);
                String deeplinkKey = null;
                String deeplinkTo = null;
                String deeplinkParameter = null;
                String deeplinkCommentReplyChatId = null;
                String deeplinkPostId = null;
                String deeplinkChatId = null;
                int deeplinkDestination;

                // Index 0 is the text before the first hyphen. Each branch reads fixed indexes, so
                // a segment needs at least four parts for chapter, six for share, three for
                // private and four for talktoeditor.
                String[] deeplinkParsedData = deeplinkPath.split("-");

                // The branch is chosen by contains, not equals, and the order matters: a segment
                // containing both "chapter" and "share" is parsed as chapter.
                if (deeplinkPath.contains("chapter")) {
                    deeplinkDestination = 6;
                    deeplinkTo = deeplinkParsedData[1];
                    deeplinkParameter = deeplinkParsedData[2];
                    deeplinkCommentReplyChatId = deeplinkParsedData[3];
                    // The key joins target and parameter through StringUtils.buildId.
                    deeplinkKey = StringUtils.buildId(deeplinkTo, deeplinkParameter);
                } else if (deeplinkPath.contains("share")) {
                    deeplinkDestination = 5;
                    deeplinkTo = deeplinkParsedData[1];
                    deeplinkParameter = deeplinkParsedData[2];
                    deeplinkCommentReplyChatId = deeplinkParsedData[3];
                    deeplinkPostId = deeplinkParsedData[4];
                    deeplinkChatId = deeplinkParsedData[5];
                    deeplinkKey = StringUtils.buildId(deeplinkTo, deeplinkParameter);
                } else if (deeplinkPath.contains("private")){
                    deeplinkDestination = 4;
                    String firstValue = deeplinkParsedData[1];

                    // The chat partner is whichever of the two ids is not the current user
                    if (firstValue.equals(linkHandler.preferencesStore.getUserId())) {
                        // Example: "private-u1-u2" opened by user u1 yields chat id u2; opened by
                        // any other user it yields u1.
                        deeplinkChatId = deeplinkParsedData[2];
                    } else {
                        deeplinkChatId = deeplinkParsedData[1];
                    }
                } else if (deeplinkPath.contains("talktoeditor")) {
                    deeplinkDestination = 9;
                    deeplinkTo = deeplinkParsedData[1];
                    deeplinkParameter = deeplinkParsedData[2];
                    deeplinkChatId = deeplinkParsedData[3];
                    deeplinkKey = StringUtils.buildId(deeplinkTo, deeplinkParameter);
                } else {
                    // An unmatched segment keeps every id null but still carries the path and the
                    // URL.
                    deeplinkDestination = 0;
                }

                deeplinkData = new DeeplinkData(deeplinkDestination, null, null,
                        deeplinkPath, deeplinkKey, deeplinkTo, deeplinkParameter,
                        deeplinkCommentReplyChatId, deeplinkPostId, deeplinkChatId, null,
                        null, deeplink.toString());
            } else {
                deeplinkData = new DeeplinkData(
                        11,
                        null, null, null, null, null,
                        null, null, null, null, null, null, deeplink.toString());
            }

            deeplinkData.setFromClosed(true);

            return deeplinkData;
        }

        return null;
    }
}
