/*
 * Helpers that read and update fields of a report State. They fill in serialized repro-step data,
 * clear a field or locate a screenshot depending on a count stored per attachment, submit the
 * report, and parse its JSON text into a map of strings. Most treat a missing report or field as a
 * reason to do nothing or return null. findReproScreenshot is the exception: it dereferences the
 * report directly.
 */
package app.process;

import kotlin.Result;
import kotlin.collections.MapsKt;

import com.instabug.library.model.State;

import app.control.CacheStorage;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.files2.FileByNameFinder;
import app.datahub.ReportModifier;
import app.json.JsonUtils;
import app.functions.Mapper;
import analytics.ReproStepsCollector;
import app.di3.ServiceLocator;

public final class ReportHelper {

    public static final void setDeviceInfo(State report) {
        if (report == null) {
            return;
        }
        // Two different service locators supply the mapper and the collector; the collector's
        // snapshot is mapped to JSON and stored as a string in i0.
        Mapper mapper = (Mapper) ServiceLocator.lazyMetrics.getValue();
        ReproStepsCollector reproCollector = (ReproStepsCollector) di.ServiceLocator.attachmentProvider.getValue();
        JSONObject json = (JSONObject) mapper.map(reproCollector.snapshot());
        report.i0 = json.toString();

    }

    /**
     * For example, a stored count of 0 nulls K, while a count of 2 or no entry at all leaves it
     * untouched.
     */
    public static final void clearFlag(
            State report,
            int attachment) {

        // Only a zero count for this attachment clears the field
        if (report == null ||
                report.k0 == null ||
                report.k0.get(attachment) == null ||
                report.k0.get(attachment) != 0) {
            return;
        }

        report.K = null;
    }

    /**
     * Needs a non-null report. Files are searched only when the count for this attachment exceeds
     * 1, f0 is set and j0 is true; a count of 1, for example, returns null without listing any
     * files. Returns the first file whose name equals f0, or null if none matches.
     */
    public static final File findReproScreenshot(State report, CacheStorage reproScreenshotsDir, int attachment) throws InterruptedException, ExecutionException {
        Intrinsics.checkNotNullParameter(reproScreenshotsDir, "reproScreenshotsDir");
        File file = null;
        if (report.k0 == null ||
                report.k0.get(attachment) == null ||
                report.k0.get(attachment) <= 1 ||
                report.f0 == null ||
                !report.j0) {
            return null;
        }
        Iterator it = reproScreenshotsDir.getFiles().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((File) next).getName(), report.f0)) {
                    file = (File) next;
                    break;
                }
            } else {
                break;
            }
        }
        return file;
    }

    public static final void sendReport(State report) {
        String id;
        if (report == null || (id = report.f0) == null) {
            return;
        }

        // The report is prepared with a FileByNameFinder built from f0 and 0, and awaitCompletion
        // is called only after prepare.
        ReportModifier reportModifier = new ReportModifier.Builder().build();
        reportModifier.prepare(report, new FileByNameFinder(id, 0));
        reportModifier.awaitCompletion();
    }

    public static final Map<String, String> parseStateJson(State state) {
        Object wrapFailure;
        try {
            // Any throwable, including one from a null state or from invalid JSON, is caught and
            // ends in a null result, as does a null T.
            String str = state.T;

            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                Map basicMap = JsonUtils.toMap(jSONObject);
                LinkedHashMap linkedHashMap = new LinkedHashMap();

                // Null values are dropped first, then the remaining values are turned into strings
                // in the map's iteration order; for example {"a":1,"b":"x"} gives a="1" and b="x".
                for (Map.Entry entry : (Set<Map.Entry>) basicMap.entrySet()) {
                    if (entry.getValue() != null) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }

                // mapCapacity sizes the map so that it holds every entry without resizing.
                Map map = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));

                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    map.put(entry.getKey(), String.valueOf(entry.getValue()));
                }

                wrapFailure = map;
            } else {
                wrapFailure = null;
            }
        } catch (Throwable e) {
            wrapFailure = kotlin.ResultKt.createFailure(e);
        }
        return (Map) (wrapFailure instanceof Result.Failure ? null : wrapFailure);
    }
}
