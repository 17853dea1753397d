package app.progress;

import app.course.edit.EditCoursePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs when an editor's save is subscribed; kind 3 is the program editor's save, which shows the
 * editor as loading until the save ends. The flag tells whether a SCORM zip is uploaded with it.
 */
public final class ProgressConsumer implements Consumer<Disposable> {
    public final int kind;
    public final EditCoursePresenter presenter;
    public final boolean bundleUpload;

    public ProgressConsumer(int kind, EditCoursePresenter presenter, boolean bundleUpload) {
        this.kind = kind;
        this.presenter = presenter;
        this.bundleUpload = bundleUpload;
    }

    @Override
    public final void accept(Disposable disposable) {
        switch (kind) {
            case 3:
                presenter.courseView.setLoading(true);
                return;
            default:
                throw new IllegalStateException("ProgressConsumer kind " + kind);
        }
    }
}
