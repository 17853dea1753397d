package app.presenter;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters behind the curator edit screens: the screen attaches itself as an edit
 * view, and a save names what it is for.
 */
public abstract class BaseEditPresenter<V extends BaseEditView> extends BasePresenter<V> {

    /**
     * What a save is made for, in the order the editors' save handlers switch on: leave the
     * editor, view the result, go on to publishing, mark it complete, or nothing more (reload).
     */
    public enum SaveIntent {
        BACK,
        VIEW,
        NEXT,
        COMPLETE,
        NONE
    }

    /** The screen as attached, before a subclass casts it to its own view type. */
    public BaseEditView baseView;

    /** Outlives a reload: a subclass adds its per-load disposables to it. */
    public CompositeDisposable subscriptions;

    /** Keeps the attached screen; a subclass also keeps it under its own view type. */
    public void attachView(BaseEditView view) {
        this.baseView = view;
    }

    public void attach(BaseEditView view) {
        attachView(view);
    }
}
