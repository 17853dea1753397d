package app.deeplink;

import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.gcm.DeeplinkData;

/** Decides what an opened deeplink does: open it, ask for a login first, or say it is unavailable. */
public final class DeeplinkPresenter {
    public final DeeplinkView deeplinkView;
    public final Session session;

    /** What to do with a link, in the order the dispatcher switches on. */
    public enum LinkAction {
        OPEN,
        LOGIN,
        UNAVAILABLE
    }

    public interface DeeplinkView {
        void openDeeplink(DeeplinkData deeplinkData);

        void requestLogin(DeeplinkData deeplinkData, String currentEmail, String linkEmail);

        void showUnavailable(DeeplinkData deeplinkData);
    }

    /** The signed-in user's session as the deeplink flow reads it. */
    public static final class Session {
        public final PreferencesStore preferencesStore;

        public Session(PreferencesStore preferencesStore) {
            this.preferencesStore = preferencesStore;
        }

        public String getCurrentEmail() {
            return preferencesStore.getUserEmail();
        }
    }

    public DeeplinkPresenter(DeeplinkView deeplinkView, Session session) {
        this.deeplinkView = deeplinkView;
        this.session = session;
    }
}
