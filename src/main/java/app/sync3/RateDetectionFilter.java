/*
 * Filters a session list: the input comes back unchanged only when at least one stored
 * rate-detection JSON string has a "dmus" key or a "csr" value of 1, and otherwise an empty list
 * is returned. The strings are read from the injected cache manager, parsed one by one, and their
 * per-entry flags are ORed together. Any failure, such as a malformed string, is logged, reported
 * as non-fatal, and also yields an empty list.
 */
package app.sync3;

import app.diagnostics.Results;


import kotlin.collections.EmptyList;
import cache.SessionCacheManager;
import cache.SessionCacheManagerImpl;

import logging.Logger2;

import app.session.SessionHelpers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import logging.SdkLogger;

public final class RateDetectionFilter implements SessionTransform {
    public final SessionCacheManager cacheManager;

    public RateDetectionFilter(SessionCacheManagerImpl cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public final List transform(List list) {
        Object result = list;
        // Sessions are kept only when some stored data carries rate detection info
        filter: {
            try {
                List<String> storedData = cacheManager.getRateDetectionData();
                // An empty store takes the same path as finding no matching flag, so the result
                // becomes an empty list.
                if (storedData.isEmpty()) {
                    storedData = null;
                }
                if (storedData != null) {
                    ArrayList objects = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(storedData, 10));
                    for (String data : storedData) {
                        objects.add(new JSONObject(data));
                    }
                    ArrayList flags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(objects, 10));
                    for (JSONObject object : (ArrayList<JSONObject>) objects) {
                        // Example: stored strings {"csr":1} and {} give the flags [true, false],
                        // so the input list is kept; a "csr" of 2 on its own counts as false.
                        flags.add(Boolean.valueOf(object.has("dmus") || object.optInt("csr", 0) == 1));
                    }
                    boolean hasRateDetection = false;
                    for (Object flag : flags) {
                        boolean value = (Boolean) flag;
                        hasRateDetection = hasRateDetection || value;
                    }
                    if (hasRateDetection) {
                        break filter;
                    }
                }
                result = EmptyList.INSTANCE;
            } catch (Throwable throwable) {
                result = SessionHelpers.wrapFailure(throwable);
            }
        }
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            String message = SessionHelpers.prefixMessage("Something went wrong while filtering sessions with rate detection data", error);
            Logger2.reportNonFatal(0, message, error);
            SdkLogger.error("IBG-Core", message, error);
        }
        // A failure result is replaced only after it has been logged, so callers get a list and
        // never the wrapped failure object.
        if (Results.exceptionOrNull(result) != null) {
            result = EmptyList.INSTANCE;
        }
        return (List) result;
    }
}
