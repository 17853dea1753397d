package app.di;

import com.mivetor.app.models.other.VideoSavedState;

/**
 * Provides the store of saved video positions (a fresh VideoSavedState; the component keeps one
 * for the app).
 */
public final class VideoStateModule {

    public VideoSavedState provideSavedState() {
        return new VideoSavedState();
    }
}
