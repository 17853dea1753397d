package app.imageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws its drawable through displayMatrix, so callers can read where the
 * image is shown (getDisplayRect) and move it (translateBy).
 */
public class ImageTransformTarget extends AppCompatImageView {

    public enum DisplayType { NONE, FIT_TO_SCREEN }

    public final Matrix displayMatrix = new Matrix();
    public DisplayType displayType = DisplayType.NONE;

    public ImageTransformTarget(Context context) {
        this(context, null);
    }

    public ImageTransformTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        fitToScreen();
    }

    /** The drawable's bounds mapped through the given matrix; empty when there is no drawable. */
    public RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = getDrawable();
        RectF rect = new RectF();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    /** Scrolls the image by the given distance, so the displayed rect moves by -dx, -dy. */
    public void translateBy(float dx, float dy) {
        displayMatrix.postTranslate(-dx, -dy);
        setImageMatrix(displayMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToScreen();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitToScreen();
    }

    /** FIT_TO_SCREEN scales the drawable to fit the view and centres it. */
    public void fitToScreen() {
        Drawable drawable = getDrawable();
        if (displayType != DisplayType.FIT_TO_SCREEN || drawable == null || getWidth() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        displayMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        setImageMatrix(displayMatrix);
    }
}
