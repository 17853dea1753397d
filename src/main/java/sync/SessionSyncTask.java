package sync;

import app.anr.AnrPluginDelegate;
import app.repro.ReproConfigListener;

/**
 * Kind 12: a features response reached the ANR plugin; its ANR part goes to the plugin's config
 * listener, then the plugin re-evaluates whether its detector runs.
 */
public final class SessionSyncTask implements Runnable {
    public final AnrPluginDelegate delegate;
    public final int kind;
    public final String response;

    public SessionSyncTask(AnrPluginDelegate delegate, int kind, String response) {
        this.delegate = delegate;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((ReproConfigListener) delegate.sessionLazy.getValue()).applyConfigurations(response);
            delegate.refresh();
        }
    }
}
