package chatlist;

/**
 * The only row of a chat without messages.
 */
public final class EmptyChatListItem implements ChatListItem {

    @Override
    public int getLayoutResId() {
        return 2;
    }
}
