/*
 * Turns a pair of holder emissions into a further chapter stream and, through map, resolves menu
 * entries one at a time. In the two-argument apply, case 0 joins match statistics with a course
 * stream and tags the result with the key. Every other caseId joins a user subscription with a
 * fetched chapter. The two branches hand the pair to a ChapterSubscriptionMapper with caseId 0 and
 * 1 respectively. The three-argument constructor fixes caseId at 0, and map ignores caseId.
 */
package app.chapter;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import java.util.Map;

import io.reactivex.Flowable;

import app.config.ContentRepository;
import app.config.RealmRepository;
import app.dispatch.RecordMapper;
import app.menu.CertificateItem;
import app.menu.LabelledEntry;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.reactive.Zipper;

public final class ChapterMerger implements io.reactivex.functions.BiFunction, ListMapper.Mapper {
    public final int caseId;
    public final ChapterRepository repository;
    public final Map variables;
    public final io.reactivex.Scheduler scheduler;

    public ChapterMerger(int i, ChapterRepository chapterRepository, io.reactivex.Scheduler scheduler, Map variables) {
        this.caseId = i;
        this.repository = chapterRepository;
        this.variables = variables;
        this.scheduler = scheduler;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        int i = this.caseId;
        io.reactivex.Scheduler scheduler = this.scheduler;
        Map variables = this.variables;
        ChapterRepository chapterRepository = this.repository;
        switch (i) {
            case 0: {
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                // getClass() is called only so that a null repository throws NullPointerException
                // here; its result is discarded.
                chapterRepository.getClass();
                // The second holder supplies the key; the first holder's value is passed as the
                // course argument.
                String key = (String) valueHolder2.value;
                RealmRepository subscriptionStore = chapterRepository.subscriptionStore;
                // Statistics filtered by RecordMapper(12) are zipped with the course through a
                // caseId 0 subscription mapper that gets the second holder. Consecutive results
                // that RecordMapper(13) judges equal are then dropped.
                io.reactivex.Flowable combined = Zipper.zip(subscriptionStore.observeMcStats(scheduler, key).filter(new RecordMapper(12)), subscriptionStore.observeCourse(scheduler, (String) valueHolder.value),
                        new ChapterSubscriptionMapper(chapterRepository, valueHolder2, variables, scheduler)).distinctUntilChanged((io.reactivex.functions.BiPredicate) new RecordMapper(13));
                // ChapterMappers case 0 tags each combined item with the key as a
                // SessionPresenter.ChapterGroup.
                return io.reactivex.Flowable.fromPublisher(combined).map(new ChapterMappers(valueHolder2, 0));
            }
            default: {
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                chapterRepository.getClass();
                String key = (String) valueHolder2.value;
                ContentRepository chapterStore = chapterRepository.chapterStore;
                // The subscription is filtered and mapped by RecordMapper 14 and 18. It is zipped
                // with the chapter fetched by the first holder's id; both become Flowables that
                // keep only the latest item when downstream lags.
                io.reactivex.Observable subscription = chapterStore.observeUserSubscription(key).filter(new RecordMapper(14)).map(new RecordMapper(18));
                io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
                return Zipper.zip(subscription.toFlowable(strategy), chapterStore.fetchChapter((String) valueHolder.value).toFlowable(strategy), new ChapterSubscriptionMapper(chapterRepository, variables, scheduler, valueHolder));
            }
        }
    }

    /**
     * Called once per item by ListMapper; anything that is not a CertificateItem is emitted
     * unchanged as a single-item Flowable, and certificates are rendered from their url for the
     * current user id.
     */
    @Override // app.reactive.ListMapper.Mapper
    public final io.reactivex.Flowable map(Object obj) {
        Map variables = this.variables;
        io.reactivex.Scheduler scheduler = this.scheduler;
        LabelledEntry labelledEntry = (LabelledEntry) obj;
        ChapterRepository chapterRepository = this.repository;
        chapterRepository.getClass();
        // certificate entries get their text rendered as a template first
        return labelledEntry instanceof CertificateItem
                ? chapterRepository.templateRenderer.render(((CertificateItem) labelledEntry).url, chapterRepository.syncService.getUserId(), null, variables, scheduler)
                .map(new SwitchingCallbackAdapter(2, labelledEntry)) : io.reactivex.Flowable.just(labelledEntry);
    }

    /**
     * Used by ChapterBundle's case 0; leaves caseId at 0.
     */
    public ChapterMerger(ChapterRepository chapterRepository, io.reactivex.Scheduler scheduler, Map variables) {
        this.caseId = 0;
        this.repository = chapterRepository;
        this.scheduler = scheduler;
        this.variables = variables;
    }
}
