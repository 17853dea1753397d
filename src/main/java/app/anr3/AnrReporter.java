/*
 * Collects the stored report files, loads each one into a CrashReporter, keeps only the valid ones
 * and orders them with ReportComparator. The first five of that order go into a JSON array, which
 * is sent under "anr_reports". The server reply is handled by a kind-0 ReportCallback built with
 * the full sorted list. CrashShield guards the method in the same way as the detector: after one
 * failure is retained, later calls do nothing.
 */
package app.anr3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import crashreport.CrashReporter;
import crashreport.CrashUtils;

import app.crash4.CrashShield;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import kotlin.ranges.RangesKt;

import sorting.ReportComparator;

import app.tasks.CrashFileFilter;
import app.tasks.EnvironmentUtils;

public final class AnrReporter {
    public static final AtomicBoolean sent;

    static {
        new AnrReporter();
        sent = new AtomicBoolean(false);
    }

    public static final void sendReports() {
        if (CrashShield.isRetained(AnrReporter.class)) {
            return;
        }
        try {
            // When the environment check reports disabled, nothing is read and nothing is sent.
            if (EnvironmentUtils.isDisabled()) {
                return;
            }
            final File directory = CrashUtils.getReportDir();
            File[] listFiles;
            // File.listFiles returns null when the path is not a directory or an I/O error occurs.
            // Both that case and a null directory become an empty array, so the send still
            // happens, with an empty JSON array.
            if (directory == null || (listFiles = directory.listFiles(new CrashFileFilter(3))) == null) {
                listFiles = new File[0];
            }
            final ArrayList list = new ArrayList<>(listFiles.length);
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                list.add(CrashReporter.CrashReportLoader.load(listFiles[i]));
            }
            final Collection collection = new ArrayList<>();
            // Reports that fail isValid are dropped before sorting, so they are neither sent nor
            // handed to the callback.
            for (final Object next : list) {
                if (((CrashReporter) next).isValid()) {
                    collection.add(next);
                }
            }
            final List sorted = CollectionsKt.sortedWith(collection, new ReportComparator(1));
            final JSONArray jsonArray = new JSONArray();
            // at most the first five reports are sent
            final Iterator iterator = RangesKt.until(0, Math.min(sorted.size(), 5)).iterator();
            while (iterator.hasNext()) {
                jsonArray.put(sorted.get(((IntIterator) iterator).nextInt()));
            }
            CrashUtils.sendReports("anr_reports", jsonArray, new ReportCallback(0, sorted));
        } catch (final Throwable t) {
            // Retaining the class here makes every later call return at the guard.
            CrashShield.retainAndReport(AnrReporter.class, t);
        }
    }

    private AnrReporter() {}
}
