package shapes;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.annotation.PointHandle;
import app.annotation.ShapeRect;

/**
 * A shape drawn as a path fitted to its rect (a rectangle unless the kind rebuilds it; angle is
 * the kind's own parameter, the curve tension of an oval). Its handles sit on the rect's corners.
 */
public class PathShape extends Shape {
    private static final float HANDLE_RADIUS = 12f;

    public final Path path = new Path();
    public final int angle;

    public PathShape(float strokeWidth, int color, int angle) {
        super(color, strokeWidth);
        this.angle = angle;
    }

    @Override
    public void draw(Canvas canvas, ShapeRect rect, ShapeRect initialRect) {
        drawShape(canvas, rect);
    }

    public void drawShape(Canvas canvas, ShapeRect rect) {
        canvas.drawPath(buildPath(rect), this.paint);
    }

    /** Rebuilds path for the rect. */
    public void updatePath(ShapeRect rect) {
        this.path.reset();
        this.path.addRect(rect, Path.Direction.CW);
    }

    @Override
    public Path buildPath(ShapeRect rect) {
        updatePath(rect);
        return this.path;
    }

    @Override
    public void drawHandles(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        for (PointF point : new PointF[]{topLeft, topRight, bottomRight, bottomLeft}) {
            if (point != null) {
                canvas.drawCircle(point.x, point.y, HANDLE_RADIUS, this.handlePaint);
            }
        }
    }

    @Override
    public void updateHandles(Canvas canvas, ShapeRect rect, PointHandle[] handles) {
        PointF[] corners = {new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.right, rect.bottom), new PointF(rect.left, rect.bottom)};
        for (int i = 0; i < handles.length && i < corners.length; i++) {
            handles[i].position = corners[i];
            handles[i].color = this.paint.getColor();
            handles[i].draw(canvas);
        }
    }

    @Override
    public void move(ShapeRect rect, ShapeRect initialRect, int dx, int dy) {
        rect.left = initialRect.left + dx;
        rect.top = initialRect.top + dy;
        rect.right = initialRect.right + dx;
        rect.bottom = initialRect.bottom + dy;
    }

    @Override
    public void resize(ShapeRect finalRect, ShapeRect initialRect, boolean fixAspectRatio) {
        initialRect.copyFrom(finalRect);
    }

    @Override
    public boolean contains(PointF point, ShapeRect rect) {
        // A touch within the stroke plus 20 px of the rect hits the shape.
        float slop = this.paint.getStrokeWidth() + 20;
        RectF area = new RectF(rect);
        area.inset(-slop, -slop);
        return area.contains(point.x, point.y);
    }
}
