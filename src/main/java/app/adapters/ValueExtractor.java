/*
 * Used as a map step after a chapter write: it replaces any incoming value with the id of the
 * chapter fragment given at construction, and whatever index holds, that id is returned.
 */
package app.adapters;

import io.reactivex.functions.Function;

import app.fragments.ChapterFragment;

public final class ValueExtractor implements Function {
    public final ChapterFragment source;
    public final int index;
    public ValueExtractor(ChapterFragment source, int index) {

        this.index = index;
        this.source = source;
    }

    @Override
    public final Object apply(Object param) {
        int index;
        index = this.index;
        ChapterFragment cf = this.source;
        switch (index) {

            case 0:
                return cf.id;

            default:
                return cf.id;

        }
    }
}
