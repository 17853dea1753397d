/*
 * Holds one shared kind 0 FileOperation that deletes a directory's oldest file.
 */
package app.datahub;

public abstract class FileOps {
    public static final FileOperation deleteOldest = new FileOperation(0);
}
