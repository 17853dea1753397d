package app.view.puzzle;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.List;

import puzzle.WordBlock;

/**
 * LinearLayout holding the word blocks and {@link LetterButton}s of a puzzle.
 */
public final class LetterLayout extends LinearLayout {

    public List<WordBlock> wordBlocks;
    public List<LetterButton> letterButtons;
    public Space spacer;

    public LetterLayout() {
        super(null);
        // This no-arg constructor always throws, so it cannot be used to create a layout.
        throw null;
    }

    public LetterLayout(Context context) {
        super(context);
    }

}
