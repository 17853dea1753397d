/*
 * Adapts an ActiveSubQuery progress-fragments mapper into a ResponseReader.ObjectReader by handing
 * each read to its progressFragmentMapper and returning that result as a plain Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatChannelsDelegateMapper implements ResponseReader.ObjectReader<Object> {
  public final ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper mapper;
  public ChatChannelsDelegateMapper(ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.progressFragmentMapper.map(reader);
  }
}
