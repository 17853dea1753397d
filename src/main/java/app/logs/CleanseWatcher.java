/*
 * Contract for registering watchers by integer id, recording their consent and removing them.
 */
package app.logs;

public interface CleanseWatcher {

    void addWatcher(int id);

    void consentOnCleansing(int id);

    void removeWatcher(int id);
}
