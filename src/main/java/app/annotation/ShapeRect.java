/*
 * A RectF that also carries four corner points, four integer tags and selected and enabled flags,
 * and that can be copied and serialized. RectF is not Serializable, so default serialization
 * writes only this class's own non-transient fields. The bounds and corners are therefore written
 * by hand in a fixed order: the four bounds first, then each corner as a presence flag followed by
 * its coordinates. readObject must mirror that order exactly.
 */
package app.annotation;

import android.graphics.PointF;
import android.graphics.RectF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ShapeRect extends RectF implements Serializable {

    public int type;
    public int index;
    public int layer;
    public int order;
    /**
     * The corners are transient, so default serialization skips them; writeObject and readObject
     * store them instead.
     */
    public transient PointF topLeftPoint;
    public transient PointF topRightPoint;
    public transient PointF bottomRightPoint;
    public transient PointF bottomLeftPoint;
    public boolean selected;
    public boolean enabled;

    /**
     * Allocates all four corners and sets enabled to true, giving the same state that
     * copyFrom(null) resets to.
     */
    public ShapeRect() {
        topLeftPoint = new PointF();
        topRightPoint = new PointF();
        bottomRightPoint = new PointF();
        bottomLeftPoint = new PointF();
        selected = false;
        enabled = true;
    }

    /**
     * Copies every field from the source into this object. The corner points stay this object's
     * own and only take the source's coordinates. A null source resets everything to zero with
     * enabled set to true.
     */
    public final void copyFrom(ShapeRect shapeRect) {
        PointF bottomLeft = this.bottomLeftPoint;
        PointF bottomRight = this.bottomRightPoint;
        PointF topRight = this.topRightPoint;
        PointF topLeft = this.topLeftPoint;
        if (shapeRect == null) {
            this.left = 0.0f;
            this.top = 0.0f;
            this.right = 0.0f;
            this.bottom = 0.0f;
            this.type = 0;
            this.index = 0;
            this.layer = 0;
            this.order = 0;
            topLeft.set(0.0f, 0.0f);
            topRight.set(0.0f, 0.0f);
            bottomRight.set(0.0f, 0.0f);
            bottomLeft.set(0.0f, 0.0f);
            this.selected = false;
            this.enabled = true;
            return;
        }
        this.left = shapeRect.left;
        this.top = shapeRect.top;
        this.right = shapeRect.right;
        this.bottom = shapeRect.bottom;
        this.type = shapeRect.type;
        this.index = shapeRect.index;
        this.layer = shapeRect.layer;
        this.order = shapeRect.order;
        // set copies the coordinates, so moving the source's points later does not move these.
        topLeft.set(shapeRect.topLeftPoint);
        topRight.set(shapeRect.topRightPoint);
        bottomRight.set(shapeRect.bottomRightPoint);
        bottomLeft.set(shapeRect.bottomLeftPoint);
        this.selected = shapeRect.selected;
        this.enabled = shapeRect.enabled;
    }

    /**
     * The corners are allocated before copyFrom because copyFrom writes into the existing point
     * objects.
     */
    public ShapeRect(ShapeRect shapeRect) {
        topLeftPoint = new PointF();
        topRightPoint = new PointF();
        bottomRightPoint = new PointF();
        bottomLeftPoint = new PointF();
        selected = false;
        enabled = true;
        copyFrom(shapeRect);
    }

    /**
     * Sets only the bounds: the corner points stay null and both flags stay false, as field
     * defaults.
     */
    public ShapeRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // The default write covers the int tags and the two flags. The bounds follow because
        // RectF's fields would otherwise be lost.
        out.defaultWriteObject();
        out.writeFloat(left);
        out.writeFloat(top);
        out.writeFloat(right);
        out.writeFloat(bottom);
        writePoint(out, topLeftPoint);
        writePoint(out, topRightPoint);
        writePoint(out, bottomRightPoint);
        writePoint(out, bottomLeftPoint);
    }

    /**
     * No ShapeRect constructor runs during deserialization, so the corners are set only here.
     * Reads must follow the order used by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        left = in.readFloat();
        top = in.readFloat();
        right = in.readFloat();
        bottom = in.readFloat();
        topLeftPoint = readPoint(in);
        topRightPoint = readPoint(in);
        bottomRightPoint = readPoint(in);
        bottomLeftPoint = readPoint(in);
    }

    private static void writePoint(ObjectOutputStream out, PointF point) throws IOException {
        // A leading boolean marks whether the point exists, so a null corner reads back as null. A
        // present point costs one boolean and two floats.
        out.writeBoolean(point != null);
        if (point != null) {
            out.writeFloat(point.x);
            out.writeFloat(point.y);
        }
    }

    private static PointF readPoint(ObjectInputStream in) throws IOException {
        // A false flag means nothing else was written for this point, so no floats are read.
        if (!in.readBoolean()) {
            return null;
        }
        float x = in.readFloat();
        float y = in.readFloat();
        return new PointF(x, y);
    }
}
