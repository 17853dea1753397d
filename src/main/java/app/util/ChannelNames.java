package app.util;

import android.util.Pair;

public final class ChannelNames {

    /**
     * Builds a private channel name from two ids, ordered so that both
     * sides get the same name.
     *
     * @param aId string representing first object
     * @param bId string representing second object
     * @return the channel name
     */
    public static String privateChannelName(String aId, String bId) {
        // Sorting the ids makes the name the same whichever order they are passed in, so ("b","a")
        // also gives "private-a-b".
        final Pair<String, String> pair = (aId.compareTo(bId) <= 0) ? new Pair<>(aId, bId) : new Pair<>(bId, aId);

        return "private-" + pair.first + "-" + pair.second;
    }

    /**
     * Builds a share channel name from an action and two typed objects.
     *
     * @param action action name
     * @param aId    string representing first object
     * @param aType  type of the first object
     * @param bId    string representing second object
     * @param bType  type of the second object
     * @return the channel name, or null if any part is null
     */
    public static String shareChannelName(String action, String aId, String aType, String bId, String bType) {
        if (action == null ||
            aId == null ||
            aType == null ||
            bId == null ||
            bType == null) {
            return null;
        }

        // The parts are not escaped, so a hyphen inside an id makes the name ambiguous.
        return "share-" + action + "-" + aId + "-" + aType + "-" + bId + "-" + bType;
    }
}
