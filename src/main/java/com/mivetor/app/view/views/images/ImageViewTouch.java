package com.mivetor.app.view.views.images;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.imageview.ImageTransformTarget;

import com.mivetor.app.view.misc.VolumeListener;

/**
 * The zoomable image of the full-screen image overlays: pinch scales it, a drag pans it, and a
 * single tap tells the listener the user is done (the overlay then zooms back).
 */
public class ImageViewTouch extends ImageTransformTarget {

    public VolumeListener listener;

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                displayMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(displayMatrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                translateBy(distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onFinished();
                }
                return true;
            }
        });
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    /** The current zoom: the display matrix's horizontal scale. */
    public float getScale() {
        float[] values = new float[9];
        displayMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Fits the image to the view, then keeps the given zoom when it is larger than the fitted one. */
    public void setScaleFitToScreen(float scale) {
        setDisplayType(DisplayType.FIT_TO_SCREEN);
        float fitted = getScale();
        if (fitted > 0 && scale > fitted) {
            displayMatrix.postScale(scale / fitted, scale / fitted, getWidth() / 2f, getHeight() / 2f);
            setImageMatrix(displayMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
