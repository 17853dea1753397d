/*
 * Draws a fixed source path stretched to fill the shape's rectangle, and hit-tests against sample
 * points mapped the same way. draw rebuilds the transform from the source bounds to the current
 * rectangle on every call. contains reuses the last transform, so hit testing matches the most
 * recent draw. Resizing scales uniformly about the rectangle's center, which keeps its
 * proportions.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.annotation.ShapeRect;
import app.support.PointGeometry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScaledPathShape extends PathShape {
    public final Path sourcePath;
    public final RectF sourceBounds;
    /**
     * Raw list whose elements contains casts to PointF; they are mapped with the same transform as
     * the path.
     */
    public final List points;
    public final Matrix transform;
    public final Paint strokePaint;

    public ScaledPathShape(Path externalPath, float scale, Paint paint, ArrayList pts) {
        super(scale, paint.getColor(), 0);
        sourcePath = externalPath;
        // Copies the given paint, so later changes to the caller's paint do not alter this shape's
        // stroke.
        strokePaint = new Paint(paint);
        points = pts;
        sourceBounds = new RectF();
        externalPath.computeBounds(sourceBounds, true);
        transform = new Matrix();
    }

    @Override 
    public void draw(Canvas canvas, ShapeRect rect, ShapeRect initialRect) {
        transform.reset();
        Path newPath = new Path(sourcePath);
        // FILL scales x and y separately, so the path can stretch unevenly to match the rectangle.
        transform.setRectToRect(sourceBounds, new RectF(rect), Matrix.ScaleToFit.FILL);
        newPath.transform(transform);
        canvas.drawPath(newPath, strokePaint);
    }

    @Override
    public void drawHandles(Canvas canvas, PointF p1, PointF p2, PointF p3,
                            PointF p4) {
        Paint p = handlePaint;
        PointGeometry.drawLine(canvas, p1, p2, p);
        PointGeometry.drawLine(canvas, p1, p4, p);
        PointGeometry.drawLine(canvas, p2, p3, p);
        PointGeometry.drawLine(canvas, p3, p4, p);
    }

    @Override
    public void resize(ShapeRect finalRect, ShapeRect initialRect, boolean fixAspectRatio) {
        // A change under one unit in both width and height is treated as a move rather than a
        // resize.
        if (Math.abs(initialRect.width() - finalRect.width()) < 1 && Math.abs(initialRect.height() - finalRect.height()) < 1) {
            initialRect.copyFrom(finalRect);
        } else {
            // The larger of the two ratios is used for both axes. For example, going from 100x50
            // to 120x80 gives max(1.2, 1.6) = 1.6, so the result is 160x80 around the old center.
            float xScale = Math.max(finalRect.width() / initialRect.width(), finalRect.height() / initialRect.height());

            Matrix resize = new Matrix();
            resize.postScale(xScale, xScale, initialRect.centerX(), initialRect.centerY());
            resize.mapRect(initialRect);
        }
    }

    @Override
    public boolean contains(PointF p, ShapeRect rect) {
        // A hit means some mapped sample point lies within 50 units of p on both axes.
        RectF area = new RectF(p.x - 50, p.y - 50, p.x + 50, p.y + 50);
        for (Iterator it = points.iterator(); it.hasNext(); ) {
            PointF pt = (PointF) it.next();
            float[] pts = new float[]{pt.x, pt.y};
            float[] dest = new float[2];
            // Maps with the transform from the last draw; before any draw it is the identity
            // matrix set by the constructor.
            transform.mapPoints(dest, pts);
            if (area.contains(dest[0], dest[1])) {
                return true;
            }
        }
        return false;
    }
}
