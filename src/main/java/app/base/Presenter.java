package app.base;

/**
 * Lifecycle hook a view uses to notify its presenter.
 */
public interface Presenter {

    /**
     * Called once the view (Activity or Fragment) has been inflated.
     */
    void onAttach();
}
