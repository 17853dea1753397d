package incidents;

/**
 * The incidents' network side the crash service locator builds.
 */
public final class IncidentNetworkImpl implements IncidentNetwork {
}
