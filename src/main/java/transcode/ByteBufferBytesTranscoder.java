/*
 * Extracts the raw bytes behind a GIF drawable's buffer as a byte resource. It reuses the backing
 * array when that array matches the buffer exactly, and copies the bytes otherwise.
 */
package transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class ByteBufferBytesTranscoder implements Transcoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> {
  @Override public Resource<byte[]> transcode(Resource<com.bumptech.glide.load.resource.gif.GifDrawable> input, Options options) {
    ByteBuffer buffer = input.get().getBuffer().asReadOnlyBuffer();
    SafeArray safeArray;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      safeArray = new SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      safeArray = null;
    }
    byte[] bytes;
    if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
      // The backing array already holds exactly the buffer's bytes.
      bytes = buffer.array();
    } else {
      // The copy reads from position 0 up to the limit, so bytes before the buffer's current
      // position are included as well.
      ByteBuffer copy = buffer.asReadOnlyBuffer();
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    }
    return new com.bumptech.glide.load.resource.bytes.BytesResource(bytes);
  }
}
