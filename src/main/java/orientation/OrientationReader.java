package orientation;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF orientation of a marked stream with one parser, then resets the stream so the
 * next parser starts from the same mark (used by com.bumptech.glide.load.d_2).
 */
public final class OrientationReader {
  public final InputStream is;
  public final ArrayPool arrayPool;

  public OrientationReader(InputStream is, ArrayPool arrayPool) {
    this.is = is;
    this.arrayPool = arrayPool;
  }

  public int readOrientation(ImageHeaderParser parser) throws IOException {
    try {
      return parser.getOrientation(is, arrayPool);
    } finally {
      is.reset();
    }
  }
}
