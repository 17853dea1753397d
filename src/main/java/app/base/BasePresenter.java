package app.base;

import app.settings5.ProcessInfo;

import java.lang.ref.WeakReference;

/**
 * Base presenter that holds a weak reference to the view.
 *
 * @param <V> The type of view this presenter controls
 */
public abstract class BasePresenter<V extends ViewContract> implements Presenter {

    /**
     * Weak reference to the view.
     */
    public WeakReference<V> viewRef;

    /**
     * Holds the view weakly so the presenter never keeps it from being collected.
     */
    public BasePresenter(V view) {
        viewRef = new WeakReference<>(view);

        // The process info singleton is set up on every presenter construction.
        ProcessInfo.getInstance();
        ProcessInfo.initialize();
    }

    /**
     * Final and empty, so subclasses cannot react to attachment here.
     */
    @Override
    public final void onAttach() {
    }
}
