package screenoff;

import kotlin.Lazy;

/** Pairs the screen state handler with the listener it registers. */
public final class ScreenOffHandler {
    public final Lazy stateHandler;
    public final Lazy screenOffListener;

    public ScreenOffHandler(Lazy stateHandler, Lazy screenOffListener) {
        this.stateHandler = stateHandler;
        this.screenOffListener = screenOffListener;
    }
}
