package concurrent;

import java.util.concurrent.Future;

/**
 * A screenshot being taken: result gives the bitmap once it is ready.
 */
public final class PendingScreenshot {
    public final Future result;

    public PendingScreenshot(Future result) {
        this.result = result;
    }
}
