package app.support;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on the first getValue(). Mode 0 builds it once under the lock
 * (this value when the lock is null); mode 1 takes no lock, for values read from one thread.
 */
public final class LazyValue implements Lazy {
    private static final Object UNSET = new Object();
    private final Object lock;
    private final int mode;
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0 initializer, Object lock, int mode) {
        this.initializer = initializer;
        this.lock = lock == null ? this : lock;
        this.mode = mode;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        if (mode == 1) {
            return build();
        }
        synchronized (lock) {
            return value != UNSET ? value : build();
        }
    }

    private Object build() {
        Object built = initializer.invoke();
        value = built;
        initializer = null;
        return built;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
