package control;

/**
 * Gives the id of this app launch.
 */
public interface SessionIdSource {
    String getId();
}
