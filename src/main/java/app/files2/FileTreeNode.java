package app.files2;

// A directory that exposes its own directory and its children.
public abstract class FileTreeNode extends CheckedFile implements DirectoryContents {
    /**
     * Passes straight to CheckedFile, so parent must be non-null.
     */
    public FileTreeNode(java.io.File parent, String child) {
        super(parent, child);
    }
}
