package com.instabug.chat;

import cache.ExecutorCacheOperations;

import java.util.List;

/**
 * R8-merged runnables of the custom traces cache operations: kind 15 drops the traces of one
 * name, kind 16 drops the traces with the given ids; each runs under the operations' lock.
 */
public final class SelectorRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public SelectorRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        ExecutorCacheOperations operations = (ExecutorCacheOperations) owner;
        synchronized (operations.lock) {
            switch (kind) {
                case 15:
                    operations.cacheManager.removeTraces((String) argument);
                    return;
                case 16:
                    operations.cacheManager.removeTraces((List) argument);
                    return;
                default:
                    return;
            }
        }
    }
}
