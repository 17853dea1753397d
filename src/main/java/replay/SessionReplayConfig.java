/*
 * Keeps session replay settings in two layers: Preference stores persisted under keys taken from
 * sessionreplay.SessionReplayConfig (a different class with the same simple name), and in-memory
 * boolean flags. applyConfig parses a JSON string, writes the log limits, then copies the
 * "session_replay" object into the other stores, falling back to a default for each missing key;
 * any failure is logged, not thrown. applyModes and the setters change the mode flags. The query
 * methods AND those flags with stored values. Each store is read and written through the KProperty
 * at a fixed PROPERTIES index.
 */
package replay;

import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import org.json.JSONObject;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;
import app.support.InstabugLogger;

import kotlin.Result;

import logging.Logger2;

import app.session.SessionHelpers;

import kotlin.reflect.KProperty;

public final class SessionReplayConfig implements SessionReplayApi {
    /**
     * Sixteen property references passed to the Preference stores on every get and set: 0
     * srAvailable, 1 network logs, 2 network log limit, 3 ibg logs, 4 ibg log limit, 5 user steps,
     * 6 repro screenshots, 7 compression quality, 8 max SDK size, 9 max logs, 10 sampling rate, 11
     * max session size, 12 max screenshots size, 13 monitoring, 14 link prefix, 15 callback.
     * Accessors index this array directly, so its order must stay in step with those indices.
     */
    public static final KProperty[] PROPERTIES;
    /**
     * Backs isTracking and setTracking; it starts on and nothing else in this class changes it.
     */
    public boolean active = true;
    public final Preference callbackStore;
    public final Preference ibgLogLimitStore;
    /**
     * ibgLogsFlag, networkLogsFlag, srAvailableFlag and userStepsFlag are final and set to true in
     * the constructor. Every check that ANDs one of them therefore reduces to the stored server
     * value.
     */
    public final boolean ibgLogsFlag;
    public final Preference ibgLogsStore;
    public final Preference internalLinkPrefixStore;
    public final Preference maxLogsStore;
    public final Preference maxScreenshotsSizeStore;
    public final Preference maxSdkSizeStore;
    public final Preference maxSessionSizeStore;
    /**
     * Starts true. applyModes sets it together with replayModeFlag, but setModeOneSet changes only
     * this one.
     */
    public boolean modeOneFlag;
    /**
     * Starts true. applyModes sets it together with reproScreenshotsFlag, but setModeTwoSet
     * changes only this one.
     */
    public boolean modeTwoFlag;
    public final Preference monitoringStore;
    public final Preference networkLogLimitStore;
    public final boolean networkLogsFlag;
    public final Preference networkLogsStore;
    public final Preference reproScreenshotsStore;
    /**
     * Local half of isScreenshotsEnabled and the value of isModeTwoEnabled; only applyModes
     * changes it after construction.
     */
    public boolean reproScreenshotsFlag;
    /**
     * Returned by isModeOneEnabled; only applyModes changes it after construction.
     */
    public boolean replayModeFlag;
    public final Preference samplingRateStore;
    public final Preference screenshotsQualityStore;
    public final Preference srAvailableStore;
    public final boolean srAvailableFlag;
    public final Preference userStepsStore;
    public final boolean userStepsFlag;

    static {
        PropertyReference1Impl srAvailable = new PropertyReference1Impl(SessionReplayConfig.class, "srAvailable", "getSrAvailable()Z", 0);
        PROPERTIES = new KProperty[]{srAvailable, new PropertyReference1Impl(SessionReplayConfig.class, "networkLogsAvailable", "getNetworkLogsAvailable()Z", 0), new PropertyReference1Impl(SessionReplayConfig.class, "networkLogLimit", "getNetworkLogLimit()I", 0), new PropertyReference1Impl(SessionReplayConfig.class, "ibgLogsAvailable", "getIbgLogsAvailable()Z", 0), new PropertyReference1Impl(SessionReplayConfig.class, "ibgLogsLimit", "getIbgLogsLimit()I", 0), new PropertyReference1Impl(SessionReplayConfig.class, "userStepsAvailable", "getUserStepsAvailable()Z", 0), new PropertyReference1Impl(SessionReplayConfig.class, "isReproScreenshotsAvailable", "isReproScreenshotsAvailable()Z", 0), new PropertyReference1Impl(SessionReplayConfig.class, "screenshotsCompressionQuality", "getScreenshotsCompressionQuality()F", 0), new PropertyReference1Impl(SessionReplayConfig.class, "maxSDKSize", "getMaxSDKSize()F", 0), new PropertyReference1Impl(SessionReplayConfig.class, "maxLogs", "getMaxLogs()I", 0), new PropertyReference1Impl(SessionReplayConfig.class, "samplingRate", "getSamplingRate()I", 0), new PropertyReference1Impl(SessionReplayConfig.class, "maxSessionSize", "getMaxSessionSize()F", 0), new PropertyReference1Impl(SessionReplayConfig.class, "maxScreenshotsSizePerSession", "getMaxScreenshotsSizePerSession()F", 0), new PropertyReference1Impl(SessionReplayConfig.class, "isMonitoringAvailable", "isMonitoringAvailable()Z", 0), new PropertyReference1Impl(SessionReplayConfig.class, "internalSessionLinkPrefix", "getInternalSessionLinkPrefix()Ljava/lang/String;", 0), new PropertyReference1Impl(SessionReplayConfig.class, "isCallbackEnabled", "isCallbackEnabled()Z", 0)};
    }

    public SessionReplayConfig() {
        sessionreplay.SessionReplayConfig.instance.getClass();
        // Every store key comes from the sessionreplay.SessionReplayConfig class, and every local
        // flag set below starts true.
        this.srAvailableStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayEnabled);
        this.srAvailableFlag = true;
        this.networkLogsStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayNetwork);
        this.networkLogsFlag = true;
        this.networkLogLimitStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayNetworkLimit);
        this.ibgLogsStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayInstabugLog);
        this.ibgLogsFlag = true;
        this.ibgLogLimitStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayInstabugLogLimit);
        this.userStepsStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayUserSteps);
        this.userStepsFlag = true;
        this.reproScreenshotsStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayScreenshots);
        this.reproScreenshotsFlag = true;
        this.screenshotsQualityStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayScreenshotsCompression);
        this.replayModeFlag = true;
        this.maxSdkSizeStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayMaxSdkMb);
        this.maxLogsStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayMaxLogs);
        this.samplingRateStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplaySamplingRate);
        this.maxSessionSizeStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayMaxSessionMb);
        this.maxScreenshotsSizeStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayMaxSessionScreenshotsMb);
        this.monitoringStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayMonitoringAvailable);
        this.modeOneFlag = true;
        this.modeTwoFlag = true;
        this.internalLinkPrefixStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.srSessionLink);
        this.callbackStore = PreferenceFactory.create(sessionreplay.SessionReplayConfig.sessionReplayCallbackEnabled);
    }

    @Override
    public final void applyConfig(String str) {
        Object obj;
        // A null string throws from this check before the try, so it escapes instead of being
        // logged like parse errors.
        Intrinsics.checkNotNullParameter(str, "newConfig");
        try {
            Result.Companion m = Result.Companion;
            JSONObject jSONObject = new JSONObject(str);
            // Log limits come from the top level and are written first, so they update even when
            // "session_replay" is absent. A throw later in parsing leaves them, and any stores
            // already written, in place.
            applyLogLimits(jSONObject);
            obj = parseSessionReplayConfig(jSONObject);
        } catch (Throwable th) {
            Result.Companion m = Result.Companion;
            // Any Throwable, including one from invalid JSON text, is turned into a failure value
            // here instead of propagating.
            obj = SessionHelpers.wrapFailure(th);
        }
        // A successful parse result is ignored; only a Result.Failure yields an exception to
        // report.
        Throwable b = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (b != null) {
            String prefixMessage = SessionHelpers.prefixMessage("Something Went Wrong While Handling Session Replay Configurations Change", b);
            // The error goes to both loggers and is swallowed, so callers cannot tell whether the
            // config was applied.
            Logger2.reportError(0, prefixMessage, b);
            InstabugLogger.logErrorWithThrowable("IBG-Core", prefixMessage, b);
        }
    }

    @Override
    public final boolean canRecordUserSteps() {
        // Because userStepsFlag is fixed at true, this equals isUserStepsAvailable.
        return isUserStepsAvailable() && this.userStepsFlag;
    }

    @Override
    public final boolean isCallbackEnabled2() {
        KProperty kProperty = PROPERTIES[15];
        return ((Boolean) this.callbackStore.getValue(kProperty)).booleanValue();
    }

    @Override
    public final int getLogLimit(String str) {
        KProperty kProperty;
        KProperty kProperty2;
        Intrinsics.checkNotNullParameter(str, "logType");
        if (Intrinsics.areEqual(str, "IBG_LOG")) {
            KProperty[] kPropertyArr = PROPERTIES;
            kProperty2 = kPropertyArr[4];
            return ((Number) this.ibgLogLimitStore.getValue(kProperty2)).intValue();
        } else if (Intrinsics.areEqual(str, "NETWORK_LOG")) {
            KProperty[] kPropertyArr2 = PROPERTIES;
            kProperty = kPropertyArr2[2];
            return ((Number) this.networkLogLimitStore.getValue(kProperty)).intValue();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public final float getMaxScreenshotsSizePerSession() {
        KProperty kProperty = PROPERTIES[12];
        return ((Number) this.maxScreenshotsSizeStore.getValue(kProperty)).floatValue();
    }

    @Override
    public final float getMaxSdkSize() {
        KProperty kProperty = PROPERTIES[8];
        return ((Number) this.maxSdkSizeStore.getValue(kProperty)).floatValue();
    }

    @Override
    public final float getMaxSessionSize() {
        KProperty kProperty = PROPERTIES[11];
        return ((Number) this.maxSessionSizeStore.getValue(kProperty)).floatValue();
    }

    @Override
    public final int getMaxLogs() {
        KProperty kProperty = PROPERTIES[9];
        return ((Number) this.maxLogsStore.getValue(kProperty)).intValue();
    }

    @Override
    public final int getSamplingRate() {
        KProperty kProperty = PROPERTIES[10];
        return ((Number) this.samplingRateStore.getValue(kProperty)).intValue();
    }

    @Override
    public final int getSchemaVersion() {
        // Fixed at 3; nothing in this class derives it from parsed config.
        return 3;
    }

    @Override
    public final float getScreenshotsCompressionQuality2() {
        KProperty kProperty = PROPERTIES[7];
        return ((Number) this.screenshotsQualityStore.getValue(kProperty)).floatValue();
    }

    @Override
    public final boolean isIbgLogsAvailable() {
        KProperty kProperty = PROPERTIES[3];
        return ((Boolean) this.ibgLogsStore.getValue(kProperty)).booleanValue();
    }

    @Override
    public final boolean isIbgLogsEnabled() {
        return isIbgLogsAvailable() && this.ibgLogsFlag;
    }

    @Override
    public final boolean isIbgLogsFlag() {
        return this.ibgLogsFlag;
    }

    @Override
    public final boolean isMonitoringAvailable2() {
        KProperty kProperty = PROPERTIES[13];
        return ((Boolean) this.monitoringStore.getValue(kProperty)).booleanValue();
    }

    @Override
    public final boolean isModeOneEnabled() {
        // Returns replayModeFlag, not modeOneFlag, so after setModeOneSet(false) this still
        // reports the level last applied by applyModes.
        return this.replayModeFlag;
    }

    @Override
    public final boolean isModeTwoEnabled() {
        // Returns reproScreenshotsFlag, which setModeTwoSet does not touch.
        return this.reproScreenshotsFlag;
    }

    @Override
    public final boolean isModeOneSet() {
        return this.modeOneFlag;
    }

    @Override
    public final boolean isModeTwoSet() {
        return this.modeTwoFlag;
    }

    @Override
    public final boolean isNetworkCaptureEnabled() {
        // networkLogsFlag is always true, so this is the stored "network" value.
        return isNetworkLogsAvailable() && this.networkLogsFlag;
    }

    @Override
    public final boolean isScreenshotsEnabled() {
        // Example: after applyModes with level 1, reproScreenshotsFlag is false, so this returns
        // false even if the server allowed screenshots.
        return isReproScreenshotsAvailable2() && this.reproScreenshotsFlag;
    }

    @Override
    public final boolean isNetworkLogsAvailable() {
        KProperty kProperty = PROPERTIES[1];
        return ((Boolean) this.networkLogsStore.getValue(kProperty)).booleanValue();
    }

    @Override
    public final boolean isNetworkLogsEnabled() {
        // Local flag only, fixed at true; isNetworkCaptureEnabled is the check that includes the
        // server value.
        return this.networkLogsFlag;
    }

    @Override
    public final boolean isTracking() {
        return this.active;
    }

    @Override
    public final boolean isReproReady() {
        // Example: level 2 from applyModes plus stored enabled=true and screenshots=true gives
        // true. Level 1 clears modeTwoFlag and gives false.
        return this.modeTwoFlag && isSrAvailable() && isReproScreenshotsAvailable2();
    }

    @Override
    public final boolean isReproScreenshotsAvailable2() {
        KProperty kProperty = PROPERTIES[6];
        return ((Boolean) this.reproScreenshotsStore.getValue(kProperty)).booleanValue();
    }

    @Override
    public final boolean isSessionReplayActive() {
        // Uses modeOneFlag, so setModeOneSet(false) turns this off even while the server enables
        // session replay.
        return this.modeOneFlag && isSrAvailable();
    }

    @Override
    public final boolean isSrAvailable() {
        // srAvailableFlag is fixed at true, so the stored "enabled" value decides.
        boolean z = this.srAvailableFlag;
        Preference preference = this.srAvailableStore;
        KProperty kProperty = PROPERTIES[0];
        return z && ((Boolean) preference.getValue(kProperty)).booleanValue();
    }

    @Override
    public final boolean isUserStepsAvailable() {
        KProperty kProperty = PROPERTIES[5];
        return ((Boolean) this.userStepsStore.getValue(kProperty)).booleanValue();
    }

    @Override
    public final boolean isUserStepsEnabled() {
        // Local flag only, fixed at true.
        return this.userStepsFlag;
    }

    @Override
    public final void setModeTwoSet(boolean z) {
        this.modeTwoFlag = z;
    }

    @Override
    public final void setReproScreenshotsAvailable(boolean z) {
        // parseSessionReplayConfig also writes its "screenshots" value through this setter.
        KProperty kProperty = PROPERTIES[6];
        Boolean valueOf = Boolean.valueOf(z);
        this.reproScreenshotsStore.setValue(kProperty, valueOf);
    }

    public final void applyLogLimits(JSONObject jSONObject) {
        // Read from the top-level object, not from "session_replay". optInt falls back to 10240
        // and 500 when a key is missing or not a number.
        int networkLimit = jSONObject.optInt("network_log_char_limit", 10240);
        KProperty[] kPropertyArr = PROPERTIES;
        KProperty kProperty = kPropertyArr[2];
        this.networkLogLimitStore.setValue(kProperty, Integer.valueOf(networkLimit));
        int logLimit = jSONObject.optInt("instabug_log_char_limit", 500);
        KProperty kProperty2 = kPropertyArr[4];
        this.ibgLogLimitStore.setValue(kProperty2, Integer.valueOf(logLimit));
    }

    @Override
    public final void applyModes(Map map) {
        Intrinsics.checkNotNullParameter(map, "modesMap");
        // The level stored under key 4: above 0 turns on the first pair of flags, above 1 the second pair.
        Integer num = (Integer) map.get(4);
        // A missing key 4, the same value getVersion returns, leaves all four flags as they were.
        // Example: level 1 sets replayModeFlag and modeOneFlag true and the other two false. Level
        // 2 or more sets all four true, and 0 or below clears all four.
        if (num != null) {
            int intValue = num.intValue();
            boolean z = false;
            boolean z2 = intValue > 0;
            this.replayModeFlag = z2;
            this.modeOneFlag = z2;
            if (intValue > 1) {
                z = true;
            }
            this.reproScreenshotsFlag = z;
            this.modeTwoFlag = z;
        }
    }

    /**
     * Sets whether tracking is active; passing true turns it back on.
     */
    @Override
    public final void setTracking(boolean z) {
        this.active = z;
    }

    /** As a repro config provider: session replay's key in the repro modes map. */
    @Override
    public final int getVersion() {
        return 4;
    }

    @Override
    public final void setUnsupported(boolean unsupported) {
    }

    /** Repro (screenshots) runs in mode two, steps in mode one. */
    @Override
    public final boolean isReproEnabled() {
        return this.modeTwoFlag;
    }

    @Override
    public final boolean isStepsEnabled() {
        return this.modeOneFlag;
    }

    @Override
    public final boolean isReproAvailable() {
        // Same result as isReproReady.
        return isReproReady();
    }

    @Override
    public final boolean isStepsAvailable() {
        // Same result as isSessionReplayActive.
        return isSessionReplayActive();
    }

    @Override
    public final void setStepsEnabled(boolean enabled) {
        // Changes modeOneFlag only; replayModeFlag, and so isModeOneEnabled, keep the value from
        // applyModes.
        setModeOneSet(enabled);
    }

    @Override
    public final void setReproEnabled(boolean enabled) {
        // Changes modeTwoFlag only; reproScreenshotsFlag, and so isScreenshotsEnabled, are
        // unaffected.
        setModeTwoSet(enabled);
    }

    @Override
    public final boolean isDeviceSupported() {
        return true;
    }

    @Override
    public final void setModeOneSet(boolean z) {
        this.modeOneFlag = z;
    }

    /**
     * Returns the "session_replay" object, or null when it is missing or not a JSON object; in
     * that case no store is written and earlier values persist. When present, all fourteen
     * non-limit stores are overwritten in order, each with its key's value or a default.
     */
    public final JSONObject parseSessionReplayConfig(JSONObject jSONObject) {
        KProperty kProperty;
        JSONObject jSONObject2 = null;
        JSONObject optJSONObject = jSONObject.optJSONObject("session_replay");
        if (optJSONObject != null) {
            // "enabled" is the only flag here that defaults to false, so an object without it
            // turns session replay off. The other booleans default to true.
            boolean optBoolean = optJSONObject.optBoolean("enabled", false);
            KProperty[] kPropertyArr = PROPERTIES;
            kProperty = kPropertyArr[0];
            this.srAvailableStore.setValue(kProperty, Boolean.valueOf(optBoolean));
            boolean optBoolean2 = optJSONObject.optBoolean("network", true);
            KProperty kProperty2 = kPropertyArr[1];
            this.networkLogsStore.setValue(kProperty2, Boolean.valueOf(optBoolean2));
            boolean optBoolean3 = optJSONObject.optBoolean("user_steps", true);
            KProperty kProperty3 = kPropertyArr[5];
            this.userStepsStore.setValue(kProperty3, Boolean.valueOf(optBoolean3));
            setReproScreenshotsAvailable(optJSONObject.optBoolean("screenshots", true));
            // JSON numbers are read as double and narrowed to float; missing keys give 0.25, 50,
            // 15 and 2 for the four float settings.
            float optDouble = (float) optJSONObject.optDouble("screenshots_compression", 0.25d);
            KProperty kProperty5 = kPropertyArr[7];
            this.screenshotsQualityStore.setValue(kProperty5, Float.valueOf(optDouble));
            boolean optBoolean5 = optJSONObject.optBoolean("instabug_log", true);
            KProperty kProperty6 = kPropertyArr[3];
            this.ibgLogsStore.setValue(kProperty6, Boolean.valueOf(optBoolean5));
            float optDouble2 = (float) optJSONObject.optDouble("max_sdk_mb", 50.0d);
            KProperty kProperty7 = kPropertyArr[8];
            this.maxSdkSizeStore.setValue(kProperty7, Float.valueOf(optDouble2));
            // The integer settings default to 500 logs and a sampling rate of 30.
            int optInt = optJSONObject.optInt("max_logs", 500);
            KProperty kProperty8 = kPropertyArr[9];
            this.maxLogsStore.setValue(kProperty8, Integer.valueOf(optInt));
            int optInt2 = optJSONObject.optInt("sampling_rate", 30);
            KProperty kProperty9 = kPropertyArr[10];
            this.samplingRateStore.setValue(kProperty9, Integer.valueOf(optInt2));
            float optDouble3 = (float) optJSONObject.optDouble("max_session_mb", 15.0d);
            KProperty kProperty10 = kPropertyArr[11];
            this.maxSessionSizeStore.setValue(kProperty10, Float.valueOf(optDouble3));
            float optDouble4 = (float) optJSONObject.optDouble("max_session_screenshots_mb", 2.0d);
            KProperty kProperty11 = kPropertyArr[12];
            this.maxScreenshotsSizeStore.setValue(kProperty11, Float.valueOf(optDouble4));
            boolean optBoolean6 = optJSONObject.optBoolean("monitoring_metadata_enabled", true);
            KProperty kProperty12 = kPropertyArr[13];
            this.monitoringStore.setValue(kProperty12, Boolean.valueOf(optBoolean6));
            // A missing url stores the literal "broken_link".
            String optString = optJSONObject.optString("url", "broken_link");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(SR_SESSION_LIN\u2026SION_LINK_PREFIX_DEFAULT)");
            KProperty kProperty13 = kPropertyArr[14];
            this.internalLinkPrefixStore.setValue(kProperty13, optString);
            boolean optBoolean7 = optJSONObject.optBoolean("callback_enabled", true);
            KProperty kProperty14 = kPropertyArr[15];
            this.callbackStore.setValue(kProperty14, Boolean.valueOf(optBoolean7));
            jSONObject2 = optJSONObject;
        }
        return jSONObject2;
    }
}
