package invocation.prompt;

import app.base.BasePresenter;
import app.base.ViewContract;

/**
 * Presenter bound to a view contract.
 */
public final class PromptPresenterImpl extends BasePresenter {

    /**
     * Only passes the view to the base presenter; this class adds no state.
     */
    public PromptPresenterImpl(ViewContract view) {
        super(view);
    }
}
