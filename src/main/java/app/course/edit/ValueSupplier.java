package app.course.edit;

import app.editing.EditSaveAction;

import io.reactivex.functions.Function;

/**
 * Ignores its input and always returns the stored outcome; the int argument is not used.
 */
public final class ValueSupplier implements Function{

    public final EditSaveAction.Outcome value;

    public ValueSupplier(EditSaveAction.Outcome outcome, int dummy){
        value = outcome;
    }
    @Override
    public final Object apply(Object aLong) {
        return value;
    }
}
