package config;

/**
 * Gives the number of entries a store may keep, from the store's configured limit.
 */
public interface LimitsProvider {
    int getLimit(int limit);
}
