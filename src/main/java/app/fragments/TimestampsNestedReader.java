/*
 * Parses a nested response object with a UserFragment.AuthProvider.Mapper created anew on each
 * read call, and returns the mapped value as a plain Object for the caller to cast.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads a user's auth provider object.
public final class TimestampsNestedReader implements ResponseReader.ObjectReader {
    public final UserFragment.Mapper nestedReader;

    public TimestampsNestedReader(UserFragment.Mapper nestedReader) {
        this.nestedReader = nestedReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return new UserFragment.AuthProvider.Mapper().map(reader);
    }
}
