/*
 * Marker interface with no methods, used as the callback type for progress rows.
 */
package com.mivetor.app.view.progress;

public interface ProgressListener {
}
