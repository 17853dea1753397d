/*
 * Unsplash-backed image search. loadImages requests 20 images with the popular argument and
 * searchImages requests 20 matches for the query, and each response is mapped to a List<Image> by
 * its own RxFunctions mapper. The source name unsplash tags analytics events.
 */
package app.imagesearch;

import app.chapter.UnsplashImagesInteractor;

import app.course.enroll.RxFunctions;

import com.mivetor.app.repository.app.AnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

import model.Image;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

public final class UnsplashImagePresenter extends ImageSearchPresenter {
    public final UnsplashImagesInteractor unsplashImagesInteractor;

    @Inject
    public UnsplashImagePresenter(UnsplashImagesInteractor unsplashImagesInteractor, AnalyticsTracker trackEventsManager, CompositeDisposable compositeDisposable) {
        super(trackEventsManager);
        Intrinsics.checkNotNullParameter(unsplashImagesInteractor, "unsplashImagesInteractor");
        Intrinsics.checkNotNullParameter(trackEventsManager, "trackEventsManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.unsplashImagesInteractor = unsplashImagesInteractor;
        // The disposable container is set here because the base constructor takes only the
        // tracker.
        this.disposables = compositeDisposable;
    }

    @Override // app.imagesearch.ImageSearchPresenter
    public final Observable<List<Image>> loadImages() {
        return this.unsplashImagesInteractor.repository.api.getImages("popular", 20).map(new RxFunctions(28));
    }

    @Override // app.imagesearch.ImageSearchPresenter
    public final String getSourceName() {
        return "unsplash";
    }

    @Override // app.imagesearch.ImageSearchPresenter
    public final Observable<List<Image>> searchImages(String query) {
        // A null query fails here, before any request is built.
        Intrinsics.checkNotNullParameter(query, "query");
        return this.unsplashImagesInteractor.repository.api.searchImages(query, 20).map(new RxFunctions(27));
    }
}
