package statefiles;

import java.io.File;

/**
 * Names the serialized State snapshot files kept in a session's cache directory: the current one
 * and the previous one, moved aside to "-old" while a new snapshot is written.
 */
public final class Clock {
    public static final Clock instance = new Clock();

    private Clock() {
    }

    public static final class Files {
        public static final String SNAPSHOT_FILE_NAME = "state_snapshot";

        private Files() {
        }

        public static File primaryFile(File sessionDir) {
            return new File(sessionDir, SNAPSHOT_FILE_NAME);
        }

        public static File fallbackFile(File sessionDir) {
            return new File(sessionDir, SNAPSHOT_FILE_NAME + "-old");
        }
    }
}
