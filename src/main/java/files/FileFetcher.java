package files;

import java.io.File;

import app.bundles.BundleDictionary;

/**
 * Fetches the rule file of each model that shares one downloaded weights file. A slave is one such
 * model: once its rule file is stored, it holds the shared weights and that file and runs onReady.
 */
public final class FileFetcher {

    private FileFetcher() {
    }

    public static final class Slave {
        public BundleDictionary bundle;
        public File file;
        public Runnable onReady;
    }
}
