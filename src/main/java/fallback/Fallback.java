package fallback;

/**
 * What the trace handlers are given to fall back on when a screen trace cannot be taken; the
 * handlers only hold it.
 */
public interface Fallback {
}
