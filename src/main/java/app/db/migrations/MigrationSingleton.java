/*
 * Holds one eagerly created instance; the private constructor blocks any other.
 */
package app.db.migrations;

public final class MigrationSingleton {
    private MigrationSingleton() {}

    public static final MigrationSingleton instance;

    static {
        instance = new MigrationSingleton();
    }
}
