package presenters;

import app.presenter.action.ActionFormPresenter;

import io.reactivex.functions.Consumer;

/**
 * Result callback of the image action screen's presenter; kind picks what the value is. Kind 1:
 * the audio link, signed for the course, goes to the view as the link to play.
 */
public final class PresenterConsumer implements Consumer<Object> {
    public final ActionFormPresenter presenter;
    public final int kind;

    public PresenterConsumer(ActionFormPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1:
                this.presenter.view.showMessage((String) value);
                return;
            default:
                throw new IllegalStateException("No callback for kind " + this.kind);
        }
    }
}
