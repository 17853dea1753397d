/*
 * Callback that takes a float volume level and a completion notice.
 */
package com.mivetor.app.view.misc;

public interface VolumeListener {

	void onFinished();

	void setVolume(float level);
}
