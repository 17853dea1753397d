/*
 * Presents a list of content items: the injected dependencies, disposable container and scheduler
 * are stored in inherited fields, and viewCallback forwards an emitted list to the attached view's
 * showItems.
 */
package app.journey.presenter2;

import java.util.List;

import javax.inject.Inject;

import app.feed.ChapterDependencies;

import app.view.item.ContentItem;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Scheduler;

public final class JourneyPresenter extends BasePresenter<JourneyPresenter.JourneyView> {

    public interface JourneyView extends BaseView {
        void refresh();
        void hideProgress2();
        void showItems(List<ContentItem> items);
    }

    public final ChapterDependencies interactor;
    /**
     * Kind 2 reaches the default branch of ViewActionConsumer, which casts each value to a list of
     * ContentItem.
     */
    public final ViewActionConsumer viewCallback = new ViewActionConsumer(this, 2);
    public JourneyView journeyView;

    @Inject
    public JourneyPresenter(ChapterDependencies interactor, CompositeDisposable disposables, Scheduler scheduler) {
        this.interactor = interactor;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BaseView view) {
        // viewCallback reads journeyView, so attachView must run before any value reaches it.
        this.view = (JourneyView)view;
        this.journeyView = (JourneyView)view;
    }
}
