package chatlist;

/**
 * A row of the chat list. The layout id is the adapter's view type: 0 own message, 1 date
 * header, 2 empty state, 3 another user's message.
 */
public interface ChatListItem {
    int getLayoutResId();
}
