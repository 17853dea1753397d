package app.screenloading.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.telemetry.TimeCapture;

import loadingstore.ScreenLoadingStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native screen-loading measurements of the screens being opened: per screen (activity name)
 * the pre-create and create times and the time captured at each lifecycle stage (by stage index,
 * NativeScreenLoadingCallbacks' numbering). A screen has loaded at its post-resume (stage 8) or,
 * below API 29, when the main thread got past its resume (stage 9); a measurement that began with
 * the screen's creation then goes to the store. A pause ends a measurement still running.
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

        private TimeCapture first() {
            return stages.values().iterator().next();
        }

        private TimeCapture last() {
            TimeCapture last = null;
            for (TimeCapture stage : stages.values()) {
                last = stage;
            }
            return last;
        }

        /** When the first stage was captured (µs since the epoch). */
        public long startTimeMicros() {
            return first().getMillisMicros();
        }

        /** From the first stage to the last (µs). */
        public long durationMicros() {
            return last().getNanoTimeMicros() - first().getNanoTimeMicros();
        }

        /** Each stage's index and its time from the first stage (µs). */
        public JSONObject stagesJson() {
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<Integer, TimeCapture> stage : stages.entrySet()) {
                    json.put(String.valueOf(stage.getKey()), stage.getValue().getNanoTimeMicros() - first().getNanoTimeMicros());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json;
        }
    }

    public final ScreenLoadingStore store;
    public final Map<String, ScreenLoading> running = new LinkedHashMap<>();
    public final List<ScreenLoading> ended = new ArrayList<>();

    public NativeScreenLoadingRepo(ScreenLoadingStore store) {
        this.store = store;
    }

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
        if (stage >= 8) {
            ScreenLoading screen = running.remove(screenName);
            if (screen.stages.containsKey(0) || screen.stages.containsKey(1)) {
                ended.add(screen);
                cache();
            }
        }
    }

    /** The main thread got past the screen's resume (API below 29): kept as stage 9. */
    public void recordResumedPostRun(String screenName, TimeCapture timeCapture) {
        recordScreenEvent(screenName, timeCapture, 9);
    }

    /** The screen left the foreground: a measurement still running is dropped. */
    public void recordPaused(String screenName) {
        running.remove(screenName);
    }

    /** Hands the ended measurements to the store. */
    public void cache() {
        for (ScreenLoading screen : ended) {
            store.add(screen);
        }
        ended.clear();
    }

    /** The feature was turned off: everything measured and not stored is dropped. */
    public void close() {
        running.clear();
        ended.clear();
    }
}
