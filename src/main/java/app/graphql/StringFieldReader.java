/*
 * A list reader that returns each item of a response list as a string.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class StringFieldReader implements ResponseReader.ListReader<String> {

    @Override
    public String read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readString();
    }
}
