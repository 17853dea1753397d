/*
 * Shows a bitmap unchanged at its rectangle, with a plain outline and four corner handles. The
 * constructor prepares the given bitmap through the loader and marks it present. The base class's
 * draw crops the bitmap to the rectangle and hands the crop to drawBitmap here.
 */
package shapes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import core.ViewInflater;
import app.annotation.PointHandle;
import app.annotation.ShapeRect;
import app.support.PointGeometry;
import imaging.BitmapLoader;

public final class BitmapShape extends BaseBitmapShape {

    public final Context context;

    @Override
    public void drawBitmap(Canvas canvas, Bitmap _bitmap, float x, float y) {
        // A null paint draws with default settings.
        canvas.drawBitmap(_bitmap, x, y, null);
    }

    public BitmapShape(Context context, Bitmap bitmap) {
        super();
        this.context = context;

        // With a null bitmap the field stays null, so the base class's draw returns without
        // drawing.
        if (bitmap != null) {
            this.bitmap = BitmapLoader.prepare(bitmap, context);
            this.hasBitmap = true;
        }
    }

    @Override
    public void resize(ShapeRect finalRect, ShapeRect initialRect, boolean fixAspectRatio) {
        // Takes the new rectangle as it is, with no aspect-ratio handling.
        initialRect.copyFrom(finalRect);
    }

    @Override
    public Path buildPath(ShapeRect r) {
        return null;
    }

    @Override
    public void drawHandles(Canvas canvas, PointF p1, PointF p2, PointF p3,
                            PointF p4) {
        Paint p = handlePaint;
        // Four lines join p1-p2, p2-p3, p3-p4 and p4-p1, which outlines the rectangle when the
        // points are its corners in order.
        PointGeometry.drawLine(canvas, p1, p2, p);
        PointGeometry.drawLine(canvas, p1, p4, p);
        PointGeometry.drawLine(canvas, p2, p3, p);
        PointGeometry.drawLine(canvas, p3, p4, p);
    }

    @Override
    public void updateHandles(Canvas canvas, ShapeRect rect, PointHandle[] handles) {
        PointF[] points = new PointF[]{new PointF(rect.left, rect.top),
                new PointF(rect.right, rect.top),
                new PointF(rect.right, rect.bottom),
                new PointF(rect.left, rect.bottom)};
        // Points holds four corners, clockwise from top-left, so the handles array must have no
        // more than four entries.
        for (int i = 0; i < handles.length; i++) {
            handles[i].position = points[i];
            handles[i].color = ViewInflater.getInstance().color;
            handles[i].draw(canvas);
        }
    }
}
