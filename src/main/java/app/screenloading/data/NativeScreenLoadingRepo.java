package app.screenloading.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.telemetry.TimeCapture;

/**
 * The native screen-loading measurements of the screens being opened: per screen (activity name)
 * the pre-create and create times and the time captured at each lifecycle stage (by stage
 * index). A pause ends a screen's measurement; cache() keeps the ended ones for the trace store.
 * Calls come from one executor.
 */
public final class NativeScreenLoadingRepo {

    /** One screen's measurement. */
    public static final class ScreenLoading {
        public final String screenName;
        public long preCreateMillis = -1L;
        public long createMillis = -1L;
        public final Map<Integer, TimeCapture> stages = new LinkedHashMap<>();

        public ScreenLoading(String screenName) {
            this.screenName = screenName;
        }
    }

    public final Map<String, ScreenLoading> running = new LinkedHashMap<>();
    public final List<ScreenLoading> ended = new ArrayList<>();
    public final List<ScreenLoading> cached = new ArrayList<>();

    private ScreenLoading screen(String screenName) {
        ScreenLoading screen = running.get(screenName);
        if (screen == null) {
            screen = new ScreenLoading(screenName);
            running.put(screenName, screen);
        }
        return screen;
    }

    public void recordPreCreate(long when, String screenName) {
        screen(screenName).preCreateMillis = when;
    }

    public void recordCreate(long when, String screenName) {
        screen(screenName).createMillis = when;
    }

    public void recordScreenEvent(String screenName, TimeCapture timeCapture, int stage) {
        screen(screenName).stages.put(stage, timeCapture);
    }

    /** The main thread got past the screen's resume (API below 29): kept as stage 9. */
    public void recordResumedPostRun(String screenName, TimeCapture timeCapture) {
        recordScreenEvent(screenName, timeCapture, 9);
    }

    /** The screen left the foreground: its measurement is complete. */
    public void recordPaused(String screenName) {
        ScreenLoading screen = running.remove(screenName);
        if (screen != null && !screen.stages.isEmpty()) {
            ended.add(screen);
        }
    }

    /** Moves the ended measurements to the cache. */
    public void cache() {
        cached.addAll(ended);
        ended.clear();
    }

    /** The feature was turned off: everything measured is dropped. */
    public void close() {
        running.clear();
        ended.clear();
        cached.clear();
    }
}
