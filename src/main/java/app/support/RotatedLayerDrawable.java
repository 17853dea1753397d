/*
 * Layer drawable that draws all its layers turned 180 degrees. The pivot is half the width and
 * height of a separate drawable's bounds, measured from the canvas origin.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class RotatedLayerDrawable extends LayerDrawable {
    public final float rotationAngle;
    public final Drawable drawable;

    public RotatedLayerDrawable(final Drawable[] layers, final Drawable drawable) {
        super(layers);
        rotationAngle = 180.0f;
        this.drawable = drawable;
    }

    @Override
    public final void draw(final Canvas canvas) {
        // save and restore keep the rotation from affecting anything drawn on the canvas
        // afterwards.
        canvas.save();
        final Drawable drawable = this.drawable;
        canvas.rotate(rotationAngle, drawable.getBounds().width() / 2.0f, drawable.getBounds().height() / 2.0f);
        super.draw(canvas);
        canvas.restore();
    }
}
