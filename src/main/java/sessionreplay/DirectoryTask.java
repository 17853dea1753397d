/*
 * Runs one Operation against the session replay storage as a Callable and chooses the operation's
 * input by mode. Mode 0 passes the root directory, mode 1 passes the list of session
 * subdirectories, and any other mode passes the current span's directory. The root is read from
 * the owner at call time. A null root makes mode 0 and the default mode return null without
 * calling the operation, while mode 1 still calls it with an empty list.
 */
package sessionreplay;

import app.datahub.HubFileFilter;
import app.files2.Operation;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DirectoryTask implements Callable {
    public final Operation operation;
    public final SessionReplayDirectory owner;
    public final int mode;

    /**
     * This two-argument form always selects mode 1, the session-listing path.
     */
    public DirectoryTask(Operation operation, SessionReplayDirectory owner) {
        this.mode = 1;
        this.operation = operation;
        this.owner = owner;
    }

    public DirectoryTask(SessionReplayDirectory owner, Operation operation, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.operation = operation;
    }

    @Override
    public final Object call() {
        Object result = null;
        int mode = this.mode;
        Operation operation = this.operation;
        SessionReplayDirectory owner = this.owner;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                File file = owner.getSessionReplayDir();
                // Returns the operation's result, or null without invoking it when the root is
                // missing.
                return file != null ? operation.invoke(file) : result;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                File file = owner.getSessionReplayDir();
                if (file != null) {
                    // Children are filtered by a HubFileFilter built with 2 and the owner. Each
                    // accepted entry's name becomes the session ID of a SessionDirectory under the
                    // same root, so two accepted entries yield two SessionDirectory objects.
                    File[] listFiles = file.listFiles(new HubFileFilter(2, owner));
                    if (listFiles != null) {
                        int length = listFiles.length;
                        ArrayList list = new ArrayList(length);
                        result = list;
                        for (File file1 : listFiles) {
                            String name = file1.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "spanDir.name");
                            list.add(new SessionDirectory(file, name));
                        }
                    }
                    // listFiles returns null on an I/O error or when the root is not a directory.
                    // In that case the operation gets an empty list rather than null.
                    if (result == null)
                        result = EmptyList.INSTANCE;
                } else {
                    result = EmptyList.INSTANCE;
                }
                return operation.invoke(result);
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                String currentSpanId = owner.currentSpanId;
                SessionDirectory sesDir = null;
                // Both a current span ID and a root are needed. If either is missing, the result
                // is null and the operation is skipped.
                if (currentSpanId != null) {
                    File file = owner.getSessionReplayDir();
                    if (file != null) {
                        sesDir = new SessionDirectory(file, currentSpanId);
                    }
                }
                return sesDir != null ? operation.invoke(sesDir) : result;
            }
        }
    }
}
