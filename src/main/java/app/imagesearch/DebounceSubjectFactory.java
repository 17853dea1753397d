/*
 * Zero-argument Kotlin function whose every call returns a new PublishSubject; its shared INSTANCE
 * serves as a lazy initializer, so the subject is built only on first read.
 */
package app.imagesearch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import io.reactivex.subjects.PublishSubject;

public final class DebounceSubjectFactory extends Lambda implements Function0 {
    public static final DebounceSubjectFactory INSTANCE = new DebounceSubjectFactory();

    public DebounceSubjectFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PublishSubject.create();
    }
}
