/*
 * An empty marker interface with no members.
 */
package app.termination;

public interface TerminationsMarker {
}
