/*
 * Reads a whole text file named by a Uri as UTF-8, either synchronously through execute or on
 * BackgroundExecutor via FileReadTask. readText does the work for both paths, joining the lines
 * into one string with a newline after each.
 */
package app.storage2;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import mv.concurrent.BackgroundExecutor;

public final class FileReadOperation implements FileOperation<String, Void> {
    public final Uri uri;

    public FileReadOperation(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object execute(Context context) throws IOException {
        // The context is not used. The text comes from readText, and its IOException passes
        // straight to the caller.
        return readText();
    }

    @Override
    public final void executeAsync(FileCallback callback) {
        BackgroundExecutor.execute(new FileReadTask(this, callback));
    }

    public final String readText() throws OutOfMemoryError, IOException {
        Uri uri = this.uri;
        // A uri with no path gives an empty string instead of an error.
        if (uri.getPath() == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        File file = new File(uri.getPath());
        // A missing or unreadable file throws FileNotFoundException here, before the try block.
        FileInputStream inputStream = new FileInputStream(file);
        InputStreamReader reader = new InputStreamReader(inputStream, Charset.forName("UTF8"));
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(reader);
            // readLine strips line terminators, so each line is re-ended with \n. For example,
            // "a\r\nb" becomes "a\nb\n", and an empty file gives an empty string.
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) break;
                sb.append(line);
                sb.append("\n");
            }
        } catch (Throwable e) {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            throw e;
        }
        bufferedReader.close();
        return sb.toString();
    }
}
