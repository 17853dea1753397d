/*
 * Presenter that holds the Disposable of the running screenshot load, so the fragment can cancel
 * it.
 */
package reprosteps;

import app.base.BasePresenter;
import app.base.ViewContract;

public final class ReproStepPresenter extends BasePresenter {
    public io.reactivex.rxjava3.disposables.Disposable disposable;

    public ReproStepPresenter(ViewContract view) {
        super(view);
    }
}
