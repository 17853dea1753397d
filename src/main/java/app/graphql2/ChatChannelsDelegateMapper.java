package app.graphql2;

import apolloutil.ResponseReader;

/**
 * Adapts ProgressFragmentsMapper to ObjectReader by calling its progressFragmentMapper, returning
 * the result as Object.
 */
public final class ChatChannelsDelegateMapper implements ResponseReader.ObjectReader<Object> {
  public final ActiveSubQuery.Progress.ProgressFragments.ProgressFragmentsMapper mapper;
  public ChatChannelsDelegateMapper(ActiveSubQuery.Progress.ProgressFragments.ProgressFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.progressFragmentMapper.map(reader);
  }
}
