/*
 * Helpers for zipping and listing files: one copies a file's bytes into a zip stream in 2048-byte
 * chunks, the other returns a directory's children as a mutable list.
 */
package app.support;

import java.io.File;
import logging.SdkLogger;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipOutputStream;

public final class FileUtils {

    /**
     * Writes into whatever entry the caller has already opened on the zip stream. A missing file
     * is logged and nothing is written; other I/O errors propagate after the input stream is
     * closed in finally.
     */
    public static void writeFileToStream(final File file, final ZipOutputStream zipOutputStream) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            final byte[] array = new byte[2048];
            int read;
            while ((read = inputStream.read(array)) >= 0) {
                zipOutputStream.write(array, 0, read);
            }
        } catch (FileNotFoundException ex) {
            SdkLogger.logError("IBG-Core", "FileNotFoundException: can not copy file to another stream");
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public static ArrayList<File> listFiles(final File file) {
        final File[] listFiles = file.listFiles();
        // File.listFiles returns null when the path is not a directory or cannot be read, so that
        // case yields an empty list instead.
        final ArrayList<File> list = new ArrayList<>(Arrays.asList((listFiles != null) ? listFiles : new File[0]));
        return new ArrayList<>(list);
    }
}
