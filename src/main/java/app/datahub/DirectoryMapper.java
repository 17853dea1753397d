/*
 * Maps a launch-directory HubFile to the CheckedFile subdirectory a store reads and writes. Kind 0
 * gives "ibg-logs"; any other kind gives "network-logs".
 */
package app.datahub;

import app.files2.CheckedFile;
import app.files2.FileMapper;
import kotlin.jvm.internal.Intrinsics;
public final class DirectoryMapper implements FileMapper {
    /**
     * IbgLogStore passes 0 and NetworkLogStore passes 1.
     */
    public final int kind;

    public DirectoryMapper(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                final HubFile hubFile = (HubFile) obj;
                Intrinsics.checkNotNullParameter(hubFile, "launchDirectory");
                return new CheckedFile(hubFile, "ibg-logs");
            }
            default: {
                final HubFile hubFile2 = (HubFile) obj;
                final NetworkLogStore.Companion companion = NetworkLogStore.Companion;
                Intrinsics.checkNotNullParameter(hubFile2, "launchDirectory");
                return new CheckedFile(hubFile2, "network-logs");
            }
        }
    }
}
