/*
 * Detects an image type from a file descriptor. It opens a FileInputStream on the descriptor
 * obtained from the provider, wraps it in a BufferedStream backed by the array pool, and hands
 * that stream to the one parser given.
 */
package com.bumptech.glide.load;

import descriptors.DescriptorProvider;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import streams.BufferedStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * A {@link d_2.a_2} that reads the type from the file descriptor of the given {@link DescriptorProvider}.
 */
public final class c_2 implements d_2.a_2 {
  public final DescriptorProvider a;
  public final ArrayPool b;

  @Override
  public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
    BufferedStream bufferedStream = null;
    try {
      bufferedStream =
          new BufferedStream(
              new FileInputStream(a.acquire().getFileDescriptor()), b);
      return parser.getType(bufferedStream);
    } finally {
      if (bufferedStream != null) {
        // A failure while closing is swallowed so it cannot replace the parsed type or an
        // exception already thrown by the parser.
        try {
          bufferedStream.close();
        } catch (IOException e) {
          // Ignored.
        }
      }
      a.acquire();
    }
  }

  public c_2(DescriptorProvider descriptor, ArrayPool arrayPool) {
    this.a = descriptor;
    this.b = arrayPool;
  }
}
