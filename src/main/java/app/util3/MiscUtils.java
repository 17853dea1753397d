package app.util3;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Set;

public final class MiscUtils {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final char[] SCRATCH_BUFFER = new char[64];

    private MiscUtils() {
    }

    /**
     * Null-safe equality check.
     *
     * @param a The first of the values.
     * @param b The second of the values.
     * @return Whether the two values are equivalent.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Each side must be positive or exactly Integer.MIN_VALUE, which is accepted as a special
     * marker. Zero and every other negative value fail.
     */
    public static boolean isValidDimensions(int w, int h) {
        return (w > 0 || w == Integer.MIN_VALUE) &&
                (h > 0 || h == Integer.MIN_VALUE);
    }

    /**
     * The number of bytes this bitmap will require, based on width, height and pixel type.
     */
    public static int getBitmapSize(int w, int h, Bitmap.Config config) {
        // The int product is not checked, so very large dimensions can wrap. For example, 100 x 50
        // ARGB_8888 is 5000 pixels times 4, which is 20000 bytes.
        int pixels = w * h;
        // A null config is sized as ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        int bytes;
        switch (config) {
            case RGB_565:
            case ARGB_4444:
                bytes = 2;
                break;
            case RGBA_F16:
                bytes = 8;
                break;
            case ALPHA_8:
                bytes = 1;
                break;
            case ARGB_8888:
            // Any config not listed above is counted as 4 bytes per pixel.
            default:
                bytes = 4;
        }
        return pixels * bytes;
    }

    @TargetApi(19)
    public static int getBitmapAllocationSize(Bitmap bitmap) {
        // Asking for the size of a recycled bitmap throws instead of returning a stale number.
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }

        int bytes;
        try {
            // getAllocationByteCount needs API 19, hence the target annotation. If it throws
            // NullPointerException, the size falls back to height times row bytes.
            bytes = bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // Fall back to the size computed from the rows.
            bytes = bitmap.getHeight() * bitmap.getRowBytes();
        }
        return bytes;
    }


    /**
     * Creates a list of all non-null values from {@code set}.
     *
     * @param set The set.
     * @param <T> The type of value contained in the set.
     */
    public static <T> ArrayList<T> nonNullElements(Set<T> set) {
        // The list is presized to the set's size and may end up shorter. An empty set gives an
        // empty list. The set itself must not be null.
        ArrayList<T> ret = new ArrayList<>(set.size());
        for (T t : set) {
            if (t != null) {
                ret.add(t);
            }
        }
        return ret;
    }

    public static int combineHashes(int h1, int h2) {
        // Order matters: combineHashes(1, 2) gives 63, but combineHashes(2, 1) gives 33.
        return h2 * 31 + h1;
    }

    /**
     * The object's hash goes in as the first argument, so the result is h1 * 31 + hash(o2). For
     * example, h1 = 1 and a hash of 2 give 33. A null object counts as 0.
     */
    public static int combineHashWithObject(int h1, Object o2) {
        int h2 = o2 == null ? 0 : o2.hashCode();
        return combineHashes(h2, h1);
    }

}
