/*
 * Static helpers that run a list of header parsers over one image source and stop at the first
 * usable answer. Method a reads an orientation and b reads a type from an InputStream, first
 * making the stream markable; c runs the parser loop for any d_2.a_2 source.
 */
package com.bumptech.glide.load;

import orientation.OrientationReader;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import streams.BufferedStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Utils for ImageHeaderParser.
 */
public final class d_2 {
  public static int a(ArrayPool arrayPool, InputStream is, List parsers) throws IOException {
    if (is == null) return -1;
    if (!is.markSupported()) is = new BufferedStream(is, arrayPool);
    is.mark(5 * 1024 * 1024);
    OrientationReader orientationReader = new OrientationReader(is, arrayPool);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      int orientation = orientationReader.readOrientation((ImageHeaderParser) parsers.get(i));
      if (orientation != -1) return orientation;
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType b(ArrayPool arrayPool, InputStream is, List parsers) throws IOException {
    if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;
    if (!is.markSupported()) is = new BufferedStream(is, arrayPool);
    // a_2 resets the stream to this mark after every parser, and the InputStream contract only
    // guarantees that reset within the 5,242,880-byte limit.
    is.mark(5 * 1024 * 1024);
    return c(parsers, new com.bumptech.glide.load.a_2(is));
  }

  private d_2() {
  }

  /**
   * Parsers are asked in list order, and the first type that is not UNKNOWN wins: if the first
   * parser yields UNKNOWN and the second a known type, the third is never asked.
   */
  public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, a_2 reader) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser.ImageType type = reader.a(parsers.get(i));
      if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public interface a_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
