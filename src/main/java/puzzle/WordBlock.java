package puzzle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.mivetor.app.R;

import app.view.puzzle.SquareLetterView;

/**
 * One letter of an answer word: the letter square with a cover laid over it. The cover hides the
 * letter until it is found; PuzzleActivity makes it invisible to reveal the letter.
 */
@SuppressLint("ViewConstructor")
public final class WordBlock extends FrameLayout {

    public final SquareLetterView letterView;
    public final View coverView;

    /** With revealed set, the cover starts invisible, as for finished and solved puzzles. */
    public WordBlock(Context context, String letter, boolean revealed) {
        super(context);
        setId(View.generateViewId());
        letterView = new SquareLetterView(context, letter);
        addView(letterView);
        // The cover takes the letter square's size and sits above it.
        coverView = new View(context);
        coverView.setLayoutParams(new FrameLayout.LayoutParams(letterView.getLayoutParams().width,
                letterView.getLayoutParams().height));
        coverView.setBackgroundResource(R.drawable.rounded_background_transparent_light_gray_border);
        coverView.setVisibility(revealed ? View.INVISIBLE : View.VISIBLE);
        addView(coverView);
    }
}
