/*
 * Presenter subclass whose constructor only forwards the view to BasePresenter.
 */
package app.survey.thanks;

import app.base.BasePresenter;
import app.base.ViewContract;

public final class WeakViewHolder extends BasePresenter {
    public WeakViewHolder(ViewContract view) {
        super(view);
    }
}
