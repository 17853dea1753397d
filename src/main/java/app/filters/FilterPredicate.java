package app.filters;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Predicate;

/**
 * The sync streams' filters, one per kind: the query kinds (22, 23, 25) let a response through
 * only when it carries data (23: a goodiebag); the list kinds (21, 24) drop missing items.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 23:
                // A course's goodiebag (CourseSyncConsumer): stored only when the course has one (the field is nullable).
                return ((Response) obj).getData() != null
                        && ((app.graphql2.GetCourseGoodiebagQuery.Data) ((Response) obj).getData()).getCourseGoodiebag != null;
            case 22:
            case 25:
                return ((Response) obj).getData() != null;
            default:
                return obj != null;
        }
    }
}
