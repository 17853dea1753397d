/*
 * Creates a worker over the shared EventQueue singleton, wrapped in a QueueAdapter and given flag
 * 0, so the base worker receives false.
 */
package app.queue;

import adapter.QueueAdapter;

import base.BaseModule;

public class QueueModule extends BaseModule {

    @Override
    public final QueueWorker createWorker() {
        EventQueue eventQueue = EventQueue.getInstance2();

        QueueAdapter queueAdapter = new QueueAdapter(eventQueue);

        return new QueueWorker(this, queueAdapter, 0);
    }
}
