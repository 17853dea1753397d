/*
 * Presenter state for the repro steps screen: the steps list and an RxJava disposable for loading,
 * with the view handed to BasePresenter.
 */
package bug.reprosteps;

import app.base.BasePresenter;
import app.base.ViewContract;

import java.util.ArrayList;

public final class ReproStepsPresenter extends BasePresenter {

    public ArrayList steps;
    public io.reactivex.rxjava3.disposables.Disposable loadDisposable;


    public ReproStepsPresenter(ViewContract viewContract) {
        super(viewContract);
    }
}
