/*
 * Checks whether a stack trace contains a frame from the SDK's own package prefix, ignoring null
 * frames and returning false for a null or empty array. The filtered variant first removes
 * diagnostics frames, then skips the first remaining frame before searching.
 */
package diagnostics;

import kotlin.collections.ArraysKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

public abstract class DiagnosticsStackTrace {
    public static final boolean containsSdkFrame(StackTraceElement[] element) {
        Object nameMatch = null;
        if (element != null) {
            if (!(element.length == 0)) {
                // The sequence is lazy and the loop breaks on the first match, so frames after it
                // are never examined.
                Sequence sequence = ArraysKt.asSequence(element);
                if (sequence != null) {
                    Sequence sequence2 = SequencesKt.filterNotNull(sequence);
                    Iterator iterator = sequence2.iterator();

                    while(iterator.hasNext()) {
                        Object member = iterator.next();
                        String className = ((StackTraceElement)member).getClassName();
                        // Case-sensitive prefix test on the fully qualified class name.
                        if(StringsKt.startsWith(className, "com.instabug", false)) {
                            nameMatch = member;
                            break;
                        }
                    }
                    if(nameMatch != null) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public static boolean containsSdkFrameFiltered(StackTraceElement[] element) {
        Object nameMatch = null;
        if (element != null) {
            if (!(element.length == 0)) {
                Sequence sequence = ArraysKt.asSequence(element);
                if (sequence != null) {
                    Sequence sequence2 = SequencesKt.filterNotNull(sequence);
                    // Diagnostics frames are removed before the drop, so they never take the
                    // skipped slot.
                    Sequence filteringSequence = SequencesKt.filter(sequence2, DiagnosticsFrameFilter.INSTANCE);
                    // Drops the first frame left after filtering, so a lone SDK frame at the top
                    // never counts; for example, frames [diagnostics, SDK, app] filter to [SDK,
                    // app] and drop to [app], giving false.
                    Sequence sequence3 = SequencesKt.drop(filteringSequence, 1);
                    if(sequence3 != null) {
                        Iterator backupIterator = sequence3.iterator();

                        while(backupIterator.hasNext()) {
                            Object member = backupIterator.next();
                            String className = ((StackTraceElement)member).getClassName();
                            if (StringsKt.startsWith(className, "com.instabug", false)) {
                                nameMatch = member;
                                break;
                            }
                        }
                        if(nameMatch != null) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }
}
