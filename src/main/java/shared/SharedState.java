package shared;

/**
 * State the screenshot helpers share; they keep one slot for it.
 */
public final class SharedState {
}
