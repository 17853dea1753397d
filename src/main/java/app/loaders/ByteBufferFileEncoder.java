/*
 * Writes a ByteBuffer to a file and returns true only when ByteBufferUtil.write completes; an
 * IOException is swallowed and shows up only as a false result.
 */
package app.loaders;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.load.Encoder;
import com.bumptech.glide.load.Options;

import app.util3.ByteBufferUtil;

public final class ByteBufferFileEncoder implements Encoder {

    @Override
    public boolean encode(Object obj, File file, Options options) {
        ByteBuffer bytes = (ByteBuffer) obj;
        boolean success = false;
        try {
            ByteBufferUtil.write(bytes, file);
            success = true;
        } catch (IOException e) {
        }
        return success;
    }
}
