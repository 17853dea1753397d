/*
 * Holds one shared FileOperation instance created with type code 1.
 */
package sessionreplay;

import app.datahub.FileOperation;

public abstract class ReplayConstants {
    public static final FileOperation DEFAULT_PROVIDER = new FileOperation(1);
}
