package app.graphql2;

import app.fragments.OtherUserFragment;

/**
 * Reads a GetUser: the typename first, then the OtherUserFragment through the fragments mapper.
 */
public final class CourseDetailsMapper implements j2.m_2.b_2 {
    public final OtherUserQuery.Data.DataMapper dataMapper;

    public CourseDetailsMapper(OtherUserQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        OtherUserQuery.Data.DataMapper dataMapper = this.dataMapper;
        OtherUserQuery.GetUser.GetUserMapper getUserMapper = dataMapper.getUserMapper;
        h2.q_2[] fields = OtherUserQuery.GetUser.FIELDS;
        String typename = reader.c(fields[0]);
        OtherUserQuery.GetUser.Fragments.FragmentsMapper fragmentsMapper = getUserMapper.fragmentsMapper;
        // The fragment is read with FragmentsMapper's own field, not GetUser.FIELDS, and is handed
        // to the Fragments constructor, which rejects null.
        OtherUserFragment otherUserFragment = (OtherUserFragment) reader.d(OtherUserQuery.GetUser.Fragments.FragmentsMapper.FIELDS[0], new DelegatingFieldReader(fragmentsMapper));
        return new OtherUserQuery.GetUser(typename, new OtherUserQuery.GetUser.Fragments(otherUserFragment));
    }
}
