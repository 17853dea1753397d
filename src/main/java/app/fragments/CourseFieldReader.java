/*
 * Object reader that maps a nested object by forwarding the reader to the chat-message fragment
 * mapper held inside the Message.Fragments mapper given at construction.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseFieldReader implements ResponseReader.ObjectReader {
  public final ChatMessageAddedFragment.Message.Fragments.Mapper messageFragmentsMapper;

  public CourseFieldReader(ChatMessageAddedFragment.Message.Fragments.Mapper messageFragmentsMapper) {
    this.messageFragmentsMapper = messageFragmentsMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return messageFragmentsMapper.chatMessageFragmentFieldMapper.map(reader);
  }
}
