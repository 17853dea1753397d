/*
 * Constant key/default pairs for bug-reporting preferences, built once in the static initializer
 * in the form BugReportingPrefs.createPreference expects. The class cannot be instantiated
 * elsewhere, and its single instance is exposed as instance.
 */
package app.bugreporting;

import kotlin.Pair;

import java.util.concurrent.TimeUnit;

public final class BugReportingKeys {
  public static final Pair bugsRsaAvailability;
  public static final Pair bugsLastFetchedLocale;
  public static final Pair proactiveReportingEnabled;
  public static final Pair dropStateLogs;
  public static final Pair gapBetweenModalsSeconds;
  public static final Pair modalDelayAfterDetectionSeconds;
  public static final Pair lastModalTimeMillis;
  static {
    BugReportingKeys r = new BugReportingKeys();

    // The static final instance is assigned here even though it is declared further down; the
    // static block is its only assignment.
    instance = r;
    bugsRsaAvailability = new Pair<>("bugs_rsa_availability", true);
    bugsLastFetchedLocale = new Pair<>("bugs_last_fetched_locale", "");
    proactiveReportingEnabled = new Pair<>("proactive_reporting_enabled", true);
    dropStateLogs = new Pair<>("drop_state_logs", true);
    // TimeUnit converts 24 hours to 86400 seconds, so the default is stored as the Long 86400.
    gapBetweenModalsSeconds = new Pair<>("gap_between_modals_seconds", TimeUnit.HOURS.toSeconds(24L));
    modalDelayAfterDetectionSeconds = new Pair<>("modal_delay_after_detection_seconds", 2L);
    // Defaults keep their boxed type (Boolean, String, Long), which fixes the value type each
    // preference is created with.
    lastModalTimeMillis = new Pair<>("last_modal_time_millis", 0L);
  }
  private BugReportingKeys() {}

  public static final BugReportingKeys instance;
}
