/*
 * Acts as an IntPredicate that is true only for zero, under every type value. The composition
 * methods use IntPredicate's defaults, so negate gives a test for nonzero values.
 */
package app.util;

import java.util.function.IntPredicate;

public final class IntIsZeroPredicate implements IntPredicate {
    public final int type;

    public IntIsZeroPredicate(int type) {
        this.type = type;
    }

    @Override
    public final IntPredicate and(IntPredicate intPredicate) {
        int i = this.type;
        return IntPredicate.super.and(intPredicate);
    }

    @Override
    public final IntPredicate negate() {
        switch (this.type) {
            case 0:
                return IntPredicate.super.negate();
            case 1:
                return IntPredicate.super.negate();
            default:return IntPredicate.super.negate();
        }
    }

    @Override
    public final IntPredicate or(IntPredicate intPredicate) {
        int i = this.type;
        return IntPredicate.super.or(intPredicate);
    }

    @Override
    public final boolean test(int i) {
        switch (this.type) {
            case 0:
                // For example, test(0) is true and test(-3) is false. The other branches compute
                // the same answer.
                return i == 0;
            case 1:
                if (i == 0) return true; else return false;
            default:if (i == 0) return true; else return false;
    }
    }
}
