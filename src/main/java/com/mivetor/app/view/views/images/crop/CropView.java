/*
 * Shows a Glide-loaded image under a Matrix that the user pans with one finger and pinch-zooms,
 * and darkens everything outside a centred crop box. draw() paints the image through the matrix,
 * then paints four overlay rectangles and a border in screen coordinates; the box is square by
 * default, or 16:9 after setSquare(false). getBitmap() replays the same matrix, shifted by the
 * box's top-left corner, onto an offscreen bitmap the size of the box. onTouch and the scale
 * callbacks share the isScaling and isDragging flags so that a pinch cancels a drag, and finished
 * drags and every scale step are reported to the listener, cast to CropActivity. setUri resets the
 * matrix and drawableSize so the next draw recomputes the layout.
 */
package com.mivetor.app.view.views.images.crop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.misc.CropActivity;

import androidx.core.content.ContextCompat;
import com.mivetor.app.view.views.images.crop.ScaleAction;

public class CropView extends AppCompatImageView implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    public final Paint overlayPaint;
    public final Paint borderPaint;
    public final ScaleGestureDetector scaleDetector;

    /**
     * Last touch point, updated on every move so each postTranslate gets only the delta since the
     * previous event.
     */
    public float lastTouchX = 0f;
    public float lastTouchY = 0f;
    // The picture's translation when the current drag began.
    public float dragStartX = 0f;
    public float dragStartY = 0f;
    /**
     * Side of the largest centred square that fits the view; 0 until the first draw or getBitmap
     * computes it.
     */
    public int cropSize = 0;
    /**
     * Margin from the view's left edge to that square (offsetY is the same vertically), e.g. 0 and
     * 420 for a 1080x1920 view.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Cumulative pan and zoom applied to the image; replaced by a fresh identity matrix in setUri.
     */
    public Matrix matrix;
    /**
     * Canvas height at the last draw, read by getBitmap to place the 16:9 box vertically.
     */
    public int viewHeight = 0;
    public boolean isScaling = false;
    public boolean isDragging = false;
    /**
     * Null means the layout values must be recomputed on the next draw.
     */
    public Point drawableSize;
    public boolean square = true;
    /**
     * Height of the visible box, written by draw and read by getBitmap in 16:9 mode.
     */
    public float cropHeight = 0f;

    public CropListener listener;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context themedContext = getContext();
        Resources themedResources = themedContext.getResources();

        // Setup paint for border
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(themedContext, R.color.crop_box_border));
        borderPaint.setStrokeWidth(themedResources.getDimension(R.dimen.crop_box_border));
        borderPaint.setAlpha(255);

        // Setup paint for overlay (darkened background)
        overlayPaint = new Paint();
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setARGB(180, 0, 0, 0); // Semi-transparent black

        // The view is its own touch listener, so all its touch events pass through onTouch.
        setOnTouchListener(this);

        matrix = new Matrix();
        this.scaleDetector = new ScaleGestureDetector(getContext(), this);
    }

    @Override
    public final void draw(Canvas canvas) {
        // save/restore limits the matrix to the image, so the overlay below is drawn in unscaled
        // view coordinates.
        canvas.save();

        // Drawing background image
        canvas.setMatrix(matrix);
        super.draw(canvas);
        canvas.restore();

        // Drawing overlay rectangle
        Drawable drawable = getDrawable();
        if (drawable != null) {
            if (drawableSize == null) { // First draw since the image was set
                drawableSize = new Point(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                int canvasWidth = canvas.getWidth();
                int canvasHeight = canvas.getHeight();

                // For a 1080x1920 canvas: cropSize 1080, offsetX 0, offsetY (1920-1080)/2 = 420;
                // the integer division runs before the result is stored as a float.
                cropSize = Math.min(canvasWidth, canvasHeight);
                offsetX = (canvasWidth - cropSize) / 2;
                offsetY = (canvasHeight - cropSize) / 2;
            }

            viewHeight = canvas.getHeight();

            // The box is 90% of the square, inset 5% on each side: 54 to 1026 for cropSize 1080.
            float boxSize = cropSize * 0.9f;

            if (!square) {
                // For cropSize 1080 the box side is 972, so the 16:9 height is about 547.
                cropHeight = boxSize * (9f/16f); // 16:9 croppable area when not square
            } else {
                cropHeight = boxSize;
            }

            // Draw the overlay using the crop box size
            // Top rectangle
            float ctOffsetY = offsetY + cropSize * (1 - 0.95f);
            if (!square) {
                // In 16:9 mode the box is centred on the full canvas height instead, e.g. (1920 -
                // 546.75) / 2 ≈ 686.6.
                ctOffsetY = (canvas.getHeight() - cropHeight) / 2f;
            }

                canvas.drawRect(0f, 0f, canvas.getWidth(), ctOffsetY, overlayPaint);
            // Bottom rectangle
            float cbOffsetY = offsetY + cropSize * 0.95f;
            if (!square) {
                cbOffsetY = (canvas.getHeight() - cropHeight) / 2f + cropHeight;
            }

            canvas.drawRect(0f, cbOffsetY, canvas.getWidth(), canvas.getHeight(), overlayPaint);
            // Left rectangle
            float clOffsetY = offsetY + cropSize * (1 - 0.95f);
            if (!square) {
                clOffsetY = (canvas.getHeight() - cropHeight) / 2f;
            }

            // Left and right box edges stay at 5% and 95% of the square in both modes; only the
            // vertical edges change.
            float clOffsetX = offsetX + cropSize * (1 - 0.95f);
            float clSquareOffsetY = offsetY + cropSize * 0.95f;
            if (!square) {
                clSquareOffsetY = (canvas.getHeight() - cropHeight) / 2f + cropHeight;
            }
            canvas.drawRect(0f, clOffsetY, clOffsetX, clSquareOffsetY, overlayPaint);
            // Right rectangle
            float crOffsetX = offsetX + cropSize * 0.95f;
            float crOffsetY = offsetY + cropSize * (1 - 0.95f);
            if (!square) {
                crOffsetY = (canvas.getHeight() - cropHeight) / 2f;
            }
            float crSquareOffsetY = offsetY + cropSize * 0.95f;
            if (!square) {
                crSquareOffsetY = (canvas.getHeight() - cropHeight) / 2f + cropHeight;
            }
            canvas.drawRect(crOffsetX, crOffsetY, canvas.getWidth(), crSquareOffsetY, overlayPaint);

            // Draw the crop box border using calculated values
            float brCOffsetX = offsetX + cropSize * (1 - 0.95f);
            float bCOffsetY = offsetY + cropSize * (1 - 0.95f);
            if (!square) {
                bCOffsetY = (canvas.getHeight() - cropHeight) / 2f;
            }
            float brCSquareOffsetX = offsetX + cropSize * 0.95f;
            float brCSquareOffsetY = offsetY + cropSize * 0.95f;
            if (!square) {
                brCSquareOffsetY = (canvas.getHeight() - cropHeight) / 2f + cropHeight;
            }
            canvas.drawRect(brCOffsetX,
                    bCOffsetY,
                    brCSquareOffsetX,
                    brCSquareOffsetY,
                    borderPaint);
        }
    }

    public void setListener(CropListener listener) {
        this.listener = listener;
    }

    public Bitmap getBitmap() {
        // If the view was never drawn, the layout is computed from the measured size instead of
        // the canvas.
        if (cropSize == 0) {
            int canvasWidth = getMeasuredWidth();
            int canvasHeight = getMeasuredHeight();

            // Calculate cropSize and offsets if the view hasn't been drawn yet
            cropSize = Math.min(canvasWidth, canvasHeight);
            offsetX = (canvasWidth - cropSize) / 2;
            offsetY = (canvasHeight - cropSize) / 2;
        }

        // The bitmap has the box's dimensions, 972 by 972 (or by cropHeight in 16:9 mode) for
        // cropSize 1080.
        float resultBitmapSide = cropSize * 0.9f;

        float newHeight = resultBitmapSide;
        if (!square) {
            newHeight = cropHeight;
        }

        Bitmap resultBitmap = Bitmap.createBitmap((int) resultBitmapSide, (int) newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // Create a new Matrix to represent the current transformation
        Matrix currentMatrix = new Matrix(matrix);

        // Translate the matrix to account for the offset of the crop box
        float cropOffsetY = -offsetY - cropSize * (1 - 0.95f);
        if (!square) {
            // In 16:9 mode the vertical shift comes from viewHeight and cropHeight recorded by the
            // last draw.
            cropOffsetY = -((viewHeight - cropHeight) / 2f);
        }
        currentMatrix.postTranslate(-offsetX - cropSize * (1 - 0.95f), cropOffsetY);

        // Set the matrix to apply the transformation to the canvas
        canvas.setMatrix(currentMatrix);

        // Draw the view content to the bitmap
        super.draw(canvas);

        return resultBitmap;
    }

    public float getTotalRotation() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Takes the angle in degrees from the skew and scale entries, rounded to whole degrees;
        // the postScale and postTranslate calls in this class leave the skew at 0, so they alone
        // give 0.
        return (float) Math.round(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public float getTotalTranslateX() {
        float[] values = new float[9];
        matrix.getValues(values);
        // This entry includes shifts caused by scaling around a focus point, not only drags.
        return values[Matrix.MTRANS_X];
    }

    public float getTotalTranslateY() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first, so onScaleBegin can set isScaling before the switch
        // runs.
        scaleDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isScaling) {
                    isDragging = true;
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    // Translation at drag start, read from the matrix.
                    dragStartX = getTotalTranslateX();
                    dragStartY = getTotalTranslateY();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isScaling && isDragging) {
                    // The delta is taken from the previous event, not from the drag start, because
                    // the matrix already holds the earlier steps.
                    float transX = event.getX() - lastTouchX;
                    float transY = event.getY() - lastTouchY;
                    matrix.postTranslate(transX, transY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release after a pinch, or without a drag, is consumed without reporting a
                // translation.
                if (isScaling || !isDragging) {
                    return true;
                }
                if (listener != null) {
                    ((CropActivity) listener).recordTranslation();
                }
                return false;
            default:
                // getAction() is not masked, so secondary-finger events carry a pointer index in
                // the value and land here.
                return false;
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The factor is relative to the previous scale event, so each call compounds onto the
        // matrix, e.g. two steps of 1.1 give 1.21.
        float scaleFactor = detector.getScaleFactor();
        float scaleFocusX = detector.getFocusX();
        float scaleFocusY = detector.getFocusY();
        matrix.postScale(scaleFactor, scaleFactor, scaleFocusX, scaleFocusY);

        if (listener != null) {
            CropActivity activity = (CropActivity) listener;
            // Each scale step becomes its own ScaleAction, and any new step empties the redo
            // stack.
            activity.undoStack.push(new ScaleAction(scaleFactor, scaleFocusX, scaleFocusY));
            activity.redoStack.clear();
            activity.updateUndoRedoState();
        }
        invalidate();
        return true;
    }


    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        isScaling = true;
        // A pinch cancels an ongoing drag, so ACTION_MOVE stops translating.
        isDragging = false;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        isScaling = false;
    }

    public void setUri(Uri imageUri) {
        // A null drawableSize makes the next draw recompute cropSize and the offsets, and the new
        // matrix drops any earlier pan and zoom.
        this.drawableSize = null;
        this.matrix = new Matrix();

        // Glide loads the image into this view asynchronously; draw skips the overlay while no
        // drawable is set.
        Glide.with(getContext())
                .load(imageUri)
                .into(this);
    }

    public void setSquare(boolean isSquare) {
        // No redraw is requested here; the new shape shows on the next draw, and getBitmap uses
        // the cropHeight from that draw.
        this.square = isSquare;
    }

    // Implemented by CropActivity, which receives the crop edits
    public interface CropListener {
    }
}
