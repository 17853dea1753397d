/*
 * A fixed-size square text view for one puzzle letter, centered on a rounded bordered background.
 * Unlike LetterButton, it shows the letter exactly as given and sets no click handling.
 */
package app.view.puzzle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivetor.app.R;

import app.util.ViewAnimations;

import androidx.core.content.ContextCompat;

/**
 * Square text view showing a single letter.
 */
@SuppressLint("ViewConstructor")
public final class SquareLetterView extends AppCompatTextView {

    public final float density;

    public SquareLetterView(Context context, String letter) {
        super(context, null);

        density = context.getResources().getDisplayMetrics().density;
        setId(View.generateViewId());
        ViewAnimations.setTextAppearanceCompat(this, R.style.Body1Bold_NotoSans);

        // 30 dp per side is converted to pixels and truncated; at density 2.75 this gives 82 px.
        int size = (int) (density * 30);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        setGravity(Gravity.CENTER);
        // The 4 is in raw pixels and is not scaled by density.
        setPadding(0, 4, 0, 4);
        setBackgroundResource(R.drawable.rounded_background_white_floral_background_border);
        setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
        setTextSize(16);

        setText(letter);
        setLayoutParams(layoutParams);
    }
}
