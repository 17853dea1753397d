/*
 * Callback that reports whether playback became ready or failed.
 */
package com.mivetor.app.view.misc;

public interface PlaybackCallback {

	void onReady();

	void onFailed();
}
