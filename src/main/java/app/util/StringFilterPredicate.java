/*
 * Permission-name predicate tied to a fragment. Mode 0 is true for a permission not yet granted;
 * mode 1 and any other mode are true when the fragment should show a rationale for it, running the
 * same test. and, negate and or only delegate to the Predicate defaults.
 */
package app.util;

import androidx.fragment.app.Fragment;

import java.util.function.Predicate;

import androidx.core.content.ContextCompat;

public final class StringFilterPredicate implements Predicate {
    public final int mode;
    public final Fragment fragment;

    public StringFilterPredicate(int i, Fragment fragment) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int mode = this.mode;
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int mode = this.mode;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                String str = (String) obj;
                // checkSelfPermission returns 0 for granted; requireContext throws
                // IllegalStateException if the fragment is not attached to a context.
                return ContextCompat.checkSelfPermission(fragment.requireContext(), str) != 0;
            case 1:
                String str2 = (String) obj;
                return fragment.shouldShowRequestPermissionRationale(str2);
            default:
                String str3 = (String) obj;
                return fragment.shouldShowRequestPermissionRationale(str3);
        }
    }
}
