/*
 * Read and write access to the stored mode and store limit integers.
 */
package app.remoteconfig;

public interface SdkLimitsProvider {

    int getMode2();

    void setStoreLimit(int i);

    void setMode(int i);

    int getStoreLimit2();
}
