package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link d_2.a_2} that reads the type from the given {@link InputStream} and resets it afterwards.
 */
public final class a_2 implements d_2.a_2 {
  public final InputStream a;

  public a_2(InputStream stream) {
    this.a = stream;
  }

  /**
   * Resets the stream after every parser, even one that throws. The next parser then starts from
   * the mark the caller set.
   */
  @Override
  public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
    try {
      return parser.getType(a);
    } finally {
      a.reset();
    }
  }
}
