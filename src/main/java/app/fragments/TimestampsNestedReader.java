package app.fragments;

// Reads a user's auth provider object.
public final class TimestampsNestedReader implements j2.m_2.b_2 {
    /**
     * Stored but unused; a.
     */
    public final UserFragmentAuthProviderReader nestedReader;

    public TimestampsNestedReader(UserFragmentAuthProviderReader nestedReader) {
        this.nestedReader = nestedReader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Reads through the static mapper and ignores nestedReader.
        return UserFragment.AuthProvider.Mapper.read(reader);
    }
}
