package core;

/**
 * Random session ids are unsigned 32-bit numbers held in an int.
 */
public final class RandomIds {
    /** The multiplier session hashes fold their fields with. */
    public static final int HASH_SEED = 31;

    private RandomIds() {
    }

    /** The id as the unsigned decimal number it stands for. */
    public static String format(int randomId) {
        return Integer.toUnsignedString(randomId);
    }
}
