/*
 * Keeps the image view's height equal to its width.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec in place of the height spec measures the height under the same
        // constraint as the width, so an exact 200 px width gives a 200 by 200 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
