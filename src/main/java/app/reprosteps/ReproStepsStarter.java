/*
 * On each change, wraps a new RestartJob in a kind-28 DispatchRunnable and runs it through the
 * background executor.
 */
package app.reprosteps;

import jp.ReproJobs;
import mv.concurrent.BackgroundExecutor;
import app.dispatch3.DispatchRunnable;

public final class ReproStepsStarter implements Listener {
    @Override
    public final void onChanged() {
        final ReproJobs.RestartJob reStartJob = new ReproJobs.RestartJob();
        DispatchRunnable reconfigureJob = new DispatchRunnable(28, reStartJob);
        BackgroundExecutor.execute(reconfigureJob);
    }
}
