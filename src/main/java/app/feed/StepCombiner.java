package app.feed;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * The last step of a journey page load (JourneyStepMapper stage 2): the page's entries, already
 * built, are handed on as they are.
 */
public final class StepCombiner implements Function<Object, Object> {
    public final int kind;
    public final ValueHolder holder;
    public final String chapterId;

    public StepCombiner(int kind, ValueHolder holder, String chapterId) {
        this.kind = kind;
        this.holder = holder;
        this.chapterId = chapterId;
    }

    @Override
    public Object apply(Object entries) {
        return entries;
    }
}
