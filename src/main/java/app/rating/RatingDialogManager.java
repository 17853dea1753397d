/*
 * Decides whether custom store rate mode applies and stamps rating dialog JSON with a csr value,
 * falling back to the input on any error. Configuration comes from the session and rating dialog
 * settings. schedule and recordDialogEnd only queue runnables on the injected executor, so their
 * work happens later on that executor's thread.
 */
package app.rating;

import app.dispatch3.DispatchRunnable;

import app.prefs.PreferenceProperty;

import app.session.sync.AppDataProvider;
import app.session.sync.SessionTracker;

import app.settings.ConfigMarker;
import app.settings.RatingDialogConfig;
import app.settings.SessionConfigs;
import app.settings.SessionSettings;

import app.session.SessionHelpers;

import logging.Logger2;

import app.support.InstabugLogger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;


import java.util.concurrent.Executor;

import kotlin.reflect.KProperty;

public final class RatingDialogManager implements RateModeSource {
    public final AppDataProvider appDataProvider;
    public final ConfigMarker rateDetectionConfigurations;
    public final SessionConfigs sessionConfigurations;
    public final Executor executor;
    /**
     * Reference time for the csr interval check; while it is null, applyCustomStoreRateMode
     * returns its input unchanged.
     */
    public Long lastTimestamp;
    public RatingDialogManager(
		    SessionTracker appDataProvider,
		    RatingDialogConfig rateDetectionConfigurations,
		    SessionConfigs sessionConfigurations,
		    Executor executor
    ) {
        Intrinsics.checkNotNullParameter(appDataProvider, "appDataProvider");
        Intrinsics.checkNotNullParameter(rateDetectionConfigurations, "rateDetectionConfigurations");
        Intrinsics.checkNotNullParameter(sessionConfigurations, "sessionConfigurations");
        this.appDataProvider = appDataProvider;
        this.rateDetectionConfigurations = rateDetectionConfigurations;
        this.sessionConfigurations = sessionConfigurations;
        this.executor = executor;

    }

    /**
     * True only if reporting is on, the rating dialog is enabled, and the stored custom store rate
     * flag, read through property entry 1, is true.
     */
    public final boolean isCustomStoreRateModeEnabled() {
        boolean reportingEnabled = this.sessionConfigurations.isReportingEnabled();
        if (reportingEnabled) {
            RatingDialogConfig ratingConfig = (RatingDialogConfig) this.rateDetectionConfigurations;
            if (ratingConfig.isRatingDialogEnabled()) {
                PreferenceProperty delegate = RatingDialogConfig.customStoreRateApiEnabled;
                KProperty[] properties = RatingDialogConfig.properties;
                return (Boolean) delegate.getValue(properties[1]);
            }
        }

        return false;
    }

    public void schedule() {
        // Hands the code 22 and this manager to a runnable; the work runs on the executor, not on
        // the caller's thread.
        DispatchRunnable task = new DispatchRunnable(22, this);
        executor.execute(task);
    }

	public String applyCustomStoreRateMode(long timestamp, String data) {
		Long lastTimestamp = this.lastTimestamp;
		if (lastTimestamp != null) {
			boolean enabled = isCustomStoreRateModeEnabled();
			JSONObject json = null;
			// Reached only with a reference time set and the mode enabled; otherwise data comes
			// back as given.
			if ((!enabled ? null : lastTimestamp) != null) {
				Long start = this.lastTimestamp;
				long elapsed = timestamp - (start != null ? start.longValue() : 0L);
				PreferenceProperty intervalDelegate = RatingDialogConfig.redirectIntervalMillis;
				KProperty[] properties = RatingDialogConfig.properties;
				// "csr" is 1 within the redirect interval, 2 after it
				int interval = 2;
				// Example: reference 1000, timestamp 1500 and interval 600 give elapsed 500, so
				// csr is 1; with timestamp 1700, elapsed 700 gives csr 2.
				long redirectIntervalMs = ((Number) intervalDelegate.getValue(properties[2])).longValue();

				Object result;
				try {
					if (elapsed <= redirectIntervalMs) {
						interval = 1;
					}
					if (data != null) {
						// Existing JSON keeps its other keys, so {"a":1} becomes {"a":1,"csr":1};
						// null data starts from an empty object.
						json = new JSONObject(data);
					}
					if (json == null) {
						json = new JSONObject();
					}
					json.put("csr", interval);
					result = json.toString();
				} catch (Throwable t) {
					// Unparsable data, or any other failure, becomes a failure result instead of
					// propagating.
					result = kotlin.ResultKt.createFailure(t);
				}

				Throwable error = SessionHelpers.exceptionOrNull(result);
				if (error != null) {
					String errorMessage = SessionHelpers.prefixMessage(
							"Something Went Wrong While adding Custom Store Rate Mode in Rating Dialog Data", error);
					Logger2.log(0, errorMessage, error);
					InstabugLogger.logErrorWithThrowable("IBG-Core", errorMessage, error);
				}

				// On failure the original data is returned, so the caller gets its input back
				// rather than nothing.
				String ratingDialogData = (String) (SessionHelpers.exceptionOrNull(result) != null ? data : result);
				if (ratingDialogData != null) {
					data = ratingDialogData;
				}
			}
		}
		return data;
	}

    public void recordDialogEnd(long timestamp) {
        scheduling.TimedRunnable task = new scheduling.TimedRunnable(3, timestamp, this);
        executor.execute(task);
    }
}
