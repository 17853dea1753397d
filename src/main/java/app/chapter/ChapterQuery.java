/*
 * Maps a holder emission onto a watched stream chosen by caseId. Both branches end in switchMap,
 * so each new item from the watched source replaces the inner stream built for the previous one.
 */
package app.chapter;

import app.dispatch.LambdaDispatcher;
import app.dispatch.RecordMapper;
import app.reactive.ValueHolder;

public final class ChapterQuery implements io.reactivex.functions.Function {
    public final int caseId;
    public final ChapterRepository repository;
    public final io.reactivex.Scheduler scheduler;

    public ChapterQuery(ChapterRepository chapterRepository, io.reactivex.Scheduler scheduler, int i) {
        this.caseId = i;
        this.repository = chapterRepository;
        this.scheduler = scheduler;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.caseId;
        io.reactivex.Scheduler scheduler = this.scheduler;
        ChapterRepository chapterRepository = this.repository;
        switch (i) {
            case 0: {
                ValueHolder valueHolder = (ValueHolder) obj;
                // Watches the remote chapters and switches into a LambdaDispatcher that also gets
                // the repository, scheduler and incoming holder.
                return chapterRepository.remoteSource.observeChapters(scheduler).switchMap(new LambdaDispatcher(2, chapterRepository, scheduler, valueHolder));
            }
            default: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String key = (String) valueHolder.value;
                // Watches statistics for the holder's key and keeps only items whose subscription
                // key matches it, via ChapterMappers' test. It then switches through
                // RecordMapper(16).
                return chapterRepository.subscriptionStore.observeMcStats(scheduler, key).filter(new ChapterMappers(valueHolder, 0)).switchMap(new RecordMapper(16));
            }
        }
    }
}
