package com.mivetor.app.view.actions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.view.puzzle.LetterButton;

/**
 * Kind 0: turns one keyboard row of letters into its letter buttons, each with a 2 dp margin on
 * every side and the puzzle screen as its click listener.
 */
public final class KeyboardRowFunction implements Function<List<Character>, List<LetterButton>> {
    private static final int[] MARGINS = {2, 2, 2, 2};

    public final PuzzleActivity activity;
    public final int kind;

    public KeyboardRowFunction(PuzzleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final List<LetterButton> apply(List<Character> row) {
        List<LetterButton> buttons = new ArrayList<>();
        for (Character letter : row) {
            buttons.add(new LetterButton(activity, String.valueOf(letter), MARGINS, activity));
        }
        return buttons;
    }
}
