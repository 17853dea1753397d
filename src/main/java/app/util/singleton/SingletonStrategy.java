package app.util.singleton;

/**
 * How a shared configuration object is provided; NoOpStrategy is the one that adds nothing.
 */
public interface SingletonStrategy {
}
