/*
 * Exposes a fragments mapper's chatMemberFragmentMapper as an untyped ObjectReader, reading one
 * object from the reader it is given.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedFragmentReader3 implements ResponseReader.ObjectReader {
  public final ChatChannelMemberAddedFragment.Member.Fragments.FragmentsMapper delegate;

  public NestedFragmentReader3(ChatChannelMemberAddedFragment.Member.Fragments.FragmentsMapper delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object read(ResponseReader reader) {
    return delegate.chatMemberFragmentMapper.map(reader);
  }
}
