/*
 * Future completed from outside by set or cancel rather than by running work. A one-slot queue
 * holds the winning Outcome: the first successful offer decides the result, and later set or
 * cancel calls return false. set then runs the internal FutureTask, which resolves the queued
 * outcome, so get and get with a timeout block on that task until an outcome arrives.
 */
package mv.concurrent;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


public final class SettableFuture<V> implements Future<V> {
    public final FutureTask<V> future;
    /**
     * Capacity 1: set("a") returns true, a later set("b") returns false, and get() returns "a".
     */
    public final LinkedBlockingQueue<Outcome> queue = new LinkedBlockingQueue<>(1);

    public final boolean set(V value) {
        boolean offered = this.queue.offer(new Outcome.ValueOutcome(value));
        if (offered) {
            this.future.run();
        }
        return offered;
    }

    public SettableFuture() {
        // The task resolves the first outcome put into the queue.
        this.future = new FutureTask<>(() -> {
            // Peeks rather than takes, so the outcome stays queued for isDone and isCancelled to
            // read.
            Object head = this.queue.peek();
            // Reached only if the task runs with an empty queue; set always offers before running
            // it.
            if (head == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return (V) ((Outcome) head).resolve();
        });
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancel wins only if no value was offered first; the FutureTask is then cancelled, so get
        // throws CancellationException.
        boolean offered = this.queue.offer(Outcome.CancelledOutcome.CANCELLED);
        if (offered) {
            this.future.cancel(mayInterruptIfRunning);
        }
        return offered;
    }

    @Override // java.util.concurrent.Future
    public final V get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return Objects.equals(this.queue.peek(), Outcome.CancelledOutcome.CANCELLED);
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        // Done as soon as any outcome is queued, whether a value or a cancellation.
        return !this.queue.isEmpty();
    }

    @Override // java.util.concurrent.Future
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public abstract static class Outcome {
        public Outcome(int i) {
            this();
        }

        public abstract Object resolve();

        public static final class ValueOutcome extends Outcome {
            public final Object value;

            /**
             * A null value is allowed: the outcome object itself is non-null, so get simply
             * returns null.
             */
            public ValueOutcome(Object value) {
                super(0);
                this.value = value;
            }

            @Override // mv.concurrent.SettableFuture.Outcome
            public final Object resolve() {
                return this.value;
            }
        }

        public static final class FailedOutcome extends Outcome {
            public final Throwable exception;

            public FailedOutcome(Throwable exception) {
                super(0);
                this.exception = exception;
            }

            /**
             * When this runs inside the FutureTask, the thrown exception makes get throw an
             * ExecutionException wrapping it.
             */
            @Override // mv.concurrent.SettableFuture.Outcome
            public final Object resolve() {
                // sneakyThrow always throws, so the outer throw only satisfies the compiler.
                throw FailedOutcome.<RuntimeException>sneakyThrow(this.exception);
            }

            // Rethrows a checked throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        }

        public static final class CancelledOutcome extends Outcome {
            public static final CancelledOutcome CANCELLED = new CancelledOutcome();

            private CancelledOutcome() {
                super(0);
            }

            @Override // mv.concurrent.SettableFuture.Outcome
            public final Object resolve() {
                throw new CancellationException();
            }
        }

        private Outcome() {
        }
    }
}
