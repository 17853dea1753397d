package repositories;

import app.presenter.action.BaseActionPresenter;
import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * Mappers of the action presenters' loaded data, selected by {@link #kind}. Kinds 20
 * (ActionUploadPresenter) and 22 (ActionPresenter) are the one-text form of the render step that
 * app.dispatch.CallbackDispatcher 15-17 do with two texts: the action's answer key, rendered with
 * the user's values, becomes the model's description, the loaded action goes to the presenter's
 * load handler and the model is handed on.
 */
public final class RepositoryMappers implements Function {
    public final Object presenter;
    public final int kind;
    public final ValueHolder holder;

    public RepositoryMappers(Object presenter, int kind, ValueHolder holder) {
        this.presenter = presenter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        switch (this.kind) {
            case 20:
            case 22: {
                BaseActionPresenter presenter = (BaseActionPresenter) this.presenter;
                presenter.actionModel.setDescription((String) value);
                presenter.loadActionHandler.accept(holder);
                return presenter.actionModel;
            }
            default:
                throw new UnsupportedOperationException("RepositoryMappers kind " + this.kind);
        }
    }
}
