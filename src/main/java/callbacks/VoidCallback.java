package callbacks;

/** A callback that takes and returns nothing: run once, on whatever thread it is handed to. */
public interface VoidCallback extends Runnable {
}
