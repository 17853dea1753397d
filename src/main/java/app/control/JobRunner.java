package app.control;

import mv.concurrent.BackgroundExecutor;

/**
 * A background job (syncing, token upload) that its owner starts; the work runs on the
 * single-thread executor named by the id, so jobs under one id never overlap.
 */
public abstract class JobRunner {

    public abstract void start();

    public void runAsync(String id, Runnable job) {
        BackgroundExecutor.getSingleThreadExecutor(id).execute(job);
    }
}
