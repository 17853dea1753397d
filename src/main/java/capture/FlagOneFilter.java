/*
 * Stateless singleton filter matching a non-null view whose type flags have the 1 bit set. For
 * example, flags 3 match and 2 do not.
 */
package capture;

import app.gesture2.ViewTarget;

public final class FlagOneFilter implements ViewFilter {
    public static final FlagOneFilter instance = new FlagOneFilter();

    private FlagOneFilter() {
    }

    @Override
    public final boolean matches(ViewTarget viewTarget) {
        return viewTarget != null && (viewTarget.getTypeFlags() & 1) != 0;
    }
}
