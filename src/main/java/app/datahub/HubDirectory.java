/*
 * Models the data hub's root folder as a FileTreeNode made from a parent CheckedFile and the fixed
 * name "data-hub". The name field marks one child folder as current. getDirectory returns that
 * child as a HubFile. getChildren lists every other child folder as a HubFile. DirectoryFactory
 * builds an instance from the application Context and a root-directory resolver, using the name
 * last given to setName.
 */
package app.datahub;

import android.content.Context;
import app.session.SessionHelpers;
import kotlin.collections.EmptyList;
import instabug.cleanup.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.files2.CheckedFile;
import app.files2.FileTreeNode;
import app.files2.NamedFactory;
import app.di3.ApplicationContextGetter;
import app.di3.AttachmentDirectoryResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class HubDirectory extends FileTreeNode {
    /**
     * Possibly null; getDirectory then returns null, and HubFileFilter kind 0 then accepts every
     * subfolder.
     */
    public final String name;

    public static final class DirectoryFactory implements NamedFactory {
        /**
         * Stays null until setName is called, so an invoke before that builds a directory with a
         * null name.
         */
        public String dirName;
        public final Function0 contextGetter;
        public final Function1 rootDirGetter;

        public DirectoryFactory(ApplicationContextGetter applicationContextGetter, AttachmentDirectoryResolver attachmentDirectoryResolver) {
            Intrinsics.checkNotNullParameter(applicationContextGetter, "ctxGetter");
            Intrinsics.checkNotNullParameter(attachmentDirectoryResolver, "rootDirGetter");
            this.contextGetter = applicationContextGetter;
            this.rootDirGetter = attachmentDirectoryResolver;
        }

        @Override
        public final CheckedFile invoke() {
            // Returns null as soon as any link is missing: no Context, no root directory from the
            // resolver, or a null result from splitPath.
            Context context = (Context) this.contextGetter.invoke();
            if (context != null) {
                File file = (File) this.rootDirGetter.invoke(context);
                if (file != null) {
                    CheckedFile checkedFile = CrashReporter.splitPath(file);
                    if (checkedFile != null) {
                        // Each call builds a new HubDirectory and reads dirName at that moment, so
                        // a later setName does not change directories already returned.
                        return new HubDirectory(checkedFile, this.dirName);
                    }
                }
            }
            return null;
        }

        @Override
        public final void setName(String str) {
            this.dirName = str;
        }
    }

    public HubDirectory(CheckedFile checkedFile, String str) {
        super(checkedFile, "data-hub");
        this.name = str;
    }

    @Override
    public final CheckedFile getDirectory() {
        String str = this.name;
        if (str != null) {
            return new HubFile(this, str);
        }
        return null;
    }

    @Override
    public final List getChildren() {
        Object result;
        try {
            // Filter kind 0 keeps only subdirectories whose name differs from the current one;
            // example: current "s2" with children s1/, s2/ and file f gives only s1.
            File[] listFiles = listFiles(new HubFileFilter(0, this));
            ArrayList arrayList = null;
            if (listFiles != null) {
                ArrayList arrayList2 = new ArrayList(listFiles.length);
                for (File file : listFiles) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    arrayList2.add(new HubFile(this, name));
                }
                arrayList = arrayList2;
            }
            result = arrayList;
            // A null listing, such as an unreadable folder, becomes an empty list, so callers
            // never receive null.
            if (arrayList == null) {
                result = EmptyList.INSTANCE;
            }
        } catch (Throwable th) {
            result = SessionHelpers.wrapFailure(th);
        }
        // An exception is reported with this message and the caller gets an empty list instead.
        return (List) app.diagnostics.CrashReporter.getOrReport(result, EmptyList.INSTANCE, "Error while getting hub old directories.", null, 12);
    }
}
