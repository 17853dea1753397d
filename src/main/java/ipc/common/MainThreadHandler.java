/*
 * Handler whose no-argument constructor binds to the main looper, while the other constructors use
 * the looper given.
 */
package ipc.common;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
    public MainThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
