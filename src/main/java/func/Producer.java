package func;

/**
 * Makes a value when asked.
 */
public interface Producer {
    Object produce();
}
