package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Joins items to text (kotlin's joinToString); each set bit of defaults takes that argument's
 * default: 1 separator (", "), 2 prefix, 4 postfix (""), 32 transform (none).
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
