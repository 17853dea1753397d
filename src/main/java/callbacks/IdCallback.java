package callbacks;

/** Receives an id once it is known. */
public interface IdCallback {
    void onResult(String id);
}
