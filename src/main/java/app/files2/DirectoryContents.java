/*
 * Read side of a directory node: its child files and its own directory.
 */
package app.files2;

import java.util.List;

public interface DirectoryContents {
    public List getChildren();

    public CheckedFile getDirectory();
}
