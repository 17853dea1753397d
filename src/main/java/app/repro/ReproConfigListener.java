/*
 * Extends the runtime listener with reset and applying a configuration string.
 */
package app.repro;

import app.reporting.ReproRuntimeListener;

public interface ReproConfigListener extends ReproRuntimeListener {

    void reset();

    void applyConfigurations( String configsString );

}
