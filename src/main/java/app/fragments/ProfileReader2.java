package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ChapterFragment.Action2;

/**
 * Object reader that delegates to the action mapper inside actionsMapper, via map2.
 */
public final class ProfileReader2 implements ResponseReader.ObjectReader<Action2> {
  public final ChapterFragment.Mapper mapper;

  public ProfileReader2(final ChapterFragment.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Action2 read(final ResponseReader responseReader) {
    return mapper.actionFieldMapper.map(responseReader);
  }
}
