/*
 * Declares no methods, so implementing it adds no behaviour to a class.
 */
package com.mivetor.app.view.ellazo.curators.session;

public interface SessionSettingsCallback {
}
