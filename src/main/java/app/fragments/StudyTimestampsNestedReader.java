package app.fragments;

// Reads a user's policy object.
public final class StudyTimestampsNestedReader implements j2.m_2.b_2 {
    /**
     * Stored but unused; a.
     */
    public final UserFragmentPolicyReader nestedReader;

    public StudyTimestampsNestedReader(UserFragmentPolicyReader nestedReader) {
        this.nestedReader = nestedReader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Reads through the static policy mapper and ignores nestedReader.
        return UserFragment.Policy.Mapper.read(reader);
    }
}
