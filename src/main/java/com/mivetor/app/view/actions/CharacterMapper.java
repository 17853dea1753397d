/*
 * Builds letter buttons for a PuzzleActivity. With kind 0 it takes a List and returns a new List,
 * mapping each element through a second mapper of kind 1. With any other kind it turns one
 * Character into a LetterButton bound to the activity.
 */
package com.mivetor.app.view.actions;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;

import app.view.puzzle.LetterButton;

public final class CharacterMapper implements Function {

    public final int kind;
    public final PuzzleActivity activity;

    public CharacterMapper(PuzzleActivity puzzleActivity, int n) {
        this.kind = n;
        this.activity = puzzleActivity;
    }

    @Override
    public final Function andThen(Function function) {
        int n = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        PuzzleActivity puzzleActivity = this.activity;
        // Kind 0 matches the empty case 0, leaves the switch and reaches the list code below;
        // every other kind returns from the default branch.
        switch (n) {
            default: {
                Character c = (Character)object;
                int defaultValue = PuzzleActivity.DEFAULT_VALUE;
                puzzleActivity.getClass();
                return new LetterButton(puzzleActivity, c.toString(), new int[]{4, 4, 0, 0}, puzzleActivity);
            }
            case 0: 
        }
        List list = (List)object;
        n = PuzzleActivity.DEFAULT_VALUE;
        puzzleActivity.getClass();
        // Each element must be a Character, or the inner mapper's cast throws; an empty list gives
        // an empty list.
        return (List)list.stream().map(new CharacterMapper(puzzleActivity, 1)).collect(Collectors.toList());
    }

    @Override
    public final Function compose(Function function) {
        int n = this.kind;
        return Function.super.compose(function);
    }
}
