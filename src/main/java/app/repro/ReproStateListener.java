/*
 * Combines configuration and runtime listening into the single type ReproStateHandler implements.
 */
package app.repro;

import app.reporting.ReproRuntimeListener;

public interface ReproStateListener extends
    ReproConfigListener,
    ReproRuntimeListener
{ }
