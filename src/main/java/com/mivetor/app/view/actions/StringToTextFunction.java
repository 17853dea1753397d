/*
 * Turns each String into a WordBlock tied to the given PuzzleActivity, passing the same boolean
 * flag to every block it creates, so it can be used in a stream map.
 */
package com.mivetor.app.view.actions;

import java.util.function.Function;

import puzzle.WordBlock;

public final class StringToTextFunction
implements Function<Object, WordBlock> {
    public final PuzzleActivity activity;
    public final boolean flag;

    public StringToTextFunction(PuzzleActivity puzzleActivity, boolean flag) {
        this.activity = puzzleActivity;
        this.flag = flag;
    }

    @Override
    public final WordBlock apply(Object object) {
        // A non-String input throws ClassCastException here.
        String text = (String)object;
        int defaultValue = PuzzleActivity.DEFAULT_VALUE;
        PuzzleActivity puzzleActivity = this.activity;
        puzzleActivity.getClass();
        return new WordBlock(puzzleActivity, text, this.flag);
    }
}
