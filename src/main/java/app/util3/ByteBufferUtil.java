package app.util3;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * File helpers for byte buffers used by app.loaders: write a buffer to a file, map a file
 * read-only into memory.
 */
public final class ByteBufferUtil {

    private ByteBufferUtil() {
    }

    public static void write(ByteBuffer buffer, File file) throws IOException {
        com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
    }

    public static MappedByteBuffer mapFile(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r"); FileChannel channel = raf.getChannel()) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size()).load();
        }
    }
}
