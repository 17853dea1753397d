/*
 * Draws a stroked arrow that scales to whatever bounds it gets: the constructor sets the paint and
 * a square intrinsic size from screen density, draw builds the path in local coordinates and flips
 * it horizontally when mirrored is true, and the alpha and colour-filter overrides change that
 * paint and redraw.
 */
package dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A back arrow drawn in one colour, pointing to the start edge; mirrored, it points the other way
 * (for right-to-left locales).
 */
public final class ArrowDrawable extends Drawable {

    public enum Direction {
        ARROW
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean mirrored;
    public Direction direction = Direction.ARROW;
    private final int size;

    public ArrowDrawable(Context context, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 2 dp and the intrinsic size 24 dp; at density 3 that gives a 6 px stroke
        // and a 72 px square.
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * density);
        size = Math.round(24 * density);
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float w = bounds.width();
        float h = bounds.height();
        Path path = new Path();
        // Points are fractions of width and height: the shaft runs from 80% to 20% across at
        // mid-height, and both head strokes end at its tip; in 72 px bounds the tip sits at (14.4,
        // 36).
        path.moveTo(w * 0.8f, h * 0.5f);
        path.lineTo(w * 0.2f, h * 0.5f);
        path.moveTo(w * 0.45f, h * 0.25f);
        path.lineTo(w * 0.2f, h * 0.5f);
        path.lineTo(w * 0.45f, h * 0.75f);
        // restore undoes the translate and the mirror scale, leaving the canvas as the caller
        // passed it.
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (mirrored) {
            canvas.scale(-1f, 1f, w / 2f, h / 2f);
        }
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
