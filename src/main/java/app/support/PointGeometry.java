/*
 * Plane geometry helpers for drawing on a Canvas: polar offsets, in-place rotation about a pivot,
 * point-to-line distance and midpoints, with all angles in degrees.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public final class PointGeometry {

    public static PointF polarPoint(final float radius, final float angle, final PointF pointF) {
        PointF pointF2 = new PointF();
        setPolarPoint(radius, angle, pointF, pointF2);
        return pointF2;
    }

    /**
     * Writes center plus radius times (cos, sin) of the angle into pointF2. For radius 10 and
     * angle 90 the result is about (cx, cy + 10), which lies below the center because screen y
     * grows downward.
     */
    public static void setPolarPoint(final float value, final float value2, final PointF pointF, final PointF pointF2) {
        final float n = (float) (Math.cos(3.141592653589793 * value2 / 180.0) * value);
        final float y = (float) (Math.sin(value2 * 3.141592653589793 / 180.0) * value);
        pointF2.x = pointF.x + n;
        pointF2.y = pointF.y + y;
    }

    /**
     * Rotates pointF in place about pivot (n, n2) by n3 degrees. Rotating (2, 1) about (1, 1) by
     * 90 turns offset (1, 0) into (0, 1), so the point becomes (1, 2).
     */
    public static void rotatePoint(final float n, final float n2, final float n3, final PointF pointF) {
        final double n4 = n3 * 3.141592653589793 / 180.0;
        final double sin = Math.sin(n4);
        final double cos = Math.cos(n4);
        final double n5 = n2;
        final double n6 = pointF.x - n;
        final double n7 = pointF.y - n2;
        final double n8 = n6;
        final double n9 = n7;
        pointF.x = (float) (n8 * cos - n9 * sin) + n;
        pointF.y = (float) (sin * n6 + n7 * cos) + (float) n5;
    }

    public static void drawLine(final Canvas canvas, final PointF pointF, final PointF pointF2, final Paint paint) {
        canvas.drawLine(pointF.x, pointF.y, pointF2.x, pointF2.y, paint);
    }

    public static double pointToLineDistance(final PointF pointF, final PointF pointF2, final PointF pointF3) {
        return pointToLineDistance(new double[] { pointF.x, pointF.y }, new double[] { pointF2.x, pointF2.y }, pointF3.x, pointF3.y);
    }

    /**
     * The cross product of the line direction and the offset to the point, divided by the line
     * length, gives the distance to the infinite line through both points. For line (0,0)-(4,0)
     * and point (1,3): 12 / 4 = 3. Equal endpoints make the divisor zero.
     */
    private static double pointToLineDistance(final double[] array, final double[] array2, final double n, final double n2) {
        final double n3 = (n2 - array[1]) * (array2[0] - array[0]) - (array2[1] - array[1]) * (n - array[0]);
        final double n4 = array2[0] - array[0];
        final double n5 = array2[1] - array[1];
        return Math.abs(n3 / Math.sqrt(n4 * n4 + n5 * n5));
    }

    public static PointF midpoint(final PointF pointF, final PointF pointF2) {
        final PointF pointF3 = new PointF();
        pointF3.x = (pointF.x + pointF2.x) / 2.0f;
        pointF3.y = (pointF.y + pointF2.y) / 2.0f;
        return pointF3;
    }
}
