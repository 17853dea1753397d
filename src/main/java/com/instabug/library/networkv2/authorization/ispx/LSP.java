/*
 * Supplies strings for StringSource, either from two native methods in the ibg-native library or
 * by slicing UTF-8 text out of the bytes of AppRequestBuilder.options. Each slicing getter first
 * stores a new value in the shared state field through syncSet, then computes inclusive start and
 * end offsets from that state using shifts, ORs and BitUtils masks. getStringL and getStringM set
 * state from their argument alone. The other slicing getters also use the state left by earlier
 * calls, so their results depend on call order.
 */
package com.instabug.library.networkv2.authorization.ispx;

import collections.ByteRanges;

import crypto.AppRequestBuilder;
import app.crypto.BitUtils;
import app.crypto.StringSource;

import errors.ErrorHelpers;

import text.CharsetConstants;

public final class LSP implements StringSource {
    public volatile int state;

    public LSP() {
        try {
            // A load failure is handed to ErrorHelpers.createFailure instead of being thrown, so
            // construction still completes and sets state to 1. The native getters then depend on
            // the library having loaded.
            System.loadLibrary("ibg-native");
        } catch (Throwable th) {
            ErrorHelpers.createFailure(th);
        }
        this.state = 1;
    }

    /**
     * end is inclusive: copyOfRange gets end + 1 as its exclusive bound, so start == end gives a
     * one-byte string.
     */
    public static String toStringRange(byte[] bArr, int start, int end) {
        byte[] copyOfRange = ByteRanges.copyOfRange(bArr, start, end + 1);
        return new String(copyOfRange, CharsetConstants.UTF8);
    }

    /**
     * Writes under this object's lock. The getters read state again after this call to derive
     * their offsets, so the write must come first.
     */
    public final void syncSet(int value) {
        synchronized (this) {
            this.state = value;
        }
    }

    public final native String Csqp();

    public final native String gQlh();

    @Override
    public final String getStringA() {
        // The new state depends only on the sign of the old state, and all three offsets below are
        // read from this new value.
        syncSet(~this.state >>> 31 << 7);
        byte[] bytes = AppRequestBuilder.options.getBytes();
        int first = this.state;
        int second = this.state;
        int third = this.state;
        return toStringRange(bytes, first | (second >>> 5 | second >>> 4), third | third >>> 3);
    }

    @Override
    public final String getStringB() {
        int masked = BitUtils.maskHigh(~this.state >>> 1, 2);
        int folded = masked | masked >>> 1;
        syncSet(folded | folded >>> 1);
        byte[] bytes = AppRequestBuilder.options.getBytes();
        int start = (this.state | ~this.state >>> 7) >>> 24;
        int current = this.state;
        return toStringRange(bytes, start, (current | current >>> 2) >>> 24);
    }

    /**
     * The argument is ignored, and the string comes straight from native code.
     */
    @Override
    public final String getStringC(int value) {
        return Csqp();
    }

    @Override
    public final String getStringD(int value) {
        // The argument is ignored here as well.
        return gQlh();
    }

    @Override
    public final String getStringL(int value) {
        int inverted = ~value;
        Object helper = BitUtils.INSTANCE;
        int sign = inverted >>> 31;
        int folded = inverted >>> 1 | sign;
        // Derived only from the argument, so the state left by earlier calls does not affect this
        // result.
        syncSet(folded | folded >>> 29);
        byte[] bytes = AppRequestBuilder.options.getBytes();
        int current = this.state;
        int spread = current | current << 2;
        return toStringRange(bytes, BitUtils.maskLow((spread | spread << 2) << 1, 7), sign << 7 | sign << 3 | BitUtils.maskLow(this.state, 2));
    }

    @Override
    public final String getStringM(int value) {
        syncSet(value >>> 25);
        byte[] bytes = AppRequestBuilder.options.getBytes();
        int start = BitUtils.maskHigh(state, 27);
        int masked = BitUtils.maskHigh(value, 2);
        return toStringRange(bytes, start, (masked | masked >>> 3) >>> 25);
    }

    @Override
    public final String getStringR0(int value) {
        // Mixes the top bits of the argument with the sign of the previous state, and the new
        // state is itself used as the start offset.
        syncSet(value >>> 26 << 2 | ~state >>> 31);
        return toStringRange(AppRequestBuilder.options.getBytes(), state, Integer.rotateLeft(state, 39) >>> 7);
    }

    @Override
    public final String getStringS(int value) {
        // The previous state is ORed into the argument, so earlier calls affect this slice too.
        syncSet(BitUtils.maskHigh(value | this.state, 1) >>> 24);
        byte[] bytes = AppRequestBuilder.options.getBytes();
        int current = this.state;
        int shifted = current >>> 2 | current >>> 1;
        int start = shifted | shifted >>> 3 | this.state >>> 7;
        int latest = this.state;
        int folded = latest | latest >>> 1;
        return toStringRange(bytes, start, BitUtils.maskLow(folded | folded >>> 2, 7));
    }
}
