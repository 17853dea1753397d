package app.feed;

import java.util.function.Function;

/**
 * The sort key of a group of programs (a CourseListMapper.CourseKey): the group's name, which the
 * key holds in its second field. Kinds 1 (A to Z) and 2 (reversed by the caller) read the same key.
 */
public final class SortKeyExtractor implements Function<Object, String> {
    public final int kind;

    public SortKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object key) {
        return ((CourseListMapper.CourseKey) key).courseId;
    }
}
