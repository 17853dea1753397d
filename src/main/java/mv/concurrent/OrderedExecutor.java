/*
 * Keeps, for each string key, a LinkedList of waiting OrderedTask wrappers in pendingTasks; a
 * key's first task goes straight to the delegate and later ones wait in the list. Each
 * OrderedTask, once its task returns or throws, hands the next waiting task to the delegate or
 * removes the key when none wait, so at most one task per key is in the delegate at a time.
 * enqueue and OrderedTask.run touch the map and lists only while locked on the string
 * "OrderedExecutor". Calls without a key pass straight to the delegate with no ordering.
 */
package mv.concurrent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs tasks that share a key one after another, in submission order.
 */
public final class OrderedExecutor implements KeyedExecutorService {
    public final ExecutorService delegate;
    /**
     * Maps each key with work in flight to its waiting tasks; the running task is not in the list,
     * so an empty list means one task runs and none wait.
     */
    public volatile LinkedHashMap pendingTasks;

    /**
     * Carries a keyed task together with its key's shared list, so finishing it can start its
     * successor.
     */
    public final class OrderedTask implements Runnable {
        public final String key;
        public final Queue<Runnable> queue;
        public final Runnable task;

        public OrderedTask(String key, Runnable runnable, Queue<Runnable> queue) {
            this.key = key;
            this.task = runnable;
            this.queue = queue;
        }

        @Override // java.lang.Runnable
        public final void run() {
            Runnable runnable = null;
            try {
                this.task.run();
            } finally {
                OrderedExecutor orderedExecutor = OrderedExecutor.this;
                String key = this.key;
                synchronized ("OrderedExecutor") {
                    Queue<Runnable> queue = this.queue;
                    // With key "k" and tasks A, B, C submitted in turn: A runs while B and C wait;
                    // A finishes and starts B, B starts C, and C finds the list empty and removes
                    // "k".
                    if (queue != null && queue.isEmpty()) {
                        orderedExecutor.pendingTasks.remove(key);
                    } else {
                        Queue<Runnable> queue2 = this.queue;
                        if (queue2 != null) {
                            runnable = queue2.poll();
                        }
                    }
                    if (runnable != null) {
                        // The successor is already an OrderedTask for the same list, so it goes to
                        // the delegate directly instead of through enqueue.
                        orderedExecutor.delegate.execute(runnable);
                    }
                }
            }
        }
    }

    public OrderedExecutor(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
        this.pendingTasks = new LinkedHashMap();
    }

    @Override // mv.concurrent.KeyedExecutorService
    public final <T> FutureTask<T> submitKeyed(String key, Callable<T> callable) {
        // The FutureTask lets the caller read the callable's result or exception even though the
        // task may first wait in a key's list.
        FutureTask<T> futureTask = new FutureTask<>(callable);
        enqueue(key, futureTask);
        return futureTask;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // No key ordering applies here; enqueue also uses this to dispatch a key's first task.
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
        return (T) this.delegate.invokeAny(tasks);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // mv.concurrent.KeyedExecutorService
    public final void executeKeyed(String key, Runnable runnable) {
        enqueue(key, runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (T) this.delegate.invokeAny(tasks, timeout, unit);
    }

    /**
     * Runs the task right away if nothing else is pending for the key, otherwise queues it behind the others.
     */
    public final void enqueue(String key, Runnable runnable) {
        boolean isNewKey;
        OrderedTask orderedTask;
        // Same lock as OrderedTask.run, so a finishing task cannot remove the key between this
        // lookup and the queueing below.
        synchronized ("OrderedExecutor") {
            Queue queue = (Queue) this.pendingTasks.get(key);
            if (queue == null) {
                this.pendingTasks.put(key, new LinkedList());
                queue = (Queue) this.pendingTasks.get(key);
                isNewKey = true;
            } else {
                isNewKey = false;
            }
            orderedTask = new OrderedTask(key, runnable, queue);
            if (!isNewKey) {
                LinkedList linkedList = (LinkedList) queue;
                if (linkedList != null) {
                    if (this.pendingTasks.get(key) == null) {
                        this.pendingTasks.put(key, linkedList);
                        execute(orderedTask);
                    } else {
                        // Added at the tail so same-key tasks run in submission order.
                        linkedList.offerLast(orderedTask);
                    }
                }
            }
        }
        // The first task for a new key is dispatched after the lock is released; later tasks for
        // the key still queue behind it because its list is already in the map.
        if (isNewKey) {
            execute(orderedTask);
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future<?> submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> Future<T> submit(Runnable runnable, T result) {
        return this.delegate.submit(runnable, result);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> Future<T> submit(Callable<T> callable) {
        return this.delegate.submit(callable);
    }
}
