/*
 * Draggable point handle, drawn as a filled circle of radius 12 in its color with a white outline
 * 2 px wide, and hit-tested against a larger circle.
 */
package app.annotation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public final class PointHandle {

    public int color;
    /**
     * Flag 1 turns on anti-aliasing for both circles.
     */
    public final Paint paint = new Paint(1);
    public PointF position = new PointF();

    public final void setPosition(float x, float y) {
        this.position = new PointF(x, y);
    }

    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
        PointF center = this.position;
        canvas.drawCircle(center.x, center.y, 12.0f, paint);
        // -1 is opaque white as an Android color int; the same Paint is reused for the outline.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        PointF outlineCenter = this.position;
        canvas.drawCircle(outlineCenter.x, outlineCenter.y, 12.0f, paint);
    }

    // Touch radius of 42 px around the handle
    public final boolean containsPoint(PointF pointF) {
        float dx = this.position.x - pointF.x;
        float dy = this.position.y - pointF.y;
        // Squared distances are compared with 42 squared, which avoids a square root; a touch 30
        // px right and 30 px down gives 1800, so it misses.
        return (dy * dy) + (dx * dx) <= 1764.0f;
    }
}
