/*
 * Routes a pull-to-refresh to the object given as target, choosing the action by a numeric kind
 * and casting the target to that kind's type.
 */
package com.mivetor.app.view.activity;

import com.baoyz.widget.PullRefreshLayout;
import com.mivetor.app.view.session.SessionFragment;

/** Pull-to-refresh handler whose kind picks the screen it reloads; 29 reloads the session screen. */
public final class RefreshListener implements PullRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            // Only kind 29 does anything, and its target must be a SessionFragment or the cast
            // throws ClassCastException; every other kind ignores the pull.
            case 29:
                ((SessionFragment) target).reloadSession();
                break;
            default:
                break;
        }
    }
}
