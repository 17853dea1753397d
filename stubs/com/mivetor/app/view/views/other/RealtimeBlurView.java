// Stand-in for the RealtimeBlurView widget (a view that blurs what lies behind it). No registry
// serves the widget; this replacement keeps its settings and paints the overlay colour over its
// bounds, without the blur, which needs RenderScript.
package com.mivetor.app.view.views.other;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private float blurRadius = 10f;
    private int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            invalidate();
        }
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
