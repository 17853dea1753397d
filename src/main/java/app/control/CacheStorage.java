package app.control;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A file store whose watchers and cleansing consent are identified by integer ids.
 */
public interface CacheStorage {
    void addWatcher(int i);
    void consentOnCleansing(int i);
    File getDirectory();
    List getFiles() throws InterruptedException, ExecutionException;
    void removeWatcher(int i);
}
