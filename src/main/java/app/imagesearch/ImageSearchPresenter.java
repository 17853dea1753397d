/*
 * Abstract presenter for browsing and searching a remote image source; subclasses supply
 * loadImages, searchImages and a source name. attachAndLoad binds the view and adds two
 * subscriptions to the shared container: a one-shot load run on the io scheduler, and a stream of
 * queries from a lazily built PublishSubject. Both deliver on the Android main thread to
 * ImageSearchConsumer callbacks, which read imageSearchView, so detachView silences them.
 */
package app.imagesearch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.ActionRunnable;
import com.mivetor.app.repository.app.AnalyticsTracker;

import functions.PresenterFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import model.Image;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class ImageSearchPresenter extends BasePresenter<ImageSearchPresenter.ImageSearchView> {
    public final AnalyticsTracker trackEventsManager;
    public ImageSearchView imageSearchView;
    /**
     * The subject is built on the first getValue and then shared; a PublishSubject does not
     * replay, so queries pushed before attachAndLoad subscribes are lost.
     */
    public final Lazy searchSubject = LazyKt.lazy(DebounceSubjectFactory.INSTANCE);

    public interface ImageSearchView extends BaseView {
        void showImages(ArrayList arrayList);

        void showLoading();

        void hideLoading();
    }

    public ImageSearchPresenter(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "trackEventsManager");
        this.trackEventsManager = analyticsTracker;
    }

    @Override // com.mivetor.app.presentation.base.BasePresenter
    public final void detachView() {
        // Clearing both fields makes the consumers' null checks skip any later results; the
        // subscriptions stay in the disposable container.
        this.view = null;
        this.imageSearchView = null;
    }

    public final void attachView(BaseView baseView) {
        ImageSearchView imageSearchView = (ImageSearchView) baseView;
        this.view = imageSearchView;
        this.imageSearchView = imageSearchView;
    }

    public final void attachAndLoad(ImageSearchView imageSearchView) {
        attachView(imageSearchView);
        // Consumer code 0 fires on subscription, code 1 on the list and code 2 on an error;
        // doOnTerminate runs after either the list completes or the error.
        this.disposables.add(loadImages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ImageSearchConsumer(this, 0))
                .doOnTerminate(new ActionRunnable(6, this)).subscribe(new ImageSearchConsumer(this, 1), new ImageSearchConsumer(this, 2)));
        // Search queries are debounced before a new search runs
        this.disposables.add(((PublishSubject) this.searchSubject.getValue()).debounce(500L, TimeUnit.MILLISECONDS).switchMap(new PresenterFunction(4, this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageSearchConsumer(this, 3), new ImageSearchConsumer(this, 4)));
    }

    /**
     * Records a Button Clicked event with onScreen set to the source name and button set to
     * upload, for example onScreen=pexels for the Pexels presenter.
     */
    public final void trackButtonClick() {
        Pair[] pairs = new Pair[2];
        String sourceName = getSourceName();
        pairs[0] = new Pair<>("onScreen", sourceName);
        pairs[1] = new Pair<>("button", "upload");
        Map m = MapsKt.mapOf(pairs);
        this.trackEventsManager.trackWithProperties("Button Clicked", m);
    }

    public abstract Observable<List<Image>> loadImages();

    public abstract String getSourceName();

    public abstract Observable<List<Image>> searchImages(String query);
}
