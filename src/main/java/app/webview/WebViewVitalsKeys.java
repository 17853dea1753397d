/*
 * The three vitals keys VitalsJsonSerializer keeps; all others are dropped.
 */
package app.webview;

public abstract class WebViewVitalsKeys {
    public static final String[] KEYS = new String[]{"lcp_mus", "cls", "fid_mus"};
}
