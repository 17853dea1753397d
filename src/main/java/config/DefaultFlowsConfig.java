package config;

/**
 * The app flows settings a session's flow trimmer reads: the most flows one session keeps.
 */
public final class DefaultFlowsConfig implements FlowsConfig {
    public final int maxFlowsPerSession;

    public DefaultFlowsConfig(int maxFlowsPerSession) {
        this.maxFlowsPerSession = maxFlowsPerSession;
    }

    public int getMaxFlowsPerSession() {
        return maxFlowsPerSession;
    }
}
