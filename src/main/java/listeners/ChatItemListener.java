package listeners;

import chatlist.ChatMessage2;

/**
 * What a chat row reports to its screen: a tap on the sender, a tap on the quoted share card and a
 * long press on the message.
 */
public interface ChatItemListener {
    void onSenderClicked(ChatMessage2 message);

    void onShareClicked(ChatMessage2 message);

    void onMessageLongClicked(ChatMessage2 message);
}
