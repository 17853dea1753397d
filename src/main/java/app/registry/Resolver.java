/*
 * Contract that maps session helpers to a file URL function.
 */
package app.registry;

import app.session.SessionHelpers;

import app.urls.FileUrlFunction;

public interface Resolver {
    FileUrlFunction resolve(SessionHelpers helpers);
}
