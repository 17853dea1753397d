/*
 * Builds the session store when its lazy holder is first read, returning null if no application
 * context is available yet.
 */
package app.sessions;

import android.content.Context;

import app.control.ContextProvider;
import app.session.storage.SessionStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class StorageFactory extends Lambda implements Function0 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Context context = ContextProvider.getContext();
        SessionStore storage = null;
        // Kotlin's lazy keeps whatever invoke returns, so a null caused by a missing context stays
        // cached.
        if (context != null) {
            int maxSessions = SessionDefaults.DEFAULT_VALUE;
            storage = new SessionStore(context);
        }
        return storage;
    }
}
