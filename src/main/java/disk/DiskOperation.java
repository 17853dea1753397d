package disk;

import app.control.ContextProvider;
import app.storage2.FileDeleteOperation;

import java.io.IOException;

/** Runs one file operation on the app's disk, in the caller's thread. */
public final class DiskOperation {
    private final FileDeleteOperation operation;

    public DiskOperation(FileDeleteOperation operation) {
        this.operation = operation;
    }

    public Object execute() throws IOException {
        return operation.execute(ContextProvider.getApplicationContext());
    }
}
