/*
 * Exposes five stored bug-reporting settings through one shared instance, each backed by a
 * preference that is built from a key. The static initializer fills the property array, then the
 * instance, then the five preference delegates, and last reads the delay and gap values through
 * delegates 3 and 2 with their matching property entries.
 */
package settings;

import app.bugreporting.BugReportingKeys;
import app.bugreporting.BugReportingPreference;
import app.bugreporting.BugReportingPrefs;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
public final class ReportingSettings implements ReportingConfig {

    /**
     * Entries are in the same order as the delegate fields: index 2 is the gap between modals and
     * index 3 is the delay after detection, and the reads below rely on these positions.
     */
    public final static KProperty[] properties;

    public final static ReportingSettings instance;

    public final static BugReportingPreference proactiveReportingBEAvailabilityDelegate;
    public final static BugReportingPreference shouldDropLogsDelegate;
    public final static BugReportingPreference modalsGapBEValueDelegate;
    public final static BugReportingPreference detectionGapBEValueDelegate;
    public final static BugReportingPreference lastModalTimeDelegate;

    static {
        // Each getter descriptor ends in its JVM return type, Z for boolean and J for long.
        properties = new KProperty[]{
                new PropertyReference1Impl(ReportingSettings.class, "proactiveReportingBEAvailability", "getProactiveReportingBEAvailability()Z", 0),
                new PropertyReference1Impl(ReportingSettings.class, "shouldDropLogs", "getShouldDropLogs()Z", 0),
                new PropertyReference1Impl(ReportingSettings.class, "modalsGapBEValue", "getModalsGapBEValue()J", 0),
                new PropertyReference1Impl(ReportingSettings.class, "detectionGapBEValue", "getDetectionGapBEValue()J", 0),
                new PropertyReference1Impl(ReportingSettings.class, "lastModalTime", "getLastModalTime()J", 0)
        };
        instance = new ReportingSettings();

        // The reads at the end of this block need both the delegates and the property array, so
        // they come after both are set.
        proactiveReportingBEAvailabilityDelegate = BugReportingPrefs.createPreference(BugReportingKeys.proactiveReportingEnabled);
        shouldDropLogsDelegate = BugReportingPrefs.createPreference(BugReportingKeys.dropStateLogs);
        modalsGapBEValueDelegate = BugReportingPrefs.createPreference(BugReportingKeys.gapBetweenModalsSeconds);
        detectionGapBEValueDelegate = BugReportingPrefs.createPreference(BugReportingKeys.modalDelayAfterDetectionSeconds);
        lastModalTimeDelegate = BugReportingPrefs.createPreference(BugReportingKeys.lastModalTimeMillis);

        // Reads the delay and gap values once at class initialization
        ((Number) detectionGapBEValueDelegate.getValue(properties[3])).longValue();
        ((Number) modalsGapBEValueDelegate.getValue(properties[2])).longValue();
    }

    /**
     * Private, so the static instance is the only one.
     */
    private ReportingSettings() {
    }
}
