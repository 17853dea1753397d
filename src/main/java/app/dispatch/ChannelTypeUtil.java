package app.dispatch;

/**
 * The reward channel enum of the GraphQL schema, kept as ints (0 = none): 1 inapp, 2 email,
 * 3 rating (the reward types the app handles, as InAppRewardMapper, EmailRewardMapper and
 * RewardSaveFunction set them), 4 any value this build does not know.
 */
public final class ChannelTypeUtil {
    private static final String[] RAW_VALUES = {"inapp", "email", "rating", "UNKNOWN__"};
    private static final String[] NAMES = {"INAPP", "EMAIL", "RATING", "UNKNOWN__"};

    private ChannelTypeUtil() {
    }

    /** The value the server sends for the channel. */
    public static String rawValueOf(int channel) {
        return RAW_VALUES[channel - 1];
    }

    /** The constant's name, as toString shows it. */
    public static String nameOf(int channel) {
        return NAMES[channel - 1];
    }

    /** Code 0 stands for a missing channel. */
    public static void checkNotNull(int channel, String message) {
        if (channel == 0) {
            throw new NullPointerException(message);
        }
    }
}
