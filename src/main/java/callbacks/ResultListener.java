/*
 * Callback that receives one MigrateSessionMapper result through onResult.
 */
package callbacks;

import migration.MigrateSessionMapper;

public interface ResultListener {

    void onResult(MigrateSessionMapper migrationData);
}
