package events;

import sessionreplay.BooleanCallback;

/**
 * Told of the yes-or-no results the listener registry forwards.
 */
public interface StateListener extends BooleanCallback {
}
