/*
 * Works the same way as the directory lookup but uses fileFinder. Each invoke takes a new value
 * from directoryProvider and returns whatever File fileFinder produces for it.
 */
package crashreport;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FileGetter extends Lambda implements Function0 {
    public final CrashReporter owner;

    public FileGetter(CrashReporter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (File) this.owner.fileFinder.invoke(this.owner.directoryProvider.invoke());
    }
}
