/*
 * Serves as an ObjectReader that reads a nested object as a ChatMemberFragment.Profile, taking its
 * type name, full name and portrait from Profile's response field descriptors by index.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentReaderWrapper implements ResponseReader.ObjectReader {

	public final app.fragments.ChatMemberFragment.User.Mapper mapper;
	
	public FragmentReaderWrapper(app.fragments.ChatMemberFragment.User.Mapper mapper) {
		this.mapper = mapper;
	}
	
	@Override
	public Object read(ResponseReader reader) {
	      // Indexes 0 to 2 must follow the order of Profile.$responseFields.
	      final String __typename = reader.readString(ChatMemberFragment.Profile.$responseFields[0]);
	      final String fullName = reader.readString(ChatMemberFragment.Profile.$responseFields[1]);
	      final String portrait = reader.readString(ChatMemberFragment.Profile.$responseFields[2]);
	      return new ChatMemberFragment.Profile(__typename, fullName, portrait);
	}

}
