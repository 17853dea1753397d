package app.config;

/**
 * The SDK's returnable runnable, the value-returning twin of the runnables its API checker runs:
 * run_2 does the work and hands back its result (MultiTask and PlaybackCallbackAdapter implement it).
 */
public interface ReturnableRunnable {
    Object run_2();
}
