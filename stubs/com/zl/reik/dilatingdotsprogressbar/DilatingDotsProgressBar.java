// Stand-in for DilatingDotsProgressBar (com.zl.reik.dilatingdotsprogressbar), which no registry
// serves: three dots that grow one after another while shown; show and hide may be delayed.
package com.zl.reik.dilatingdotsprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DilatingDotsProgressBar extends View {

    private static final int DOTS = 3;
    private static final long STEP_MS = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeDot;
    private boolean running;
    private final Runnable showRunnable = this::showNow;
    private final Runnable hideRunnable = this::hideNow;
    private final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            activeDot = (activeDot + 1) % DOTS;
            invalidate();
            if (running) postDelayed(this, STEP_MS);
        }
    };

    public DilatingDotsProgressBar(Context context) {
        this(context, null);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void show() {
        show(0);
    }

    /** Shows the dots after {@code delay} milliseconds (a pending hide is dropped). */
    public void show(int delay) {
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
        if (delay <= 0) showNow(); else postDelayed(showRunnable, delay);
    }

    public void hide() {
        hide(0);
    }

    /** Hides the dots after {@code delay} milliseconds (a pending show is dropped). */
    public void hide(int delay) {
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);
        if (delay <= 0) hideNow(); else postDelayed(hideRunnable, delay);
    }

    public void showNow() {
        setVisibility(VISIBLE);
        if (!running) {
            running = true;
            postDelayed(stepRunnable, STEP_MS);
        }
    }

    public void hideNow() {
        running = false;
        removeCallbacks(stepRunnable);
        setVisibility(GONE);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(stepRunnable);
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }

    // A row of dots 48 dp high where the layout leaves its size to it (wrap_content), not all the room a plain View takes.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int row = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(DOTS * row, widthMeasureSpec), resolveSize(row, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) DOTS;
        float radius = Math.min(slot, getHeight()) / 4f;
        for (int i = 0; i < DOTS; i++) {
            float r = i == activeDot && running ? radius * 1.5f : radius;
            canvas.drawCircle(slot * i + slot / 2, getHeight() / 2f, r, paint);
        }
    }
}
