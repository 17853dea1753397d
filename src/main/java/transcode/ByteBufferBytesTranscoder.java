package transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Copies the buffer's bytes into a byte array resource, reusing the backing array when it matches
 * exactly.
 */
public final class ByteBufferBytesTranscoder implements Transcoder<h4.c_2, byte[]> {
  @Override public Resource<byte[]> transcode(Resource<h4.c_2> input, Options options) {
    ByteBuffer buffer = input.get().l.a.a.e().asReadOnlyBuffer();
    // Touches the buffer helper's static state.
    int bufferHelperState = q4.a_2.a;
    q4.a_2.b_2 safeArray;
    // A read-only view never exposes its array, so the direct-array path applies only to writable
    // heap buffers.
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      safeArray = new q4.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      safeArray = null;
    }
    byte[] bytes;
    // Reusing the array is only correct when the view starts at offset zero and spans the whole
    // array; otherwise the bytes are copied.
    if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
      // The backing array already holds exactly the buffer's bytes.
      bytes = buffer.array();
    } else {
      ByteBuffer copy = buffer.asReadOnlyBuffer();
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    }
    return new e4.b_2(bytes);
  }
}
