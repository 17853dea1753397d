/*
 * Runs dispatched bindings off the caller's thread: dispatch wraps each one in a DispatchTask
 * together with this dispatcher and hands it to the executor, returning without waiting. The two
 * suppliers given at construction stay reachable as public fields.
 */
package app.session2;

import app.flow.provider.FlowEventProvider;
import app.flow.provider.FlowRunnerProvider;
import app.runtime.ValueSupplier;

import app.wrapper.PublishOrganizationCompanyBinding;

import dispatch.Dispatcher;


import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AsyncDispatcher implements Dispatcher {
    public final ValueSupplier ioDispatcher;
    public final ValueSupplier mainDispatcher;
    public final Executor executor;

    public AsyncDispatcher(FlowEventProvider ioDispatcher, FlowRunnerProvider mainDispatcher, ExecutorService executorService) {
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.executor = executorService;
    }

    @Override
    public final void dispatch(PublishOrganizationCompanyBinding publishOrganizationCompanyBinding) {
        DispatchTask task = new DispatchTask(publishOrganizationCompanyBinding, 14, this);
        // execute only queues the task, so a failure inside it surfaces on the executor rather
        // than to the dispatch caller.
        executor.execute(task);
    }
}
