package cache;

import java.io.File;

/**
 * Loads a remote file into local storage; the listener hears of the stored file once it is ready.
 */
public final class FileLoader {

    private FileLoader() {
    }

    public interface Listener {
        void onFileReady(File file);
    }
}
