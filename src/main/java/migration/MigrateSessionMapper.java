package migration;

/**
 * The migrated session data a migration step hands to callbacks.ResultListener.onResult; nothing
 * in the tree reads a member of it.
 */
public final class MigrateSessionMapper {
}
