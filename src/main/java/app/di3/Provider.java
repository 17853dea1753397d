/*
 * Supplies a RemoteConfigDispatcher each time provide is called.
 */
package app.di3;

import app.remoteconfig.RemoteConfigDispatcher;

public interface Provider<T> {
    RemoteConfigDispatcher provide();
}
