/*
 * Pexels-backed image search. loadImages requests 20 images and searchImages requests 20 matches
 * for the query, and each response is mapped to a List<Image> by its own RxFunctions mapper. The
 * source name pexels tags analytics events.
 */
package app.imagesearch;

import app.chapter.PexelsViewModel;

import app.course.enroll.RxFunctions;

import com.mivetor.app.repository.app.AnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

import model.Image;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

public final class PexelsImagePresenter extends ImageSearchPresenter {
    public final PexelsViewModel pexelsImageInteractor;

    @Inject
    public PexelsImagePresenter(PexelsViewModel pexelsImageInteractor, AnalyticsTracker trackEventsManager, CompositeDisposable compositeDisposable) {
        super(trackEventsManager);
        Intrinsics.checkNotNullParameter(pexelsImageInteractor, "pexelsImageInteractor");
        Intrinsics.checkNotNullParameter(trackEventsManager, "trackEventsManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.pexelsImageInteractor = pexelsImageInteractor;
        // The disposable container is set here because the base constructor takes only the
        // tracker.
        this.disposables = compositeDisposable;
    }

    @Override // app.imagesearch.ImageSearchPresenter
    public final Observable<List<Image>> loadImages() {
        return this.pexelsImageInteractor.repository.api.getImages(20).map(new RxFunctions(25));
    }

    @Override // app.imagesearch.ImageSearchPresenter
    public final String getSourceName() {
        return "pexels";
    }

    @Override // app.imagesearch.ImageSearchPresenter
    public final Observable<List<Image>> searchImages(String query) {
        // A null query fails here, before any request is built.
        Intrinsics.checkNotNullParameter(query, "query");
        return this.pexelsImageInteractor.repository.api.searchImages(query, 20).map(new RxFunctions(26));
    }
}
