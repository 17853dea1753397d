/*
 * Contract for a feature-flag store that can read a bounded list, delete all flags, or trim them
 * to a count.
 */
package app.featureflags;

import java.util.ArrayList;

public interface FeatureFlagsStore {
    void clearFeatureFlags();

    ArrayList getFeatureFlags(float factor);

    int trimFeatureFlags(int keepCount);
}
