/*
 * Reads an invited user for GetCourseEditorsQuery: each call builds a new InvitedUserMapper and
 * returns what that mapper produces from the given response object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class OwnerFieldReader implements ResponseReader.ObjectReader {
    public final GetCourseEditorsQuery.CourseEditors.CourseEditorsMapper owner;

    public OwnerFieldReader(GetCourseEditorsQuery.CourseEditors.CourseEditorsMapper ownerMapper) {
        this.owner = ownerMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return new GetCourseEditorsQuery.InvitedUser.InvitedUserMapper().map(reader);
    }
}
