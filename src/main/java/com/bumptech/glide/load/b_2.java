package com.bumptech.glide.load;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link d_2.a_2} that reads the type from the given {@link ByteBuffer}.
 */
public final class b_2 implements d_2.a_2 {
  public final ByteBuffer a;

  public b_2(ByteBuffer buffer) {
    this.a = buffer;
  }

  /**
   * The buffer is handed over as is. Unlike the stream variant, no position is restored here.
   */
  @Override
  public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
    return parser.getType(a);
  }
}
