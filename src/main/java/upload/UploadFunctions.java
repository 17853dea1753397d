package upload;

import com.mivetor.app.presentation.base.BasePresenter;

import io.reactivex.functions.Function;

/** Kind 2: hands an upload result to the caller's callback and passes it on. */
public final class UploadFunctions implements Function {
    public final BasePresenter.Callback callback;
    public final int kind;

    public UploadFunctions(BasePresenter.Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        callback.onResult(result);
        return result;
    }
}
