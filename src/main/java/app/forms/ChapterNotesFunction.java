/*
 * Implements the switchMap stage that NotesRenderer chains for each chapter-notes placeholder, in
 * two steps chosen by the constructor used. Mode 0 ignores its input, follows the chapter stream
 * from AccountSwitcher and, for each emission, switches to a mode-1 copy of itself carrying the
 * same arguments. Mode 1 observes the course for chapterKey, fills the shared values map through
 * CompositeFunction, and then hands off to NoteResolver mode 1, which renders the stored block.
 */
package app.forms;

import java.util.Map;
import java.util.TreeMap;

import io.reactivex.functions.Function;

import io.reactivex.Scheduler;

public final class ChapterNotesFunction implements Function {
    public final NotesRenderer parser;
    public final int mode;
    public final Scheduler scheduler;
    public final String chapterKey;
    public final Map values;
    public final Integer count;
    public final String label;
    public final StringBuilder builder;
    public final Map options;

    /**
     * The two constructors differ only in argument order, with the Scheduler before the key here
     * and after it below (plus TreeMap against Map), and that order alone picks mode 0 or mode 1;
     * swapping the arguments silently selects the other stage.
     */
    public ChapterNotesFunction(
            NotesRenderer parser,
            Scheduler scheduler,
            String chapterKey,
            TreeMap values,
            Integer count,
            String label,
            StringBuilder builder,
            Map options
    ) {
        this.mode = 0;
        this.parser = parser;
        this.scheduler = scheduler;
        this.chapterKey = chapterKey;
        this.values = values;
        this.count = count;
        this.label = label;
        this.builder = builder;
        this.options = options;
    }

    public ChapterNotesFunction(
            NotesRenderer parser,
            String chapterKey,
            Scheduler scheduler,
            Map values,
            Integer count,
            String label,
            StringBuilder builder,
            Map options
    ) {
        this.mode = 1;
        this.parser = parser;
        this.chapterKey = chapterKey;
        this.scheduler = scheduler;
        this.values = values;
        this.count = count;
        this.label = label;
        this.builder = builder;
        this.options = options;
    }

    @Override
    public final Object apply(Object obj) {
        NotesRenderer parser = this.parser;
        Scheduler scheduler = this.scheduler;
        String chapterKey = this.chapterKey;
        Map values = this.values;
        Integer count = this.count;
        String label = this.label;
        StringBuilder builder = this.builder;
        Map options = this.options;
        switch(this.mode) {
            case 0:
                // switchMap drops the previous course lookup whenever the chapter selection emits
                // again, so only the latest selection writes into values.
                return parser.accountSwitcher.observeChapters(scheduler)
                        .switchMap(new ChapterNotesFunction(parser, chapterKey, scheduler, values, count, label, builder, options));
            default:
                // The emitted item is ignored; the lookup always uses the chapter key taken from
                // the placeholder.
                return parser.repository.observeCourse(scheduler, chapterKey).map(
                        new CompositeFunction(parser, values, count, label, builder))
                        .flatMap(new NoteResolver(parser, count, options, scheduler, values, 1));
        }
    }
}
