/*
 * Draws a straight line that can end in an open arrowhead, and supports dragging it and
 * hit-testing it. The start and end points are the shape's state. updateBounds writes them into a
 * rectangle along with edge codes. move and resize change that rectangle, and draw reads the codes
 * back to put each end on its matching edge before it builds the path. Hit testing uses a band 120
 * units wide around the segment.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import app.annotation.PointHandle;
import app.annotation.ShapeRect;
import app.support.PointGeometry;

public final class ArrowLineShape extends Shape {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointF start;
    public PointF end;
    public float scale;
    /**
     * Only the value "arrow" adds the head; any other value, including null, draws a bare line.
     */
    public String arrowType;

    public ArrowLineShape(PointF start, PointF end, int color, float strokeWidth) {
        super(color, strokeWidth);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        this.start = start;
        this.end = end;
    }

    @Override
    public Path buildPath(ShapeRect r) {
        Path path = new Path();
        // Direction from start to end in degrees. For example, it is 45 when end lies 10 to the
        // right of and 10 below start, since y grows downward.
        float angle = (float) Math.toDegrees(Math.atan2(end.y - start.y, end.x - start.x));
        float asz = 60f;
        // The head points lie 60 units from the tip at angle+225 and angle+135. These are 90
        // degrees apart and symmetric about angle+180, which is the direction back toward start.
        PointF arrowP1 = PointGeometry.polarPoint(asz, angle + 225, end);
        PointF arrowP2 = PointGeometry.polarPoint(asz, angle + 135, end);
        float eps = 1f;
        path.moveTo(start.x, start.y);
        // The shaft stops one unit past the tip on both axes, while the head lines below meet at
        // the exact tip.
        path.lineTo(end.x + eps, end.y + eps);
        if ("arrow".equals(arrowType)) {
            path.moveTo(arrowP1.x, arrowP1.y);
            path.lineTo(end.x, end.y);
            path.lineTo(arrowP2.x, arrowP2.y);
        }
        return path;
    }

    @Override
    public void drawHandles(Canvas canvas, PointF p1, PointF p2, PointF p3, PointF p4) {
        //nothing to do here
    }

    @Override
    public void draw(Canvas canvas, ShapeRect rect, ShapeRect initialRect) {
        // The edge codes from updateBounds decide which rectangle edge each end follows; a code
        // other than 1 or 2 leaves that coordinate unchanged. For example, a line drawn right to
        // left has type 2, so after a move start.x follows rect.right.
        if (rect.type == 2) {
            start.x = rect.right;
        } else if (rect.type == 1) {
            start.x = rect.left;
        }
        if (rect.index == 1) {
            start.y = rect.top;
        } else if (rect.index == 2) {
            start.y = rect.bottom;
        }
        if (rect.layer == 2) {
            end.x = rect.right;
        } else if (rect.layer == 1) {
            end.x = rect.left;
        }
        if (rect.order == 1) {
            end.y = rect.top;
        } else if (rect.order == 2) {
            end.y = rect.bottom;
        }
        canvas.drawPath(this.buildPath(rect), paint);
    }

    @Override
    public void updateHandles(Canvas canvas, ShapeRect rect, PointHandle[] handles) {
        int c = paint.getColor();
        // Only handles 0 and 1 are set and drawn, so the array needs at least two entries; both
        // take the stroke color.
        handles[0].position = start;
        handles[1].position = end;
        for (int i = 0; i < 2; i++) {
            handles[i].color = c;
            handles[i].draw(canvas);
        }
    }

    @Override
    public void move(ShapeRect rect, ShapeRect initialRect, int dx, int dy) {
        // Offsets apply to the rectangle as it was when the drag began, so repeated calls with
        // growing dx and dy do not add up.
        rect.left = initialRect.left + dx;
        rect.top = initialRect.top + dy;
        rect.right = initialRect.right + dx;
        rect.bottom = initialRect.bottom + dy;
    }

    @Override
    public void resize(ShapeRect finalRect, ShapeRect initialRect, boolean fixAspectRatio) {
        // Takes the new rectangle as the base for the next move or resize; the line ends follow it
        // on the next draw.
        initialRect.copyFrom(finalRect);
    }

    @Override
    public boolean contains(PointF p, ShapeRect canvas) {
        // Refreshes the rectangle and edge codes from the current ends before testing.
        updateBounds(canvas);
        float angle = (float) Math.toDegrees(Math.atan2(end.y - start.y, end.x - start.x));
        float asz = 60f;
        // Corners lie 60 units to either side of the line at each end, giving a band 120 units
        // wide that covers the shaft but not the head.
        PointF arrowP1 = PointGeometry.polarPoint(asz, angle + 90, start);
        PointF arrowP2 = PointGeometry.polarPoint(asz, angle + 270, start);
        PointF arrowP3 = PointGeometry.polarPoint(asz, angle + 270, end);
        PointF arrowP4 = PointGeometry.polarPoint(asz, angle + 90, end);

        Region region = new Region();
        RectF bounds0 = new RectF();
        Path geo = new Path();
        geo.moveTo(arrowP1.x, arrowP1.y);
        geo.lineTo(arrowP2.x, arrowP2.y);
        geo.lineTo(arrowP3.x, arrowP3.y);
        geo.lineTo(arrowP4.x, arrowP4.y);
        geo.close();
        geo.computeBounds(bounds0, true);
        // The clip is the band's bounding box truncated to ints, so the region keeps the band's
        // filled area.
        region.setPath(geo, new Region((int) bounds0.left, (int) bounds0.top, (int) bounds0.right, (int) bounds0.bottom));
        // Coordinates are truncated toward zero, so a point at 3.9 is tested as 3.
        return region.contains((int) p.x, (int) p.y);
    }

    // Edge codes: 1 = left/top edge, 2 = right/bottom edge
    public void updateBounds(ShapeRect canvas) {
        // Equal x values take the else branch, so a vertical line gets type 2 and layer 1.
        if (start.x < end.x) {
            canvas.left = start.x;
            canvas.right = end.x;
            canvas.type = 1;
            canvas.layer = 2;
        } else {
            canvas.right = start.x;
            canvas.left = end.x;
            canvas.type = 2;
            canvas.layer = 1;
        }
        if (start.y < end.y) {
            canvas.top = start.y;
            canvas.bottom = end.y;
            canvas.index = 1;
            canvas.order = 2;
        } else {
            canvas.bottom = start.y;
            canvas.top = end.y;
            canvas.index = 2;
            canvas.order = 1;
        }
    }

}
