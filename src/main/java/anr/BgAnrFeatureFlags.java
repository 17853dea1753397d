/*
 * Holds the preference key for background ANR availability, paired with the value true.
 */
package anr;

import kotlin.Pair;

public abstract class BgAnrFeatureFlags {
    public static final Pair availabilityFlag;

    static {
        Boolean bl = Boolean.TRUE;
        availabilityFlag = new Pair<>("bg_anr_availability", bl);
    }
}
