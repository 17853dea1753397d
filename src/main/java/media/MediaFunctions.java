package media;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Steps of the media edit; kind 3 takes the selected (subscription, company) pair and hands on
 * the media input as the presenter's builder holds it now.
 */
public final class MediaFunctions implements Function {
    public final MediaPresenter presenter;
    public final int kind;

    public MediaFunctions(MediaPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object selection) {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return Observable.just(presenter.inputBuilder.build());
    }
}
