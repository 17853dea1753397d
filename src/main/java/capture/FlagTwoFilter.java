/*
 * Stateless singleton filter matching a non-null view whose type flags have the 2 bit set. For
 * example, flags 6 (110) match and 5 (101) do not.
 */
package capture;

import app.gesture2.ViewTarget;

public final class FlagTwoFilter implements ViewFilter {
    public static final FlagTwoFilter instance = new FlagTwoFilter();

    private FlagTwoFilter() {
    }

    @Override
    public final boolean matches(ViewTarget viewTarget) {
        return viewTarget != null && (viewTarget.getTypeFlags() & 2) != 0;
    }
}
