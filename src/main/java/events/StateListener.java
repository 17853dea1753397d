package events;

import norlavo.BooleanCallback;

/**
 * Told of the yes-or-no results the listener registry forwards.
 */
public interface StateListener extends BooleanCallback {
}
