/*
 * Stateless singleton filter matching a view whose isObscured returns true; a null target never
 * matches. CapturerFactory includes it in every composite filter.
 */
package capture;

import app.gesture2.ViewTarget;

public final class VisibilityFilter implements ViewFilter {
    public static final VisibilityFilter instance = new VisibilityFilter();

    private VisibilityFilter() {
    }

    @Override
    public final boolean matches(ViewTarget viewTarget) {
        return viewTarget != null ? viewTarget.isObscured() : false;
    }
}
