/*
 * Receives a bitmap from BitmapUtils and passes it, with the stored adapter listener, to a
 * runnable on BackgroundExecutor, so the caller's thread does not run that work.
 */
package chat.ui;

import android.graphics.Bitmap;

import com.instabug.library.util.BitmapUtils;

import mv.concurrent.BackgroundExecutor;

public final class ChatBitmapListener implements BitmapUtils.OnBitmapReady {
    public final ChatsAdapter.Listener callback;

    public ChatBitmapListener(ChatsAdapter.Listener listener) {
        this.callback = listener;
    }

    @Override // com.instabug.library.util.BitmapUtils.OnBitmapReady
    public final void onBitmapReady(Bitmap bitmap) {
        BackgroundExecutor.execute(new com.instabug.chat.BackgroundRunnable(this.callback, 3, bitmap));
    }

    /**
     * Nothing happens on a failed load, so the listener gets no callback in that case.
     */
    @Override // com.instabug.library.util.BitmapUtils.OnBitmapReady
    public final void onBitmapFailedToLoad() {
    }
}
