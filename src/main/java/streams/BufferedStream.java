package streams;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * Glide's RecyclableBufferedInputStream under the name the header-parser helpers use: a
 * mark-supporting buffered stream whose buffer comes from the array pool.
 */
public class BufferedStream extends RecyclableBufferedInputStream {

  public BufferedStream(InputStream in, ArrayPool arrayPool) {
    super(in, arrayPool);
  }
}
