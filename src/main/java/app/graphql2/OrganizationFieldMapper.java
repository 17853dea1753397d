/*
 * Adapts the user query's fragments mapper to ObjectReader: read gives the reader to that mapper's
 * userFragmentFieldMapper and returns its mapped result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class OrganizationFieldMapper implements ResponseReader.ObjectReader {

    public final UserQuery.GetUser.Fragments.FragmentsMapper mapper;

    public OrganizationFieldMapper(UserQuery.GetUser.Fragments.FragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.mapper.userFragmentFieldMapper.map(reader);
    }
}
