package app.notifications;

import java.util.ArrayList;
import java.util.List;

/**
 * The callback the reply notification is shown with: what it shows (adapter: the kind, 1 for the
 * chats list, and the messages) and what runs when the user dismisses it, given by the caller
 * that shows it.
 */
public abstract class AppComponent {
    public final Adapter adapter = new Adapter();

    public abstract void onDismiss();

    public static final class Adapter {
        public int type;
        public final List items = new ArrayList();
    }
}
