package transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import t3.j_2;

import w3.x_2;

/**
 * Converts a decoded bitmap into encoded image bytes using a fixed format and quality.
 */
public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;

  @Override public x_2<byte[]> transcode(x_2<Bitmap> input, j_2 options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    input.get().compress(format, quality, os);
    // The bitmap resource is released once its compressed bytes are in the stream.
    input.b();
    return new e4.b_2(os.toByteArray());
  }
}
