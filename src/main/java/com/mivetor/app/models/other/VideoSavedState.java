/*
 * Remembers the id, position and duration of the last played video action so playback can resume.
 * @Singleton lets an injector share one instance, which the three setters update.
 */
package com.mivetor.app.models.other;

import javax.inject.Singleton;

@Singleton
public class VideoSavedState {
    private long durationInMillis = 0;
    private String lastPlayedActionId = null;
    private long lastPlayedPosition = 0;

    public final long getSavedPosition(String actionId) {
        // Returns 0 unless the ids match and the position is before the duration. For example,
        // position 90000 with duration 90000 gives 0. The duration also starts at 0, so a position
        // of 0 or more gives 0 until it is set.
        if (!actionId.equals(this.lastPlayedActionId) || this.durationInMillis <= this.lastPlayedPosition){
            return 0;
        }
        return this.lastPlayedPosition;
    }

    public final void setDurationInMillis(long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public final void setLastPlayedActionId(String lastPlayedActionId) {
        this.lastPlayedActionId = lastPlayedActionId;
    }

    public final void setLastPlayedPosition(long lastPlayedPosition) {
        this.lastPlayedPosition = lastPlayedPosition;
    }
}
