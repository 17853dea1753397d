package transcode;

import t3.j_2;

import w3.x_2;

/**
 * Returns its input unchanged; one shared instance serves every type.
 */
public final class IdentityTranscoder<Z> implements Transcoder<Z, Z> {
  public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  @Override
  public x_2<Z> transcode(x_2<Z> toTranscode, j_2 options) {
    return toTranscode;
  }
}
