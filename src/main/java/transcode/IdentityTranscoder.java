/*
 * Transcoder that returns its input resource unchanged; one shared INSTANCE serves every type pair
 * that needs no conversion.
 */
package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTranscoder<Z> implements Transcoder<Z, Z> {
  public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    return toTranscode;
  }
}
