package functions;

import app.presenter.BaseEditPresenter;

/** Hands on what the user asked to do after a save once the save result arrives. */
public final class SaveResultMapper implements io.reactivex.functions.Function<Object, BaseEditPresenter.SaveIntent> {
    public final BaseEditPresenter.SaveIntent intent;
    public final int kind;

    public SaveResultMapper(BaseEditPresenter.SaveIntent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public BaseEditPresenter.SaveIntent apply(Object result) {
        return intent;
    }
}
