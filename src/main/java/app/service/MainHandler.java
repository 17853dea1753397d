/*
 * Handler whose no-argument constructor binds it to the main thread's looper; the other
 * constructors use the given looper, one of them with a message callback as well.
 */
package app.service;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public MainHandler(@NonNull Looper looper, @NonNull Callback callback) {
        super(looper, callback);
    }

    public MainHandler(@NonNull Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
