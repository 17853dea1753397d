/*
 * Converts a decoded bitmap into JPEG bytes at quality 100 and wraps them as a byte resource.
 */
package transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;

  @Override public Resource<byte[]> transcode(Resource<Bitmap> input, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    input.get().compress(format, quality, os);
    // The source bitmap resource is recycled once it is compressed, so callers must not use input
    // after this call.
    input.recycle();
    return new com.bumptech.glide.load.resource.bytes.BytesResource(os.toByteArray());
  }
}
