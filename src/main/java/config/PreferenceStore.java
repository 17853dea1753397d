package config;

/**
 * The APM preferences as the session controller sees them: the store that keeps the dropped
 * session count. config.ApmConfigProvider is the one store.
 */
public interface PreferenceStore {
}
