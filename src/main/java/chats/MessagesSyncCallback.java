package chats;

import app.cache.Cache;
import app.cache.CacheManager;
import app.chat.CacheKeyUrl;
import app.core.SdkState;
import app.messages.ChatItem;
import app.messages.NotificationContent;
import app.notifications.AppComponent;
import app.notifications.NotificationPresenter;
import app.notifications.ReplyRefreshTask;

import com.instabug.library.networkv2.RequestResponse;

import model.Chat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.SyncCallback;

/**
 * What the messages sync does with the server's chats: they go to the chats' disk cache, the team's
 * messages sent since the last sync count as unread, and the newest of them is offered in the reply
 * notification (its reply opens that chat, or the chats list when several chats got one).
 */
public final class MessagesSyncCallback implements SyncCallback {
    /** The time of the newest message synced so far (s, kept as the chats' "ibc_last_chat_time"); 0 before the first sync. */
    public static long lastSyncDate() {
        sessionstate.ChatPreferences chatPreferences = sessionstate.ChatPreferences.getInstance();
        return chatPreferences != null && chatPreferences.preferences != null
                ? chatPreferences.preferences.getLong("ibc_last_chat_time", 0L) : 0L;
    }

    /** The in-app reply notification, one for the app. */
    public static final NotificationPresenter notification = new NotificationPresenter();

    /** Syncs the chats with the server. */
    public static void sync() {
        ChatSyncManager.getInstance().syncMessages(lastSyncDate(), SdkState.getInstance().unreadCount, new JSONArray(),
                new MessagesSyncCallback());
    }

    @Override
    public void onSucceeded(RequestResponse response) {
        try {
            JSONArray chats = new JSONObject(String.valueOf(response.getResponseBody())).getJSONArray("chats");
            CacheManager manager = CacheManager.getInstance();
            Cache disk = manager.getCache(CacheKeyUrl.DISK_CACHE);
            if (disk == null) {
                disk = new Cache(CacheKeyUrl.DISK_CACHE);
                manager.addCache(disk);
            }
            AppComponent callback = new AppComponent() {
                @Override
                public void onDismiss() {
                    SdkState.getInstance().unreadCount = 0;
                }
            };
            NotificationContent content = null;
            long lastSyncDate = lastSyncDate();
            long newest = lastSyncDate;
            java.util.Set<String> chatsWithNew = new java.util.HashSet<>();
            for (int i = 0; i < chats.length(); i++) {
                JSONObject json = chats.getJSONObject(i);
                Chat chat = new Chat();
                chat.id = json.getString("id");
                JSONArray messages = json.getJSONArray("messages");
                for (int j = 0; j < messages.length(); j++) {
                    JSONObject m = messages.getJSONObject(j);
                    Chat.Message message = new Chat.Message();
                    message.senderName = m.optString("sender_name", null);
                    message.body = m.optString("body");
                    message.inbound = m.optBoolean("inbound");
                    message.messagedAt = m.optLong("messaged_at");
                    chat.messages.add(message);
                    newest = Math.max(newest, message.messagedAt);
                    if (message.inbound && message.messagedAt > lastSyncDate) {
                        content = new NotificationContent();
                        content.senderName = message.senderName;
                        content.message = message.body;
                        ChatItem item = new ChatItem();
                        item.number = chat.id;
                        callback.adapter.items.add(item);
                        chatsWithNew.add(chat.id);
                    }
                }
                disk.put(chat.id, chat);
            }
            app.survey.storage.SurveyDbUtils.setLastChatTime(newest);
            if (content == null) {
                return;
            }
            SdkState.getInstance().unreadCount += callback.adapter.items.size();
            callback.adapter.type = chatsWithNew.size() > 1 ? 1 : 0;
            notification.pendingNotification = content;
            notification.callback = callback;
            new ReplyRefreshTask(notification, 0).run();
        } catch (JSONException e) {
            onFailed(e);
        }
    }

    @Override
    public void onFailed(Throwable error) {
        app.support.InstabugLogger.logErrorWithThrowable("IBG-BR", "Chats sync failed", error);
    }
}
