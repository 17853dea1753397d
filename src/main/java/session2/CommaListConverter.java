/*
 * Converts between a list of strings and one comma-joined string that round-trips commas and
 * backslashes inside items. forward escapes each backslash as \/\ and each comma as \, and then
 * joins the items; backward splits on splitPattern and undoes both escapes. The instance is a
 * stateless singleton.
 */
package session2;

import app.functions.Converter;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CommaListConverter implements Converter {
    public static final CommaListConverter INSTANCE = new CommaListConverter();
    // Splits on commas not escaped by a backslash, and on commas that follow an escaped backslash.
    public static final Regex splitPattern = new Regex("((?<!\\\\),)|((?<=\\\\/\\\\),)");

    private CommaListConverter() {
    }

    public static List splitEscaped(String str) {
        List result;
        // Empty input gives an empty list. A list holding one empty item also joins to an empty
        // string, so it decodes as an empty list.
        if (str.length() == 0) {
            result = EmptyList.INSTANCE;
        } else {
            Iterable parts = splitPattern.split(str, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                // Undoes the escapes in each part: for example, a\,b becomes a,b and c\/\ becomes
                // c\.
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

    public final String joinEscaped(List list) {
        Intrinsics.checkNotNullParameter(list, "type1");
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                // Backslashes are escaped before commas so that the backslash added for a comma is
                // not rewritten. For example, a\b,c becomes a\/\b\,c.
                return StringsKt.replace(StringsKt.replace(str, "\\", "\\/\\", false), ",", "\\,", false);
            }
        });
    }
}
