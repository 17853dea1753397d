/*
 * Returns the same SaveIntent for any input, mapping each emission to one fixed outcome; the
 * second constructor argument is ignored.
 */
package app.course.edit;

import app.presenter.BaseEditPresenter;

import io.reactivex.functions.Function;

public final class ValueSupplier implements Function{

    public final BaseEditPresenter.SaveIntent value;

    public ValueSupplier(BaseEditPresenter.SaveIntent outcome, int dummy){
        value = outcome;
    }
    @Override
    public final Object apply(Object aLong) {
        return value;
    }
}
