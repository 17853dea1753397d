/*
 * Turns a thread dump stream into JSON. The stream is split lazily into text blocks, blank blocks
 * are dropped, and each remaining block is wrapped in a ThreadBlockParser and visited once. Kept
 * threads become entries in report.frames, capped by report.startIndex. The first main thread also
 * fills report.extras with its details and an error object. The method returns extras with dropped
 * and terminated thread counts added, paired with the frames array.
 */
package anr;

import java.io.InputStream;
import java.util.Iterator;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import di.ServiceLocator;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ThreadDumpParser {
    public static Pair parseThreads(InputStream threadDumpStream, String threadDumpName) throws JSONException {
        int startIndex = ServiceLocator.getSettings().getStartIndex();
        int endIndex = ServiceLocator.getSettings().getEndIndex();
        AnrReport report = new AnrReport(threadDumpName, startIndex, endIndex);
        ThreadBlockBuilder parser = new ThreadBlockBuilder();
        TeamLoadFunction loadFunction = new TeamLoadFunction(threadDumpStream, parser, null);
        // constrainOnce makes a second iteration throw, since the underlying stream can be
        // consumed only once.
        Sequence threadBlocks = SequencesKt.map(SequencesKt.filterNot(SequencesKt.constrainOnce(loadFunction), BlankPredicate.INSTANCE), ThreadInfoFactory.INSTANCE);
        Iterator threadFrameSequence = threadBlocks.iterator();
        JSONArray frames;
        while (true) {
            boolean hasNext = threadFrameSequence.hasNext();
            frames = report.frames;
            if (!hasNext) {
                break;
            }
            ThreadBlockParser threadBlockParser = (ThreadBlockParser) threadFrameSequence.next();
            // retryCount counts every non-blank block and attemptCount the terminated ones
            // skipped; both feed droppedThreads at the end.
            report.retryCount++;
            // Only the first main thread counts as crashing. Once reported is set, any later main
            // thread is handled like an ordinary one.
            boolean isCrashingThread = threadBlockParser.isMainThread() && !report.reported;
            Matcher matcher = (Matcher) threadBlockParser.attributesMatcher.getValue();
            Object terminated;
            try {
                // Group 4 of the attributes matcher is compared case-insensitively with
                // TERMINATED. A missing group yields false, and any exception is turned into false
                // below.
                String state = matcher.group(4);
                terminated = state != null ? StringsKt.equals(state, Thread.State.TERMINATED.name(), true) : false;
            } catch (Throwable e) {
                terminated = ResultKt.createFailure(e);
            }
            if (terminated instanceof Result.Failure) {
                terminated = Boolean.FALSE;
            }
            // Terminated threads are counted and skipped, except the crashing thread, which is
            // always kept.
            if ((Boolean) terminated && !isCrashingThread) {
                report.attemptCount++;
                continue;
            }
            if (!isCrashingThread) {
                // one slot stays reserved for the main thread until it has been reported
                int limit = report.startIndex;
                if (!report.reported) {
                    limit--;
                }
                // Example: startIndex 5 with the main thread not yet reported gives a limit of 4,
                // so ordinary threads stop at four entries and leave a slot. After reporting, the
                // limit becomes 5.
                if (frames.length() >= limit) {
                    continue;
                }
            }
            boolean noneReported = !report.reported;
            JSONObject threadEntry = new JSONObject();
            JSONObject json = threadBlockParser.toJson();
            // Built with report.endIndex. The first value is the trace text and the second is
            // stored as droppedFrames.
            Pair stackTrace = ThreadBlockParser.buildStackTrace(threadBlockParser, report.endIndex, null, 2);
            String str = (String) stackTrace.getFirst();
            int intValue = ((Number) stackTrace.getSecond()).intValue();
            // isMain is true only for the main thread before any has been reported, and frame
            // entries mark isCrashing false.
            json.put("isMain", threadBlockParser.isMainThread() && noneReported);
            json.put("isCrashing", false);
            json.put("stackTrace", str);
            json.put("droppedFrames", intValue);
            threadEntry.put("thread", json);
            frames.put(threadEntry);
            if (!isCrashingThread) {
                continue;
            }
            // The crashing thread also gets a details object: its JSON plus an error whose name is
            // the report's ANR message and whose exception is the report's message. That error
            // also carries a stack trace built with 0 and that message.
            String anrMessage = report.anrMessage;
            String exception = report.message;
            JSONObject crashDetails = new JSONObject();
            crashDetails.put("thread", threadBlockParser.toJson());
            JSONObject error = new JSONObject();
            error.put("name", anrMessage);
            error.put("exception", exception);
            error.put("stackTrace", ThreadBlockParser.buildStackTrace(threadBlockParser, 0, exception, 1).getFirst());
            Sequence frameSource = new StackFrameParser(threadBlockParser).parse();
            Iterator<Object> it = frameSource.iterator();
            // Only the first parsed frame is read; its second value is the location, and an empty
            // sequence leaves location null.
            Pair firstFrame = (Pair) (!it.hasNext() ? null : it.next());
            String location;
            if (firstFrame != null) {
                location = (String) firstFrame.getSecond();
                if (location != null) {
                    // A location with no colon gets a line suffix: ':-2' for 'Native Method' (any
                    // case), ':-1' otherwise. Example: 'Native Method' becomes 'Native Method:-2'
                    // and 'Foo.java' becomes 'Foo.java:-1'.
                    if (!new Regex("(.*):(.*)").matches(location)) {
                        location = location + ":" + (StringsKt.equals(location, "Native Method", true) ? -2 : -1);
                    }
                } else {
                    location = null;
                }
            } else {
                location = null;
            }
            if (location != null) {
                error.put("location", location);
            }
            crashDetails.put("error", error);
            report.extras = crashDetails;
            // Setting reported ends the main-thread reservation and makes extras hold this
            // thread's details.
            report.reported = true;
        }
        // droppedThreads is blocks seen minus terminated skips minus entries kept. Example: 10
        // blocks, 2 terminated and 5 kept give 3.
        int length = report.retryCount - report.attemptCount - frames.length();
        JSONObject extras = report.extras;
        extras.put("droppedThreads", length);
        extras.put("terminatedThreads", report.attemptCount);
        return new Pair<>(report.extras, frames);
    }
}
