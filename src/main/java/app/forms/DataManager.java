package app.forms;

import javax.inject.Inject;

/**
 * The data dependency the session presenter is given and keeps; none of its members is read in
 * the app, so it holds nothing of its own.
 */
public final class DataManager {
    @Inject
    public DataManager() {
    }
}
