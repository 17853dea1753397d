package app.fragments;

import j2.m_2;

/**
 * Untyped reader callback that hands the nested object to the chat-member fragment mapper.
 */
public final class NestedFragmentReader3 implements m_2.b_2 {
  public final MemberFragment.Member.Fragments.FragmentsMapper delegate;

  public NestedFragmentReader3(MemberFragment.Member.Fragments.FragmentsMapper delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object a(m_2 reader) {
    // Delegates entirely; the result's type is whatever that mapper produces.
    return delegate.chatMemberFragmentMapper.a(reader);
  }
}
