/*
 * A deferred lookup. Each call reads a fresh value from the owner's directoryProvider and returns
 * the File that directoryFinder maps it to.
 */
package crashreport;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DirectoryGetter extends Lambda implements Function0 {
    public final CrashReporter owner;

    public DirectoryGetter(CrashReporter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (File) this.owner.directoryFinder.invoke(this.owner.directoryProvider.invoke());
    }
}
