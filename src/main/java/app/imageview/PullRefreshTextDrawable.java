/*
 * Refresh indicator for PullRefreshLayout that draws a fixed line of text instead of an animation,
 * centred across the display and moved down as the layout is pulled. Colour schemes, pull percent,
 * start and stop are ignored, and it never reports running.
 */
package app.imageview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.baoyz.widget.PullRefreshLayout;

import com.baoyz.widget.RefreshDrawable;

import androidx.core.content.res.ResourcesCompat;

public final class PullRefreshTextDrawable extends RefreshDrawable {

    public final TextPaint textPaint;
    public final String text;
    public int offset;

    public PullRefreshTextDrawable(Context context, PullRefreshLayout refreshLayout, String text, int font, int color, int size) {
        super(refreshLayout);
        this.text = text;
        textPaint = new TextPaint();
        textPaint.setTypeface(ResourcesCompat.getFont(context, font));
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(context, color));
        // size is read as scaled pixels, so the text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void setColorSchemeColors(int[] colors) {
    }

    @Override
    public void setPercent(float percent) {
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        // Offsets add up, so offset holds the total vertical shift reported so far.
        this.offset += offset;
        invalidateSelf();
    }


    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        // Text wider than the display is cut with an ellipsis at the end.
        String ellipsize = TextUtils.ellipsize(text,
                textPaint, displayWidth, TextUtils.TruncateAt.END).toString();
        Rect bounds = new Rect();
        textPaint.getTextBounds(ellipsize, 0,
                ellipsize.length(), bounds);
        int height = bounds.height();
        int width = bounds.width();
        int x = (displayWidth - width) / 2;
        // x centres the text in the display width; y puts the baseline at half of offset plus text
        // height, so offset 100 and height 30 give 65.
        int y = (offset + height) / 2;
        canvas.drawText(ellipsize, 0, ellipsize.length(),
                x, y, textPaint);
    }
}
