/*
 * Adapts a ChatChannelFragment OtherUser2 fragments mapper to ResponseReader.ObjectReader. Each
 * read is delegated to that mapper's userBasicFragmentFieldMapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdatedCompanyCategoryMapperAdapter implements ResponseReader.ObjectReader {
   public final ChatChannelFragment.OtherUser2.Fragments.FragmentsMapper otherUserFragmentsMapper;

   public UpdatedCompanyCategoryMapperAdapter(ChatChannelFragment.OtherUser2.Fragments.FragmentsMapper otherUserFragmentsMapper) {
      super();
      this.otherUserFragmentsMapper = otherUserFragmentsMapper;
   }

   @Override
   public final Object read(ResponseReader reader) {
      // The mapped value is returned typed as Object, so callers must cast it to the fragment type
      // they expect.
      return this.otherUserFragmentsMapper.userBasicFragmentFieldMapper.map(reader);
   }
}
