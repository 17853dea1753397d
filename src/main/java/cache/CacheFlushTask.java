/*
 * Runnable queued by ExecutorCacheOperations that either clears or flushes the shared cache
 * manager, holding the owner's lock so the work cannot overlap other cache calls synchronized on
 * that same lock.
 */
package cache;

public final class CacheFlushTask implements Runnable {
  public final int action;
  public final ExecutorCacheOperations owner;

  public CacheFlushTask(ExecutorCacheOperations executorCacheOperations, int action) {
    this.action = action;
    this.owner = executorCacheOperations;
  }

  private final void clearCacheLocked() {
    ExecutorCacheOperations owner2 = owner;
    synchronized (owner2.lock) {
      owner2.cacheManager.clear();
    }
  }

  // Action 0 clears the cache, any other action flushes it.
  @Override
  public final void run() {
    switch (action) {
      case 0:
        clearCacheLocked();
        return;
      default:
        ExecutorCacheOperations executorCacheOperations = owner;
        // Same lock as clearCacheLocked and getUserAttributes, so a flush cannot interleave with a
        // clear or a trace read.
        synchronized (executorCacheOperations.lock) {
          executorCacheOperations.cacheManager.flush();
        }
        return;
    }
  }
}
