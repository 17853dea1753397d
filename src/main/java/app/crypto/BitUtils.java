package app.crypto;

/**
 * Static bit helpers. bits must be 1 to 32; with 0 the shift is 32, which Java treats as 0, so the
 * value comes back unchanged.
 */
public abstract class BitUtils {

    public static volatile Object sentinel = Placeholder.instance;

    // Keeps only the lowest `bits` bits of the value.
    public static final int maskLow(int value, int bits) {
        // Example: maskLow(0xFF, 4) shifts left 28, then right 28, giving 0xF.
        final int shift = Integer.SIZE - bits;
        return (value << shift) >>> shift;
    }

    // Keeps only the highest `bits` bits of the value.
    public static final int maskHigh(int value, int bits) {
        // Example: maskHigh(0xFF000000, 4) gives 0xF0000000.
        final int shift = Integer.SIZE - bits;
        return (value >>> shift) << shift;
    }
}
