/*
 * Holds an injected AppRepository in the public field session and exposes a constant defaultScope
 * of 0.
 */
package app.dispatch;

import app.di2.AppRepository;

import javax.inject.Inject;

public final class SessionHolder {
    public static final int defaultScope = 0;

    public final AppRepository session;

    @Inject
    public SessionHolder(AppRepository filterableRepository) {
        this.session = filterableRepository;
    }
}
