package chat;

import app.bugreport.ui.ConsentPresenterView;

/**
 * The screen that starts a chat with the app's team, as its presenter sees it.
 */
public interface ChatView extends ConsentPresenterView {
}
