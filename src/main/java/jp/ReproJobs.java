package jp;

import app.di3.ServiceLocator;
import app.reporting.ReproSession;

/**
 * Jobs on the visual user steps.
 */
public final class ReproJobs {
    private ReproJobs() {
    }

    /** Restarts the user steps recording after the app's configuration changed. */
    public static final class RestartJob implements Runnable {
        @Override
        public void run() {
            ReproSession steps = ServiceLocator.getReproSession();
            steps.stop();
            steps.start();
        }
    }
}
