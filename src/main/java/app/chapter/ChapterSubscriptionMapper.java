/*
 * Joins a chapter with related data into a further stream, picking the rule by caseId. Case 0
 * turns the chapter's actions into an ordered entry list and resolves each entry through
 * ChapterMerger.map. Every other caseId renders a greeting template for the current user and maps
 * it, with the chapter, subscription and captured holder, through a LambdaDispatcher. Both
 * branches check the chapter first and emit an empty list or an empty holder when it is missing or
 * unusable.
 */
package app.chapter;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Map;

import app.dispatch.LambdaDispatcher;
import app.dispatch.RecordMapper;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;

public final class ChapterSubscriptionMapper implements io.reactivex.functions.BiFunction {
    public final int caseId;
    public final ChapterRepository repository;
    public final Map variables;
    public final io.reactivex.Scheduler scheduler;
    public final ValueHolder holder;

    /**
     * The two constructors differ only in argument order. This one, with the holder last, sets
     * caseId 1; the one with the holder second sets caseId 0, so swapping them changes the branch.
     */
    public ChapterSubscriptionMapper(ChapterRepository chapterRepository, Map variables, io.reactivex.Scheduler scheduler, ValueHolder holder) {
        this.caseId = 1;
        this.repository = chapterRepository;
        this.variables = variables;
        this.scheduler = scheduler;
        this.holder = holder;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        int i = this.caseId;
        ValueHolder holder = this.holder;
        ChapterRepository chapterRepository = this.repository;
        switch (i) {
            case 0: {
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                chapterRepository.getClass();
                Chapter chapter = (Chapter) valueHolder2.value;
                io.reactivex.Flowable result;
                if (chapter != null && chapter.isLoaded() && chapter.isValid()) {
                    // Actions sorted by their order field are filtered by RecordMapper(16) and
                    // turned into events by ActionEventMapper case 0 with the captured holder.
                    // They are collected into one ArrayList, which is emitted once the action
                    // sequence ends.
                    io.reactivex.Flowable entries = io.reactivex.Flowable.fromIterable(chapter.getActions().sort("order")).filter(new RecordMapper(16)).map(new ActionEventMapper(chapterRepository, holder, 0))
                            .collect(java.util.ArrayList::new, new RecordMapper(17)).toFlowable();
                    Map variables = this.variables;
                    io.reactivex.Scheduler scheduler = this.scheduler;
                    ChapterMerger chapterMerger = new ChapterMerger(2, chapterRepository, scheduler, variables);
                    // ListMapper applies the merger's map to the list; map ignores the caseId 2
                    // given here, so certificate items are rendered and other items pass through.
                    result = entries.compose(new ListMapper<>(chapterMerger));
                } else {
                    result = io.reactivex.Flowable.just(new ArrayList<>());
                }
                return result;
            }
            default: {
                Map variables = this.variables;
                io.reactivex.Scheduler scheduler = this.scheduler;
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj;
                ValueHolder valueHolder = (ValueHolder) obj2;
                chapterRepository.getClass();
                RealmObject chapter = (Chapter) valueHolder.value;
                // Only a non-null, loaded and valid chapter gets the template rendered with the
                // current user id and the supplied variables; otherwise a single holder with a
                // null value is emitted.
                return chapter != null && chapter.isLoaded() && chapter.isValid()
                        ? chapterRepository.templateRenderer.render("{{greeting}} <b>{{name}}</b>", chapterRepository.syncService.getUserId(), null, variables, scheduler)
                        .map(new LambdaDispatcher(4, chapter, userSubscriptionData, holder))
                        : io.reactivex.Flowable.just(new ValueHolder<>(null));
            }
        }
    }

    public ChapterSubscriptionMapper(ChapterRepository chapterRepository, ValueHolder holder, Map variables, io.reactivex.Scheduler scheduler) {
        this.caseId = 0;
        this.repository = chapterRepository;
        this.holder = holder;
        this.variables = variables;
        this.scheduler = scheduler;
    }
}
