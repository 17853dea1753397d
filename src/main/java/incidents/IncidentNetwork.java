package incidents;

/**
 * The crash module's network side for incidents, as the crash service locator hands it out.
 */
public interface IncidentNetwork {
}
