package mappers;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import session2.SessionExperiments;

/**
 * Reads and writes the experiments of sessions: stored as a JSON array of names per session
 * serial, sent as that array.
 */
public final class ExperimentsMapper {
    private ExperimentsMapper() {
    }

    /** The experiments of each row, by session serial. */
    public static Map<Long, SessionExperiments> toExperimentsMap(Cursor cursor) throws JSONException {
        HashMap<Long, SessionExperiments> map = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                long serial = cursor.getLong(cursor.getColumnIndexOrThrow("session_serial"));
                String array = cursor.getString(cursor.getColumnIndexOrThrow("experiment_array"));
                ArrayList<String> experiments = new ArrayList<>();
                if (array != null) {
                    JSONArray json = new JSONArray(array);
                    for (int i = 0; i < json.length(); i++) {
                        experiments.add(json.getString(i));
                    }
                }
                int dropped = cursor.getInt(cursor.getColumnIndexOrThrow("experiments_dropped_count"));
                map.put(serial, new SessionExperiments(serial, experiments, dropped));
            }
        } finally {
            cursor.close();
        }
        return map;
    }

    /** The experiments as a JSON array, or null when there are none. */
    public static String toJson(SessionExperiments experiments) {
        List list = experiments.experiments;
        if (list == null || list.isEmpty()) {
            return null;
        }
        return new JSONArray(list).toString();
    }
}
