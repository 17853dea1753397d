package app.flow.provider;

/**
 * The flow coordinator's migration step; nothing shows work in it (reading).
 */
public final class MarkAsMigrated {
}
