package app.apm.interceptors;

/** Where the session JSON interceptors come from (LazyInterceptorArrayInit builds them). */
public final class InterceptorFactory {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

    private InterceptorFactory() {
    }

    /** The UI sender and the compose spans store the APM core was given; null while none is. */
    public static volatile app.apm.senders.UiSender uiSender;
    public static volatile app.spans.ComposeSpansStore composeSpansStore;

    public static app.apm.senders.UiSender getUiSender() {
        return uiSender;
    }

    public static app.spans.ComposeSpansStore getProcessorChain() {
        return composeSpansStore;
    }
}
