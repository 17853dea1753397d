/*
 * A labelled point offset, ordered by its distance from the origin.
 */
package app.reporting;

public final class PointScore implements Comparable {
    public float offsetX;
    public float offsetY;
    public String label;

    public final float magnitude() {
        // Euclidean length of the offset computed as a double and narrowed to float, e.g. offsets
        // 3 and 4 give 5.
        return (float) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
    }

    @Override
    public final int compareTo(Object o) {
        PointScore other = (PointScore) o;
        int result;
        if (magnitude() > other.magnitude()) {
            result = 1;
        } else {
            // equal magnitudes are ordered as less as well
            magnitude();
            other.magnitude();
            result = -1;
        }
        return result;
    }
}
