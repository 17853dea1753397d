package app.commands;

/**
 * A command the SDK core sends to its lifecycle listeners.
 */
public abstract class CoreCommand {
    /** The SDK stops. */
    public static final class Stop extends CoreCommand {
    }
}
