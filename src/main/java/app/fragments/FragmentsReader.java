/*
 * Object reader that forwards a nested reader to the postFragmentMapper of the given
 * PostFragmentsMapper and returns the parsed value as Object, leaving the cast to callers.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentsReader implements ResponseReader.ObjectReader<Object> {
  public final PostCreated.Post.PostFragments.PostFragmentsMapper fragmentMapper;

  public FragmentsReader(
      PostCreated.Post.PostFragments.PostFragmentsMapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return fragmentMapper.postFragmentMapper.map(reader);
  }
}
