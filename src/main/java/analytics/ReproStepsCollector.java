/*
 * Tracks when repro-step products are switched off and adds those counts to the stats snapshot. On
 * each ReproStepsChangedEvent it reads the current feature flag and ReproConfigurations, compares
 * each product with the state remembered from the previous event, and counts a code only on a
 * change from enabled to disabled. snapshot then merges these product counters into either the
 * wrapped collector's snapshot or an empty stats object. A ResetEvent clears the counters and sets
 * every remembered state back to enabled.
 */
package analytics;

import app.events.Subscriber;

import features.FeatureFlags;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.repro.ReproConfigurations;

import kotlin.jvm.internal.Intrinsics;
public final class ReproStepsCollector implements AnalyticsStatsProvider, Subscriber {
    public final AnalyticsStatsProvider analyticsHolder;
    public final ReproConfigurations reproConfigurations;
    /**
     * Keyed by the code strings passed to countIfChanged; the values are AtomicInteger counters.
     */
    public final LinkedHashMap productsErrorCodes;

    // Flags to track last enablement for each product
    public boolean lastFlagEnabled;
    public boolean lastScreenshotEnabled;
    public boolean lastVideoEnabled;
    public boolean lastLogsEnabled;

    public ReproStepsCollector(AnalyticsCollector analyticsCollector, ReproConfigurations reproConfigurations) {
        Intrinsics.checkNotNullParameter(analyticsCollector, "analyticsHolder");
        Intrinsics.checkNotNullParameter(reproConfigurations, "reproConfigurations");
        this.analyticsHolder = analyticsCollector;
        this.reproConfigurations = reproConfigurations;
        this.productsErrorCodes = new LinkedHashMap();
        // Starting every state at true means a product that is already disabled at the first event
        // is counted on that event.
        this.lastFlagEnabled = true;
        this.lastScreenshotEnabled = true;
        this.lastVideoEnabled = true;
        this.lastLogsEnabled = true;
    }

    @Override
    public final AnalyticsStats snapshot() {
        AnalyticsStats analyticsStats;
        // When repro steps are disabled, the base counts from the wrapped provider are left out,
        // but the product codes are still reported.
        if (this.reproConfigurations.isEnabled()) {
            analyticsStats = this.analyticsHolder.snapshot();
        } else {
            analyticsStats = new AnalyticsStats();
        }
        LinkedHashMap productsErrorCodes = this.productsErrorCodes;
        analyticsStats.getClass();
        Intrinsics.checkNotNullParameter(productsErrorCodes, "productsErrorCodes");
        // A code present in both maps ends up with this collector's counter, because putAll
        // replaces existing entries.
        analyticsStats.capturedErrorCodes.putAll(productsErrorCodes);
        return analyticsStats;
    }

    @Override
    public final void onEvent(Object event) {
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        boolean isReproStepsEvent = analyticsEvent instanceof AnalyticsEvent.CounterEvent.ReproStepsChangedEvent;
        if (isReproStepsEvent) {
            // Check the flag first
            boolean flagEnabled = FeatureFlags.isEnabled("REPRO_STEPS");
            // For example, flag states true, false, false, true, false across five events count
            // "587" twice, on the second and the fifth event.
            countIfChanged("587", flagEnabled, this.lastFlagEnabled);
            this.lastFlagEnabled = flagEnabled;

            ReproConfigurations provider = this.reproConfigurations;
            // Screenshot
            boolean screenshotEnabled = provider.isReproScreenshotsEnabled();
            // A getMode() of 1 picks the first code variant and any other mode picks the second,
            // so one product can be counted under two codes.
            countIfChanged(provider.getMode() == 1 ? "5881" : "5882", screenshotEnabled, this.lastScreenshotEnabled);
            this.lastScreenshotEnabled = screenshotEnabled;
            if (screenshotEnabled) {
                // Video changes are only counted while screenshots are enabled
                boolean videoEnabled = provider.isVideoEnabled();
                countIfChanged(provider.getMode() == 1 ? "5861" : "5862", videoEnabled, this.lastVideoEnabled);
            }
            // Updated even when the video check is skipped, so a video disable that happens while
            // screenshots are off is absorbed and never counted later.
            this.lastVideoEnabled = provider.isVideoEnabled();
            // Logs
            boolean logsEnabled = provider.isLogsEnabled();
            countIfChanged(provider.getMode() == 1 ? "5851" : "5852", logsEnabled, this.lastLogsEnabled);
            this.lastLogsEnabled = logsEnabled;
        }
        // Checked separately from the branch above, although no event is of both types.
        boolean isResetEvent = analyticsEvent instanceof AnalyticsEvent.ResetEvent;
        if (isResetEvent) {
            this.productsErrorCodes.clear();

            // Reset all last-enabled states to true
            this.lastFlagEnabled = true;
            this.lastScreenshotEnabled = true;
            this.lastVideoEnabled = true;
            this.lastLogsEnabled = true;
        }
    }

    // Counts the code only when a product went from enabled to disabled
    public final void countIfChanged(String code, boolean enabled, boolean wasEnabled) {
        // A missing counter is created on first use, so the first counted change for a code leaves
        // it at 1.
        if (!enabled && wasEnabled) {
            LinkedHashMap linkedHashMap = this.productsErrorCodes;
            Object counter = linkedHashMap.get(code);
            if (counter == null) {
                counter = new AtomicInteger();
                linkedHashMap.put(code, counter);
            }
            ((AtomicInteger) counter).incrementAndGet();
        }
    }
}
