/*
 * Reads each item of a GraphQL list as a String, for lists of plain string values.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class StringValueReader implements ResponseReader.ListReader<String> {
    @Override
    public final String read(ResponseReader.ListItemReader reader) {
      return (String)reader.readString();
    }
}
