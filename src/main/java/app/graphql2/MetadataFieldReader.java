/*
 * Reads a ChatChannelQuery.Profile from a nested response object by reading the first three
 * Profile fields as strings, in table order, and passing them in that order to the Profile
 * constructor.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class MetadataFieldReader implements ResponseReader.ObjectReader {
    public final ChatChannelQuery.User2.UserMapper owner;

    public MetadataFieldReader(ChatChannelQuery.User2.UserMapper userMapper) {
        this.owner = userMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return new ChatChannelQuery.Profile(reader.readString(ChatChannelQuery.Profile.FIELDS[0]), reader.readString(ChatChannelQuery.Profile.FIELDS[1]), reader.readString(ChatChannelQuery.Profile.FIELDS[2]));
    }
}
