/*
 * Checked exception signalling a migration failure, optionally carrying a message.
 */
package app.db.migrations;

public final class MigrationException extends Exception {
    public MigrationException() {
        super();
    }

    public MigrationException(String message) {
        super(message);
    }
}
