package app.callbacks;

import app.report.CrashMetaData;

/**
 * Told the metadata of each crash the server has accepted (id, name, type, message, state).
 */
public interface CrashMetadataCallback {
    void onCrashMetadata(CrashMetaData metadata);
}
