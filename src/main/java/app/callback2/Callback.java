/*
 * Listener with a single method, onDone, which takes no arguments and returns nothing.
 */
package app.callback2;

public interface Callback {

    void onDone();
}
