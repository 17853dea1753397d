// Stand-in for the bug-reporting SDK's chats screen (the SDK is not served by any registry). Opened for
// the chats list ("chat_process" 160) it hosts the SDK's chats list (chat.ui.ChatsFragment, the chats
// the messages sync cached); for one chat (161 with "chat_number"), or a chat tapped in that list, it
// shows the chat's synced messages (now read), and its send button posts the typed reply to the chat's messages.
package com.instabug.chat.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.cache.Cache;
import app.cache.CacheManager;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;

import chat.ui.ChatsFragment;

import com.instabug.library.networkv2.NetworkManager;

import model.Chat;

public class ChatActivity extends FragmentActivity implements ChatsFragment.OnChatSelectedListener {
    public LinearLayout messages;
    public EditText reply;
    public Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatNumber = getIntent().getStringExtra("chat_number");
        if (getIntent().getIntExtra("chat_process", 160) == 161 && chatNumber != null) {
            onChatSelected(chatNumber);
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(com.instabug.bug.R.id.instabug_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.instabug.bug.R.id.instabug_fragment_container, new ChatsFragment()).commitNow();
        }
    }

    /** Shows the chat (its messages count as read): its messages, a reply field and the send button. */
    @Override
    public void onChatSelected(final String chatId) {
        app.core.SdkState.getInstance().unreadCount = 0;
        setTitle("Chat " + chatId);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        screen.addView(messages);
        Cache cache = CacheManager.getInstance().getCache("chats_disk_cache");
        Chat chat = cache != null ? (Chat) cache.get(chatId) : null;
        if (chat != null) {
            for (Chat.Message message : chat.messages) {
                addMessage(message.inbound ? message.senderName : "You", message.body);
            }
        }
        reply = new EditText(this);
        screen.addView(reply);
        send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> send(chatId, reply.getText().toString()));
        screen.addView(send);
        setContentView(screen);
    }

    private void addMessage(String sender, String body) {
        TextView text = new TextView(this);
        text.setText(sender + ": " + body);
        messages.addView(text);
    }

    private void send(String chatId, final String body) {
        if (body.trim().isEmpty()) {
            return;
        }
        Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.url = "/chats/" + chatId + "/messages";
        builder.requestMethod = "POST";
        builder.addParameter(new KeyValuePair<>("body", body));
        NetworkManager.newInstance().doRequest("CHATS", 1, builder.build(), new Request2.RequestCallback<Object, Throwable>() {
            @Override
            public void onSucceeded(Object response) {
                runOnUiThread(() -> {
                    addMessage("You", body);
                    reply.setText("");
                });
            }

            @Override
            public void onFailed(Throwable error) {
                runOnUiThread(() -> reply.setError(error.getMessage()));
            }
        });
    }
}
