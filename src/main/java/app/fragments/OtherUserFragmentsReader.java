/*
 * Object reader used by ChatChannelInfoFragment's MessageFragmentsMapper.map: it calls back into
 * that mapper's ChatMessageFragmentMapper to parse the fragment from the reader that readFragment
 * supplies.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class OtherUserFragmentsReader implements ResponseReader.ObjectReader<ChatMessageFragment> {
  public final ChatChannelInfoFragment.Message.MessageFragments.MessageFragmentsMapper fragmentMapper;

  public OtherUserFragmentsReader(
      ChatChannelInfoFragment.Message.MessageFragments.MessageFragmentsMapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public ChatMessageFragment read(ResponseReader reader) {
    return fragmentMapper.fragmentMapper.map(reader);
  }
}
