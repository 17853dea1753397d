/*
 * A completion hook whose one method signals that awaited work has finished.
 */
package sessionreplay;

public interface Callback {
    void notifyDone();
}
