/*
 * Holds per-session monitoring numbers: counts of logs, network logs, user steps and screenshots,
 * plus several drop counts, a storage-violation flag, a set of error strings and a sampling flag.
 * toJson turns them into a flat JSON object whose keys SessionAnalyticsParser reads back. The
 * counters and flags are mutable so the parser can fill a default-built instance field by field,
 * while the session id and the error-set reference are final. equals and hashCode cover the same
 * twelve fields, so changing a counter after the object is put in a hash collection changes its
 * hash.
 */
package app.monitoring;

import filestore.SerializableRecord;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;

public final class SessionAnalytics implements SerializableRecord {
    public final String sessionId;
    public long ibgLogsCount;
    public long networkLogsCount;
    public long userStepsCount;
    public long screenshotsMetadataCount;
    public long screenshotsCount;
    public long samplingDrops;
    public long sessionStorageViolationDrops;
    public long screenshotsStorageViolationDrops;
    public boolean aggregateStorageViolation;
    /**
     * Final reference to a mutable set. The parser adds to it in place, and copy hands the same
     * set object to the new instance.
     */
    public final Set errors;
    public boolean isSDKSampled;

    static {
        new Companion(0);
    }

    /**
     * Stores every argument as given. A null sessionId or errors set is rejected with an
     * exception.
     */
    public SessionAnalytics(String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set errors, boolean sdkSampled) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.sessionId = sessionId;
        this.ibgLogsCount = ibgLogsCount;
        this.networkLogsCount = networkLogsCount;
        this.userStepsCount = userStepsCount;
        this.screenshotsMetadataCount = screenshotsMetadataCount;
        this.screenshotsCount = screenshotsCount;
        this.samplingDrops = samplingDrops;
        this.sessionStorageViolationDrops = sessionStorageViolationDrops;
        this.screenshotsStorageViolationDrops = screenshotsStorageViolationDrops;
        this.aggregateStorageViolation = aggregateStorageViolation;
        this.errors = errors;
        this.isSDKSampled = sdkSampled;
    }

    // Bit 0x400 of the mask asks for a fresh error set, bit 0x800 ignores sdkSampled.
    public SessionAnalytics(String sessionId, boolean sdkSampled, int defaultsMask) {
        // Worked example: the parser passes 4094 (0xFFE), which has both 0x400 and 0x800 set. It
        // therefore gets zero counters, a false violation flag, a new empty LinkedHashSet and
        // isSDKSampled false. A mask without 0x400 passes a null set, which the primary
        // constructor rejects.
        this(sessionId, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, (defaultsMask & 0x400) != 0 ? new LinkedHashSet() : null, (defaultsMask & 0x800) != 0 ? false : sdkSampled);
    }

    /**
     * The long and boolean fields are independent after the copy, but errors is the same set
     * object. Adding an error to the copy therefore also shows up in the source.
     */
    public static SessionAnalytics copy(SessionAnalytics source) {
        long ibgLogsCount = source.ibgLogsCount;
        long networkLogsCount = source.networkLogsCount;
        long userStepsCount = source.userStepsCount;
        long screenshotsMetadataCount = source.screenshotsMetadataCount;
        long screenshotsCount = source.screenshotsCount;
        long samplingDrops = source.samplingDrops;
        long sessionStorageViolationDrops = source.sessionStorageViolationDrops;
        long screenshotsStorageViolationDrops = source.screenshotsStorageViolationDrops;
        boolean aggregateStorageViolation = source.aggregateStorageViolation;
        boolean sdkSampled = source.isSDKSampled;
        String sessionId = source.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Set errors = source.errors;
        Intrinsics.checkNotNullParameter(errors, "errors");
        return new SessionAnalytics(sessionId, ibgLogsCount, networkLogsCount, userStepsCount, screenshotsMetadataCount, screenshotsCount, samplingDrops, sessionStorageViolationDrops, screenshotsStorageViolationDrops, aggregateStorageViolation, errors, sdkSampled);
    }

    public final JSONObject toJson() {
        Object result;
        // Any exception while building the object is captured and turned into a null return, so
        // callers must check for null rather than catch.
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            JSONObject json = new JSONObject();
            result = json;
            json.put("session_id", this.sessionId);
            json.put("ibg_logs_count", this.ibgLogsCount);
            json.put("network_logs_count", this.networkLogsCount);
            json.put("user_steps_count", this.userStepsCount);
            json.put("screenshots_metadata_count", this.screenshotsMetadataCount);
            json.put("screenshots_count", this.screenshotsCount);
            json.put("sampling_drops", this.samplingDrops);
            json.put("session_storage_violation_drops", this.sessionStorageViolationDrops);
            json.put("screenshots_storage_violation_drops", this.screenshotsStorageViolationDrops);
            json.put("aggregate_storage_violation", this.aggregateStorageViolation);
            // The array follows the set's iteration order, which is insertion order for the
            // LinkedHashSet made by the defaults constructor.
            json.put("errors", new JSONArray(this.errors));
            json.put("sdk_sampled", this.isSDKSampled);
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(e);
        }
        return (JSONObject) (result instanceof Result.Failure ? null : result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionAnalytics)) {
            return false;
        }
        SessionAnalytics analytics = (SessionAnalytics) other;
        if (!Intrinsics.areEqual(this.sessionId, analytics.sessionId)) {
            return false;
        }
        if (this.ibgLogsCount != analytics.ibgLogsCount) {
            return false;
        }
        if (this.networkLogsCount != analytics.networkLogsCount) {
            return false;
        }
        if (this.userStepsCount != analytics.userStepsCount) {
            return false;
        }
        if (this.screenshotsMetadataCount != analytics.screenshotsMetadataCount) {
            return false;
        }
        if (this.screenshotsCount != analytics.screenshotsCount) {
            return false;
        }
        if (this.samplingDrops != analytics.samplingDrops) {
            return false;
        }
        if (this.sessionStorageViolationDrops != analytics.sessionStorageViolationDrops) {
            return false;
        }
        if (this.screenshotsStorageViolationDrops != analytics.screenshotsStorageViolationDrops) {
            return false;
        }
        if (this.aggregateStorageViolation != analytics.aggregateStorageViolation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, analytics.errors)) {
            return false;
        }
        return this.isSDKSampled == analytics.isSDKSampled;
    }

    @Override
    public final int hashCode() {
        // Starts from sessionId's hash times 31, then adds each field and multiplies by 31 in
        // declaration order, with errors and isSDKSampled last. Each long is folded as (int)(v ^
        // (v >>> 32)), the same as Long.hashCode. For example, a count of 5 contributes 5, while a
        // count of 2^32 folds to 1. Booleans contribute 1 or 0.
        int result = this.sessionId.hashCode() * 31;
        long ibgLogs = this.ibgLogsCount;
        long networkLogs = this.networkLogsCount;
        long userSteps = this.userStepsCount;
        long metadata = this.screenshotsMetadataCount;
        long screenshots = this.screenshotsCount;
        long sampling = this.samplingDrops;
        long sessionViolations = this.sessionStorageViolationDrops;
        long screenshotViolations = this.screenshotsStorageViolationDrops;
        int aggregate = this.aggregateStorageViolation ? 1 : 0;
        if (aggregate != 0) {
            aggregate = 1;
        }
        int hashCode = (this.errors.hashCode() + ((((((((((((((((((result + ((int) (ibgLogs ^ (ibgLogs >>> 32)))) * 31) + ((int) (networkLogs ^ (networkLogs >>> 32)))) * 31) + ((int) (userSteps ^ (userSteps >>> 32)))) * 31) + ((int) (metadata ^ (metadata >>> 32)))) * 31) + ((int) (screenshots ^ (screenshots >>> 32)))) * 31) + ((int) (sampling ^ (sampling >>> 32)))) * 31) + ((int) (sessionViolations ^ (sessionViolations >>> 32)))) * 31) + ((int) (screenshotViolations ^ (screenshotViolations >>> 32)))) * 31) + aggregate) * 31)) * 31;
        int sampled = this.isSDKSampled ? 1 : 0;
        if (sampled != 0) {
            sampled = 1;
        }
        return hashCode + sampled;
    }

    @Override
    public final String toString() {
        // Prints every field under the SRAnalytics label, with errors shown through the set's own
        // toString.
        return "SRAnalytics(sessionId=" + this.sessionId + ", ibgLogsCount=" + this.ibgLogsCount + ", networkLogsCount=" + this.networkLogsCount + ", userStepsCount=" + this.userStepsCount + ", screenshotsMetadataCount=" + this.screenshotsMetadataCount + ", screenshotsCount=" + this.screenshotsCount + ", samplingDrops=" + this.samplingDrops + ", sessionStorageViolationDrops=" + this.sessionStorageViolationDrops + ", screenshotsStorageViolationDrops=" + this.screenshotsStorageViolationDrops + ", aggregateStorageViolation=" + this.aggregateStorageViolation + ", errors=" + this.errors + ", isSDKSampled=" + this.isSDKSampled + ")";
    }

    /**
     * Singleton with no members. The parser touches its class before parsing, which only makes
     * sure the class is loaded.
     */
    public static final class Sentinel {
        public static final Sentinel INSTANCE = new Sentinel();

        private Sentinel() {
        }
    }

    /**
     * Has no members. The static initializer of SessionAnalytics builds one and drops it.
     */
    public static final class Companion {
        public Companion(int ignored) {
            this();
        }

        private Companion() {
        }
    }
}
