/*
 * Orders (file, companion) pairs by the number left in the companion file's name once -sst is
 * removed, highest first. Pairs whose companion is null sort after the numbered ones.
 */
package crashreport;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.comparisons.ComparisonsKt;

public final class SstComparator implements Comparator {
    // Compares pairs by the number in the name of their second file, before "-sst"
    @Override
    public final int compare(Object t1, Object t2) {
        String name;
        Long l = null;
        File file2 = (File) ((Pair) t2).getSecond();
        // A name that is not a whole number once -sst is stripped makes parseLong throw
        // NumberFormatException, and that exception leaves compare.
        Long key2 = (file2 == null || (name = file2.getName()) == null)
            ? null
            : Long.parseLong(StringsKt.removeSuffix(name, "-sst"));
        File file = (File) ((Pair) t1).getSecond();
        if (file != null) {
            String name2 = file.getName();
            if (name2 != null) {
                l = Long.parseLong(StringsKt.removeSuffix(name2, "-sst"));
            }
        }

        // The arguments are reversed, which makes the order descending. For example, t1 "5-sst"
        // and t2 "12-sst" give compareValues(12, 5) = 1, so t2 comes first.
        return ComparisonsKt.compareValues(key2, l);
    }
}
