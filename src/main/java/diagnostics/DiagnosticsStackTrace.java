package diagnostics;

import c00.l_2;

import java.util.Iterator;

import u00.Sequence;
import u00.d_2;
import u00.f_2;
import u00.f_2$a;
import u00.u_2;
import u00.y_2;

import v00.p_2;

public abstract class DiagnosticsStackTrace {
    /**
     * True only when some frame's class name matches "com.instabug"; null or empty input gives
     * false.
     */
    public static final boolean containsSdkFrame(StackTraceElement[] element) {
        Object nameMatch = null;
        if (element != null) {
            if (!(element.length == 0)) {
                Sequence sequence = l_2.i(element);
                if (sequence != null) {
                    f_2 sequence2 = y_2.d(sequence, u_2.l);
                    f_2$a iterator = new f_2$a(sequence2);

                    while(iterator.hasNext()) {
                        Object member = iterator.next();
                        String className = ((StackTraceElement)member).getClassName();
                        // The false argument makes the match case-sensitive.
                        if(p_2.n(className, "com.instabug", false)) {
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
                Sequence sequence = l_2.i(element);
                if (sequence != null) {
                    f_2 sequence2 = y_2.d(sequence, u_2.l);
                    // Frames whose class name matches "IBGDiagnostics" are excluded before
                    // searching, so the diagnostics code's own frames never count.
                    d_2 filteringSequence = new d_2(sequence2, DiagnosticsFrameFilter.INSTANCE);
                    // Applies a count of 1 to the filtered frames before the search, changing
                    // which frames are checked.
                    Sequence sequence3 = y_2.b(filteringSequence, 1);
                    if(sequence3 != null) {
                        Iterator backupIterator = sequence3.iterator();

                        while(backupIterator.hasNext()) {
                            Object member = backupIterator.next();
                            String className = ((StackTraceElement)member).getClassName();
                            if (p_2.n(className, "com.instabug", false)) {
                                nameMatch = member;
                                break;
                            }
                        }
                        if(nameMatch != null) {
                            return true;
                        }
                    }
                    // Also false when no frame remains after filtering.
                    return false;
                }
            }
        }
        return false;
    }
}
