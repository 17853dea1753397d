package listeners;

import app.apm.webview.GalraRioListener;

/**
 * Registration of web view trace listeners; implementations may apply changes later.
 */
public interface ListenerRegistry {
    void removeListener(GalraRioListener galraRioListener);

    void clearListeners();

    void addListener(GalraRioListener galraRioListener);
}
