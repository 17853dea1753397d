/*
 * Sends a chat sync request to the server. syncMessages builds a POST to /chats/sync carrying the
 * last message time, an unread count and, optionally, the ids of read messages. It hands the
 * request to one shared NetworkManager and wraps the caller's SyncCallback in CacheKeyUrl. The
 * manager is a lazily created singleton, so every caller goes through the same NetworkManager.
 */
package chats;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import com.instabug.library.networkv2.NetworkManager;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.support.InstabugLogger;

import org.json.JSONArray;

import sync.SyncCallback;

public final class ChatSyncManager {
    public static ChatSyncManager instance;
    public final NetworkManager networkManager;

    private ChatSyncManager() {
        networkManager = new NetworkManager();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ChatSyncManager getInstance() {
        synchronized (ChatSyncManager.class.getName()) {
            if (instance == null)
                instance = new ChatSyncManager();
            return instance;
        }
    }

    public final void syncMessages(long lastSyncDate, int unreadMessagesCount, JSONArray messageIdsJsonArray, final SyncCallback callback) {

        InstabugLogger.logVerbose("IBG-BR", "Syncing messages with server");

        Request2.RequestBuilder requestBuilder = new Request2.RequestBuilder();
        requestBuilder.url = "/chats/sync";
        requestBuilder.requestMethod = "POST";

        // lastSyncDate is in seconds and is multiplied by 1000 to get milliseconds. Zero means
        // there was no previous sync, so the timestamp parameter is left out. Otherwise the time
        // is formatted in UTC with milliseconds and a trailing Z.
        if (lastSyncDate != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastSyncDate * 1000L);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String formattedCreatedAt = dateFormat.format(calendar.getTime());
            requestBuilder.addParameter(new KeyValuePair<>("last_message_messaged_at", formattedCreatedAt));
        }
        requestBuilder.addParameter(new KeyValuePair<>("messages_count", unreadMessagesCount));
        // messageIdsJsonArray must be non-null. Read ids are sent only when the array has at least
        // one element.
        if (messageIdsJsonArray.length() != 0)
            requestBuilder.addParameter(new KeyValuePair<>("read_messages", messageIdsJsonArray));

        Request2 request = requestBuilder.build();

        CacheKeyUrl requestCallback = new CacheKeyUrl(callback);

        // The outcome reaches the caller's callback only through the CacheKeyUrl wrapper.
        networkManager.doRequest("CHATS", 1, request, requestCallback);
    }

}
