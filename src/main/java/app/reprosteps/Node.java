/*
 * Contract for a tracked screen element: identity, text, visibility and activation timing.
 */
package app.reprosteps;

public interface Node {
    void deactivate();

    String getDescription();

    long getActiveTime();

    String getName();

    int getId();

    void activate();

    boolean isActive();

    boolean isVisible();
}
