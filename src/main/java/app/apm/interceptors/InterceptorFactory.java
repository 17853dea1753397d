package app.apm.interceptors;

/** Where the session JSON interceptors come from (LazyInterceptorArrayInit builds them). */
public final class InterceptorFactory {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

    private InterceptorFactory() {
    }
}
