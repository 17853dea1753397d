package rensaFen;

import app.base.BasePresenter;
import app.base.ViewContract;

public final class ReproStepPresenter extends BasePresenter {
    /**
     * Holds the running screenshot load so it can be cancelled.
     */
    public cz.b_2 disposable;

    public ReproStepPresenter(ViewContract view) {
        super(view);
    }
}
