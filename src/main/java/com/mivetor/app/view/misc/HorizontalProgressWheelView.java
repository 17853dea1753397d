/*
 * Draws evenly spaced vertical ticks across the whole width on every onDraw, 8 dp apart and
 * covering the middle half of the height. It stores a scrolling listener, but the drawing depends
 * only on the view's size and the screen density.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rotation wheel under the crop image: a row of evenly spaced ticks. The crop screen
 * registers itself as the scrolling listener.
 */
public class HorizontalProgressWheelView extends View {

    public interface ScrollListener {
    }

    public ScrollListener scrollingListener;
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(0xFF9E9E9E);
        tickPaint.setStrokeWidth(2f);
    }

    public void setScrollingListener(ScrollListener listener) {
        scrollingListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 8 dp converted to pixels. At density 2.0 the spacing is 16 px and the first tick sits at
        // 8 px, so a 100 px wide view gets ticks at 8, 24, 40, 56, 72 and 88.
        float spacing = getResources().getDisplayMetrics().density * 8;
        // Ticks run from a quarter to three quarters of the height; for a height of 40 px that is
        // from 10 to 30.
        float top = getHeight() / 4f;
        float bottom = getHeight() - top;
        for (float x = spacing / 2; x < getWidth(); x += spacing) {
            canvas.drawLine(x, top, x, bottom, tickPaint);
        }
    }
}
