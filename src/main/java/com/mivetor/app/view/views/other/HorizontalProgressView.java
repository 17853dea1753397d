/*
 * Draws a horizontal bar: a rounded track filling the view and a rounded fill whose width is the
 * progress percentage of the view width. The track colour comes straight from a colour resource.
 * The fill colour is resolved through ThemeColorManager, taken from the application's component,
 * each time setProgress runs, and the callback sets the paint and redraws. setProgressColor must
 * therefore come before setProgress for its resource to be used.
 */
package com.mivetor.app.view.views.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.misc.ColorRole;
import com.mivetor.app.view.misc.ThemeColorManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class HorizontalProgressView extends View {

    public int progress = 0;
    public int progressColor;
    public final Paint progressPaint;
    public final Paint trackPaint;

    @Inject
    ThemeColorManager presenter;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout previews skip the application lookup, and presenter stays null there.
        if (!isInEditMode()) {
            Mivetor mivetor = (Mivetor) context.getApplicationContext();
            presenter = mivetor.component.themeColorManager();
        }

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setStrokeWidth(2);
        progressPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        trackPaint.setStrokeWidth(2);
        trackPaint.setAntiAlias(true);
    } // constructor

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    } // onAttachedToWindow

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    } // onDetachedFromWindow

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw background track
        canvas.save();
        // Corner radius of 3dp, converted to pixels for the current display density.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());
        canvas.drawRoundRect(0,
                0,
                this.getWidth(),
                this.getHeight(),
                radius,
                radius,
                trackPaint);

        // draw progress rectangle
        float progressLeft = 0f;
        float progressTop = 0f;
        // Progress 40 on a 500px view gives right = 200; the leading 1f keeps the arithmetic in
        // float, and values outside 0..100 are not clamped.
        float progressRight = progressLeft + 1f * progress * getWidth() / 100;
        float progressBottom = 0 + getHeight();

        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());
        canvas.drawRoundRect(progressLeft,
                progressTop,
                progressRight,
                progressBottom,
                radius,
                radius,
                progressPaint);
        canvas.restore();
    } // onDraw

    public void setBackgroundColor1(int color) {
        // Takes a colour resource id and resolves it through ContextCompat.
        trackPaint.setColor(ContextCompat.getColor(getContext(), color));
    } // setBackgroundColor1

    public void setProgressColor(int resId) {
        // Stores the resource id without changing the paint; it is used at the next setProgress.
        this.progressColor = resId;
    } // setProgressColor

    public void setProgress(int progress) {
        this.progress = progress;
        // Resolves the accent colour for the stored resource asynchronously; the bar is only
        // redrawn once the callback delivers it.
        presenter.fetchColor(getContext(), ColorRole.ACCENT, progressColor, color -> {
            progressPaint.setColor(color);
            invalidate();
        });
    } // setProgress
} // HorizontalProgressView
