/*
 * View side of the chat list: visibility check, list replacement and redraw.
 */
package chat.ui;

import app.base.ViewContract;

import model.Chat;

import java.util.ArrayList;

public interface ChatsView extends ViewContract {
    boolean isChatsVisible();

    void refreshChats();

    void setChats(ArrayList<Chat> arrayList);
}
