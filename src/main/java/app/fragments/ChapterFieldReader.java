/*
 * Adapts a chat-message fragments mapper into an Apollo object reader: read passes the reader to
 * that mapper's chatMessageFragmentMapper and returns the mapped result as a plain Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterFieldReader implements ResponseReader.ObjectReader {
  public final ChatMessageUpdatedFragment.Message.Fragments.MessageFragmentsMapper chapterFragmentFieldMapper;

  public ChapterFieldReader(ChatMessageUpdatedFragment.Message.Fragments.MessageFragmentsMapper chapterFragmentFieldMapper) {
    this.chapterFragmentFieldMapper = chapterFragmentFieldMapper;
  }

  @Override
  public final Object read(ResponseReader reader) {
    return chapterFragmentFieldMapper.chatMessageFragmentMapper.map(reader);
  }
}
