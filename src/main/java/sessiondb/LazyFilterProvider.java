package sessiondb;

import o00.n_2;

import core.LogContext;

public final class LazyFilterProvider extends n_2 implements n00.a_2 {

    public static final LazyFilterProvider INSTANCE = new LazyFilterProvider();

    /**
     * Takes no arguments; invoke supplies the value for the lazy delegate in SessionSerialFilter.
     */
    public LazyFilterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LogContext.create();
    }
}
