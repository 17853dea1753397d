package tracers;

/**
 * Makes tracers.
 */
public interface TracerFactory {
}
