package loadingstore;

/** Where the screen-loading traces wait to be sent. */
public interface ScreenLoadingStore {
}
