// Stand-in for CircleProgressBar (com.dinuscxj.progressbar), which no registry serves: a ring that
// fills clockwise with the progress (0 to 100) over a background ring, with an optional centre text.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {

    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    /**
     * The maximum is fixed at 100 in this stub, so progress is clamped to 0–100; the library's bar
     * lets a caller change it with setMax.
     */
    private final int max = 100;
    private ProgressFormatter formatter = (p, m) -> (int) (p * 100f / m) + "%";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores the styled attributes in attrs and draws with the fixed stroke widths,
     * colours and text size set below, unlike the library, which reads them from the layout.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(4 * density);
        backgroundPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    /** A null formatter shows no text. */
    public void setProgressFormatter(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
        canvas.drawArc(bounds, -90, 360f * progress / max, false, ringPaint);
        if (formatter != null) {
            CharSequence text = formatter.format(progress, max);
            if (text != null) {
                canvas.drawText(text.toString(), bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }
}
