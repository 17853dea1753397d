/*
 * Pools reusable objects on top of androidx SimplePool. acquire takes a pooled instance, and when
 * the pool is empty and returns null it asks the factory for a new one. release runs the reset
 * callback and then hands the object back. Objects implementing Poolable have their StateVerifier
 * released flag cleared on acquire and set on release, so throwIfReleased can catch use after
 * release. create wires a pool of a given maximum size to a factory whose reset does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class FactoryPools {
    public static final class SynchronizedPool<T> implements Pool<T> {
        public final PoolFactory<T> factory;
        public final Pool<T> pool;
        public final ResetCallback<T> resetCallback;

        public SynchronizedPool(SimplePool<T> pool, PoolFactory<T> factory, ResetCallback<T> resetCallback) {
            this.pool = pool;
            this.factory = factory;
            this.resetCallback = resetCallback;
        }

        @Override
        public final T acquire() {
            T t = this.pool.acquire();
            if (t == null) {
                t = this.factory.create();
                if (Log.isLoggable(FactoryPools.TAG, 2)) {
                    t.getClass().toString();
                }
            }
            if (t instanceof Poolable) {
                ((Poolable) t).getStateVerifier().isReleased = false;
            }
            return t;
        }

        @Override
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getStateVerifier().isReleased = true;
            }
            this.resetCallback.reset(t);
            // SimplePool.release returns false and keeps nothing when the pool already holds its
            // maximum count, and throws IllegalStateException if this same instance is already
            // pooled.
            return this.pool.release(t);
        }
    }

    public interface Poolable {
        StateVerifier.DefaultStateVerifier getStateVerifier();
    }

    public interface PoolFactory<T> {
        T create();
    }

    public interface ResetCallback<T> {
        void reset(T t);
    }

    public static final ResetCallback<Object> NOOP_CALLBACK = new ResetCallback<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };
    private static final String TAG = "FactoryPools";

    /**
     * The no-op callback ignores its argument, so the unchecked cast through a wildcard lets one
     * shared instance serve every T.
     */
    @SuppressWarnings("unchecked")
    public static <T> SynchronizedPool<T> create(int i, PoolFactory<T> poolFactory) {
        return new SynchronizedPool<>(new SimplePool<>(i), poolFactory, (ResetCallback<T>) (ResetCallback<?>) NOOP_CALLBACK);
    }

    private FactoryPools() {
    }
}
