package app.function;

/**
 * Makes a new object each time create is called.
 */
public interface Factory {
    Object create();
}
