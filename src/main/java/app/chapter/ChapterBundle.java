/*
 * Builds, on demand, a stream that joins the remote source's organization and chapter streams
 * through Zipper.zip, with a ChapterMerger as the combiner. The caseId set at construction picks
 * the variant. The repository, scheduler and variables are only passed on to those observations
 * and to the merger.
 */
package app.chapter;

import app.forms.AccountSwitcher;

import java.util.Map;
import java.util.concurrent.Callable;

import app.reactive.Zipper;

public final class ChapterBundle implements Callable {
    public final int caseId;
    public final ChapterRepository repository;
    public final io.reactivex.Scheduler scheduler;
    public final Map variables;

    public ChapterBundle(int i, ChapterRepository chapterRepository, io.reactivex.Scheduler scheduler, Map variables) {
        this.caseId = i;
        this.repository = chapterRepository;
        this.scheduler = scheduler;
        this.variables = variables;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.caseId;
        Map variables = this.variables;
        io.reactivex.Scheduler scheduler = this.scheduler;
        ChapterRepository chapterRepository = this.repository;
        // caseId 0 uses the raw streams and a merger with caseId 0; any other value first drops
        // consecutive equal items from each stream and uses a merger with caseId 1.
        switch (i) {
            case 0: {
                AccountSwitcher remoteSource = chapterRepository.remoteSource;
                return Zipper.zip(remoteSource.observeOrganizations(scheduler), remoteSource.observeChapters(scheduler), new ChapterMerger(chapterRepository, scheduler, variables));
            }
            default: {
                AccountSwitcher remoteSource = chapterRepository.remoteSource;
                return Zipper.zip(remoteSource.observeOrganizations(scheduler).distinctUntilChanged(), remoteSource.observeChapters(scheduler).distinctUntilChanged(), new ChapterMerger(1, chapterRepository, scheduler, variables));
            }
        }
    }
}
