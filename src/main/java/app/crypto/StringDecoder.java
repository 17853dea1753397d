/*
 * Returns strings cut from the byte array given by AppRequestBuilder.instance. Each getter first
 * overwrites state with bits taken from its key or from the previous state. It then reads state
 * back to pick an inclusive byte range. Finally it decodes that range as UTF-8 through
 * decodeBytes.
 */
package app.crypto;

public final class StringDecoder implements StringSource {

    /**
     * Starts at 1 and is overwritten by every getter. maskedString, rotatedString, defaultString
     * and shiftedString read it before writing, so their result depends on the previous call.
     */
    public volatile int state = 1;

    // Reads the inclusive byte range [from, to] as a string.
    public static String decodeBytes(byte[] bytes, int from, int to) {
        // Arrays.copyOfRange throws if from is negative or past the array, or if from exceeds to +
        // 1. It pads with zero bytes when to runs past the end.
        final byte[] slice = java.util.Arrays.copyOfRange(bytes, from, to + 1);
        return new String(slice, kotlin.text.Charsets.UTF_8);
    }

    @Override
    public final String maskedString(int key) {
        // maskHigh(..., 1) keeps only the sign bit, so state becomes 128 when key or the previous
        // state is negative, and 0 otherwise.
        setState(BitUtils.maskHigh((key | state), 1) >>> 24);
        final byte[] bytes = AppRequestBuilder.instance.bytes();
        final int current = state;
        final int shifted = (current >>> 2) | (current >>> 1);
        final int from = shifted | (shifted >>> 3) | (state >>> 7);
        final int current2 = state;
        final int spread = current2 | (current2 >>> 1);
        final String s = decodeBytes(bytes, from, BitUtils.maskLow(spread | (spread >>> 2), 7));
        return s;
    }

    @Override
    public final String rotatedString(int key) {
        // State is the top six bits of key times four, plus one when the previous state was
        // non-negative. rotateLeft uses the distance modulo 32, so 39 rotates by 7, which the >>>
        // 7 undoes for any state below 2^25.
        setState(((key >>> 26) << 2) | ((~state) >>> 31));
        return decodeBytes(AppRequestBuilder.instance.bytes(), state, Integer.rotateLeft(state, 39) >>> 7);
    }

    @Override
    public final String defaultString() {
        // State becomes 128 when the previous state was non-negative, else 0.
        setState((((~state) >>> 31) << 7));
        final byte[] bytes = AppRequestBuilder.instance.bytes();
        final int current = state;
        final int current2 = state;
        final int current3 = state;
        return decodeBytes(bytes, current | ((current2 >>> 5) | (current2 >>> 4)), current3 | (current3 >>> 3));
    }

    @Override
    public final String compositeString(int key) {
        final int inverted = ~key;
        final Object sentinel = BitUtils.sentinel;
        // sign is 1 for a non-negative key and 0 otherwise; it sets bits 7 and 3 of the end index.
        final int sign = inverted >>> 31;
        final int mixed = (inverted >>> 1) | sign;
        setState(mixed | (mixed >>> 29));
        final byte[] bytes = AppRequestBuilder.instance.bytes();
        final int current = state;
        final int spread = current | (current << 2);
        return decodeBytes(bytes, BitUtils.maskLow((spread | (spread << 2)) << 1, 7), (sign << 7) | (sign << 3) | BitUtils.maskLow(state, 2));
    }

    @Override
    public final String truncatedString(int key) {
        // State is the top seven bits of key (0 to 127), and maskHigh(state, 27) clears its low
        // five bits.
        setState(key >>> 25);
        final byte[] bytes = AppRequestBuilder.instance.bytes();
        final int high = BitUtils.maskHigh(state, 27);
        final int keyHigh = BitUtils.maskHigh(key, 2);
        final String s_2 = decodeBytes(bytes, high, (keyHigh | (keyHigh >>> 3)) >>> 25);
        return s_2;
    }

    @Override
    public final String complementString(int key) {
        final int top = key >>> 29;
        final Object sentinel = BitUtils.sentinel;
        setState(top | (top << 3));
        return decodeBytes(AppRequestBuilder.instance.bytes(), BitUtils.maskHigh(~key, 1), state);
    }

    @Override
    public final String xorString(int key) {
        // Moves the top two bits of key into bits 6 and 7, so state is 0, 64, 128 or 192.
        setState(BitUtils.maskHigh(key, 2) >>> 24);
        final byte[] bytes = AppRequestBuilder.instance.bytes();
        final int current = state;
        final int current2 = state;
        final int top = key >>> 29;
        final int spread = top | (top << 2);
        return decodeBytes(bytes, current, (spread | (spread << 1)) ^ current2);
    }

    @Override
    public final String shiftedString() {
        // Only bit 30 can survive here, and it is set when the previous state was non-negative.
        // Spreading it down gives state bits 28 to 30, or zero.
        final int high = BitUtils.maskHigh((~state) >>> 1, 2);
        final int spread = high | (high >>> 1);
        setState(spread | (spread >>> 1));
        final byte[] bytes = AppRequestBuilder.instance.bytes();
        final int from = (state | ((~state) >>> 7)) >>> 24;
        final int current = state;
        return decodeBytes(bytes, from, (current | (current >>> 2)) >>> 24);
    }

    public final void setState(final int value) {
        synchronized (this) {
            state = value;
        }
    }
}
