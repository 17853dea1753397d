// Stand-in for the bug-reporting SDK's chats screen (the SDK is not served by any registry). It
// is opened for the chats list ("chat_process" 160) or for one chat ("chat_process" 161 with
// "chat_number") and shows which of them it was asked for.
package com.instabug.chat.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class ChatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        String chatNumber = getIntent().getStringExtra("chat_number");
        title.setText(getIntent().getIntExtra("chat_process", 160) == 161 && chatNumber != null
                ? "Chat " + chatNumber : "Chats");
        setContentView(title);
    }
}
