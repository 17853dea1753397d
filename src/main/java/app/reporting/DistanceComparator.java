/*
 * Two-argument function form of the magnitude ordering used by PointScore.compareTo, shared
 * through the single INSTANCE.
 */
package app.reporting;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DistanceComparator extends Lambda implements Function2 {
    public static final DistanceComparator INSTANCE = new DistanceComparator();

    public DistanceComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PointScore it = (PointScore) o;
        PointScore that = (PointScore) o1;
        int result;
        // The result is never 0. It is 1 only when the first score is strictly farther from the
        // origin, e.g. magnitudes 5 and 2 give 1, while 2 and 5 give -1.
        if (it.magnitude() > that.magnitude()) {
            result = 1;
        } else {
            // equal magnitudes are ordered as less as well
            it.magnitude();
            that.magnitude();
            result = -1;
        }
        return result;
    }
}
