/*
 * Holds a zero pool-size constant; its static block builds one private instance.
 */
package app.tasks;

public final class Constants {
    public static final int POOL_SIZE;

    static {
        POOL_SIZE = 0;
        new Constants();
    }

    private Constants() {}
}
