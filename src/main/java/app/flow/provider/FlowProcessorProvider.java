/*
 * Builds a new AsyncDispatcher on every call, pairing the state-handler and session-handler
 * suppliers with the shared flow executor.
 */
package app.flow.provider;

import app.runtime.ValueSupplier;
import app.session2.AsyncDispatcher;

public final class FlowProcessorProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        return new AsyncDispatcher(new FlowEventProvider(), new FlowRunnerProvider(), FlowFactory.getFlowExecutor());
    }
}
