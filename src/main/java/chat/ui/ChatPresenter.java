/*
 * Presenter with start and pause hooks, called from ChatsFragment's onResume and onPause.
 */
package chat.ui;

import app.base.Presenter;

public interface ChatPresenter extends Presenter {
    void pause();

    void start();
}
