/*
 * Reads the pixels of the GL context that is current on the running thread into a caller-supplied
 * buffer, then counts down the latch so a waiting thread can continue. The pipeline is drained
 * with eglWaitGL and glFinish, followed by a fixed 200 ms pause, before the read. An interrupted
 * pause is only logged.
 */
package app.capture2;

import app.support.InstabugLogger;

import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public final class PixelReadTask implements Runnable {
    public final int width;
    public final int height;
    public final IntBuffer buffer;
    public final CountDownLatch latch;

    public PixelReadTask(int width, int height, IntBuffer buffer, CountDownLatch latch) {
        this.width = width;
        this.height = height;
        this.buffer = buffer;
        this.latch = latch;
    }

    @Override
    public final void run() {
        int width = this.width;
        int height = this.height;
        IntBuffer buffer = this.buffer;

        EGL10 egl = (EGL10) EGLContext.getEGL();
        egl.eglWaitGL();
        GL10 gl = (GL10) egl.eglGetCurrentContext().getGL();
        gl.glFinish();

        try { Thread.sleep(200); } catch (InterruptedException e) {
            InstabugLogger.logError("IBG-Core", "Something went wrong" + e);
        }

        // Reads from GL origin (0,0) as RGBA bytes, four bytes per pixel, so the buffer needs room
        // for at least width*height ints.
        gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
        latch.countDown();
    }

}
