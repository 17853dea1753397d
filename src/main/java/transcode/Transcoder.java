/*
 * Contract for turning a resource of one type into a resource of another type.
 */
package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder<Z, R> {

  public Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
