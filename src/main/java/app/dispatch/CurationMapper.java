/*
 * Maps a ValueHolder into a reactive stream built from an AssessmentManager's chapter store,
 * choosing the stream by mapType. Type 0 observes chapters for the formatted key and passes each
 * emission through ContentSyncTask and SwitchingCallbackAdapter. Any other type merges the user
 * study, chapters and subscription streams. Both branches read chapters in ascending order on the
 * given Scheduler.
 */
package app.dispatch;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import io.realm.Sort;

import app.config.RealmRepository;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.util.GroupUtils;
import app.adapters.SuccessConsumer;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

public final class CurationMapper implements Function {
    public final int mapType;
    public final AssessmentManager source;
    public final String key;
    public final Scheduler scheduler;

    public CurationMapper(AssessmentManager source, String key, Scheduler scheduler, int mapType) {
        this.mapType = mapType;
        this.source = source;
        this.key = key;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object input) {
        Sort sortOrder = Sort.ASCENDING;
        int mapType = this.mapType;
        AssessmentManager source = this.source;
        switch (mapType) {
            case 0 -> {
                String key = this.key;
                Scheduler scheduler = this.scheduler;
                ValueHolder valueHolder = (ValueHolder) input;

                // Chapter queries use the key after GroupUtils.formatKey, while ContentSyncTask
                // receives the raw key.
                String s = GroupUtils.formatKey(key);
                // Each chapter emission goes through a ListMapper wrapping a ContentSyncTask built
                // from the same source, key, scheduler and holder, then through
                // SwitchingCallbackAdapter with the source.
                return source.chapterStore.observeChapters(s, sortOrder, scheduler)
                        .compose(new ListMapper<>(
                                new ContentSyncTask(source, key, scheduler, valueHolder, 0)))
                        .map(new SwitchingCallbackAdapter(0, source));
            }
            // Any mapType other than 0 lands here, not only 1. combineLatest emits only after all
            // three sources have emitted once, then again on each change; the CallbackDispatcher
            // result is flattened by flatMap with identity, so it must be a Publisher, and
            // SuccessConsumer only observes errors, which still reach subscribers.
            default -> {
                ValueHolder valueHolder = (ValueHolder) input;
                RealmRepository realmRepository = source.chapterStore;
                String key = this.key;
                Scheduler scheduler = this.scheduler;

                // Combines the user study, chapters and subscription streams.
                return Flowable.combineLatest(realmRepository.observeUserStudy(key, null, scheduler),
                        realmRepository.observeChapters(GroupUtils.formatKey(key), sortOrder, scheduler),
                        realmRepository.observeSubscription(scheduler, key),
                        new CallbackDispatcher(source, 3, valueHolder))
                        .flatMap(io.reactivex.internal.functions.Functions.identity())
                        .doOnError(new SuccessConsumer(25));
            }
        }
    }
}
