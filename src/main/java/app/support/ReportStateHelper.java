/*
 * Moves a report's data into a State object and can empty those fields again. Console log entries
 * are converted to JSON and appended to the state's list. File attachments are handed off as
 * separate tasks through ApiExecutor. Tags are merged into initialUserConsents, and user
 * attributes are formatted into userAttributes.
 */
package app.support;

import android.net.Uri;

import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import app.api.ApiExecutor;
import app.checks.NullChecks;
import app.collections.CollectionSizes;
import app.collections.TextJoiner;
import app.control.AddFileAttachmentTask;
import app.report.ConsoleLogEntry;
import app.report.LogcatFile;
import app.report.Report;
import kotlin.text.StringsKt;

public final class ReportStateHelper {

    public static void resetState(State state) {
        state.logsDiskUri = "[]";
        state.initialConsoleLog = "[]";

        List<String> list = state.consoleLog;
        if (list != null) {
            // A list that does not support clear throws UnsupportedOperationException and is
            // replaced by a new empty list; a null list is left null.
            try {
                list.clear();
            } catch (UnsupportedOperationException unused) {
                state.consoleLog = new ArrayList<>();
            }
        }

        List<LogcatFile> list2 = state.logcatFiles;
        if (list2 != null) {
            try {
                list2.clear();
            } catch (UnsupportedOperationException unused2) {
                state.logcatFiles = new ArrayList<>();
            }
        }

        state.customData = "[]";
    }

    public static void addLogsAndAttachments(State state, Report report) throws JSONException {
        ArrayList<ConsoleLogEntry> consoleLog = report.consoleLog;
        NullChecks.checkNotNull("report.consoleLog", consoleLog);
        List arrayList = new ArrayList(CollectionSizes.sizeOrDefault(consoleLog));
        // toJson may throw JSONException. Entries are appended to state only after this loop, so a
        // failure leaves state.consoleLog unchanged and queues no attachments.
        for (ConsoleLogEntry entry : consoleLog) {
            arrayList.add(entry.toJson());
        }
        List list = state.consoleLog;
        if (list == null) {
            list = new ArrayList();
        }

        //noinspection unchecked
        list.addAll(arrayList);
        state.consoleLog = list;
        HashMap<Uri, String> hashMap = report.fileAttachments;
        NullChecks.checkNotNull("report.fileAttachments", hashMap);
        // Each attachment becomes its own AddFileAttachmentTask passed to ApiExecutor with a fixed
        // label, in HashMap iteration order, which is unspecified.
        for (Map.Entry<Uri, String> next : hashMap.entrySet()) {
            Uri key = next.getKey();
            String uriType = next.getValue();
            ApiExecutor.execute(new AddFileAttachmentTask(key, uriType), "Instabug.addFileAttachment");
        }
    }

    public static void addTagsAndAttributes(State state, Report report) {
        NullChecks.checkNotNull("report.tags", report.tags);
        String tagsString = TextJoiner.join((Iterable) report.tags, ", ", null, null, null, 62);

        // A non-blank existing value is kept in front of the tags: "a" with tag string "x, y"
        // becomes "a, x, y". A null or blank value is replaced by the tag string alone.
        String note = state.initialUserConsents;
        if (note != null) {
            String str = StringsKt.isBlank(note) ? null : note;
            if (str != null) {
                note = str + ", " + tagsString;
                if (note != null) {
                    tagsString = note;
                }
            }
        }

        state.initialUserConsents = tagsString;
        HashMap<String, String> userAttributes = report.userAttributes;
        NullChecks.checkNotNull("report.userAttributes", userAttributes);
        state.userAttributes = AttributesFormatter.format(userAttributes);

    }
}
