/*
 * Defers building a reactive stream until call, choosing it by kind from the owner's remoteSource.
 * Kind 0 combines subscription and organization name streams with RecordMapper step 10. Kinds 1 to
 * 3 and the default switch over organization names, and kinds 4 and 5 over subscription names,
 * each into a ChapterPipeline step, so a new emission cancels the previous inner stream.
 */
package app.chapter;

import app.dispatch.RecordMapper;

import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

public final class SwitchFetchCallable implements Callable {
    public final int kind;
    public final ChapterRepository owner;

    public SwitchFetchCallable(ChapterRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Observable.combineLatest(this.owner.remoteSource.getSubscriptionNames(), this.owner.remoteSource.getOrganizationNames(), new RecordMapper(10));
            case 1:
                return this.owner.remoteSource.getOrganizationNames().switchMap(new ChapterPipeline(this.owner, 0));
            case 2:
                return this.owner.remoteSource.getOrganizationNames().switchMap(new ChapterPipeline(this.owner, 1));
            case 3:
                // Only kind 3 returns a Flowable, keeping just the newest item under backpressure.
                return this.owner.remoteSource.getOrganizationNames().switchMap(new ChapterPipeline(this.owner, 2)).toFlowable(BackpressureStrategy.LATEST);
            case 4:
                return this.owner.remoteSource.getSubscriptionNames().switchMap(new ChapterPipeline(this.owner, 3));
            case 5:
                return this.owner.remoteSource.getSubscriptionNames().switchMap(new ChapterPipeline(this.owner, 4));
            default:
                return this.owner.remoteSource.getOrganizationNames().switchMap(new ChapterPipeline(this.owner, 7));
        }
    }
}
