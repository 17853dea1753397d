/*
 * Models the sr-monitoring folder under a root directory that Factory resolves from an application
 * context, together with the per-session folders beneath it. Factory holds a mutable session name
 * and copies it into each MonitoringDirectory it builds, so callers must call setName before
 * invoke. A later setName leaves directories that were already built unchanged. getDirectory turns
 * the copied name into a SessionDirectory, and getChildren wraps each entry that HubFileFilter
 * accepts.
 */
package app.monitoring;

import android.content.Context;
import kotlin.collections.EmptyList;
import app.files2.CheckedFile;
import app.files2.FileTreeNode;
import app.files2.NamedFactory;
import instabug.cleanup.CrashReporter;
import app.datahub.HubFileFilter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import logging.SdkLogger;
import kotlin.jvm.internal.Intrinsics;
import di2.ApplicationContextRef;
import di2.AttachmentDirResolver;
import screenshot.ScreenshotUtils;

public final class MonitoringDirectory extends FileTreeNode {
    public static final int stable;
    /**
     * Fixed at construction. It is null when the factory had no name set, and getDirectory then
     * returns null.
     */
    public final String directoryName;

    static {
        stable = 0;
    }

    public MonitoringDirectory(CheckedFile checkedFile, String directoryName) {
        super(checkedFile, "sr-monitoring");
        this.directoryName = directoryName;
    }

    @Override
    public final CheckedFile getDirectory() {
        String name = this.directoryName;
        if (name != null) {
            return new SessionDirectory(name, this);
        }
        return null;
    }

    @Override
    public final List getChildren() {
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // A null listing, such as for a folder that does not exist, becomes an empty list
            // below rather than an error.
            File[] files = listFiles(new HubFileFilter(1, this));
            if (files != null) {
                ArrayList list = new ArrayList<>(files.length);
                result = list;
                for (File file : files) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    // Only the entry's name is kept, so each child's path is rebuilt relative to
                    // this directory.
                    list.add(new SessionDirectory(name, this));
                }
            } else {
                result = null;
            }
            if (result == null) {
                result = EmptyList.INSTANCE;
            }
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(e);
        }
        // An exception from listing arrives here as a captured failure and is handed to
        // logErrorOrPass with an empty-list fallback and an error message.
        return (List) ScreenshotUtils.logErrorOrPass(result, EmptyList.INSTANCE, SdkLogger.errorMessage("[Monitoring] Error retrieving monitoring old spans directories"), "IBG-SR", 4);
    }

    public static final class Factory implements NamedFactory {
        public final Function0 contextProvider;
        public final Function1 rootDirProvider;
        /**
         * Set through setName and copied into the directory built by the next invoke.
         */
        public String directoryName;

        public Factory(ApplicationContextRef applicationContextRef, AttachmentDirResolver attachmentDirResolver) {
            Intrinsics.checkNotNullParameter(applicationContextRef, "ctxGetter");
            Intrinsics.checkNotNullParameter(attachmentDirResolver, "rootDirGetter");
            this.contextProvider = applicationContextRef;
            this.rootDirProvider = attachmentDirResolver;
        }

        @Override
        public final MonitoringDirectory invoke() {
            // Returns null at the first missing piece: no context, no root directory, or a root
            // that CrashReporter.splitPath cannot turn into a CheckedFile.
            Context context = (Context) this.contextProvider.invoke();
            if (context != null) {
                File file = (File) this.rootDirProvider.invoke(context);
                if (file != null) {
                    CheckedFile checkedFile = CrashReporter.splitPath(file);
                    if (checkedFile != null) {
                        return new MonitoringDirectory(checkedFile, this.directoryName);
                    }
                }
            }
            return null;
        }

        @Override
        public final void setName(String name) {
            this.directoryName = name;
        }
    }
}
