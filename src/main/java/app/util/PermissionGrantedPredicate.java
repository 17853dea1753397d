/*
 * Index test over a permission array for IntStream filters. Type 0 is true where the entry is
 * CAMERA; any other type is true where the entry is in the current getStoragePermissions list.
 * PermissionManager.onPermissionsResult uses it to find the first camera and first storage index.
 * and, negate and or only delegate to the IntPredicate defaults, and reading type there changes
 * nothing.
 */
package app.util;

import java.util.function.IntPredicate;

public final class PermissionGrantedPredicate implements IntPredicate {
    public final int type;
    public final String[] permissions;

    public PermissionGrantedPredicate(String[] strArr, int i) {
        this.type = i;
        this.permissions = strArr;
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
        String[] strArr = this.permissions;
        switch (i2) {
            case 0:
                return "android.permission.CAMERA".equals(strArr[i]);
            default:
                return PermissionManager.getStoragePermissions().contains(strArr[i]);
        }
    }
}
