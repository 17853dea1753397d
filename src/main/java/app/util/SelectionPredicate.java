/*
 * Index predicate whose source depends on type. Type 0 tests an int array for a 0 entry and is
 * used by PermissionManager on permission results; type 1 tests a list for a featured SummaryRow;
 * any other type tests whether a SessionAdapter item is a SummaryBlock. The source must have the
 * type its branch casts to, or test throws ClassCastException. and, negate and or only delegate to
 * the IntPredicate defaults.
 */
package app.util;

import com.mivetor.app.view.home.fragments.ProgramsGroupFragment;

import com.mivetor.app.view.session.SessionAdapter;

import app.model.SummaryRow;

import content.SummaryBlock;

import java.util.function.IntPredicate;

import java.util.List;

public final class SelectionPredicate implements IntPredicate {
    public final int type;
    public final Object source;

    public SelectionPredicate(int i, Object obj) {
        this.type = i;
        this.source = obj;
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
            default:
                return IntPredicate.super.negate();
        }
    }

    @Override
    public final IntPredicate or(IntPredicate intPredicate) {
        int i = this.type;
        return IntPredicate.super.or(intPredicate);
    }

    @Override
    public final boolean test(int i) {
        int i2 = this.type;
        Object obj = this.source;
        switch (i2) {
            case 0:
                int[] iArr = (int[]) obj;
                return iArr[i] == 0;
            case 1:
                List list = (List) obj;
                // Rows that are not a SummaryRow fail without reaching the featured flag.
                return (list.get(i) instanceof SummaryRow) && ((SummaryRow) list.get(i)).featured;
            default:
                SessionAdapter sessionAdapter = (SessionAdapter) obj;
                return sessionAdapter.items.get(i) instanceof SummaryBlock;
        }
    }
}
