/*
 * A single FileFilter whose test depends on kind and on the type of its owner. Kinds 0 and 1
 * accept subdirectories whose name differs from the owner's current folder name, taken from
 * HubDirectory.name or MonitoringDirectory.directoryName. Any other kind accepts any entry, file
 * or directory, whose name differs from the SessionReplayDirectory's currentSpanId.
 */
package app.datahub;

import kotlin.jvm.internal.Intrinsics;
import sessionreplay.SessionReplayDirectory;
import app.monitoring.MonitoringDirectory;

import java.io.File;
import java.io.FileFilter;

public final class HubFileFilter implements FileFilter {
    public final int kind;
    /**
     * Must be the type that kind expects, or accept fails with ClassCastException.
     */
    public final Object owner;

    public HubFileFilter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0: {
                HubDirectory hubDirectory = (HubDirectory) this.owner;
                Intrinsics.checkNotNullParameter(hubDirectory, "$this_runCatching");
                // Files are always rejected here; only directories other than the current one
                // pass.
                if (file.isDirectory() && !Intrinsics.areEqual(file.getName(), hubDirectory.name)) {
                    return true;
                }
                return false;
            }
            case 1: {
                MonitoringDirectory monitoringDirectory = (MonitoringDirectory) this.owner;
                int flags = MonitoringDirectory.stable;
                Intrinsics.checkNotNullParameter(monitoringDirectory, "$this_runCatching");
                if (file.isDirectory() && !Intrinsics.areEqual(file.getName(), monitoringDirectory.directoryName)) {
                    return true;
                }
                return false;
            }
            default: {
                SessionReplayDirectory sessionReplayDirectory = (SessionReplayDirectory) this.owner;
                Intrinsics.checkNotNullParameter(sessionReplayDirectory, "this$0");
                // No directory check: plain files pass too, as long as the name is not the current
                // span id.
                return !Intrinsics.areEqual(file.getName(), sessionReplayDirectory.currentSpanId);
            }
        }
    }
}
