package app.session2;

import app.flow.handler.FlowHandler;
import app.wrapper.PublishOrganizationCompanyBinding;

/**
 * Runnable of the app-flows dispatcher, chosen by kind. Kind 14 (AsyncDispatcher.dispatch) runs
 * one event on the flow executor: it resolves the dispatcher's event handler, which the provider
 * builds and caches on first use (null while the flow store or the APM config is missing).
 * FlowHandler declares no operation in this tree, so resolving it is the whole step; nothing more
 * is done with the event.
 */
public final class DispatchTask implements Runnable {
    public final PublishOrganizationCompanyBinding event;
    public final int kind;
    public final AsyncDispatcher dispatcher;

    public DispatchTask(PublishOrganizationCompanyBinding event, int kind, AsyncDispatcher dispatcher) {
        this.event = event;
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                FlowHandler handler = (FlowHandler) this.dispatcher.ioDispatcher.invoke();
                return;
            }
            default:
                throw new IllegalStateException("No dispatch task of kind " + this.kind);
        }
    }
}
