package app.feed;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * The last step of a journey page load (JourneyStepMapper stage 1): the page's entries, already
 * built, are handed on as they are; the holders are those the stage read its entry id from.
 */
public final class ParseState implements Function<Object, Object> {
    public final ValueHolder resultHolder;
    public final ValueHolder entryIdHolder;
    public final int kind;

    public ParseState(ValueHolder resultHolder, ValueHolder entryIdHolder, int kind) {
        this.resultHolder = resultHolder;
        this.entryIdHolder = entryIdHolder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entries) {
        return entries;
    }
}
