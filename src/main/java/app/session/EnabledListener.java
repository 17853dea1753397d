/*
 * Listens for an enabled flag and, when it turns false, calls c() on the value held in the owner's
 * h field.
 */
package app.session;

import app.session.d_2;

public final class EnabledListener implements d_2.a_2 {
    public final d_2 owner;

    public EnabledListener(d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final boolean enabled) {
        final d_2 owner;
        owner = this.owner;
        if (!enabled) {
            owner.h.get().c();
        }
    }
}
