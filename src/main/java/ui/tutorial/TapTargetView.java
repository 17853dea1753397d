package ui.tutorial;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

/**
 * The overlay that highlights one tap target: an outer circle holding the title and description
 * text around the target. TapTargetLayoutListener lays it out; the fields below are what it
 * writes and reads.
 */
public final class TapTargetView extends View {
    public final TapTarget tapTarget;
    public final CharSequence title;
    public final CharSequence description;
    public final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint descPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The outer circle's paint; the icon is tinted with its colour. */
    public final Paint themeContext = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();
    public final ValueAnimator revealAnimator = ValueAnimator.ofFloat(0f, 1f);

    public final int maxWidth;
    public final int textPadding;
    public final int textSpacing;
    public final int targetRadius;
    public final int targetPadding;
    public final int textPositioningBias;
    public final int gutterDim;
    public final int outerCirclePadding;

    public boolean dismissed;
    public boolean dismissing;
    public boolean revealStarted;
    public boolean drawIcon = true;
    public StaticLayout titleLayout;
    public StaticLayout descLayout;
    public Bitmap iconBitmap;
    public Rect textBounds;
    public int[] outerCircleCenter;
    public int outerCircleRadius;
    public int maxRadius;
    public int visibleTop;
    public int visibleBottom;

    public TapTargetView(Context context, TapTarget tapTarget, CharSequence description) {
        super(context);
        this.tapTarget = tapTarget;
        this.title = tapTarget.title;
        this.description = description;
        maxWidth = dp(360);
        textPadding = dp(40);
        textSpacing = dp(8);
        targetRadius = dp(44);
        targetPadding = dp(20);
        textPositioningBias = dp(20);
        gutterDim = dp(88);
        outerCirclePadding = dp(40);
        titlePaint.setTextSize(sp(tapTarget.titleTextSize));
        descPaint.setTextSize(sp(tapTarget.descriptionTextSize));
        // The outer circle grows with the reveal, up to the radius the layout worked out.
        revealAnimator.addUpdateListener(animation -> {
            outerCircleRadius = (int) (maxRadius * (float) animation.getAnimatedValue());
            invalidate();
        });
        setFocusable(true);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    int getTotalTextHeight() {
        if (titleLayout == null) {
            return 0;
        }
        int height = titleLayout.getHeight() + textSpacing;
        return descLayout == null ? height : height + descLayout.getHeight();
    }

    int getTotalTextWidth() {
        if (titleLayout == null) {
            return 0;
        }
        return descLayout == null ? titleLayout.getWidth() : Math.max(titleLayout.getWidth(), descLayout.getWidth());
    }

    /** The text sits above the target when it fits below the visible top, else below it. */
    public Rect getTextBounds() {
        int totalTextHeight = getTotalTextHeight();
        int totalTextWidth = getTotalTextWidth();
        int possibleTop = bounds.centerY() - targetRadius - targetPadding - totalTextHeight;
        int top = possibleTop > visibleTop ? possibleTop : bounds.centerY() + targetRadius + targetPadding;
        int bias = getWidth() / 2 - bounds.centerX() < 0 ? -textPositioningBias : textPositioningBias;
        int left = Math.max(textPadding, bounds.centerX() - bias - totalTextWidth);
        int right = Math.min(getWidth() - textPadding, left + totalTextWidth);
        return new Rect(left, top, right, top + totalTextHeight);
    }

    /**
     * A target near the top or bottom edge is the circle's centre; otherwise the centre lies
     * between the target and its text.
     */
    public int[] getOuterCircleCenterPoint() {
        int centerY = bounds.centerY();
        int bottom = visibleBottom > 0 ? visibleBottom : getHeight();
        if (centerY < gutterDim || centerY > bottom - gutterDim) {
            return new int[]{bounds.centerX(), centerY};
        }
        int radius = Math.max(bounds.width(), bounds.height()) / 2 + targetPadding;
        int totalTextHeight = getTotalTextHeight();
        boolean onTop = centerY - targetRadius - targetPadding - totalTextHeight > 0;
        int left = Math.min(textBounds.left, bounds.left - radius);
        int right = Math.max(textBounds.right, bounds.right + radius);
        int titleHeight = titleLayout == null ? 0 : titleLayout.getHeight();
        int y = onTop ? centerY - targetRadius - targetPadding - totalTextHeight + titleHeight
                : centerY + targetRadius + targetPadding + titleHeight;
        return new int[]{(left + right) / 2, y};
    }

    /** The distance from the point to the farthest corner of the rectangle. */
    public static int calculateMaxRadius(int x, int y, Rect rect) {
        double topLeft = Math.hypot(rect.left - x, rect.top - y);
        double topRight = Math.hypot(rect.right - x, rect.top - y);
        double bottomLeft = Math.hypot(rect.left - x, rect.bottom - y);
        double bottomRight = Math.hypot(rect.right - x, rect.bottom - y);
        return (int) Math.max(Math.max(topLeft, topRight), Math.max(bottomLeft, bottomRight));
    }
}
