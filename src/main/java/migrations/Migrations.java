/*
 * Holds the registered migrations.
 */
package migrations;

public abstract class Migrations {
    /**
     * Built once at class load, in this fixed order; the backward and forward SDK migrations both
     * report version 4.
     */
    public static final Migration[] all = {
            new LastContactedAtMigration(),
            new SdkInitMigration(),
            new LastContactedToLastBugAndChatTimeMigration(),
            new SdkBackwardMigration(),
            new SdkForwardMigration(),
            new SdkRegistrationMigration(),
            new SdkCleanupMigration()
    };
}
