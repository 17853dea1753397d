/*
 * Stateless singleton filter matching a non-null view whose type flags have the 4 bit set. For
 * example, flags 5 (101) match and 3 (011) do not.
 */
package capture;

import app.gesture2.ViewTarget;

public final class FlagFourFilter implements ViewFilter {
    public static final FlagFourFilter instance = new FlagFourFilter();

    private FlagFourFilter() {
    }

    @Override
    public final boolean matches(ViewTarget viewTarget) {
        return viewTarget != null && (viewTarget.getTypeFlags() & 4) != 0;
    }
}
