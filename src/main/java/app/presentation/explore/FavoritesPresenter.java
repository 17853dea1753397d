/*
 * Holds state for the favourites screen: two BehaviorSubjects of id sets, each seeded with an
 * empty set so subscribers get a value at once, plus the injected repository and the attached
 * view. Only attachView acts, storing the view in both the base field and a typed field.
 */
package app.presentation.explore;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import app.feed.ViewModelDependencies;

import mivetor.view.items.SelectableItem;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class FavoritesPresenter extends BasePresenter<FavoritesPresenter.FavoritesView> {

    public interface FavoritesView extends BaseView {

        void showSelectedIds(ArrayList ids, ArrayList selected);

        void showItems(List<SelectableItem> selected);
    }

    /**
     * The seeded HashSet is the same instance for every subscriber until a new set is pushed.
     * Changing it in place emits nothing.
     */
    public final BehaviorSubject<Set<String>> selectedIds = BehaviorSubject.createDefault(new HashSet<>());
    public final BehaviorSubject<Set<String>> pendingIds = BehaviorSubject
            .createDefault(new HashSet<>());
    public FavoritesView favoritesView;
    public final ViewModelDependencies repository;

    @Inject
    public FavoritesPresenter(ViewModelDependencies repository, CompositeDisposable disposables, Scheduler scheduler) {
        this.repository = repository;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BaseView baseView) {
        // A view that is not a FavoritesView throws ClassCastException here.
        this.view = (FavoritesView) baseView;
        this.favoritesView = (FavoritesView) baseView;
    }
}
