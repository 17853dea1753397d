package session2;

import app.functions.Converter;
import collections.BatchState;
import collections.IterableSizes;
import collections.TextJoiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.RegexSplitter;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CommaListConverter implements Converter {
    public static final CommaListConverter INSTANCE = new CommaListConverter();
    // Splits on commas not escaped by a backslash, and on commas that follow an escaped backslash.
    public static final RegexSplitter splitPattern = new RegexSplitter("((?<!\\\\),)|((?<=\\\\/\\\\),)");

    private CommaListConverter() {
    }

    /**
     * An empty string gives an empty list rather than a list holding one empty string.
     */
    public static List splitEscaped(String str) {
        List result;
        if (str.length() == 0) {
            result = BatchState.EMPTY_LIST;
        } else {
            Iterable parts = splitPattern.split(str);
            ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(parts));
            for (String part : (Iterable<String>) parts) {
                // Unescaping reverses joinEscaped: escaped commas first, then the backslash
                // marker.
                arrayList.add(StringsKt.replace(StringsKt.replace(part, "\\,", ",", false), "\\/\\", "\\", false));
            }
            result = arrayList;
        }
        return result;
    }

    @Override
    public final Object backward(Object obj) {
        return splitEscaped((String) obj);
    }

    @Override
    public final Object forward(Object obj) {
        return joinEscaped((List) obj);
    }

    /**
     * Each backslash is escaped before commas, so the comma escape itself is not rewritten; e.g.
     * "a,b" becomes "a\,b".
     */
    public final String joinEscaped(List list) {
        Intrinsics.checkNotNullParameter(list, "type1");
        return TextJoiner.join$default(list, ",", null, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                return StringsKt.replace(StringsKt.replace(str, "\\", "\\/\\", false), ",", "\\,", false);
            }
        }, 30);
    }
}
