/*
 * Parses one thread block of a trace text. The quoted header gives the thread name, priority, tid
 * and state, a group="..." part gives the thread group, and StackFrameParser yields the frames.
 * toJson turns the header into JSON, buildStackTrace joins frames up to a limit and reports how
 * many were dropped, and isMainThread checks the name. The header match is built lazily once for
 * isMainThread, while toJson compiles and runs its own copy on every call.
 */
package anr;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ThreadBlockParser {
    public final String threadBlock;
    /**
     * Lazy, so the regex is compiled and run only when isMainThread first needs it, and the same
     * Matcher is reused after that.
     */
    public final Lazy attributesMatcher;

    public ThreadBlockParser(String string) {
        this.threadBlock = string;
        final class AttributesMatcherInit extends Lambda implements Function0 {
            public AttributesMatcherInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Group 1 is the quoted name, 2 the prio digits, 3 the tid digits, and 4 a
                // letters-only word after them; each later part is optional, so a missing part
                // leaves its group null; "\"main\" prio=5 tid=1 Runnable" gives main, 5, 1 and
                // Runnable.
                Pattern pattern = Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
                        0);
                Matcher matcher = pattern.matcher(ThreadBlockParser.this.threadBlock);
                // If find fails, a later group() call throws IllegalStateException, which
                // isMainThread catches and turns into false.
                matcher.find();
                return matcher;
            }
        }
        this.attributesMatcher = LazyKt.lazy(new AttributesMatcherInit());
    }

    /**
     * Bit 1 of mask lifts the limit to Integer.MAX_VALUE and bit 2 drops the header. Each frame is
     * counted by StackCounter before ThresholdPredicate checks the running count, so frames past
     * maxFrames are still consumed but not appended. Returns the joined text and the dropped
     * count; with 12 frames and maxFrames 10, frames 1 to 10 are kept and the count is 2.
     */
    public static Pair buildStackTrace(ThreadBlockParser parser, int maxFrames, String header, int mask) {
        if ((mask & 1) != 0) {
            maxFrames = Integer.MAX_VALUE;
        }
        Integer droppedFrames = null;
        if ((mask & 2) != 0) {
            header = null;
        }
        IntRef counter = new IntRef();
        StringBuilder builder = new StringBuilder();
        if (header != null) {
            builder.append(header);
            builder.append('\n');
        }
        Sequence linesProducer = new StackFrameParser(parser).parse();
        Sequence lines = SequencesKt.filter(SequencesKt.onEach(linesProducer, new StackCounter(counter)), new ThresholdPredicate(counter, maxFrames));
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            builder.append((String) ((Pair) iterator.next()).getFirst());
        }
        // Zero or negative means nothing was dropped, and it is reported as 0; with the MAX_VALUE
        // limit the difference can only be zero or below.
        Integer overflow = counter.element - maxFrames;
        if (overflow.intValue() > 0) {
            droppedFrames = overflow;
        }
        int droppedCount = droppedFrames != null ? droppedFrames.intValue() : 0;
        String stackTrace = builder.toString();
        Integer boxedDroppedCount = droppedCount;
        return new Pair<>(stackTrace, boxedDroppedCount);
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // Compiled fresh here instead of reusing attributesMatcher, so each toJson call does its
        // own match.
        Pattern pattern = Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
                0);
        String string2 = this.threadBlock;
        Matcher matcher = pattern.matcher(string2);
        // If the header does not match, group(1) throws first and the catch skips every header
        // field, so none of them appear in the JSON.
        matcher.find();
        try {
            Result.Companion companion = Result.Companion;
            String threadName = matcher.group(1);
            if (threadName != null) {
                jSONObject.put("threadName", threadName);
            }
            String threadId = matcher.group(3);
            if (threadId != null) {
                // The regex only admits digits, but a tid too long for a long makes toLongOrNull
                // return null, and the key is then left out.
                Number number = StringsKt.toLongOrNull(threadId);
                if (number != null) {
                    jSONObject.put("threadId", number.longValue());
                }
            }
            String threadPriority = matcher.group(2);
            if (threadPriority != null) {
                Number number = StringsKt.toIntOrNull(threadPriority);
                if (number != null) {
                    jSONObject.put("threadPriority", number.intValue());
                }
            }
            String threadState = matcher.group(4);
            if (threadState != null) {
                jSONObject.put("threadState", threadState);
            }
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            // The failure value is not kept; the method goes on to the group lookup either way.
            ResultKt.createFailure(throwable);
        }
        // Greedy, so the name runs to the last double quote on the same line; group="main"
        // sCount=1 yields main.
        Pattern groupPattern = Pattern.compile("group=\"(.*)\"", 0);
        Matcher groupMatcher = groupPattern.matcher(string2);
        groupMatcher.find();
        try {
            String groupName = groupMatcher.group(1);
            JSONObject threadGroup;
            if (groupName != null) {
                threadGroup = new JSONObject();
                threadGroup.put("name", groupName);
            } else {
                threadGroup = null;
            }
            // When no group="..." part appears, group(1) throws before this put, so threadGroup is
            // left out of the result.
            jSONObject.put("threadGroup", threadGroup);
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(throwable);
        }
        return jSONObject;
    }

    public final boolean isMainThread() {
        Object value = this.attributesMatcher.getValue();
        Matcher matcher = (Matcher) value;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String threadName = matcher.group(1);
            // The comparison ignores case, so "Main" also counts, and any thrown error, such as an
            // unmatched header, becomes false below.
            result = threadName != null ? StringsKt.equals(threadName, "main", true) : false;
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }
}
