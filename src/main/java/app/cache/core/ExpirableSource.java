package app.cache.core;

/**
 * A cache source whose entries expire by a policy (the cleanup asks the SDK config for the
 * period).
 */
public abstract class ExpirableSource {
    public abstract int getExpiryPolicy();
}
