package app.files2;

// A file that requires a non-null parent directory.
public class CheckedFile extends java.io.File {
    public CheckedFile(java.io.File parent, String child) {
        super(parent, child);
        // Runs after super, so a null parent is rejected only after the File is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
