package app.graphql2;

/**
 * Builds a profile from its three response fields in declared order; the owner mapper is unused.
 */
public final class MetadataFieldReader implements j2.m_2.b_2 {
    public final ChatChannelQuery.User2.UserMapper owner;

    public MetadataFieldReader(ChatChannelQuery.User2.UserMapper userMapper) {
        this.owner = userMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return new ChatChannelQuery.Profile(reader.c(ChatChannelQuery.Profile.FIELDS[0]), reader.c(ChatChannelQuery.Profile.FIELDS[1]), reader.c(ChatChannelQuery.Profile.FIELDS[2]));
    }
}
