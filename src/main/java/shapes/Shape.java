package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.annotation.PointHandle;
import app.annotation.ShapeRect;

/**
 * A shape drawn on a screenshot's annotation layer: it draws itself in its rect, shows and places
 * its drag handles, moves, resizes and answers whether a touch hits it. paint draws the shape (in
 * its colour and stroke width), handlePaint its handles.
 */
public abstract class Shape {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Whether the shape draws a bitmap (a magnifier or a blur) rather than strokes. */
    public boolean hasBitmap;

    public Shape(int color, float strokeWidth) {
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.handlePaint.setColor(color);
        this.handlePaint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, ShapeRect rect, ShapeRect initialRect);

    public abstract void drawHandles(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft);

    public abstract void updateHandles(Canvas canvas, ShapeRect rect, PointHandle[] handles);

    public abstract void move(ShapeRect rect, ShapeRect initialRect, int dx, int dy);

    public abstract void resize(ShapeRect finalRect, ShapeRect initialRect, boolean fixAspectRatio);

    public abstract boolean contains(PointF point, ShapeRect rect);

    public abstract Path buildPath(ShapeRect rect);
}
