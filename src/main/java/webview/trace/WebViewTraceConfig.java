package webview.trace;

/**
 * Settings for web view trace collection: the on/off switch, storage and request limits, callback
 * threshold and partial view sampling.
 */
public interface WebViewTraceConfig {

    /**
     * returns true if the webview trace feature is enabled
     * @return true if the webview trace feature is enabled
     */
    boolean isFeatureEnabled();

    /**
     * sets the webview trace feature to be enabled or disabled
     * @param isEnabled true if the webview trace feature is enabled
     */
    void setFeatureEnabled(boolean isEnabled);

    /*
     * returns the store limit of the webview traces
     * @return the store limit of the webview traces
     */
    int getStoreLimit();

    /**
     * sets the store limit of the webview traces
     * @param storeLimit the store limit of the webview traces
     */
    void setStoreLimit(int storeLimit);

    /**
     * returns the Max callback threshold of the webview trace
     * @return the Max callback threshold of the webview trace
     */
    int getMaxCallbackThresholdMs();

    /**
     * sets the Max callback threshold of the webview trace
     * @param maxCallbackThresholdMs the Max callback threshold in milliseconds
     */
    void setMaxCallbackThresholdMs(int maxCallbackThresholdMs);

    /**
     * returns the request limit of the webview traces
     * @return the request limit of the webview traces
     */
    int getRequestLimit();

    /**
     * sets the request limit of the webview traces
     * @param requestLimit the request limit of the webview traces
     */
    void setRequestLimit(int requestLimit);

    /**
     * sets the partial view percentage of the webview trace
     * @param percentage the partial view percentage
     */
    void setPartialViewPercentage(float percentage);

    /**
     * sets if the partial view of webview trace is enabled or disabled
     * @param isEnabled true if the partial view is enabled
     */
    void setPartialViewEnabled(boolean isEnabled);

    /**
     * returns true if the partial view of webview trace is enabled
     * @return if the partial view of webview trace is enabled
     */
    boolean isPartialViewEnabled();

    /**
     * resets all the web view trace configurations
     */
    void resetAll();
}
