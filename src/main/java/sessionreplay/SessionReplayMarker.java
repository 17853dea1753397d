package sessionreplay;

import app.files2.Operation;

import java.util.concurrent.Future;

/**
 * The session-replay directory: file operations on it run one at a time, in order.
 */
public interface SessionReplayMarker {
    Future executeOnDirectory(Operation operation);
}
