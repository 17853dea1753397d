/*
 * Lazy initializer that creates a Handler on the given Looper. HangDetectorThread uses it with the
 * main looper to post work to the main thread.
 */
package app.hangs;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

public final class HandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public final Looper looper;

    public HandlerFactory(Looper looper) {
        super(0);
        this.looper = looper;
    }

    @Override
    public final Object invoke() {
        return new Handler(this.looper);
    }
}
