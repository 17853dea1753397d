/*
 * Implements the switchMap stage for each action-notes placeholder, in two steps chosen by mode.
 * Mode 0 ignores its input and flatMaps every subscription-name emission into a mode-1 copy
 * carrying the same arguments. Mode 1 combines the action, user study, course and subscription
 * data for chapterKey and label, builds and stores the block through NoteEntryCombiner, then
 * renders it with NoteResolver mode 0.
 */
package app.forms;

import java.util.Map;

import app.config.RealmRepository;
import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class NotesLookupFunction implements Function {
    public final int mode;

    public final String chapterKey;

    public final String label;

    public final Scheduler scheduler;

    public final Map values;

    public final Integer count;

    public final StringBuilder builder;

    public final String text;

    public final Map options;

    public final NotesRenderer parser;

    public NotesLookupFunction(
            NotesRenderer renderer,
            String chapterKey,
            String label,
            Scheduler scheduler,
            Map values,
            Integer count,
            StringBuilder builder,
            String text,
            Map options,
            int mode
    ) {
        this.mode = mode;
        this.parser = renderer;
        this.chapterKey = chapterKey;
        this.label = label;
        this.scheduler = scheduler;
        this.values = values;
        this.count = count;
        this.builder = builder;
        this.text = text;
        this.options = options;
    }

    @Override
    public final Object apply(Object obj) {
        NotesRenderer parser = this.parser;
        String chapterKey = this.chapterKey;
        String label = this.label;
        Scheduler scheduler = this.scheduler;
        Map values = this.values;
        Integer count = this.count;
        StringBuilder builder = this.builder;
        String text = this.text;
        Map options = this.options;

        switch (mode) {
            case 0:
                // flatMap, unlike switchMap, keeps the inner lookups for earlier subscription
                // names running alongside the newer ones.
                return parser.accountSwitcher.getSubscriptionNames().toFlowable(BackpressureStrategy.LATEST).flatMap(
                        new NotesLookupFunction(parser, chapterKey, label, scheduler, values, count, builder, text, options, 1));
            default:
                // The holder's string, possibly null, is the id used for the user-study and
                // subscription-data lookups.
                ValueHolder holder = (ValueHolder) obj;
                RealmRepository repository = parser.repository;
                // Nothing is emitted until all four Realm sources have produced a value; after
                // that, any change rebuilds the block and renders it again.
                return Flowable.combineLatest(
                        repository.observeAction(chapterKey, label, scheduler),
                        repository.observeUserStudy((String) holder.value, chapterKey, label, scheduler),
                        repository.observeCourse(scheduler, chapterKey),
                        repository.observeSubscriptionData(scheduler, (String) holder.value),
                        new NoteEntryCombiner(parser, values, count, holder, label, chapterKey, builder, text))
                        .flatMap(new NoteResolver(parser, count, options, scheduler, values, 0));
        }
    }
}
