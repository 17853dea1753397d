package rxutils;

import app.chapter.ChapterMappers;
import app.feed.PostMapper2;
import app.reactive.ValueHolder;
import app.util.StringUtils;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import io.realm.Sort;

/**
 * Stream steps over the posts repository; kind picks the step. Kind 18: for the open program's
 * key, its sessions in order as filter entries (none selected), refreshed when they change.
 */
public final class MappingFunction implements Function<Object, Object> {
    public final PostMapper2 repository;
    public final int kind;
    public final Scheduler scheduler;

    public MappingFunction(PostMapper2 repository, int kind, Scheduler scheduler) {
        this.repository = repository;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 18: {
                String subscriptionKey = (String) ((ValueHolder) value).value;
                return this.repository.dataSource.observeChapters(StringUtils.secondPart(subscriptionKey), Sort.ASCENDING, this.scheduler)
                        .map(new ChapterMappers(new ValueHolder<>(null), 4));
            }
            default:
                throw new IllegalStateException("No step for kind " + this.kind);
        }
    }
}
