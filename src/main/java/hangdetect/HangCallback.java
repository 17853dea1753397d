package hangdetect;

/** Told of hangs by the detector of the current session. */
public class HangCallback {
    public HangDetector session;
}
