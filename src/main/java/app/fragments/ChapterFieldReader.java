package app.fragments;

/**
 * Adapts the given mapper to the object-reader interface. Each call delegates to that mapper's
 * chatMessageFragmentMapper field.
 */
public final class ChapterFieldReader implements j2.m_2.b_2 {
  public final ChatMessageUpdatedFragment.Message.MessageFragments.MessageFragmentsMapper chapterFragmentFieldMapper;

  public ChapterFieldReader(ChatMessageUpdatedFragment.Message.MessageFragments.MessageFragmentsMapper chapterFragmentFieldMapper) {
    this.chapterFragmentFieldMapper = chapterFragmentFieldMapper;
  }

  @Override
  public final Object a(j2.m_2 reader) {
    // The result is returned exactly as that mapper produced it, with no cast or check.
    return chapterFragmentFieldMapper.chatMessageFragmentMapper.a(reader);
  }
}
