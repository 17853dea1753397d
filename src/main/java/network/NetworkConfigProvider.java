package network;

import java.util.Set;

/**
 * The network logging settings the remote configuration's "network_config" sets: W3C trace id
 * headers and the SDK's automasking of header and query values.
 */
public interface NetworkConfigProvider {
    void setW3cExternalTraceIdEnabled(double percentage);

    void setW3cGeneratedHeader(boolean enabled);

    void setW3cCaughtHeader(boolean enabled);

    void setSdkAutomaskingEnabled(double percentage);

    void setHeaderAdditions(Set headers);

    void setQueryAdditions(Set queryKeys);

    void clearSdkAutomasking();

    void reset();
}
