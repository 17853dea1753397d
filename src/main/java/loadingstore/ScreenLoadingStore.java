package loadingstore;

import app.screenloading.data.NativeScreenLoadingRepo;

/** Where the screen-loading traces wait to be sent. */
public interface ScreenLoadingStore {
    /** Keeps the loading of one screen that has ended, with the APM session running. */
    void add(NativeScreenLoadingRepo.ScreenLoading screen);

    /** The screen loadings kept before any APM session ran belong to this one, which just started. */
    void setSessionId(String sessionId);
}
