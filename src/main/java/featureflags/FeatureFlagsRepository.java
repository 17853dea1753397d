/*
 * Flag operations: a blocking read with a timeout and two queued updates.
 */
package featureflags;

import java.util.List;

public interface FeatureFlagsRepository {
    List fetchFlagsSync(float timeout);
    void updateFlags();
    void fetchFlags();
}
