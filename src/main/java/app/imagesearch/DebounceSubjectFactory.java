package app.imagesearch;

import n00.Function0;

import o00.Lambda;

import xy.b_2;

/**
 * Creates the empty subject that ImageSearchPresenter reads lazily for search queries.
 */
public final class DebounceSubjectFactory extends Lambda implements Function0 {
    public static final DebounceSubjectFactory INSTANCE = new DebounceSubjectFactory();

    public DebounceSubjectFactory() {
        super(0);
    }

    @Override // n00.Function0
    public final Object invoke() {
        // Each call returns a new subject, but the Lazy field invokes it only once per presenter.
        return new b_2<>();
    }
}
