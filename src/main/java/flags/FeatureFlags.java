package flags;

import java.io.File;

/** The SDK's on/off state and the removal of files it no longer knows. */
public final class FeatureFlags {
    public static volatile boolean active;

    private FeatureFlags() {
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
