package screenoff;

/** Told when the screen turns off. */
public interface ScreenOffListener {
    void onScreenOff();
}
