/*
 * A FileSelector that ignores the directory it is given and always returns the one File fixed at
 * construction, so an already chosen file can be read through code that expects a selector.
 */
package app.crashes;

import app.files2.CheckedFile;
import app.files2.FileSelector;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileConstant implements FileSelector {
    public final File file;

    public FileConstant(File file) {
        this.file = file;
    }

    @Override
    public final Object invoke(Object o) {
        CheckedFile it = (CheckedFile) o;
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(it, "it");
        return file;
    }
}
