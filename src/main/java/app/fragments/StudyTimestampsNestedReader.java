/*
 * Hands a nested response object to the policiesFieldMapper held by the UserFragment.Mapper given
 * at construction, and returns that mapper's result as a plain Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads a user's policy object.
public final class StudyTimestampsNestedReader implements ResponseReader.ObjectReader {
    public final UserFragment.Mapper nestedReader;

    public StudyTimestampsNestedReader(UserFragment.Mapper nestedReader) {
        this.nestedReader = nestedReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return nestedReader.policiesFieldMapper.map(reader);
    }
}
