/*
 * Renders the block stored at index count of the emitted map through LocalStore and merges the
 * result via a helper. Mode 0 serves action notes: it renders the ActionBlock's title and html
 * separately and joins them with MultiTaskRunner 1. Mode 1 serves chapter notes: it renders a
 * NotesBlock label and maps it with LambdaDispatcher 9. If the entry at that index is not the
 * expected block type, the options map is emitted unchanged.
 */
package app.forms;

import java.util.Map;

import callbacks2.MultiTaskRunner;
import app.dispatch.LambdaDispatcher;

import com.mivetor.app.repository.app.PreferencesStore;

import content.ActionBlock;
import content.EditableBlock;
import content.NotesBlock;

import io.reactivex.functions.Function;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class NoteResolver implements Function {
    public final Integer count;

    public final Map values;

    public final Scheduler scheduler;

    public final Map options;

    public final NotesRenderer parser;

    public final int mode;

    /**
     * The map arguments are taken in the order values, scheduler, options; callers must pass them
     * in exactly that order, since the two maps play different parts in apply.
     */
    public NoteResolver(
            NotesRenderer renderer,
            Integer count,
            Map values,
            Scheduler scheduler,
            Map options,
            int mode
    ) {
        this.mode = mode;
        this.parser = renderer;
        this.count = count;
        this.values = values;
        this.scheduler = scheduler;
        this.options = options;
    }

    @Override
    public final Object apply(Object obj) {
        NotesRenderer switcher = this.parser;
        Integer count = this.count;
        Map options = this.options;
        Map values = this.values;
        Scheduler scheduler = this.scheduler;

        Flowable result;
        LocalStore store;

        switch (mode) {
            case 0:
                EditableBlock block = (EditableBlock) ((Map)obj).get(count);

                // instanceof is false for a missing entry too, so an index with no block falls
                // into the pass-through branch.
                if (block instanceof ActionBlock) {
                    ActionBlock notesBlock = (ActionBlock) block;
                    store = switcher.noteStore;

                    PreferencesStore repository = switcher.appRepository;
                    Flowable chapterFlowable = store.render(notesBlock.title, repository.getUserId(), null, values, scheduler);

                    Flowable chapter = switcher.noteStore.render(notesBlock.html, repository.getUserId(), null, values, scheduler);

                    // combineLatest waits until both the title render and the html render have
                    // emitted, then re-emits whenever either changes.
                    result = Flowable.combineLatest(chapterFlowable, chapter, new MultiTaskRunner(1, notesBlock, options, count));
                } else {
                    result = Flowable.just(options);
                }

                return result;
            default:
                EditableBlock notesBlock = (EditableBlock) ((Map) obj).get(count);

                if (notesBlock instanceof NotesBlock) {
                    NotesBlock block2 = (NotesBlock) notesBlock;

                    store = switcher.noteStore;
                    String label = block2.label;

                    // Only the label is rendered for chapter notes, with the same user id and null
                    // third argument as mode 0.
                    result = store.render(label, switcher.appRepository.getUserId(), null, values, scheduler)
                            .map(new LambdaDispatcher(9, block2, options, count));
                } else {
                    result = Flowable.just(options);
                }

                return result;
        }
    }
}
