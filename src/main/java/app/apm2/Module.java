package app.apm2;

/**
 * A part the APM core is assembled from (a config, a sender).
 */
public interface Module {
}
