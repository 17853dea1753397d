/*
 * One FileFilter class whose type field picks the rule. Types 0 and 1 match exact trace file
 * names, and 2 matches a directory named "bg_anr". Types 3 to 5 match name suffixes, and any other
 * type falls through to the "-bl" suffix.
 */
package anr;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TraceFileFilter implements FileFilter {
    public final int type;

    public TraceFileFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File file) {
        String string;
        switch (this.type) {
            case 0:
                return Intrinsics.areEqual(file.getName(), "trace-bl.txt");
            case 1:
                return Intrinsics.areEqual(file.getName(), "trace-vld.txt");
            case 2:
                return file.isDirectory() && Intrinsics.areEqual(file.getName(), "bg_anr");
            case 3: {
                string = file.getName();
                // Suffix checks are case-sensitive and look only at the name, so a directory with
                // a matching name passes as well.
                return StringsKt.endsWith(string, "-sst", false);
            }
            case 4: {
                string = file.getName();
                return StringsKt.endsWith(string, "-vld", false);
            }
            case 5: {
                string = file.getName();
                return StringsKt.endsWith(string, "-osd", false);
            }
            default: {
                string = file.getName();
                return StringsKt.endsWith(string, "-bl", false);
            }
        }
    }
}
