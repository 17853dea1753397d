package app.state

import app.json.JsonArrays
import com.instabug.library.model.State
import org.json.JSONArray

/**
 * Builds a state map from a snapshot of state items.
 *
 * The behavior depends on [stateType]:
 * - 0: leave out the "ff" entry and return all remaining entries.
 * - 1: turn the "ff" array into a JSONObject and return all entries.
 * - 2: move every "ff" entry into the "experiments" array, creating it if needed.
 * - any other value: return all entries.
 *
 * Entries without a key are skipped, except for type 1.
 *
 * @param stateType The kind of state map to build.
 * @param statePairs The current snapshot of state items, or null if no state is loaded.
 */
fun buildStateMap(stateType: Int, statePairs: ArrayList<State.b_2>?): Map<String, Any?> {
    // A copy, so removing or adding entries never changes the caller's list; null stays null and
    // ends as an empty map.
    val mutablePairs = statePairs?.toMutableList()

    when (stateType) {
        0 -> {
            if (mutablePairs != null) {
                // Remove "ff" feature flags from the state
                val filtered = mutablePairs
                    .filter { it.l != "ff" }
                    .filter { it.l != null }
                // The key filter runs before the !!, so entries without a key are dropped here
                // rather than throwing.
                return filtered.associate { it.l!! to it.m }
            }
        }
        1 -> {
            if (mutablePairs != null) {
                // Turn the "ff" entry into its own JSONObject field
                val ff = mutablePairs.find { it.l == "ff" }
                if (ff != null) {
                    mutablePairs.remove(ff)
                    // The "ff" value must be a JSONArray, or this cast throws ClassCastException.
                    val ffList = ff.m as JSONArray
                    mutablePairs.add(State.b_2("ff", JsonArrays.toJsonObject(ffList)))
                }
                // No key filter here, so an entry with a null key throws on the !!.
                return mutablePairs.associate { it.l!! to it.m }
            }
        }
        2 -> {
            if (mutablePairs != null) {
                // Move the "ff" entries into "experiments"
                val featureFlags = mutablePairs.find { it.l == "ff" }
                if (featureFlags != null) {
                    mutablePairs.remove(featureFlags)
                    // Only the first "experiments" entry receives the flags; they are appended to a
                    // copy of its array.
                    val experiments = mutablePairs.find { it.l == "experiments" }
                    val existingFf = featureFlags.m as JSONArray
                    if (experiments != null) {
                        val source = experiments.m as JSONArray
                        val experimentsCopy = JSONArray()
                        for (index in 0 until source.length()) {
                            experimentsCopy.put(source.opt(index))
                        }
                        mutablePairs[mutablePairs.indexOf(experiments)] = State.b_2("experiments", experimentsCopy)
                        for (index in 0 until existingFf.length()) {
                            // Each "ff" element must be a JSONObject, or getJSONObject throws.
                            val jsonObject = existingFf.getJSONObject(index)
                            experimentsCopy.put(ExperimentMapper.toExperiment(jsonObject))
                        }
                    } else {
                        val experimentsArray = JSONArray()
                        for (index in 0 until existingFf.length()) {
                            val jsonObject = existingFf.getJSONObject(index)
                            experimentsArray.put(ExperimentMapper.toExperiment(jsonObject))
                        }
                        mutablePairs.add(State.b_2("experiments", experimentsArray))
                    }
                }
            }
        }
    }

    // Type 2 and unknown types end here; associate keeps the last value when keys repeat.
    return mutablePairs
        ?.filter { it.l != null }
        ?.associate { it.l!! to it.m }
        ?: emptyMap()
}
