/*
 * Base factory producing CountedThread instances that read this factory's prefix and threadCount
 * to name themselves on start.
 */
package mv.concurrent;

import java.util.concurrent.ThreadFactory;

public abstract class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    /**
     * Bumped by each CountedThread when it starts, not here.
     */
    public int threadCount;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        return new CountedThread(runnable, this);
    }
}
