/*
 * Thread paired with a NamedThreadFactory that takes its name only when it starts running, using
 * the factory's shared counter, and swallows any Throwable raised by interrupt or by its task.
 */
package mv.concurrent;

/**
 * Thread that names itself from its factory's prefix and counter when it starts.
 */
public final class CountedThread extends Thread {
    public final NamedThreadFactory factory;

    public CountedThread(Runnable runnable, NamedThreadFactory namedThreadFactory) {
        super(runnable);
        this.factory = namedThreadFactory;
    }

    @Override // java.lang.Thread
    public final void interrupt() {
        try {
            super.interrupt();
        } catch (Throwable ignored) {
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            NamedThreadFactory namedThreadFactory = this.factory;
            // The name uses the count before it is bumped, so with prefix "io" the first thread
            // started is "IBG-io-0" and the next "IBG-io-1"; numbering follows start order, not
            // creation order.
            setName("IBG-" + namedThreadFactory.prefix + "-" + namedThreadFactory.threadCount);
            namedThreadFactory.threadCount++;
            super.run();
        } catch (Throwable ignored) {
        }
    }
}
