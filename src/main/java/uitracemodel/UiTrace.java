package uitracemodel;

import hangs.UiHangsHandler;

/** The hangs watch of a running UI trace, which can be ended and reported on its own. */
public interface UiTrace extends UiHangsHandler {
    /** Stops watching: the counters end now. */
    void end();

    /** Writes the counters into the trace's model. */
    void report();
}
