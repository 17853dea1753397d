/*
 * Base for shapes that show a region of a bitmap inside their rectangle. draw crops the part of
 * the bitmap under the rectangle, clamped to the bitmap's bounds, and passes the crop to the
 * subclass's drawBitmap. Moving and a padded hit test are shared by all subclasses.
 */
package shapes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import app.annotation.ShapeRect;

public abstract class BaseBitmapShape extends Shape {

    public Bitmap bitmap;

    public BaseBitmapShape() {
        super(Color.RED, 0f);
    }

    public abstract void drawBitmap(Canvas canvas, Bitmap bitmap, float x, float y);

    @Override
    public final void draw(Canvas canvas, ShapeRect rect, ShapeRect initialRect) {
        if (bitmap == null) return;
        float x = rect.left;
        float y = rect.top;
        float width = rect.width();
        float height = rect.height();
        if (x < 0) { //trim the shape to the visible area
            width = width + x;
            x = 0;
        }
        if (y < 0) {
            height = height + y;
            y = 0;
        }
        // Clamps the far edges. For example, x 90 with width 20 on a bitmap 100 wide leaves width
        // 10.
        if (x + width > bitmap.getWidth()) width = bitmap.getWidth() - x;
        if (y + height > bitmap.getHeight()) height = bitmap.getHeight() - y;
        // Nothing is drawn when the crop is empty, which also keeps createBitmap from getting a
        // zero or negative size, which it rejects.
        if ((int) width > 0 && (int) height > 0) {
            Bitmap b2 = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) width, (int) height);
            // When the rectangle starts off the left or top, the crop is placed so its far edge
            // stays at rect.right or rect.bottom.
            float l = rect.left < 0 ? (rect.right - b2.getWidth()) : rect.left;
            float t = rect.top < 0 ? (rect.bottom - b2.getHeight()) : rect.top;
            drawBitmap(canvas, b2, l, t);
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
    public boolean contains(PointF p, ShapeRect rect) {
        // The hit area grows by the stroke width plus 20 on every side.
        float k = paint.getStrokeWidth() + 20;
        RectF r = new RectF(rect);
        r.inset(-k, -k);
        return r.contains((int) p.x, (int) p.y);
    }
}
