/*
 * Runnable that detaches a CustomUiTraceHandler, first from the handler's frame registry and then
 * from its battery receiver; the handler's window focus callback queues it.
 */
package apm.ui.trace;

import app.control.Platform;

public final class UiTraceStopper implements Runnable {
    public final CustomUiTraceHandler owner;

    public UiTraceStopper(CustomUiTraceHandler customUiTraceHandler) {
        super();
        this.owner = customUiTraceHandler;
    }

    // Unregisters the owning handler from its registries
    @Override
    public final void run() {
        CustomUiTraceHandler handler = this.owner;
        Platform platform = Platform.INSTANCE;
        platform.getClass();
        handler.frameRegistry.unregister(handler);
        handler.frameListener.unregisterListener(handler);
    }
}
