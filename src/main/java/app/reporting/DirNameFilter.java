/*
 * Rejects any file whose name equals the manager's spanId, unless includeCurrent is true, in which
 * case every file passes; the file is never checked for being a directory.
 */
package app.reporting;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class DirNameFilter implements FileFilter
{
    public final ScreenshotDirManager manager;
    public final boolean includeCurrent;
    
    public DirNameFilter(final ScreenshotDirManager manager, final boolean includeCurrent) {
        this.manager = manager;
        this.includeCurrent = includeCurrent;
    }
    
    // Accepts every directory except the current one, unless includeCurrent is set
    @Override
    public final boolean accept(final File file) {
        final ScreenshotDirManager manager = this.manager;
        // A null spanId matches no name, so then every file is accepted.
        return !Intrinsics.areEqual(file.getName(), manager.spanId) || includeCurrent;
    }
}
