package apm.ui.trace;

import app.control.Platform;

/**
 * Detaches a handler from its frame and battery registries when run on an executor.
 */
public final class MilaTiaStopper implements Runnable {
    public final CustomMilaTiaHandler owner;

    public MilaTiaStopper(CustomMilaTiaHandler customMilaTiaHandler) {
        super();
        this.owner = customMilaTiaHandler;
    }

    // Unregisters the owning handler from its registries
    @Override
    public final void run() {
        CustomMilaTiaHandler handler = this.owner;
        Platform platform = Platform.INSTANCE;
        platform.getClass();
        // Unregisters from the frame registry first, then the battery listener.
        handler.frameRegistry.unregister(handler);
        handler.frameListener.unregisterListener(handler);
    }
}
