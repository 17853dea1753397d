/*
 * Rebuilds a user object of the other-user query from a response reader. It reads the __typename
 * string first, then reads the user fragment through the fragments mapper held by the supplied
 * data mapper, and wraps both in a GetUser value.
 */
package app.graphql2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.OtherUserFragment;

public final class CourseDetailsMapper implements ResponseReader.ObjectReader {
    public final OtherUserQuery.Data.DataMapper dataMapper;

    public CourseDetailsMapper(OtherUserQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        OtherUserQuery.Data.DataMapper dataMapper = this.dataMapper;
        OtherUserQuery.GetUser.GetUserMapper getUserMapper = dataMapper.getUserFieldMapper;
        ResponseField[] fields = OtherUserQuery.GetUser.RESPONSE_FIELDS;
        String typename = reader.readString(fields[0]);
        OtherUserQuery.GetUser.Fragments.FragmentsMapper fragmentsMapper = getUserMapper.fragmentsFieldMapper;
        // The fragment is read against the first response field of the fragments mapper. The
        // result is cast, so a reader that yields another type throws ClassCastException.
        OtherUserFragment otherUserFragment = (OtherUserFragment) reader.readFragment(OtherUserQuery.GetUser.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new DelegatingFieldReader(fragmentsMapper));
        return new OtherUserQuery.GetUser(typename, new OtherUserQuery.GetUser.Fragments(otherUserFragment));
    }
}
