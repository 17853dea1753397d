package app.session3;

import app.control.ContextProvider;

import n00.a_2;

import o00.n_2;

/**
 * Lazy source for the application context. It may return null when no context is current.
 */
public final class DefaultProvider extends n_2 implements a_2 {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ContextProvider.current();
    }
}
