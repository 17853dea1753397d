package app.attachments;

import app.control.FlagMapping;
import app.settings5.ProcessInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the repro modes the SDK runs with now (per attachment key: 0 off, 1 steps, 2 steps with
 * screenshots), as a report keeps them to decide later what it may carry.
 */
public final class StepCollector {

    /** A copy of the current modes; empty when none are known. */
    public Map<Integer, Integer> collect() {
        FlagMapping mapping = ProcessInfo.getFlagMapping();
        return mapping != null && mapping.values != null ? new LinkedHashMap<>(mapping.values) : new LinkedHashMap<Integer, Integer>();
    }

    /**
     * The user's newest steps as a report carries them, at most round(limit * 1000) of them (the
     * same window EventsCache.getRecentEvents uses for the user events): [{"timestamp", "message",
     * "type"}, ...] text; null when there are none.
     */
    public static String recentUserSteps(float limit) {
        List all = ((app.reprosteps.UserSteps) di2.ServiceLocator.queueProvider.getValue()).getSteps();
        int max = Math.round(limit * 1000.0F);
        List recent = all.size() <= max ? all : all.subList(all.size() - max, all.size());
        if (recent.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (Object item : recent) {
                steps.UserStep step = (steps.UserStep) item;
                JSONObject json = new JSONObject();
                json.put("timestamp", step.timestamp);
                json.putOpt("message", step.message);
                json.putOpt("type", step.self != null ? step.self.type : null);
                array.put(json);
            }
        } catch (JSONException e) {
            return null;
        }
        return array.toString();
    }
}
