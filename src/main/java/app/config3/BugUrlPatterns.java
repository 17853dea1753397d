/*
 * Builds, once at class load, an ordered map whose keys are regular expressions for three
 * bug-related API endpoints, each mapped to 0, and lets a request be matched back to one of those
 * keys. findMatchingPattern walks the keys in insertion order and returns the first that matches
 * the request URL, or null if none does.
 */
package app.config3;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import app.sdk.api.ApiUrls;
import app.sdk.api.Request2;

import kotlin.text.Regex;

public final class BugUrlPatterns {
    public static final BugUrlPatterns INSTANCE = new BugUrlPatterns();
    public static final LinkedHashMap patterns;

    static {
        StringBuilder builder = new StringBuilder();
        String apiUrl = ApiUrls.apiUrl;
        String bugsUrl = builder.append(apiUrl).append("/bugs").toString();
        Integer bugsValue = 0;
        Pair bugsPair = new Pair<>(bugsUrl, bugsValue);
        // The token placeholder becomes \w+, so one path segment of letters, digits or underscores
        // matches; e.g. apiUrl + "/bugs/ab12/state_logs" matches this key.
        String stateLogsUrl = (apiUrl + "/bugs/:bug_token/state_logs").replace(":bug_token", "\\w+");
        Integer stateLogsValue = 0;
        Pair stateLogsPair = new Pair<>(stateLogsUrl, stateLogsValue);
        String attachmentsUrl = (apiUrl + "/bugs/:bug_token/attachments").replace(":bug_token", "\\w+");
        Integer attachmentsValue = 0;
        Pair[] pairs = {bugsPair, stateLogsPair, new Pair<>(attachmentsUrl, attachmentsValue)};
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(map, pairs);
        patterns = map;
    }

    private BugUrlPatterns() {
    }

    public static String findMatchingPattern(Request2 request2) {
        Intrinsics.checkNotNullParameter(request2, "request");
        String strC = request2.getUrl();
        for (String str : (Set<String>) patterns.keySet()) {
            Intrinsics.checkNotNullExpressionValue(strC, "requestUrl");
            // Regex.matches needs the whole URL to match, so a query string or extra trailing path
            // segment gives no match.
            if (new Regex(str).matches(strC)) {
                return str;
            }
        }
        return null;
    }
}
