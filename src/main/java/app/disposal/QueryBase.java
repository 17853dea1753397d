package app.disposal;

/**
 * Base class for disposal queries.
 */
public abstract class QueryBase {

    /**
     * Carries no state.
     */
    public static final class Builder {
    }
}
