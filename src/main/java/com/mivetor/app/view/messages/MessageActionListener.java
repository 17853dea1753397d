/*
 * Callbacks that message list rows send back to the screen hosting them.
 */
package com.mivetor.app.view.messages;

public interface MessageActionListener {

    void onLoadMore(String type);

    void onRefresh();

    void onMessageAction(String id, String from, String type);

    void onPeerTapped(String type);

}
