package transcode;

import t3.j_2;

import w3.x_2;

/**
 * Converts a resource of type Z into a resource of type R.
 */
public interface Transcoder<Z, R> {

  public x_2<R> transcode(x_2<Z> toTranscode, j_2 options);
}
