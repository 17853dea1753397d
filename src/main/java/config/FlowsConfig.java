package config;

/**
 * The app flows settings a session's flow trimmer reads.
 */
public interface FlowsConfig {
}
