/*
 * Defines four constants, each pairing a key string with a default value: two booleans and two
 * counts in seconds.
 */
package settings;

import kotlin.Pair;
import java.util.concurrent.TimeUnit;

/**
 * Config keys with their default values.
 */
public abstract class RemoteConfig {

    public static final Pair<String, Boolean> enabledFlag = new Pair<>("enabled", true);
    public static final Pair<String, Boolean> dropStateLogsFlag = new Pair<>("drop_state_logs", true);
    /**
     * TimeUnit turns 24 hours into 86400 seconds.
     */
    public static final Pair<String, Long> gapBetweenModalsSeconds = new Pair<>("gap_between_modals_seconds", TimeUnit.HOURS.toSeconds(24));
    public static final Pair<String, Long> modalDelayAfterDetectionSeconds = new Pair<>("modal_delay_after_detection_seconds", 2L);

}
