/*
 * Derives the session endpoints from the APM base in ApiUrls, so loading this class first loads
 * ApiUrls. The log, attachment and screenshot addresses contain a literal :session_id segment.
 */
package app.sdk.api;

import app.video.ViewInflater;



public final class SessionUrls {
    public static final String sessionsUrl;
    public static final String sessionLogsUrl;
    public static final String sessionAttachmentsUrl;
    public static final String SESSION_SCREENSHOTS;

    static {
        StringBuilder builder = new StringBuilder();
        String apmUrl = ApiUrls.apmUrl;
        // Built through ViewInflater.appendStrings with a fresh, empty builder, while the other
        // three use concat.
        sessionsUrl = ViewInflater.appendStrings(builder, apmUrl, "/sessions/v3");
        sessionLogsUrl = apmUrl.concat("/sessions/:session_id/logs");
        sessionAttachmentsUrl = apmUrl.concat("/sessions/:session_id/attachments");
        SESSION_SCREENSHOTS = apmUrl.concat("/sessions/:session_id/screenshots");
    }
}
