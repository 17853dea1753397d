/*
 * Implements CacheOperations by wrapping each write as a Runnable handed to the registry's shared
 * ThreadPoolExecutor, while getUserAttributes runs on the caller's thread. The CacheManager comes
 * from the registry's weak-reference map, so instances built while an earlier manager is still
 * reachable share it. A private lock object guards the cacheManager calls made here and in
 * CacheFlushTask and TraceTask, so queued work and synchronous reads do not overlap.
 */
package cache;

import com.instabug.chat.SelectorRunnable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import registry.CacheRegistry;
import storage.CacheManager;
import storage.DefaultCacheManager;

public final class ExecutorCacheOperations implements CacheOperations {
  public final CacheManager cacheManager;
  public final ThreadPoolExecutor executor;
  public final Object lock;

  public ExecutorCacheOperations() {
    CacheRegistry registerCache = CacheRegistry.INSTANCE;

    CacheManager defaultCacheManager;
    // Locking the registry stops two constructors from both finding the entry empty and each
    // creating a separate manager.
    synchronized (registerCache) {
      LinkedHashMap linkedHashMap = CacheRegistry.references;
      WeakReference weakReference = (WeakReference) linkedHashMap.get("CacheManager");

      CacheManager instance = null;
      // A cleared weak reference yields null even when the key exists, and that case falls through
      // to creating and registering a new manager.
      Object any = weakReference != null ? weakReference.get() : null;

      // A value of any other type is treated like a missing one and replaced.
      CacheManager cacheManager2 = any instanceof CacheManager ? (CacheManager) any : instance;
      if (cacheManager2 == null) {
        cacheManager2 = new DefaultCacheManager();
        linkedHashMap.put("CacheManager", new WeakReference(cacheManager2));
      }
      defaultCacheManager = cacheManager2;
    }
    ThreadPoolExecutor threadPoolExecutor = registerCache.getExecutor();

    this.cacheManager = defaultCacheManager;
    this.executor = threadPoolExecutor;
    this.lock = new Object();
  }

  @Override
  public List getUserAttributes() {
    List p0;
    synchronized (this.lock) {
      // The value is the manager's traces, read under the same lock the queued tasks use.
      p0 = cacheManager.getTraces();
    }
    return p0;
  }

  @Override
  public void setUserUuid(String p0) {
    SelectorRunnable runnable = new SelectorRunnable(this, 15, p0);
    executor.execute(runnable);
  }

  @Override
  public void clearCache() {
    CacheFlushTask runnable = new CacheFlushTask(this, 0);
    executor.execute(runnable);
  }

  @Override
  public void flushCache() {
    CacheFlushTask runnable = new CacheFlushTask(this, 1);
    executor.execute(runnable);
  }

  @Override
  public void addTrace(long p0, long p1, String p2) {
    // The stack is captured here on the calling thread because TraceTask runs on an executor
    // thread whose stack would not show the caller, and TraceTask inspects these frames.
    StackTraceElement[] p3 = Thread.currentThread().getStackTrace();
    TraceTask runnable = new TraceTask(this, p3, p0, p1, p2);
    executor.execute(runnable);
  }

  @Override
  public void saveUserAttributes(ArrayList p0) {
    SelectorRunnable runnable = new SelectorRunnable(this, 16, p0);
    executor.execute(runnable);
  }
}
