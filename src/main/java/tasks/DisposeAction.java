/*
 * Action that gathers the disposables of a fixed set of providers and disposes them together as
 * one composite. The constructor stores the cache entries provider first, then any extra
 * providers; run copies them into the builder's HashSet, which drops duplicate providers, and
 * concatenates each provider's getDisposables result into one list.
 */
package tasks;

import app.disposal.DataDisposal;
import disposal.Disposable;
import disposal.DisposableProvider;
import app.cache2.CacheEntriesProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class DisposeAction implements Action2 {
  public final Collection disposables;

  public DisposeAction(CacheEntriesProvider cacheEntriesProvider, DisposableProvider... providers) {
    // With no extra providers a singleton collection is enough; otherwise the cache provider comes
    // first, followed by the varargs in order.
    if (providers.length == 0) {
      this.disposables = Collections.singleton(cacheEntriesProvider);
    } else {
      LinkedList linkedList = new LinkedList();
      this.disposables = linkedList;
      linkedList.add(cacheEntriesProvider);
      linkedList.addAll(Arrays.asList(providers));
    }
  }

  @Override
  public final void run() {
    DataDisposal.Builder builder = new DataDisposal.Builder();

    Iterator iterator = this.disposables.iterator();
    while (true) {
      boolean hasNext = iterator.hasNext();
      HashSet hashSet = builder.providers;
      if (hasNext) {
        DisposableProvider provider = (DisposableProvider) iterator.next();
        hashSet.add(provider);
      } else {
        LinkedList linkedList = new LinkedList();
        // HashSet iteration order is unspecified, so disposables in the composite need not follow
        // constructor order.
        Iterator iterator2 = hashSet.iterator();
        while (true) {
          boolean hasNext2 = iterator2.hasNext();
          if (hasNext2) {
            DisposableProvider provider2 = (DisposableProvider) iterator2.next();
            linkedList.addAll(provider2.getDisposables());
          } else {
            // Example: providers giving [a1] and [b1, b2] produce one composite of three
            // disposables, released by a single dispose call.
            new Disposable.Composite(linkedList).dispose();
            return;
          }
        }
      }
    }
  }
}
