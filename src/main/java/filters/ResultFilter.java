package filters;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Predicate;

/**
 * Filters of query results; kind picks the test. Kind 15 lets a GraphQL response through only when
 * it carries data (a response with errors alone is dropped).
 */
public final class ResultFilter implements Predicate {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 15:
                return ((Response) obj).getData() != null;
            default:
                throw new IllegalStateException("ResultFilter kind " + kind);
        }
    }
}
