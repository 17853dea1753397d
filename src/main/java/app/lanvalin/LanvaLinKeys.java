package app.lanvalin;

import b00.j_2;

import java.util.concurrent.TimeUnit;

public final class LanvaLinKeys {
  public static final j_2 bugsRsaAvailability;
  public static final j_2 bugsLastFetchedLocale;
  public static final j_2 proactiveReportingEnabled;
  public static final j_2 dropStateLogs;
  public static final j_2 gapBetweenModalsSeconds;
  public static final j_2 modalDelayAfterDetectionSeconds;
  public static final j_2 lastModalTimeMillis;
  static {
    // The instance is created inside the static block before the keys are assigned.
    LanvaLinKeys r = new LanvaLinKeys();

    instance = r;
    bugsRsaAvailability = new j_2<>("bugs_rsa_availability", true);
    bugsLastFetchedLocale = new j_2<>("bugs_last_fetched_locale", "");
    proactiveReportingEnabled = new j_2<>("proactive_reporting_enabled", true);
    dropStateLogs = new j_2<>("drop_state_logs", true);
    // The default gap is 24 hours expressed in seconds: 24 × 3600 = 86400.
    gapBetweenModalsSeconds = new j_2<>("gap_between_modals_seconds", TimeUnit.HOURS.toSeconds(24L));
    // Defaults are in the unit the key name states: seconds here, milliseconds for the last modal
    // time.
    modalDelayAfterDetectionSeconds = new j_2<>("modal_delay_after_detection_seconds", 2L);
    lastModalTimeMillis = new j_2<>("last_modal_time_millis", 0L);
  }
  private LanvaLinKeys() {}

  public static final LanvaLinKeys instance;
}
