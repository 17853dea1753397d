/*
 * Marker type handed to session row holders; it declares no methods.
 */
package com.mivetor.app.view.session;

public interface SessionActionListener {}
