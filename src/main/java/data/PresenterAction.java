package data;

import app.course.edit.EditCoursePresenter;

import io.reactivex.functions.Consumer;

/**
 * A course editor's step run on a stream's value. Kind 11 (EditProgramActivity.duplicateCourse):
 * the copy of the program exists, so the editor shows it under the name given for the copy.
 */
public final class PresenterAction implements Consumer<Object> {
    public final EditCoursePresenter presenter;
    public final int kind;
    public final String value;

    public PresenterAction(EditCoursePresenter presenter, int kind, String value) {
        this.presenter = presenter;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object result) throws Exception {
        if (kind == 11) {
            presenter.onTitleChanged.accept(value);
        }
    }
}
