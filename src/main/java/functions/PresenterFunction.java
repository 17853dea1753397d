package functions;

import app.imagesearch.ImageSearchPresenter;

import io.reactivex.functions.Function;

/**
 * Presenter functions selected by {@link #kind}; each case casts the captured presenter to the
 * class its caller passes.
 */
public final class PresenterFunction implements Function {
    public final int kind;
    public final Object presenter;

    public PresenterFunction(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 4:
                // A debounced query runs a new image search of the presenter's source.
                return ((ImageSearchPresenter) this.presenter).searchImages((String) value);
            default:
                throw new UnsupportedOperationException("PresenterFunction kind " + this.kind);
        }
    }
}
