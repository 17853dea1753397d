package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that delegates to the action mapper inside actionsMapper, via map2.
 */
public final class ProfileReader2 implements ResponseReader.ObjectReader<Action2> {
  public final ActionReader mapper;

  public ProfileReader2(final ActionReader mapper) {
    this.mapper = mapper;
  }

  @Override
  public Action2 read(final ResponseReader responseReader) {
    return mapper.actionsMapper.actionMapper.map2(responseReader);
  }
}
