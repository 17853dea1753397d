/*
 * Looks up chapters in the content store and chains follow-up lookups, with caseId choosing the
 * step. The one-argument apply starts from a holder with a chapter id, course key or subscription
 * key. Cases 0 and 1 fetch a chapter and flat-map it into cases 5 and 6, which watch the chapters
 * one order above and below and join them through a ChapterMappers span. The two-argument apply
 * joins a user subscription with a chapter; its default branch watches the neighbouring chapters
 * together with the user. A caseId means different steps in the two apply methods.
 */
package app.chapter;

import com.mivetor.app.models.realm.Chapter;

import app.config.ContentRepository;
import app.dispatch.CallbackDispatcher;
import app.dispatch.RecordMapper;
import app.reactive.ValueHolder;
import app.reactive.Zipper;
import app.util.StringUtils;

public final class ChapterPipeline implements io.reactivex.functions.BiFunction, io.reactivex.functions.Function {

    public final int caseId;
    public final ChapterRepository repository;

    public ChapterPipeline(ChapterRepository chapterRepository, int i) {
        this.caseId = i;
        this.repository = chapterRepository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.caseId;
        ChapterRepository chapterRepository = this.repository;
        switch (i) {
            // Goes on to case 5, whose combiner is ChapterMappers caseId 2, so the span's end is
            // the previous chapter's unlock time, or 0 when there is none.
            case 0: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String chapterId = (String) valueHolder.value;
                return chapterRepository.chapterStore.fetchChapter(chapterId).flatMap(new ChapterPipeline(chapterRepository, 5));
            }
            // Goes on to case 6, whose combiner is ChapterMappers caseId 1, so end comes from the
            // previous chapter only while it is locked.
            case 1: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String chapterId = (String) valueHolder.value;
                return chapterRepository.chapterStore.fetchChapter(chapterId).flatMap(new ChapterPipeline(chapterRepository, 6));
            }
            case 2: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String chapterId = (String) valueHolder.value;
                return chapterRepository.chapterStore.fetchChapter(chapterId).map(new RecordMapper(21));
            }
            case 3: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                // The store is queried by the course id parsed from the key, not by the whole key.
                String courseId = StringUtils.extractCourseId((String) valueHolder.value);
                return chapterRepository.chapterStore.fetchChapterList(courseId).map(new RecordMapper(22));
            }
            case 4: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String key = (String) valueHolder.value;
                return chapterRepository.chapterStore.observeUserSubscription(key).filter(new RecordMapper(15)).map(new RecordMapper(19)).map(new RecordMapper(20));
            }
            // The emitted holder must carry a Chapter, since its course id and order are read at
            // once. Example: order 3 watches orders 4 and 2 of the same course; order 1 asks for
            // order 0.
            case 5: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String courseId = ((Chapter) valueHolder.value).realmGet$courseId();
                Chapter chapter = (Chapter) valueHolder.value;
                int nextOrder = chapter.getOrder() + 1;
                ContentRepository chapterStore = chapterRepository.chapterStore;
                io.reactivex.Observable nextChapter = chapterStore.fetchChaptersByOrder(nextOrder, courseId);
                String courseId1 = chapter.realmGet$courseId();
                // combineLatest emits once both lookups have emitted and again on each change. The
                // next chapter comes first, matching the span combiner's first input.
                return io.reactivex.Observable.combineLatest(nextChapter, chapterStore.fetchChaptersByOrder(chapter.getOrder() - 1, courseId1), new ChapterMappers(valueHolder, 2));
            }
            case 6: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String courseId = ((Chapter) valueHolder.value).realmGet$courseId();
                Chapter chapter = (Chapter) valueHolder.value;
                int nextOrder = chapter.getOrder() + 1;
                ContentRepository chapterStore = chapterRepository.chapterStore;
                io.reactivex.Observable nextChapter = chapterStore.fetchChaptersByOrder(nextOrder, courseId);
                String courseId1 = chapter.realmGet$courseId();
                // Same as case 5 except for the combiner's caseId.
                return io.reactivex.Observable.combineLatest(nextChapter, chapterStore.fetchChaptersByOrder(chapter.getOrder() - 1, courseId1), new ChapterMappers(valueHolder, 1));
            }
            // Any other caseId maps the fetched chapter through RecordMapper(17).
            default: {
                ValueHolder valueHolder = (ValueHolder) obj;
                chapterRepository.getClass();
                String chapterId = (String) valueHolder.value;
                return chapterRepository.chapterStore.fetchChapter(chapterId).map(new RecordMapper(17));
            }
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // LATEST keeps only the newest item when the consumer falls behind.
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        int i = this.caseId;
        ChapterRepository chapterRepository = this.repository;
        switch (i) {
            // The subscription is looked up by the second holder's key and the chapter by the
            // first holder's id. The combiner is a ChapterPipeline with caseId 1, which in this
            // method runs the default branch below, subscription first and chapter second.
            case 0: {
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                chapterRepository.getClass();
                String key = (String) valueHolder2.value;
                ContentRepository chapterStore = chapterRepository.chapterStore;
                return Zipper.zip(chapterStore.observeUserSubscription(key).toFlowable(strategy), chapterStore.fetchChapter((String) valueHolder.value).toFlowable(strategy), new ChapterPipeline(chapterRepository, 1));
            }
            default: {
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                chapterRepository.getClass();
                Chapter chapter = (Chapter) valueHolder2.value;
                io.reactivex.Flowable result;
                // A missing, unloaded or invalid chapter yields a single holder with a null value
                // instead of the neighbour lookups.
                if (chapter != null && chapter.isLoaded() && chapter.isValid()) {
                    String courseId = chapter.realmGet$courseId();
                    int nextOrder = chapter.getOrder() + 1;
                    ContentRepository chapterStore = chapterRepository.chapterStore;
                    io.reactivex.Flowable nextChapter = chapterStore.fetchChaptersByOrder(nextOrder, courseId).toFlowable(strategy);
                    String courseId1 = chapter.realmGet$courseId();
                    // Watches the next chapter, the previous chapter and the user together, and
                    // hands each combination, with the chapter, to CallbackDispatcher case 5.
                    result = io.reactivex.Flowable.combineLatest(nextChapter, chapterStore.fetchChaptersByOrder(chapter.getOrder() - 1, courseId1).toFlowable(strategy), chapterStore.observeUser().toFlowable(strategy),
                            new CallbackDispatcher(chapterRepository, 5, chapter));
                } else {
                    result = io.reactivex.Flowable.just(new ValueHolder<>(null));
                }
                return result;
            }
        }
    }
}
