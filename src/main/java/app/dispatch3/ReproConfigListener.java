package app.dispatch3;

import kotlin.Lazy;

/** The crash plugin's repro settings: its modes handler and its steps settings. */
public final class ReproConfigListener {
    public final Lazy modesHandler;
    public final Lazy stepsSettings;

    public ReproConfigListener(Lazy modesHandler, Lazy stepsSettings) {
        this.modesHandler = modesHandler;
        this.stepsSettings = stepsSettings;
    }
}
