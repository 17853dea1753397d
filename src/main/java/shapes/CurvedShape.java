/*
 * Draws a closed outline that fills the shape's rectangle, either as an exact ellipse or as four
 * cubic curves through the edge midpoints, depending on the inherited angle. updatePath rebuilds
 * the inherited path in place, and drawShape strokes buildPath's result with the shared paint.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.annotation.ShapeRect;
import app.support.PointGeometry;

public final class CurvedShape extends PathShape {

    public CurvedShape(float strokeWidth, int color, int width) {
        super(strokeWidth, color, width);
    }

    @Override
    public void drawShape(Canvas canvas, ShapeRect rect) {
        canvas.drawPath(buildPath(rect), paint);
    }

    @Override
    public void updatePath(ShapeRect rect) {
        path.reset();
        // Angle 0 or 180 gives an exact ellipse; any other value gives the cubic curve below.
        int tension = angle;
        if (tension == 0 || tension == 180) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            PointF xx1 = rect.topLeftPoint;
            PointF xx2 = rect.topRightPoint;
            PointF xx3 = rect.bottomRightPoint;
            PointF xx4 = rect.bottomLeftPoint;
            // The edge midpoints are the curve's anchors, and the points halfway between each
            // midpoint and a corner are its control points. For example, on a top edge from x 0 to
            // 100, up is at 50, left at 25 and right at 75.
            PointF up = PointGeometry.midpoint(xx1, xx2);
            PointF left = PointGeometry.midpoint(xx1, up);
            PointF right = PointGeometry.midpoint(xx2, up);
            PointF rightDown = PointGeometry.midpoint(xx2, xx3);
            PointF up_right = PointGeometry.midpoint(xx2, rightDown);
            PointF down_right = PointGeometry.midpoint(xx3, rightDown);
            PointF down = PointGeometry.midpoint(xx3, xx4);
            PointF downLeft = PointGeometry.midpoint(xx3, down);
            PointF leftDown = PointGeometry.midpoint(xx4, down);
            PointF up_left = PointGeometry.midpoint(xx4, xx1);
            PointF leftUp = PointGeometry.midpoint(xx4, up_left);
            PointF left_up = PointGeometry.midpoint(xx1, up_left);
            path.moveTo(up.x, up.y);
            // Each cubic runs clockwise from one edge midpoint to the next, using the two control
            // points beside the corner between them.
            path.cubicTo(right.x, right.y, up_right.x, up_right.y, rightDown.x, rightDown.y);
            path.cubicTo(down_right.x, down_right.y, downLeft.x, downLeft.y, down.x, down.y);
            path.cubicTo(leftDown.x, leftDown.y, leftUp.x, leftUp.y, up_left.x, up_left.y);
            path.cubicTo(left_up.x, left_up.y, left.x, left.y, up.x, up.y);
            path.close();
        }
    }

    @Override
    public void drawHandles(Canvas canvas, PointF p1, PointF p2, PointF p3,
                            PointF p4) {
        Paint p = handlePaint;
        // Outline joins the handle points p1-p2-p3-p4 and back to p1.
        PointGeometry.drawLine(canvas, p1, p2, p);
        PointGeometry.drawLine(canvas, p1, p4, p);
        PointGeometry.drawLine(canvas, p2, p3, p);
        PointGeometry.drawLine(canvas, p3, p4, p);
    }

}
