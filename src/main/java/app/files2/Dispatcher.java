/*
 * Queue contract for enqueuing and clearing items and executing them into a JsonArrayBuilder.
 */
package app.files2;

import java.util.concurrent.Future;

public interface Dispatcher {
    public void enqueue(Object object);

    public void clear();

    public Future execute(JsonArrayBuilder arrayBuilder, ExistingDirectorySelector existingDirectorySelector);
}
