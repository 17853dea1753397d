// A stand-in for the monitoring SDK's per-session cache contract (the SDK is not served by any
// registry): one directory per app session, the current one and those of earlier runs; features
// (watchers, by id) say when an old session's files may be cleaned.
package com.instabug.commons.caching;

import java.io.File;
import java.util.List;

public interface SessionCacheDirectory extends FileCacheDirectory {
    File getCurrentSessionDirectory();

    List<File> getOldSessionsDirectories();

    void addWatcher(int watcherId);

    void removeWatcher(int watcherId);

    void consentOnCleansing(int watcherId);
}
