/*
 * A puzzle button for one letter. It shows the letter upper-cased and takes a fixed 36 by 40 dp
 * size with a layout weight of 1. Clicks go to a ClickDispatcher built with 11 and this button.
 */
package app.view.puzzle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.PuzzleActivity;

import app.util.ViewAnimations;

import app.events4.ClickDispatcher;

import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button for a single letter of the puzzle.
 */
public final class LetterButton extends AppCompatButton {

    public final String letter;
    public final PuzzleActivity listener;

    public LetterButton(PuzzleActivity listener, String letter, int[] padding, PuzzleActivity activity) {
        // The first activity supplies the context, resources and colors, while the second is the
        // one stored as listener; they need not be the same instance.
        super(listener, null);
        this.letter = letter;
        this.listener = activity;

        float density = listener.getResources().getDisplayMetrics().density;

        setId(View.generateViewId());
        ViewAnimations.setTextAppearanceCompat(this, R.style.Body1Regular);

        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) (36 * density), (int) (40 * density), 1.0F);
        // padding holds four dp margins ordered left, top, right, bottom and needs at least four
        // entries. For example, at density 2 a margin of 4 becomes 8 px.
        layoutParams.setMargins((int) (padding[0] * density), (int) (padding[1] * density),
                (int) (padding[2] * density), (int) (padding[3] * density));

        setPadding(0, 0, 0, 0);
        setBackgroundResource(R.drawable.rounded_background_transparent_light_gray_border);
        setTextColor(ContextCompat.getColor(listener, R.color.deep_gray));
        setTextSize(16);

        setText(letter.toUpperCase());
        setLayoutParams(layoutParams);
        setOnClickListener(new ClickDispatcher(11, this));
    }

    public String getLetter() {
        return letter;
    }

    public static final int DEFAULT_ID = 0;
}
