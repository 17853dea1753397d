/*
 * Combines the async file executor and dispatcher roles into one data store type.
 */
package app.datahub;

import app.files2.AsyncFileExecutor;
import app.files2.Dispatcher;

public interface DataStore extends AsyncFileExecutor, Dispatcher {
}
