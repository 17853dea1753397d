/*
 * Turns the mode stored under key 6 of a modes map into the repro config's available and enabled
 * flags; a missing key changes nothing.
 */
package core.crashreporting;

import java.util.Map;

import app.reporting.ReproConfigProvider;
import app.reporting.ReproRuntimeListener;


public final class ReproModesHandler implements ReproRuntimeListener {
    public void applyModes(Map modesMap) {
        Integer mode = (Integer)modesMap.get(6);
        if (mode != null) {
            int intValue = mode;
            ReproStepsSettingsImpl config = ReproConfigs.getConfig();
            // Mode 1 sets available only, 2 or more also enables, and 0 or less clears both.
            config.setReproStepsAvailable(intValue > 0);
            config.setReproStepsEnabled(intValue > 1);
        }
    }
}
