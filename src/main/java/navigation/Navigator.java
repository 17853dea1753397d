package navigation;

/**
 * Records the screens the user moves between in an APM session.
 */
public interface Navigator {
}
