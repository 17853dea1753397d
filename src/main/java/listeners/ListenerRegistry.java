/*
 * Contract for adding, removing and clearing web view trace listeners.
 */
package listeners;

import app.apm.webview.WebViewTraceListener;

public interface ListenerRegistry {
    void removeListener(WebViewTraceListener webViewTraceListener);

    void clearListeners();

    void addListener(WebViewTraceListener webViewTraceListener);
}
