package app.flow.mapper;

/**
 * Writes a session's flow counts into its JSON.
 */
public final class FlowStatsSerializer {
}
