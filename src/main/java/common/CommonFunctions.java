package common;

import io.reactivex.functions.Predicate;

/**
 * The session's review stream filter (kind 21): a review state was read.
 */
public final class CommonFunctions implements Predicate {
    public final int kind;

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        return obj instanceof app.course.enroll.ManualReviewState;
    }
}
